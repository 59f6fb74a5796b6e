/*
 * Wraps a PrizeBanner as the payload of a NewAttachment, which builds the message JSON from it
 * through packData.
 */
package com.zalronia.doudou.room.view.message.custom.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalronia.doudou.room.view.message.custom.NewAttachment
import com.zalronia.doudou.room.view.message.custom.bean.PrizeBanner

/**
 * 抽奖横幅
 */
class DrawBannerMsgAttachment(first: Int, second: Int) : NewAttachment(first, second) {
    var banner: PrizeBanner? = null
    override fun parseData(data: JSONObject?) {
        banner = Gson().fromJson(data.toString(), PrizeBanner::class.java)
    }

    override fun packData(): JSONObject {
        // Serializes the banner with fastjson and parses the text back, giving the base toJson the
        // JSONObject it passes to the parser.
        val json = JSONObject.parseObject(JSONObject.toJSONString(banner))
        return json
    }
}
