/*
 * Wraps an ImgTxtMsg payload, which the base fromJson fills through parseData and the base toJson
 * reads through packData.
 */
package com.zalronia.doudou.room.view.message.custom.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalronia.doudou.room.view.message.custom.NewAttachment
import com.zalronia.doudou.room.view.message.custom.bean.ImgTxtMsg

/**
 * 图片和文字消息
 */
class ImgTxtMsgAttachment(first: Int, second: Int) : NewAttachment(first, second) {
    var imgTxtMsg: ImgTxtMsg? = null
    /**
     * Gson reads the JSONObject's text, so each call gives the field a newly built object.
     */
    override fun parseData(data: JSONObject?) {
        imgTxtMsg = Gson().fromJson(data.toString(), ImgTxtMsg::class.java)
    }

    override fun packData(): JSONObject {
        val json = JSONObject.parseObject(JSONObject.toJSONString(imgTxtMsg))
        return json
    }
}
