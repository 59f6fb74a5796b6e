/*
 * Shows a paged list of rooms for one tag inside a load-more layout. install stores the tag id and
 * display mode in the arguments, and initData reads them and requests the first page. Each page
 * that arrives is appended as one HomeView block drawn in that mode. The page number advances only
 * when a result comes back; when no rooms remain, load-more is turned off and a footer is shown.
 * setData replaces the whole list from outside and resets paging.
 */
package com.zalronia.doudou.main.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseFragment
import com.zalronia.doudou.databinding.FragmentRecommentHomeBinding
import com.zalronia.doudou.main.adapter.HomeViewAdapter
import com.zalronia.doudou.main.bean.HomeView
import com.zalronia.doudou.main.bean.RoomBean
import com.zalronia.doudou.main.vm.MainVM
import com.zalronia.doudou.room.provider.RoomModuleProvider

private const val TAG_ID = "TAG_ID"

private const val VIEW_TYPE = "VIEW_TYPE"

class TopTagFragment : BaseFragment<FragmentRecommentHomeBinding>() {

    companion object {
        fun install(tagId: Long, type: Int): TopTagFragment {
            return TopTagFragment().apply {
                arguments = Bundle().apply {
                    putLong(TAG_ID, tagId)
                    putInt(VIEW_TYPE, type)
                }
            }
        }
    }

    private val viewModel by viewModels<MainVM>()

    private var mTagId: Long = 0
    private var mPageNum = 1
    /**
     * Default used until initData reads the arguments; becomes the itemType of every block added.
     */
    private var mDisplayMode: Int = 2

    private val adapter by lazy { HomeViewAdapter() }


    override fun getLayoutId(): Int {
        return R.layout.fragment_recomment_home
    }

    override fun initView() {
        binding.partySrl.setEnableRefresh(false)
        binding.partySrl.setEnableLoadMore(true)
        binding.partySrl.setOnLoadMoreListener {
            // Requests whatever page the last result advanced to, so a page only repeats if the
            // previous request returned nothing.
            viewModel.getTagRoomList(mTagId, mPageNum)
        }

        binding.partyRv.layoutManager = LinearLayoutManager(requireContext())
        adapter.setHomeItemClick { roomId ->
            RoomModuleProvider.entryRoom(activity, roomId, -1, -1)
        }
        binding.partyRv.adapter = adapter
    }

    override fun initData() {

        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, replacing the default of 2.
            mDisplayMode = it.getInt(VIEW_TYPE)
            mTagId = it.getLong(TAG_ID, 0)
            // Without arguments no first request is made and the tag id stays 0.
            viewModel.getTagRoomList(mTagId, mPageNum)
        }

        // Inflated once and reused whenever the end of the list is reached.
        val noMoreView = layoutInflater.inflate(R.layout.view_list_footer, null)
        // A failed page ends the spinner too, and load-more stays on to try again.
        viewModel.refreshState.observe(this) { binding.partySrl.finishLoadMore() }
        viewModel.tagRoomListData.observe(this) {
            binding.partySrl.finishLoadMore()

            val list = mutableListOf<HomeView>()
            // Each page becomes its own block rather than being merged into earlier ones.
            list.add(HomeView(roomList = it.homeRoomList, itemType = mDisplayMode))
            adapter.addData(list)

            // Another page exists while fewer rooms than the total have been loaded
            if (it.roomTotal > (mPageNum * it.pageSize)) {
                // With roomTotal 45 and pageSize 20, page 2 gives 45 > 40, so page 3 is next; page
                // 3 gives 45 > 60, which is false, so loading stops.
                mPageNum++
            } else {
                binding.partySrl.setEnableLoadMore(false)
                adapter.setFooterView(noMoreView)
            }

        }

    }

    fun setData(newList: List<RoomBean>) {
        val list = mutableListOf<HomeView>()
        list.add(HomeView(roomList = newList, itemType = mDisplayMode))
        adapter.setList(list)

        // Resetting clears the "no more" footer and re-enables load-more from the page after the
        // first one shown here.
        mPageNum = 2
        adapter.removeAllFooterView()
        binding.partySrl.setEnableLoadMore(true)
    }

}
