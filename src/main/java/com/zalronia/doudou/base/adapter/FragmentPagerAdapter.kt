/*
 * Pager adapter backed by fragment instances added through add, shown in the order they were
 * added. getFragment reads that same list by position.
 */
package com.zalronia.doudou.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 在FragmentStateAdapter基础上增加了add(Fragment)方法
 */

class FragmentPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val mFragments: MutableList<Fragment> = mutableListOf()

    override fun getItemCount() = mFragments.size

    override fun createFragment(position: Int): Fragment {
        return mFragments[position]
    }

    /**
     * This does not notify the adapter, so the pager sees a new page count only on its next data
     * refresh.
     */
    fun add(fragment: Fragment) {
        mFragments.add(fragment)
    }

    fun getFragment(position: Int?): Fragment? {
        // A null position gives null. A position outside the list throws instead.
        return position?.let { mFragments[it] }
    }
}
