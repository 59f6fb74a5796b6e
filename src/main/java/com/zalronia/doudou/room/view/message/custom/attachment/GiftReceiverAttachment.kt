/*
 * Carries a GiftReceiverMessage payload. The NewAttachment base calls parseData when a message is
 * received and packData when it builds the JSON string.
 */
package com.zalronia.doudou.room.view.message.custom.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalronia.doudou.room.view.message.custom.NewAttachment
import com.zalronia.doudou.room.view.message.custom.bean.GiftReceiverMessage

/**
 * 礼物接收通知
 */
class GiftReceiverAttachment(first: Int, second: Int) : NewAttachment(first, second) {
    var giftReceiverMessage: GiftReceiverMessage? = null
    /**
     * Gson builds a new GiftReceiverMessage from the object's text, so later changes to the
     * JSONObject do not reach this field.
     */
    override fun parseData(data: JSONObject?) {
        giftReceiverMessage = Gson().fromJson(data.toString(), GiftReceiverMessage::class.java)
    }

    override fun packData(): JSONObject {
        val json = JSONObject.parseObject(JSONObject.toJSONString(giftReceiverMessage))
        return json
    }
}
