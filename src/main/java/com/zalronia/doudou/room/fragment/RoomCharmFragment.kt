package com.zalronia.doudou.room.fragment

import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.zalronia.doudou.R
import com.zalronia.doudou.base.adapter.FragmentPagerAdapter
import com.zalronia.doudou.base.base.BaseFragment
import com.zalronia.doudou.databinding.FragmentRoomCharmBinding

class RoomCharmFragment : BaseFragment<FragmentRoomCharmBinding>() {
    override fun initView() {
        val fragmentManager = childFragmentManager
        val lifecycle = viewLifecycleOwner.lifecycle
        // Built on this fragment's child fragment manager and view lifecycle, so the child pages
        // follow this fragment's view rather than the activity.
        val fragmentPagerAdapter = FragmentPagerAdapter(fragmentManager,lifecycle)
        // Page order here sets tab order: types 2, 3, then 0, each passed to the child as its
        // ranking type.
        fragmentPagerAdapter.add(RoomCharmSonFragment.install(2))
        fragmentPagerAdapter.add(RoomCharmSonFragment.install(3))
        fragmentPagerAdapter.add(RoomCharmSonFragment.install(0))
        binding.roomCharmVp2.adapter = fragmentPagerAdapter
        ViewPager2Delegate.install(binding.roomCharmVp2,binding.roomCharmTl)
    }

    override fun initData() {

    }

    override fun getLayoutId(): Int  = R.layout.fragment_room_charm

}
