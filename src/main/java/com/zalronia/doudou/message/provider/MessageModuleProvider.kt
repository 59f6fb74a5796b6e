/*
 * Exposes the messaging module to other code through one stateless object. Each method forwards a
 * call to IMMessageHelper, MessageFragment or RoomMessageActivity and adds no logic of its own.
 */
package com.zalronia.doudou.message.provider

import android.content.Context

import androidx.fragment.app.Fragment

import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.zalronia.doudou.message.activity.RoomMessageActivity
import com.zalronia.doudou.message.fragment.MessageFragment
import com.zalronia.doudou.message.im.IMMessageHelper

object MessageModuleProvider {

    /**
     * Builds a new MessageFragment on each call, so callers never share one instance.
     */
    fun getFragment(): Fragment {
        return MessageFragment()
    }

    /**
     * 发送消息
     *
     * targetId:唯一标识
     */
    fun sendTextMessage(targetId: String, message: String, block: (isSuccess: Boolean, code: String) -> Unit) {
        // The callback is passed through unchanged, so IMMessageHelper supplies the success flag
        // and code.
        IMMessageHelper.sendTextMessage(targetId, message, block)
    }

    /**
     * 打开聊天
     */
    fun toPrivateChat(context: Context, userInfo: UserInfo) {
        IMMessageHelper.toPrivateChat(context, userInfo)
    }

    fun initChatSDK(context: Context) {
        IMMessageHelper.init(context)
    }

    fun startMessage(context: Context) {
        RoomMessageActivity.start(context)
    }
}
