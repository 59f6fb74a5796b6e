/*
 * Supplies one fixed Fragment: the same instance on every call.
 */
package com.zalronia.doudou.room.fragment

import androidx.fragment.app.Fragment

internal class ThisFragmentProvider(
    private val thisViewModels: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
