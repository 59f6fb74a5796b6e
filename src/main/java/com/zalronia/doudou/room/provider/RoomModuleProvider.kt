/*
 * Routes the user into live rooms. Each entry point first checks whether a minimized room is
 * showing and, if it matches, reopens RoomActivity. Otherwise it launches a coroutine on
 * RoomManager's shared room scope that calls RoomRepository and then starts RoomEntryActivity.
 * Failures arrive in a CoroutineExceptionHandler, where particular ApiException codes start
 * follow-up flows on the same scope and other messages become toasts.
 */
package com.zalronia.doudou.room.provider

import android.content.Context
import com.blankj.utilcode.util.CollectionUtils
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.base.net.ApiException
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.mannager.RoomMiniManager
import com.zalronia.doudou.room.activity.RoomActivity
import com.zalronia.doudou.room.activity.RoomEntryActivity
import com.zalronia.doudou.room.bean.RoomTagList
import com.zalronia.doudou.room.enums.UserRole
import com.zalronia.doudou.room.manager.RoomManager
import com.zalronia.doudou.room.net.RoomRepository
import com.zalronia.doudou.room.popup.InputPasswordPopup
import com.zalronia.doudou.room.popup.PickRoomTypePopup
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

object RoomModuleProvider {

    /**
     * Lazy, so RoomManager.roomScope is read at the first launch and every later call reuses that
     * one scope.
     */
    private val scope by lazy { RoomManager.roomScope }

    /**
     * Besides the room fetch, block is invoked only when room creation is stopped by forced
     * certification.
     */
    fun entrySelfRoom(context: Context?, block: (() -> Unit)?) {
        if (context == null) return
        //拥有房间
        RoomMiniManager.isMiniShowing.let {
            // A showing room is resumed only when the user's role there resolves to CREATOR; with
            // any other role the code falls through to fetching the user's own room.
            if (it.get() && UserRole.getUserRole(RoomManager.roomInitData?.role) == UserRole.CREATOR) {
                //显示房间中，并且用户权限需要为房主，进入当前房间
                RoomActivity.start(context)
                return
            }
        }
        //请求并进入自己的房间
        scope.launch(CoroutineExceptionHandler { _, throwable ->
            if (throwable is ApiException) {
                // The handler runs after the failed coroutine has ended, so the creation flow
                // needs a fresh launch with its own handler, which toasts any message.
                if (throwable.code == 13004) {
                    //没有自己的房间，走创建流程
                    scope.launch(CoroutineExceptionHandler { _, t ->
                        ToastUtils.show(t.message.toString())
                    }) {
                        // Because the check is isCertify == false, a null userInfo or a null
                        // isCertify does not invoke block and goes on to the tag fetch.
                        if (MMKVHelper.getInit().isForceCertification && LoginModuleProvider.userInfo?.isCertify == false) {
                            //强制认证，并且当前用户未认证，交给回调处理
                            block?.invoke()
                            return@launch
                        }
                        //请求房间标签列表
                        val tagList: List<RoomTagList?> = RoomRepository.getRoomTagList(2)
                        // A null or empty list leads to the toast instead of the picker.
                        if (CollectionUtils.isNotEmpty(tagList)) {
                            PickRoomTypePopup.build(context, tagList as List<RoomTagList>) { roomTag ->
                                //标签id 传递过去
                                RoomEntryActivity.start(context, roomTag.id)
                            }
                        } else {
                            ToastUtils.show("暂时不支持创建房间")
                        }
                    }
                } else {
                    ToastUtils.show(throwable.message.toString())
                }
            }
        }) {
            //请求自己直播间的信息
            val selfInfo = RoomRepository.getMeRoom()
            //进入当前用户的房间
            RoomEntryActivity.start(context, selfInfo.uid, selfInfo.roomId)
        }
    }

    /**
     * source and refValue are passed unchanged to roomValid.
     */
    fun entryRoom(context: Context?, roomId: Long, source: Int, refValue: Int) {
        if (context == null) return
        //在当前房间中
        RoomMiniManager.isMiniShowing.let {
            // Ids are compared as strings, so roomId 1001 matches a currentRoomId of "1001".
            if (it.get() && RoomManager.currentRoomId == roomId.toString()) {
                //显示房间中，并且点击的是当前房间，进入当前房间
                RoomActivity.start(context)
                return
            }
        }
        // Reached when no minimized room matched, including when the same room is current but not
        // showing.
        if (RoomManager.currentRoomId == roomId.toString()) {
            //不显示房间中，但是点击的是当前房间，直接提示
            ToastUtils.show("您已在此房中！")
        } else {
            //不在当前房间中
            scope.launch(CoroutineExceptionHandler { _, throwable ->
                if (throwable is ApiException) {
                    // On this path entry depends on roomCheckPassword instead of roomValid; if the
                    // check throws, its handler shows the message.
                    if (throwable.code == 130022) {
                        //需要房间密码
                        InputPasswordPopup.build(context, "请输入房间密码") { password ->
                            scope.launch(CoroutineExceptionHandler { _, t ->
                                ToastUtils.show(t.message.toString())
                            }) {
                                //房间验证密码
                                RoomRepository.roomCheckPassword(roomId, password)
                                // Falls back to 0L when the stored user has no id.
                                val userId = MMKVHelper.getUser().userId ?: 0L
                                //验证通过，准备进入房间
                                RoomEntryActivity.start(context, userId, roomId)
                            }
                        }
                    } else {
                        ToastUtils.show(throwable.message.toString())
                    }
                } else {
                    // Unlike entrySelfRoom, non-API failures here are also shown.
                    ToastUtils.show(throwable.message.toString())
                }
            }) {
                //校验房间是否可进入
                val result = RoomRepository.roomValid(roomId, source, refValue)
                // Only the exact string "true" proceeds; any other returned value ends the
                // coroutine without feedback.
                if (result == "true") {
                    val userId = MMKVHelper.getUser().userId ?: 0L
                    RoomEntryActivity.start(context, userId, roomId)
                }
            }
        }
    }
}
