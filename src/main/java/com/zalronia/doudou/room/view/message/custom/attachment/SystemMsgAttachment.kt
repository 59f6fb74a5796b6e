/*
 * An attachment holding one system message text under the key msg, which parseData reads and
 * packData writes.
 */
package com.zalronia.doudou.room.view.message.custom.attachment

import com.alibaba.fastjson.JSONObject
import com.zalronia.doudou.room.view.message.custom.NewAttachment

class SystemMsgAttachment(first: Int, second: Int) : NewAttachment(first, second) {
    var msg:String? = null

    override fun parseData(data: JSONObject?) {
        // Null data or a missing key leaves msg null.
        msg = data?.getString("msg")
    }

    override fun packData(): JSONObject {
        val obj = JSONObject()
        obj.put("msg",msg)
        return obj
    }
}
