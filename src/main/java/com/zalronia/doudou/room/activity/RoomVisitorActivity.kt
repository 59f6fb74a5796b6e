/*
 * Shows a paged list of the current room's visitors, with pull-to-refresh and load-more. Opening
 * the screen and each gesture call requestData, which asks RoomVM for page mPageNum of the room
 * held by RoomManager. The roomVisitorList observer then fills or extends the adapter and moves
 * mPageNum on. Refresh resets the page to 1 before it requests, so the observer replaces the list
 * rather than appending to it.
 */
package com.zalronia.doudou.room.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.CollectionUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.zalronia.doudou.R
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityRoomVisitorBinding
import com.zalronia.doudou.room.adapter.RoomVisitorAdapter
import com.zalronia.doudou.room.manager.RoomManager
import com.zalronia.doudou.room.vm.RoomVM

class RoomVisitorActivity : BaseBusinessActivity<ActivityRoomVisitorBinding>() {

    private val viewModel: RoomVM by viewModels()

    /**
     * Next page to request: 1 means the next result replaces the list, and any higher number means
     * it is appended.
     */
    private var mPageNum = 1
    override fun initCreate() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(binding.roomVisitorBar)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        binding.roomVisitorBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        val inflate: View = layoutInflater.inflate(R.layout.view_empty, null)
        // The adapter shows this view whenever its list is empty, for example after a first page
        // with no visitors.
        mAdapter.setEmptyView(inflate)
        binding.roomStreamRv.adapter = mAdapter

        binding.roomVisitorSrl.setOnRefreshListener {
            mPageNum = 1
            requestData()
        }
        binding.roomVisitorSrl.setOnLoadMoreListener {
            requestData()
        }
        viewModel.roomVisitorList.observe(this) { visitorList ->
            binding.roomVisitorSrl.finishRefresh()
            binding.roomVisitorSrl.finishLoadMore()
            // An empty page ends paging: load-more is switched off, and on page 1 the list is also
            // cleared so the empty view appears.
            if (CollectionUtils.isEmpty(visitorList)) {
                binding.roomVisitorSrl.setEnableLoadMore(false)
                if (mPageNum == 1) {
                    mAdapter.setList(mutableListOf())
                }
            } else {
                if (mPageNum == 1){
                    // Load-more is turned back on here because an earlier empty page may have
                    // switched it off.
                    binding.roomVisitorSrl.setEnableLoadMore(true)
                    mAdapter.setList(visitorList)
                }else{
                    mAdapter.addData(visitorList)
                }
                // Only non-empty pages move the counter on: after page 1 returns items, mPageNum
                // is 2 and the next load-more asks for page 2.
                mPageNum += 1
            }
        }
        requestData()

    }

    private fun requestData() {
        val roomData = RoomManager.roomInitData
        // With no room data, no request is sent.
        if (roomData != null) {
            viewModel.roomVisitorList(roomData.roomId, mPageNum)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_room_visitor
    }
    private val mAdapter = RoomVisitorAdapter(mutableListOf())

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, RoomVisitorActivity::class.java)
            context.startActivity(intent)
        }
    }
}
