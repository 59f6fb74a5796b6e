/*
 * Shows a tag's rooms in a three-column grid. setData builds the list from up to three top rooms,
 * a banner row and a room list, and each later page from the view model's tagRoomListData is
 * appended. mPageNum is shared by the load-more request and the result handler, which either moves
 * to the next page or ends paging with a footer. setData resets paging to page 2.
 */
package com.zalronia.doudou.main.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseFragment
import com.zalronia.doudou.databinding.FragmentRecommentHomeBinding
import com.zalronia.doudou.main.adapter.TopTagAdapter
import com.zalronia.doudou.main.bean.BannerBean
import com.zalronia.doudou.main.bean.HomeBanner
import com.zalronia.doudou.main.bean.RoomBean
import com.zalronia.doudou.main.vm.MainVM
import com.zalronia.doudou.room.provider.RoomModuleProvider
import com.chad.library.adapter.base.entity.MultiItemEntity

private const val TAG_ID = "TAG_ID"
class TopTagFirstFragment : BaseFragment<FragmentRecommentHomeBinding>() {
    /**
     * Read from the TAG_ID argument in initData; if there are no arguments it stays 0 and no
     * request is sent there.
     */
    private var mTagId: Long = 0
    private val viewModel: MainVM by viewModels()
    /**
     * Next page to request. It starts at 2 and setData sets it back to 2, so this code never asks
     * for page 1.
     */
    private var mPageNum: Int = 2


    companion object {
        fun install(tagId: Long) = TopTagFirstFragment().apply {
            arguments = Bundle().apply {
                putLong(TAG_ID, tagId)
            }
        }
    }

    private val adapter: TopTagAdapter by lazy {
        TopTagAdapter()
    }

    override fun initView() {
        // Only load-more paging is used; list content comes from setData and tagRoomListData.
        binding.partySrl.setEnableRefresh(false)
        binding.partySrl.setOnLoadMoreListener {
            viewModel.getTagRoomList(mTagId, mPageNum)
        }
        // Top rooms take one grid cell each, everything else spans the full row
        adapter.setGridSpanSizeLookup { _, viewType, position ->
            if (adapter.getItem(position).itemType == 0) 1 else 3
        }
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as MultiItemEntity
            // Banner rows are not RoomBean, so tapping them does nothing.
            if (item is RoomBean) {
                RoomModuleProvider.entryRoom(activity, item.roomId, -1, -1)
            }
        }
        binding.partyRv.layoutManager = GridLayoutManager(activity, 3)
        binding.partyRv.adapter = adapter
    }

    override fun initData() {
        arguments?.let {
            mTagId = it.getLong(TAG_ID)
            viewModel.getTagRoomList(mTagId, mPageNum)
        }
        val footView = layoutInflater.inflate(R.layout.view_list_footer, null)
        // A failed page ends the spinner too, and load-more stays on to try again.
        viewModel.refreshState.observe(this) { binding.partySrl.finishLoadMore() }
        viewModel.tagRoomListData.observe(this) {
            binding.partySrl.finishLoadMore()
            // Appended rooms get innerType 2, the same as the room list in setData.
            val data: MutableList<RoomBean> = ArrayList()
            it.homeRoomList.forEach { bean ->
                bean.innerType = 2
                data.add(bean)
            }
            adapter.addData(data)
            // Example: with roomTotal 45 and pageSize 20, after page 2 the check 45 > 40 passes,
            // so page 3 is next. After page 3 the check 45 > 60 fails, so load-more stops and the
            // footer shows.
            if (it.roomTotal > mPageNum * it.pageSize) {
                mPageNum++
            } else {
                binding.partySrl.setEnableLoadMore(false)
                adapter.setFooterView(footView)
            }

        }
    }


    fun setData(topRoomList: List<RoomBean>, roomList: List<RoomBean>, bannerList: List<BannerBean>) {
        val list: MutableList<MultiItemEntity> = ArrayList()
        topRoomList.forEachIndexed { index, bean ->
            if (index < 3) {
                bean.innerType = 0
                list.add(bean)
            }
        }
        list.add(HomeBanner(bannerList))
        roomList.forEach {
            it.innerType = 2
            list.add(it)
        }
        // This checks the list before it is replaced, so an empty or one-item list leaves
        // load-more as it was.
        if (adapter.data.size > 1) {
            binding.partySrl.setEnableLoadMore(true)
        }
        adapter.removeAllFooterView()
        adapter.setList(list)
        mPageNum = 2
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recomment_home
    }
}
