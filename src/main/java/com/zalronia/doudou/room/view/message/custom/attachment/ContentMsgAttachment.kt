/*
 * Wraps a ContentMsg as the payload of a NewAttachment and keeps the two type codes it is
 * constructed with.
 */
package com.zalronia.doudou.room.view.message.custom.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalronia.doudou.room.view.message.custom.NewAttachment
import com.zalronia.doudou.room.view.message.custom.bean.ContentMsg

/**
 * 上下麦换头像
 */
class ContentMsgAttachment(first: Int, second: Int) : NewAttachment(first, second) {
    var contentMsg: ContentMsg? = null
    /**
     * The base fromJson calls this only with a non-null object, and it catches and prints any Gson
     * parse error thrown here.
     */
    override fun parseData(data: JSONObject?) {
        contentMsg = Gson().fromJson(data.toString(), ContentMsg::class.java)
    }

    override fun packData(): JSONObject {
        val json = JSONObject.parseObject(JSONObject.toJSONString(contentMsg))
        return json
    }
}
