/*
 * Wraps a RoomCleanScreen payload for the NewAttachment base and keeps the type codes given at
 * construction.
 */
package com.zalronia.doudou.room.view.message.custom.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalronia.doudou.room.view.message.custom.NewAttachment
import com.zalronia.doudou.room.view.message.custom.bean.RoomCleanScreen

/**
 * 房间清屏消息
 */
class RoomCleanScreenAttachment(first: Int, second: Int) : NewAttachment(first, second) {
    var cleanScreen: RoomCleanScreen? = null
    /**
     * Any exception from Gson goes up to the base fromJson, which prints it and leaves cleanScreen
     * as it was.
     */
    override fun parseData(data: JSONObject?) {
        cleanScreen = Gson().fromJson(data.toString(), RoomCleanScreen::class.java)
    }

    override fun packData(): JSONObject {
        val json = JSONObject.parseObject(JSONObject.toJSONString(cleanScreen))
        return json
    }
}
