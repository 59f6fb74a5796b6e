/*
 * Shows the members currently online in a chat room and turns a member's profile dialog actions
 * into room operations. When the room manager list loads, the fragment requests the online users.
 * Each time the online users arrive, they replace the whole adapter list. Tapping a row opens
 * MikeUserInfoDialog. Its callback either calls RoomVM directly for admin actions or publishes a
 * RoomUserCard on RoomManager.roomUserCard for mic, gift and kick actions, which some other
 * observer of that shared value carries out.
 */
package com.zalronia.doudou.room.fragment

import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.hjq.toast.ToastUtils
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseFragment
import com.zalronia.doudou.databinding.FragmentRoomOnlineBinding
import com.zalronia.doudou.me.provider.MeModuleProvider
import com.zalronia.doudou.room.activity.BillboardActivity
import com.zalronia.doudou.room.adapter.RoomOnlineAdapter
import com.zalronia.doudou.room.bean.RoomOnlineBean
import com.zalronia.doudou.room.bean.RoomUserCard
import com.zalronia.doudou.room.dialog.MikeUserInfoDialog
import com.zalronia.doudou.room.enums.MicEventType
import com.zalronia.doudou.room.manager.RoomManager
import com.zalronia.doudou.room.vm.OnLineVM
import com.zalronia.doudou.room.vm.RoomVM

class RoomOnLineFragment : BaseFragment<FragmentRoomOnlineBinding>() {
    /**
     * Both view models come from viewModels(), so they are scoped to this fragment and not shared
     * with the hosting activity.
     */
    private val roomVM: RoomVM by viewModels()
    private val onLineVM: OnLineVM by viewModels()

    /**
     * Starts empty and is only filled by the onlineUserData observer or cleared by a refresh.
     */
    private val mAdapter: RoomOnlineAdapter = RoomOnlineAdapter(arrayListOf())
    private val mAdapterList = arrayListOf<ChatRoomMember>()
    /**
     * Set back to 1 on pull-to-refresh and on every manager list emission.
     */
    private var mPageNum = 1

    override fun getLayoutId(): Int = R.layout.fragment_room_online

    override fun initView() {
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as RoomOnlineBean
            // toLong() throws NumberFormatException if the member account is not a decimal number.
            val userId = bean.member.account.toLong()
            MikeUserInfoDialog.show(childFragmentManager, userId, bean.micInfo) {
                val userId = bean.member.account.toLong()
                // Null when the member has no micInfo, for example when they are not on a mic, so
                // mic cards may carry a null position.
                val position = bean.micInfo?.position
                when (it) {
                    /*** 普通用户 ****/
                    MicEventType.USER_FOLLOW -> {
                        // A zero id skips the follow request, and the toast only appears from the
                        // success callback.
                        if (userId != 0L) MeModuleProvider.addFocus(userId) { ToastUtils.show("关注成功") }
                    }
                    MicEventType.USER_HOME -> {
                        if (userId != 0L) MeModuleProvider.startHomePage(requireContext(), userId)
                    }
                    MicEventType.USER_GIFT -> {
                        // Gift and kick cards carry no mic position. The gift case also closes any
                        // open BillboardActivity, and a failure there is only printed.
                        RoomManager.roomUserCard.value = RoomUserCard(MicEventType.USER_GIFT, userId)
                        try {
                            ActivityUtils.finishActivity(BillboardActivity::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    /*** 麦位操作 ****/
                    // 麦位操作-- 闭麦
                    MicEventType.MIC_SET_OFF -> {
                        // Each mic operation only publishes the event type, user and mic position.
                        // The actual mic change is done by whatever observes roomUserCard.
                        RoomManager.roomUserCard.value = RoomUserCard(MicEventType.MIC_SET_OFF, userId, position)
                    }
                    // 麦位操作-- 开麦
                    MicEventType.MIC_SET_ON -> {
                        RoomManager.roomUserCard.value = RoomUserCard(MicEventType.MIC_SET_ON, userId, position)
                    }
                    // 麦位操作-- 上麦
                    MicEventType.MIC_UP -> {
                        RoomManager.roomUserCard.value = RoomUserCard(MicEventType.MIC_UP, userId, position)
                    }
                    // 麦位操作-- 下麦
                    MicEventType.MIC_DOWN -> {
                        RoomManager.roomUserCard.value = RoomUserCard(MicEventType.MIC_DOWN, userId, position)
                    }
                    // 麦位操作-- 换我上麦
                    MicEventType.MIC_CHANGE_ME -> {
                        RoomManager.roomUserCard.value = RoomUserCard(MicEventType.MIC_CHANGE_ME, userId, position)
                    }
                    // 麦位操作-- 锁定麦位
                    MicEventType.MIC_LOCK -> {
                        RoomManager.roomUserCard.value = RoomUserCard(MicEventType.MIC_LOCK, userId, position)
                    }
                    // 麦位操作-- 解锁麦位
                    MicEventType.MIC_UNLOCK -> {
                        RoomManager.roomUserCard.value = RoomUserCard(MicEventType.MIC_UNLOCK, userId, position)
                    }
                    // 麦位操作-- 抱下麦
                    MicEventType.MIC_DOWN_SIDE -> {
                        RoomManager.roomUserCard.value = RoomUserCard(MicEventType.MIC_DOWN_SIDE, userId, position)
                    }

                    /*** 管理操作 ****/
                    // 管理操作-- 取消管理员
                    MicEventType.ROOM_CLEAN_ADMIN -> {
                        // Admin actions need the current room id. If roomInitData or its roomId is
                        // null, the action is silently dropped. Inside apply, this is the room id.
                        RoomManager.roomInitData?.roomId?.apply {
                            roomVM.removeRoomManager(this, userId)
                        }
                    }
                    // 管理操作-- 取消超级管理员
                    MicEventType.ROOM_CLEAN_SUPER_ADMIN -> {
                        RoomManager.roomInitData?.roomId?.apply {
                            roomVM.removeRoomSuperManager(this, userId)
                        }
                    }
                    // 管理操作-- 设为管理员
                    MicEventType.ROOM_SET_ADMIN -> {
                        RoomManager.roomInitData?.roomId?.apply {
                            roomVM.addRoomManager(this, userId)
                        }
                    }
                    // 管理操作-- 设为超级管理员
                    MicEventType.ROOM_SET_SUPER_ADMIN -> {
                        RoomManager.roomInitData?.roomId?.apply {
                            roomVM.addRoomSuperManager(this, userId)
                        }
                    }
                    // 管理操作-- 清空魅力值
                    MicEventType.ROOM_CLEAN_GIFT_VALUE -> {
                        RoomManager.roomInitData?.roomId?.apply {
                            // Unlike the other admin calls, cleanGift takes the user id as a
                            // string.
                            roomVM.cleanGift(this, userId.toString())
                        }
                    }
                    // 管理操作-- 禁言
                    MicEventType.ROOM_TABOO -> {
                        RoomManager.roomInitData?.roomId?.apply {
                            roomVM.addMemberTaboo(this, userId)
                        }
                    }
                    // 管理操作-- 拉黑
                    MicEventType.ROOM_BLACK -> {
                        RoomManager.roomInitData?.roomId?.apply {
                            roomVM.addMemberBlock(this, userId)
                        }
                    }
                    // 管理操作-- 踢出房间
                    MicEventType.ROOM_KICK -> {
                        RoomManager.roomUserCard.value = RoomUserCard(MicEventType.ROOM_KICK, userId)
                    }
                    else -> {}
                }
            }
        }
        binding.roomOnlineRv.adapter = mAdapter
        // A refresh resets paging, empties the adapter and then fetches again, so stale rows are
        // not shown while loading.
        binding.roomOnlineSrl.setOnRefreshListener {
            mPageNum = 1
            mAdapterList.clear()
            mAdapter.setNewInstance(arrayListOf())

            requestData()
        }
        // Load-more issues the same request as a refresh without clearing the list.
        binding.roomOnlineSrl.setOnLoadMoreListener {
            requestData()
        }
    }

    override fun initData() {
        // Each manager list result triggers a fresh online user request and stores the list, or an
        // empty list when null, in onLineVM.managerData.
        roomVM.roomManagerList.observe(this) {
            mPageNum = 1
            mAdapterList.clear()
            requestData()
            onLineVM.managerData = it.orEmpty()
        }
        RoomManager.roomInitData?.roomId?.apply {
            // Runs only when a room id exists. The result comes back through the roomManagerList
            // observer above, which in turn loads the online users.
            roomVM.getRoomMemberManagerList(this, 1)
        }

        onLineVM.onlineUserData.observe(this) {
            // Replaces the whole list with each result rather than appending it, so a load-more
            // also shows only the latest result.
            mAdapter.setNewInstance(it.toMutableList())
        }
    }

    private fun requestData() {
        // Both indicators are stopped before the request is made, so the spinner does not wait for
        // the response.
        binding.roomOnlineSrl.finishRefresh()
        binding.roomOnlineSrl.finishLoadMore()
        onLineVM.getOnlineUsers()
    }


    override fun onDestroy() {
        super.onDestroy()
        mAdapterList.clear()
    }
}
