/*
 * Pairs a bottom-navigation fragment with its binding, title, and selected and unselected icons.
 */
package com.zalronia.doudou.data

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

data class NavigationStatus(
    val fragment: Fragment,
    var navigationBinding: ViewDataBinding? = null,
    val titleName: String,
    val unSelectIcon: Int,
    val selectedIcon: Int
)
