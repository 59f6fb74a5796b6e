/*
 * Supplies a new MainFragment instance on each getFragment call.
 */
package com.zalronia.doudou.main.provider

import androidx.fragment.app.Fragment

import com.zalronia.doudou.main.fragment.MainFragment

object HomeModuleProvider {
    fun getFragment(): Fragment = MainFragment()
}
