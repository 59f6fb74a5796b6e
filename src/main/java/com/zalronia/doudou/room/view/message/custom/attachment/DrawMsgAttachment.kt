/*
 * Holds a PushPrizeMessage payload that parseData fills from received JSON and that packData
 * returns for the base toJson.
 */
package com.zalronia.doudou.room.view.message.custom.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalronia.doudou.room.view.message.custom.NewAttachment
import com.zalronia.doudou.room.view.message.custom.bean.PushPrizeMessage

/**
 * 抽奖滚屏
 */
class DrawMsgAttachment(first: Int, second: Int) : NewAttachment(first, second) {
    var message: PushPrizeMessage? = null
    override fun parseData(data: JSONObject?) {
        // Parsing uses Gson while packing uses fastjson, so a field keeps its value across a round
        // trip only if both libraries map it to the same key.
        message = Gson().fromJson(data.toString(), PushPrizeMessage::class.java)
    }

    override fun packData(): JSONObject {
        val json = JSONObject.parseObject(JSONObject.toJSONString(message))
        return json
    }
}
