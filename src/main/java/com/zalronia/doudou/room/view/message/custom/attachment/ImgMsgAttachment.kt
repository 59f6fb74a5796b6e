/*
 * Wraps an ImgMsg payload for the NewAttachment base, which supplies the type codes and calls
 * these two overrides.
 */
package com.zalronia.doudou.room.view.message.custom.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalronia.doudou.room.view.message.custom.NewAttachment
import com.zalronia.doudou.room.view.message.custom.bean.ImgMsg

/**
 * 图片消息
 */
class ImgMsgAttachment(first: Int, second: Int) : NewAttachment(first, second) {
    var imgMsg: ImgMsg? = null
    override fun parseData(data: JSONObject?) {
        imgMsg = Gson().fromJson(data.toString(), ImgMsg::class.java)
    }

    /**
     * Turns the current imgMsg into fastjson text and then into a JSONObject for the base toJson.
     */
    override fun packData(): JSONObject {
        val json = JSONObject.parseObject(JSONObject.toJSONString(imgMsg))
        return json
    }
}
