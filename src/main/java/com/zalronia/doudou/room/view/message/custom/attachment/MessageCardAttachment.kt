/*
 * Fixes the type codes to CUSTOM_SYSTEM and CUSTOM_MESSAGE_CARD, so instances need no arguments.
 * It carries a MessageUserBean payload, parsed with Gson and packed with fastjson.
 */
package com.zalronia.doudou.room.view.message.custom.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalronia.doudou.message.bean.MessageUserBean
import com.zalronia.doudou.room.view.message.custom.NewAttachment

/**
 * 用户主页留言-申请列表页聊天消息自定义卡片
 * NewAttachment.CUSTOM_SYSTEM,NewAttachment.CUSTOM_MESSAGE_CARD
 */
class MessageCardAttachment : NewAttachment(NewAttachment.CUSTOM_SYSTEM, NewAttachment.CUSTOM_MESSAGE_CARD) {
    /**
     * Set this before calling toJson, because packData serializes whatever value the field holds
     * at that moment.
     */
    var messageUserBean: MessageUserBean? = null

    override fun parseData(data: JSONObject?) {
        messageUserBean = Gson().fromJson(data.toString(), MessageUserBean::class.java)
    }

    override fun packData(): JSONObject {
        val json = JSONObject.parseObject(JSONObject.toJSONString(messageUserBean))
        return json
    }
}
