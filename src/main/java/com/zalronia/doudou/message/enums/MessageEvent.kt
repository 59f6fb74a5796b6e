/*
 * Sealed set of message events, each carrying its own payload, so a when over MessageEvent can
 * cover all three cases without else.
 */
package com.zalronia.doudou.message.enums

import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.zalronia.doudou.message.bean.MessageUserBean

sealed class MessageEvent {
    class UserCardMessage(val data: MessageUserBean): MessageEvent()
    /**
     * Pairs account IDs with the callback that receives the matching UserInfo list.
     */
    class UserInfoList(val accountList: List<String>, val callback: FetchCallback<List<UserInfo>>): MessageEvent()
    class TestMessage(val text: String): MessageEvent()
}
