/*
 * Serves as the base for custom message attachments, which pair two integer type codes with a
 * typed payload that subclasses supply. toJson hands first, second and the result of packData to
 * NewAttachParser to build the message string. fromJson passes an incoming object to parseData,
 * which subclasses override to fill their own field; it never sets first or second. The companion
 * lists the code values: MessageCardAttachment, for one, uses CUSTOM_SYSTEM as first and
 * CUSTOM_MESSAGE_CARD as second.
 */
package com.zalronia.doudou.room.view.message.custom

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

open class NewAttachment(
    var first: Int? = null,
    var second: Int? = null,
    var data: JSONObject? = null
) : MsgAttachment {

    /**
     * The send flag does not change the result, and without a packData override the payload passed
     * to the parser is null.
     */
    override fun toJson(send: Boolean): String {
        return NewAttachParser().packData(first, second, packData())
    }

    /**
     * Null input leaves the object untouched. Any exception from parseData is printed instead of
     * thrown, so a bad payload leaves the field with its earlier value.
     */
    fun fromJson(data: JSONObject?) {
        try {
            data?.let {
                parseData(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Always returns null, and it is not open, so subclasses cannot replace it.
     */
    protected fun packArray(): JSONArray? {
        return null
    }

    protected open fun packData(): JSONObject? {
        return null
    }

    /**
     * The default does nothing, so a plain NewAttachment keeps no payload from fromJson.
     */
    protected open fun parseData(data: JSONObject?) {
        //to override
    }

    companion object {

        const val MESSAGE = 110

        const val ROOM = 130
        const val RANK = 140

        const val DRAW = 200
        const val GIFT = 120
        const val LEVEL_UP = 150
        const val PACK_PUSH = 160
        const val SECURITY_MODE = 170
        const val USER_PURSE = 180
        const val SYS_MSG = 190

        const val CUSTOM_SYSTEM = 9999

        /**
         * ROOM
         */
        const val ROOM_HOUR_RANK_CHANGE = 1401//榜单变更
        const val BANNER_HOUR_MSG = 1402//小时榜上线通知


        const val ADD_MANAGER = 1301
        const val DELETE_MANAGER = 1302
        const val ADD_MUTE_USER = 1303
        const val DELETE_MUTE_USER = 1304
        const val ADD_BLOCK = 1305
        const val ADD_ROOM_BLOCK = 1306
        const val ROOM_HEAT_RENEW = 1307 //人气值更新
        const val SKIP_ROOM = 1308//跳转房间
        const val ROOM_PUBLIC_SCREEN = 1309//大屏消息
        const val ROOM_CLEAN_SCREEN = 13010 // 清屏消息



        /**
         * GIFT
         */
        const val INTERACTION = 1201 // 发送互动
        const val SEND_ALL_BACK_PACK_GIFT = 1202 // 所有背包礼物
        const val SEND_SINGLE_GIFT = 1203 // 背包单个礼物
        const val SEND_BANNER_GIFT = 1204 // 礼物横幅通知
        const val GIFT_SECRETARY_MSG = 1205 // 礼物小秘书消息 1205

        /**
         * level
         */
        const val USER_LEVEL_UP = 1501 // 用户升级消息

        /**
         * security
         */
        const val OPEN_SECURITY_MODE = 1701//天窗开启
        const val CLOSE_SECURITY_MODE = 1702//天窗关闭

        /**
         * system msg
         */
        const val MODIFY_USER_PURSE = 1801

        const val PRIZE_PACK_PUSH = 1601 // 宝箱中奖

        const val CUSTOM_ROOM_SYSTEM = 9600
        const val CUSTOM_ROOM_OPEN_SCREEN = 9601//开播
        const val CUSTOM_ROOM_CLOSE_SCREEN = 9602//下播

        /**
         * 抽奖
         */
        const val DRAW_SCREEN_MSG = 2001 // 抽奖滚屏消息
        const val DRAW_ASSISTANT_MSG = 2002 // 抽奖小助手消息
        const val DRAW_BANNER_MSG = 2003 // 抽奖横幅通知

        /**
         * 上下麦换头像
         */
        const val CONTENT_MSG = 1901 // 上下麦消息
        /**
         * 图片
         */
        const val IMAGE_MSG = 1902
        /**
         * 图片和文字
         */
        const val IMAGE_TEXT_MSG = 1903
        /**
         * 用户主页留言卡片
         */
        const val CUSTOM_MESSAGE_CARD = 9801
    }
}
