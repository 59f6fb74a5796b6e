/*
 * Shows a room's wealth ranking as three swipeable pages, each a RoomWealthSonFragment built with
 * its own type code. The pages live in a ViewPager2, and ViewPager2Delegate links that pager to
 * the tab layout. Each page loads its own data, so this fragment fetches nothing.
 */
package com.zalronia.doudou.room.fragment

import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.zalronia.doudou.R
import com.zalronia.doudou.base.adapter.FragmentPagerAdapter
import com.zalronia.doudou.base.base.BaseFragment
import com.zalronia.doudou.databinding.FragmentRoomWealthBinding

class RoomWealthFragment : BaseFragment<FragmentRoomWealthBinding>() {

    override fun initView() {
        // Pages are hosted by this fragment's child fragment manager and lifecycle.
        val mAdapter = FragmentPagerAdapter(
            childFragmentManager,
            lifecycle
        ).apply {
            // Pages appear in the order they are added: type 2, then 3, then 0.
            add(RoomWealthSonFragment.install(2))
            add(RoomWealthSonFragment.install(3))
            add(RoomWealthSonFragment.install(0))
        }
        binding.apply {
            roomWealthVp2.adapter = mAdapter
            // Runs after the adapter is set, so the delegate binds tabs to a pager that already
            // has its pages.
            ViewPager2Delegate.install(
                roomWealthVp2,
                roomWealthTl
            )
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_room_wealth
    }

    override fun initData() {
    }

}
