/*
 * Holds a RoomHeat payload, which the base fills from received JSON and turns back into JSON for
 * sending.
 */
package com.zalronia.doudou.room.view.message.custom.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalronia.doudou.room.view.message.custom.NewAttachment
import com.zalronia.doudou.room.view.message.custom.bean.RoomHeat

/**
 * 房间人气值
 */
class RoomHeatAttachment(first: Int, second: Int) : NewAttachment(first, second) {
    var roomHeat: RoomHeat? = null

    override fun parseData(data: JSONObject?) {
        // Gson maps the object's text onto a RoomHeat and replaces the previous value of roomHeat.
        roomHeat = Gson().fromJson(data.toString(), RoomHeat::class.java)
    }

    override fun packData(): JSONObject {
        val json = JSONObject.parseObject(JSONObject.toJSONString(roomHeat))
        return json
    }
}
