/*
 * Carries a GiftPrivateChatMsg payload, which the NewAttachment base fills from received JSON and
 * packs back out in toJson.
 */
package com.zalronia.doudou.room.view.message.custom.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalronia.doudou.room.view.message.custom.NewAttachment
import com.zalronia.doudou.room.view.message.custom.bean.GiftPrivateChatMsg

/**
 * 礼物小秘书消息
 */
class GiftSecretaryMsgAttachment(first: Int, second: Int) : NewAttachment(first, second) {
    var giftPrivateChatMsg: GiftPrivateChatMsg? = null
    /**
     * Reached only with a non-null object, because the base fromJson skips null input; parse
     * failures are caught and printed there.
     */
    override fun parseData(data: JSONObject?) {
        giftPrivateChatMsg = Gson().fromJson(data.toString(), GiftPrivateChatMsg::class.java)
    }

    override fun packData(): JSONObject {
        val json = JSONObject.parseObject(JSONObject.toJSONString(giftPrivateChatMsg))
        return json
    }
}
