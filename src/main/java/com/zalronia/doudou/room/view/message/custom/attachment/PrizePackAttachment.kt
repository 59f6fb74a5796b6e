/*
 * Carries a PrizePackPushMsg payload for the NewAttachment base, which reads it through packData
 * and fills it through parseData.
 */
package com.zalronia.doudou.room.view.message.custom.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalronia.doudou.room.view.message.custom.NewAttachment
import com.zalronia.doudou.room.view.message.custom.bean.PrizePackPushMsg

/**
 * 宝箱消息
 */
class PrizePackAttachment(first: Int, second: Int) : NewAttachment(first, second) {
    var prizePackPushMsg: PrizePackPushMsg? = null

    override fun parseData(data: JSONObject?) {
        prizePackPushMsg = Gson().fromJson(data.toString(), PrizePackPushMsg::class.java)
    }

    /**
     * fastjson writes the payload to text and parses it again, handing toJson a JSONObject
     * separate from the bean.
     */
    override fun packData(): JSONObject {
        val json = JSONObject.parseObject(JSONObject.toJSONString(prizePackPushMsg))
        return json
    }
}
