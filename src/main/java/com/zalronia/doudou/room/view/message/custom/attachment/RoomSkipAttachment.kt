/*
 * Wraps a room skip bean in a custom attachment. parseData reads it from JSON with Gson, and
 * packData writes it back out with fastjson.
 */
package com.zalronia.doudou.room.view.message.custom.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalronia.doudou.room.view.message.custom.NewAttachment
import com.zalronia.doudou.room.view.message.custom.bean.RoomSkipBean

class RoomSkipAttachment(first: Int, second: Int) : NewAttachment(first, second) {
    var roomSkipBean:RoomSkipBean? = null

    override fun parseData(data: JSONObject?){
        // Each call replaces roomSkipBean with a fresh object built from the JSON text of data.
        roomSkipBean = Gson().fromJson(data.toString(), RoomSkipBean::class.java)
    }

    override fun packData(): JSONObject {
        val obj = JSONObject.parseObject(JSONObject.toJSONString(roomSkipBean))
        return obj
    }
}
