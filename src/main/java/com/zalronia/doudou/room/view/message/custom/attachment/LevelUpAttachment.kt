/*
 * Holds a LevelUpMsg payload under the type codes passed to the constructor, converted by Gson
 * when parsing and by fastjson when packing.
 */
package com.zalronia.doudou.room.view.message.custom.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalronia.doudou.room.view.message.custom.NewAttachment
import com.zalronia.doudou.room.view.message.custom.bean.LevelUpMsg

/**
 * 等级提升消息
 */
class LevelUpAttachment(first: Int, second: Int) : NewAttachment(first, second) {
    /**
     * Stays null until parseData succeeds or a caller sets it before toJson.
     */
    var levelUpMsg: LevelUpMsg? = null
    override fun parseData(data: JSONObject?) {
        levelUpMsg = Gson().fromJson(data.toString(), LevelUpMsg::class.java)
    }

    override fun packData(): JSONObject {
        val json = JSONObject.parseObject(JSONObject.toJSONString(levelUpMsg))
        return json
    }
}
