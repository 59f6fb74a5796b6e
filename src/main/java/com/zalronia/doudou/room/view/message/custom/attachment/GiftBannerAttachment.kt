/*
 * Holds a GiftBanner payload, which the NewAttachment base reads and writes through parseData and
 * packData.
 */
package com.zalronia.doudou.room.view.message.custom.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalronia.doudou.room.view.message.custom.NewAttachment
import com.zalronia.doudou.room.view.message.custom.bean.GiftBanner

/**
 * 礼物横幅消息
 */
class GiftBannerAttachment(first: Int, second: Int) : NewAttachment(first, second) {
    var banner: GiftBanner? = null
    /**
     * Replaces any earlier banner. If Gson throws, the base fromJson catches the exception and the
     * earlier value stays.
     */
    override fun parseData(data: JSONObject?) {
        banner = Gson().fromJson(data.toString(), GiftBanner::class.java)
    }

    override fun packData(): JSONObject {
        val json = JSONObject.parseObject(JSONObject.toJSONString(banner))
        return json
    }
}
