/*
 * Shows one HomeView as three typed rows in a vertical RecyclerView through HomeViewAdapter.
 * setData splits the data and replaces the adapter's contents. Because the adapter is created
 * lazily, setData can fill it before initView attaches it to the list. initView also reads the
 * room type that newInstance stores in the arguments.
 */
package com.zalronia.doudou.main.fragment

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseFragment
import com.zalronia.doudou.databinding.FragmentBaseRecyclerViewBinding
import com.zalronia.doudou.main.adapter.HomeViewAdapter
import com.zalronia.doudou.main.bean.HomeView
import com.zalronia.doudou.main.enums.FragmentRoomType

/**
 * 房间列表，用于显示不同类型的数据
 */
class RoomListFragment : BaseFragment<FragmentBaseRecyclerViewBinding>() {

    override fun getLayoutId() = R.layout.fragment_base_recycler_view
    private var roomListData: List<HomeView> = ArrayList()

    private val adapter by lazy { HomeViewAdapter() }
    private var currentRoomType: FragmentRoomType? = null

    fun setData(data: HomeView) {
        roomListData = allotType(data)
        // toMutableList hands the adapter a new list rather than roomListData itself.
        adapter.setNewInstance(roomListData.toMutableList())
    }


    override fun initView() {
        // Without arguments, the type falls back to FRAGMENT_HORIZONTAL.
        currentRoomType = arguments?.let { it.getSerializable(ROOM_TYPE) as FragmentRoomType } ?: FragmentRoomType.FRAGMENT_HORIZONTAL
        binding.fragmentBaseRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.fragmentBaseRecyclerView.adapter = adapter
    }

    override fun initData() { }

    /**
     * 统一分配数据类型
     */
    private fun allotType(data: HomeView): List<HomeView> {
        // Row order is fixed: top rooms (itemType 1), then banners (0), then the room list (2).
        // Each row carries only its own field. The three rows are built even when the source lists
        // are empty.
        return ArrayList<HomeView>().apply {
            add(HomeView(topRoomList = data.topRoomList, itemType = FragmentRoomType.FRAGMENT_HORIZONTAL.roomType))
            add(HomeView(bannerList = data.bannerList, itemType = FragmentRoomType.FRAGMENT_BANNER.roomType))
            add(HomeView(roomList = data.roomList, itemType = FragmentRoomType.FRAGMENT_VERTICAL.roomType))
        }
    }

    companion object {
        private const val ROOM_TYPE = "roomType"

        /**
         * The enum goes into the bundle as a Serializable, which is why initView reads it back
         * with getSerializable.
         */
        fun newInstance(roomType: FragmentRoomType): RoomListFragment = RoomListFragment().apply {
            arguments = bundleOf(ROOM_TYPE to roomType)
        }
    }
}
