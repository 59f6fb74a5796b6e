/*
 * Shows one page of a room's wealth ranking, chosen by an int type that install stores in the
 * fragment's arguments. initData first registers an observer on RoomVM.roomWealthList and then
 * calls requestData. requestData asks for page mPageNum of the room held in
 * RoomManager.roomInitData. The observer replaces the list when a result is for page 1, or three
 * placeholder rows if that page is empty, and appends the rows of later pages. It also fills the
 * user's own rank row and moves mPageNum forward once for each distinct result object.
 */
package com.zalronia.doudou.room.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.CollectionUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseFragment
import com.zalronia.doudou.databinding.FragmentRoomSonBinding
import com.zalronia.doudou.room.adapter.RoomWealthAdapter
import com.zalronia.doudou.room.bean.RoomWealthRank
import com.zalronia.doudou.room.manager.RoomManager
import com.zalronia.doudou.room.vm.RoomVM

@Suppress("PrivatePropertyName")
private const val ROOM_WEALTH_TYPE = "ROOM_WEALTH_TYPE"
class RoomWealthSonFragment :  BaseFragment<FragmentRoomSonBinding>() {

    companion object {
        /**
         * The type goes in the arguments Bundle, so it survives when the system recreates the
         * fragment.
         */
        fun install(type: Int) = RoomWealthSonFragment().apply {
            arguments = Bundle().apply {
                putInt(ROOM_WEALTH_TYPE, type)
            }
        }
    }

    private val viewModel: RoomVM by viewModels()

    /**
     * Holds the page sent in the next request; while it is still 1, the next result replaces the
     * list instead of adding to it.
     */
    private var mPageNum = 1

    /**
     * Compared by reference, so a result the LiveData sends again, for example after the view is
     * recreated, is not appended a second time.
     */
    private var mLastWealth: Any? = null

    private val mAdapter = RoomWealthAdapter(arrayListOf())

    override fun initView() {
        binding.roomSonRv.adapter = mAdapter
    }

    override fun initData() {
        viewModel.roomWealthList.observe(viewLifecycleOwner) {
            // A null result changes nothing, not even the page number.
            it ?: return@observe
            if (it === mLastWealth) {
                // The adapter already holds this result.
            } else if (mPageNum == 1) {
                if (CollectionUtils.isEmpty(it.list)) {
                    // Placeholder entries shown while the ranking is empty
                    val envList = arrayListOf<RoomWealthRank>().apply {
                        add(RoomWealthRank(msg = "虚位以待"))
                        add(RoomWealthRank(msg = "虚位以待"))
                        add(RoomWealthRank(msg = "虚位以待"))
                    }
                    mAdapter.setList(envList)
                } else {
                    mAdapter.setList(it.list)
                }

            } else {
                mAdapter.addData(it.list)
            }
            if (it.myRank != null) {
                binding.roomSonAvatar.setAvatar(it.myRank.avatar)
                it.myRank.headwear?.let { wear ->
                    binding.roomSonAvatar.setHeadWear(wear.pic, wear.effect,lifecycleScope)
                }
                binding.roomSonUserNike.text = it.myRank.nick
                binding.roomSonGap.text = "财富值"
                // A score of 0 sets only the ranking label and leaves the gap number untouched.
                if (it.myRank.rankScore == 0) {
                    binding.roomSonRanking.text = "未上榜"
                } else {
                    binding.roomSonGapNum.text = it.myRank.rankScore.toString()
                    binding.roomSonRanking.text = it.myRank.rank.toString()
                }
            }
            // Incremented after every new result, including the first, so any later request asks for
            // the next page and its items are appended rather than replacing the list.
            if (it !== mLastWealth) {
                mPageNum++
            }
            mLastWealth = it
        }
        // Runs after the observer is registered, so the first result gets handled.
        requestData()
    }

    private fun requestData() {
        // getInt falls back to type 0 if the key is missing; with no arguments or no roomInitData,
        // no request is made.
        arguments?.getInt(ROOM_WEALTH_TYPE, 0)?.let { wealthType ->
            RoomManager.roomInitData?.let { initData ->
                viewModel.getRoomWealth(
                    roomId = initData.roomId,
                    type = wealthType,
                    pageNum = mPageNum
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_room_son
    }

}
