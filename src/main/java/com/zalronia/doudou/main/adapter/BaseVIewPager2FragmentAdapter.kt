/*
 * Builds a ViewPager2 adapter with a page count fixed at construction. Each page comes from a
 * caller-supplied block that is called with the page position. The owner must be a
 * FragmentActivity or a Fragment, because its fragment manager and lifecycle host the pages.
 */
package com.zalronia.doudou.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 *  适用于ViewPage2的Adapter
 */
class BaseVIewPager2FragmentAdapter(
    lifecycleOwner: LifecycleOwner,
    private val count: Int,
    private val fragmentBlock: (position: Int) -> Fragment
) : FragmentStateAdapter(lifecycleOwner.fragmentManagerOf(), lifecycleOwner.lifecycle) {
    override fun getItemCount(): Int = count
    override fun createFragment(position: Int): Fragment {
        return fragmentBlock.invoke(position)
    }
}

/**
 * Any other kind of owner throws IllegalArgumentException before the adapter is constructed.
 */
private fun LifecycleOwner.fragmentManagerOf(): FragmentManager {
    return when (this) {
        is FragmentActivity -> supportFragmentManager
        is Fragment -> childFragmentManager
        else -> throw IllegalArgumentException()
    }
}
