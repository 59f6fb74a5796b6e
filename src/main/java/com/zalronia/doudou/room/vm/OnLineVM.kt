/*
 * Loads the current chat room's guest and ordinary online members through the NIM chat room
 * service, merges them into one list without repeated accounts, and publishes display rows through
 * onlineUserData. getOnlineUsers clears the stored member list and starts two fetches. Each
 * non-empty result is passed to getChatRoomMemberList, which appends accounts it has not seen and
 * rebuilds every row. Rows take mic seat data from RoomManager.mRoomMikeInfo and a role label from
 * the room uid or managerData. The two callbacks share mAdapterList, and the merge method is
 * @Synchronized.
 */
package com.zalronia.doudou.room.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.CollectionUtils
import com.netease.nimlib.sdk.NIMChatRoomSDK
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.zalronia.doudou.base.base.BaseViewModel
import com.zalronia.doudou.base.ext.loge
import com.zalronia.doudou.room.bean.RoomManagerBean
import com.zalronia.doudou.room.bean.RoomOnlineBean
import com.zalronia.doudou.room.enums.UserRole
import com.zalronia.doudou.room.manager.RoomManager
import kotlinx.coroutines.launch

class OnLineVM: BaseViewModel() {
    val onlineUserData = MutableLiveData<MutableList<RoomOnlineBean>>()
    /**
     * Read only when rows are built, so labels reflect whatever was assigned before each fetch
     * result arrives.
     */
    var managerData: List<RoomManagerBean> = mutableListOf()
    /**
     * Collects members across both queries; only getOnlineUsers clears it.
     */
    private val mAdapterList: MutableList<ChatRoomMember> = mutableListOf()

    fun getOnlineUsers() {
        mAdapterList.clear()
        viewModelScope.launch {
            // Both queries pass time 0, with limits of 200 guests and 500 ordinary members.
            queryGuestList(0L, 200)
            queryOnLineNormalList(0L, 500)
        }
    }

    private fun queryGuestList(time: Long, limit: Int) {
        fetchRoomMembers(MemberQueryType.GUEST, time, limit)
    }

    private fun queryOnLineNormalList(time: Long, limit: Int) {
        fetchRoomMembers(MemberQueryType.ONLINE_NORMAL, time, limit)
    }

    private fun fetchRoomMembers(memberQueryType: MemberQueryType, time: Long, limit: Int) {
        NIMChatRoomSDK.getChatRoomService()
            .fetchRoomMembers(RoomManager.currentRoomId, memberQueryType, time, limit)
            .setCallback(object : RequestCallback<List<ChatRoomMember>> {
                override fun onSuccess(result: List<ChatRoomMember>) {
                    loge("getChatRoomService ${memberQueryType} result：${result}")
                    // An empty batch skips the merge, so onlineUserData keeps its previous value.
                    if (result.isNotEmpty() && result.toString() != "[]") {
                        getChatRoomMemberList(result)
                    }
                }

                override fun onFailed(code: Int) {
                    loge("fetchRoomMembers onFailed code: $code")
                }

                override fun onException(exception: Throwable) {
                    loge("fetchRoomMembers onFailed exception: ${exception.message}")
                }
            })
    }

    /**
     * 获取数据返回成功
     */
    @Synchronized
    internal fun getChatRoomMemberList(newList: List<ChatRoomMember>) {
        //list去重
        val list = mutableListOf<ChatRoomMember>()
        // The first batch is added whole, with no check for repeats within it.
        if (CollectionUtils.isEmpty(mAdapterList)) {
            mAdapterList.addAll(newList)
        } else if (CollectionUtils.isNotEmpty(newList)) {
            for (b in newList) {
                //遍历 判断是否存在
                if (mAdapterList.none { a -> a.account == b.account }) {
                    list.add(b)
                }
            }
            mAdapterList.addAll(list)
        }
        val tmpList = mutableListOf<RoomOnlineBean>()
        for (bean in mAdapterList) {
            if (bean.account == RoomManager.roomInitData?.uid.toString()) {
                val roomOnLineBean = RoomOnlineBean(bean)
                val roomMikeInfo = RoomManager.mRoomMikeInfo
                // Every seat is scanned, so if one account sits on several seats the last matching
                // key wins, giving a label such as "3麦位" for key 3.
                for (index in 0 until roomMikeInfo.size()) {
                    val key = roomMikeInfo.keyAt(index)
                    val obj = roomMikeInfo.valueAt(index)
                    if (bean.account == obj.getUserId().toString()) {
                        roomOnLineBean.micNum = "${key}麦位"
                        roomOnLineBean.micInfo = obj
                    }
                }
                roomOnLineBean.power = "房"
                // Inserting at index 0 puts the room uid's row ahead of the others.
                tmpList.add(0, roomOnLineBean)
            } else {
                val roomOnLineBean = RoomOnlineBean(bean)
                val roomMikeInfo = RoomManager.mRoomMikeInfo
                for (index in 0 until roomMikeInfo.size()) {
                    val key = roomMikeInfo.keyAt(index)
                    val obj = roomMikeInfo.valueAt(index)
                    if (bean.account == obj.getUserId().toString()) {
                        roomOnLineBean.micNum = "${key}麦位"
                        roomOnLineBean.micInfo = obj
                    }
                }
                // The member's own entry in managerData, if any, decides the label.
                managerData.filter { it.uid.toString() == bean.account }.forEach { role ->
                    when (UserRole.getUserRole(role.role)) {
                        UserRole.SUPER_MANAGER -> {
                            roomOnLineBean.power = "超"
                        }
                        UserRole.MANAGER -> {
                            roomOnLineBean.power = "管"
                        }
                        else -> {

                        }
                    }
                }
                tmpList.add(roomOnLineBean)
            }
        }
        //去重
        val result = tmpList.toSet().toMutableList()
        // Assigning value uses LiveData.setValue, which must run on the main thread.
        onlineUserData.value = result
    }
}
