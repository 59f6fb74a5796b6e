/*
 * Feeds a ViewPager2 from a list of NavigationStatus entries, each of which supplies its own page
 * fragment. setData swaps in a new list and refreshes every page.
 */
package com.zalronia.doudou.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zalronia.doudou.data.NavigationStatus

class NavigationFragmentPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    private var navigation: List<NavigationStatus> = emptyList()

    fun setData(navigation: List<NavigationStatus>) {
        this.navigation = navigation
        notifyDataSetChanged()
    }

    override fun getItemCount() = navigation.size

    /**
     * Ids come from the fragment instance, so after setData a page keeps its fragment if the same
     * instance is still present. containsItem must use the same rule so that pages whose ids are
     * gone get dropped.
     */
    override fun getItemId(position: Int): Long = itemIdOf(navigation[position])

    override fun containsItem(itemId: Long): Boolean = navigation.any { itemIdOf(it) == itemId }

    /**
     * This uses identity, not equals, so two entries holding the same fragment object get the same
     * id.
     */
    private fun itemIdOf(item: NavigationStatus): Long = System.identityHashCode(item.fragment).toLong()

    override fun createFragment(position: Int): Fragment = navigation[position].fragment


}
