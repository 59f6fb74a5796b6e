/*
 * Wraps a RoomPublicScreen payload for the NewAttachment base, parsed with Gson and packed with
 * fastjson.
 */
package com.zalronia.doudou.room.view.message.custom.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalronia.doudou.room.view.message.custom.NewAttachment
import com.zalronia.doudou.room.view.message.custom.bean.RoomPublicScreen

/**
 * 房间大屏消息
 */
class RoomPublicScreenAttachment(first: Int, second: Int) : NewAttachment(first, second) {
    var publicScreen: RoomPublicScreen? = null
    override fun parseData(data: JSONObject?) {
        // A field keeps its value across parse and pack only if Gson and fastjson map it to the
        // same JSON key.
        publicScreen = Gson().fromJson(data.toString(), RoomPublicScreen::class.java)
    }

    override fun packData(): JSONObject {
        val json = JSONObject.parseObject(JSONObject.toJSONString(publicScreen))
        return json
    }
}
