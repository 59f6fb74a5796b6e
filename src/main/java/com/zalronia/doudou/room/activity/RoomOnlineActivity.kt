/*
 * Lists the members online in the current chat room; tapping one asks RoomVM to put that member on
 * the mic slot given at launch, then closes the screen. initCreate sets up the title bar, the item
 * click and pull-to-refresh, then initData starts RoomVM's manager-list load for the current room.
 * Each manager-list result triggers OnLineVM.getOnlineUsers, and each onlineUserData result
 * replaces the adapter's contents.
 */
package com.zalronia.doudou.room.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseActivity
import com.zalronia.doudou.databinding.ActivityRoomOnlineBinding
import com.zalronia.doudou.room.adapter.RoomOnlineAdapter
import com.zalronia.doudou.room.bean.RoomOnlineBean
import com.zalronia.doudou.room.manager.RoomManager
import com.zalronia.doudou.room.vm.OnLineVM
import com.zalronia.doudou.room.vm.RoomVM

/**
 * Intent extra key for the mic slot index; the item click reads it back with a default of 0.
 */
private const val ROOM_ONLINE_MIC_INDEX = "ROOM_ONLINE_MIC_INDEX"

class RoomOnlineActivity : BaseActivity<ActivityRoomOnlineBinding>() {
    private val roomVM by viewModels<RoomVM>()
    private val onLineVM by viewModels<OnLineVM>()
    private val mAdapter = RoomOnlineAdapter(arrayListOf())
    private val mAdapterList = mutableListOf<ChatRoomMember>()
    private var mPageNum = 1

    companion object {
        /**
         * micIndex is the slot that the chosen member will take.
         */
        fun start(context: Context, micIndex: Int) {
            context.startActivity(
                Intent(context, RoomOnlineActivity::class.java
                ).putExtra(ROOM_ONLINE_MIC_INDEX, micIndex))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_room_online

    override fun initCreate() {
        ImmersionBar.with(this, false).run {
            titleBar(binding.roomOnlineBar)
            statusBarDarkFont(false)
            init()
        }
        binding.roomOnlineBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        // Mic-up is only requested when RoomManager.roomInitData is set, but the screen finishes
        // either way.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as RoomOnlineBean
            // 获取麦位信息
            val micIndex: Int = (intent.getIntExtra(ROOM_ONLINE_MIC_INDEX, 0))
            // 获取房间id
            RoomManager.roomInitData?.let {
                val roomId: Long = it.roomId
                // 上麦
                roomVM.roomMicUp(bean.member.account.toLong(), roomId, micIndex)
            }
            finish()
        }
        binding.roomOnlineRv.adapter = mAdapter
        // Refresh empties the shown list before reloading, so old rows disappear until
        // onlineUserData delivers.
        binding.roomOnlineSrl.setOnRefreshListener { refreshLayout ->
            mPageNum = 1
            mAdapterList.clear()
            mAdapter.setNewInstance(arrayListOf())
            requestData()
        }
        binding.roomOnlineSrl.setOnLoadMoreListener { refreshLayout ->
            requestData()
        }
        initData()
    }

    fun initData() {
        // 管理员列表变化后重新加载在线用户
        roomVM.roomManagerList.observe(this) {
            mPageNum = 1
            mAdapterList.clear()
            requestData()

            onLineVM.managerData = it
        }
        RoomManager.roomInitData?.let {
            val roomId: Long = it.roomId
            roomVM.getRoomMemberManagerList(roomId, 1)
        }
        // 获取在线用户列表
        onLineVM.onlineUserData.observe(this) {
            // setNewInstance replaces rather than appends, so a load-more shows only what
            // onlineUserData holds.
            mAdapter.setNewInstance(it)
        }
    }

    private fun requestData() {
        // Both indicators are stopped at once, not when the data arrives.
        binding.roomOnlineSrl.finishRefresh()
        binding.roomOnlineSrl.finishLoadMore()
        onLineVM.getOnlineUsers()
    }

    override fun onDestroy() {
        super.onDestroy()
        mAdapterList.clear()
    }
}
