/*
 * Shows one charm ranking for the current room, chosen by the type that install stores in the
 * arguments. initData first observes viewModel.roomCharmList and then calls requestData, which
 * asks the view model for page mPageNum. Each non-null result either replaces the list (page 1) or
 * is appended to it. It also fills in the myRank section when present, then advances mPageNum.
 */
package com.zalronia.doudou.room.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.CollectionUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseFragment
import com.zalronia.doudou.databinding.FragmentRoomSonBinding
import com.zalronia.doudou.room.adapter.RoomCharmAdapter
import com.zalronia.doudou.room.bean.RoomCharmRank
import com.zalronia.doudou.room.manager.RoomManager
import com.zalronia.doudou.room.vm.RoomVM

private const val ROOM_CHARM_TYPE = "ROOM_CHARM_TYPE"

class RoomCharmSonFragment : BaseFragment<FragmentRoomSonBinding>() {

    companion object {

        /**
         * Stores type under ROOM_CHARM_TYPE, and requestData reads it back with 0 as the default
         * when it is absent. RoomCharmFragment creates pages with types 2, 3 and 0.
         */
        fun install(type: Int): RoomCharmSonFragment {
            return RoomCharmSonFragment().apply {
                arguments = Bundle().apply {
                    putInt(ROOM_CHARM_TYPE, type)
                }
            }
        }
    }

    private val viewModel by viewModels<RoomVM>()

    /**
     * Page to request next. It starts at 1 and is incremented after every non-null result, so the
     * first result counts as page 1 and replaces the list.
     */
    private var mPageNum = 1

    private val mAdapter = RoomCharmAdapter(ArrayList())

    override fun initView() {
        binding.roomSonRv.adapter = mAdapter
    }

    override fun initData() {
        viewModel.roomCharmList.observe(this) { roomCharm ->
            roomCharm ?: return@observe
            if (mPageNum == 1) {
                // On the first page an empty result is replaced by three placeholder rows, so the
                // ranking is not left blank. Later pages are appended as they arrive.
                if (CollectionUtils.isEmpty(roomCharm.list)) {
                    //虚位以待
                    val arrayList = ArrayList<RoomCharmRank>()
                    arrayList.add(RoomCharmRank(null, null, "虚位以待"))
                    arrayList.add(RoomCharmRank(null, null, "虚位以待"))
                    arrayList.add(RoomCharmRank(null, null, "虚位以待"))
                    mAdapter.setList(arrayList)
                } else {
                    mAdapter.setList(roomCharm.list)
                }
            } else {
                mAdapter.addData(roomCharm.list)
            }
            roomCharm.myRank?.let { myRank ->
                binding.roomSonAvatar.setAvatar(myRank.avatar)
                myRank.headwear?.let { headwear ->
                    binding.roomSonAvatar.setHeadWear(headwear.pic,headwear.effect,lifecycleScope)
                }
                binding.roomSonUserNike.text = myRank.nick
                binding.roomSonGap.text = "魅力值"
                // A score of 0 counts as unranked. The ranking text then shows the unranked label,
                // and roomSonGapNum is left unchanged.
                if (myRank.rankScore != 0) {
                    binding.roomSonGapNum.text = myRank.rankScore.toString()
                    binding.roomSonRanking.text = myRank.rank.toString()
                } else {
                    binding.roomSonRanking.text = "未上榜"
                }
            }
            mPageNum++
        }
        // Runs after the observer is registered, so that observer handles the result of this
        // request.
        requestData()
    }

    private fun requestData() {
        arguments?.let {
            val type = it.getInt(ROOM_CHARM_TYPE,0)
            // If RoomManager.roomInitData is null, no request is made and the list stays as it is.
            RoomManager.roomInitData?.let { roomInfo ->
                viewModel.getRoomCharm(roomInfo.roomId, type, mPageNum)
            }
        }

    }

    override fun getLayoutId(): Int  = R.layout.fragment_room_son

}
