/*
 * Carries a SendInteractionResp payload under the type codes given at construction, parsed with
 * Gson and packed with fastjson.
 */
package com.zalronia.doudou.room.view.message.custom.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalronia.doudou.room.view.message.custom.NewAttachment
import com.zalronia.doudou.room.view.message.custom.bean.SendInteractionResp

/**
 * 互动礼物
 */
class GiftInteractionAttachment(first: Int, second: Int) : NewAttachment(first, second) {
    var interactionGift: SendInteractionResp? = null
    override fun parseData(data: JSONObject?) {
        interactionGift = Gson().fromJson(data.toString(), SendInteractionResp::class.java)
    }

    /**
     * Converting to a string and back yields a JSONObject built from the field's value at the
     * moment toJson runs.
     */
    override fun packData(): JSONObject {
        val json = JSONObject.parseObject(JSONObject.toJSONString(interactionGift))
        return json
    }
}
