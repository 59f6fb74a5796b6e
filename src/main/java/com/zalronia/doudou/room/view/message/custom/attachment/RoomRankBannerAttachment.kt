/*
 * Carries a room rank banner inside a custom message attachment. parseData builds banner from
 * incoming JSON with Gson, and packData turns it back into a fastjson object.
 */
package com.zalronia.doudou.room.view.message.custom.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalronia.doudou.room.view.message.custom.NewAttachment
import com.zalronia.doudou.room.view.message.custom.bean.RoomRankBanner

class RoomRankBannerAttachment(first: Int, second: Int) : NewAttachment(first, second) {
    var banner: RoomRankBanner? = null

    override fun parseData(data: JSONObject?) {
        // Each call replaces banner, and a null data becomes the text null, which leaves banner
        // null.
        banner = Gson().fromJson(data.toString(), RoomRankBanner::class.java)
    }

    override fun packData(): JSONObject {
        val obj = JSONObject.parseObject(JSONObject.toJSONString(banner))
        return obj
    }
}
