/*
 * Turns the JSON text of a custom message into an attachment object. The integer pair first/second
 * picks a concrete attachment class, and the nested data object is then passed to that
 * attachment's fromJson. Some codes instead run a room action and yield no attachment, and an
 * unrecognised first code shows a toast. packData writes the same first/second/data shape, so it
 * is the encoding side of parse.
 */
package com.zalronia.doudou.room.view.message.custom

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.hjq.toast.ToastUtils
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser
import com.zalronia.doudou.room.manager.RoomManager
import com.zalronia.doudou.room.view.message.custom.attachment.ContentMsgAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.DrawBannerMsgAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.DrawMsgAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.GiftBannerAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.GiftInteractionAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.GiftReceiverAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.GiftSecretaryMsgAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.ImgMsgAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.ImgTxtMsgAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.LevelUpAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.MessageCardAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.PrizePackAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.RoomCleanScreenAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.RoomHeatAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.RoomPublicScreenAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.RoomRankBannerAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.RoomSkipAttachment

/**
 *  Description 自定义数据解析
 */
class NewAttachParser : MsgAttachmentParser {

    /**
     * Returns null when no class matches, when the code only triggers an action, or when parsing
     * throws before an attachment is built.
     */
    override fun parse(attach: String?): MsgAttachment? {
        var attachment: NewAttachment? = null
        try {
            val jsonObject = JSON.parseObject(attach)
            // getInteger gives null for a missing key; a null first matches no branch and lands in
            // the toast case.
            val first = jsonObject.getInteger("first")
            val second = jsonObject.getInteger("second")
            val data = jsonObject.getJSONObject("data")
            // Only first is checked for unknown values: a known first with an unmatched second
            // leaves attachment null and shows no toast.
            when (first) {

                120 -> {
                    when (second) {
                        1201 -> attachment = GiftInteractionAttachment(first, second)// 礼物互动
                        1203 -> attachment = GiftReceiverAttachment(first, second)// 礼物接收者
                        1204 -> attachment = GiftBannerAttachment(first, second)// 礼物横幅
                        1205 -> attachment = GiftSecretaryMsgAttachment(first, second)// 礼物小管家横幅
                    }
                }
                140 -> {
                    when (second) {
                        1402 -> attachment = RoomRankBannerAttachment(first, second)// 房间榜单横幅
                    }
                }

                // 房间公屏
                130 -> {
                    when (second) {
                        // 1301~1306 不生成附件
                        1301 -> Unit
                        1302 -> Unit
                        1303 -> Unit
                        1304 -> Unit
                        1305 -> Unit
                        1306 -> Unit
                        1307 -> attachment = RoomHeatAttachment(first, second)// 房间热度
                        1308 -> attachment = RoomSkipAttachment(first, second)// 房间跳转
                        1309 -> attachment = RoomPublicScreenAttachment(first, second)// 房间公屏信息
                        // 13010 is compared as the integer thirteen thousand ten, not as 1310.
                        13010 -> attachment = RoomCleanScreenAttachment(first, second)// 房间公屏清屏
                    }
                }
                190 -> {
                    when (second) {
                        1901 -> attachment = ContentMsgAttachment(first, second)// 内容消息
                        1902 -> attachment = ImgMsgAttachment(first, second)// 图片消息
                        1903 -> attachment = ImgTxtMsgAttachment(first, second)// 图文消息
                    }
                }
                160 -> {
                    when (second) {
                        1601 -> attachment = PrizePackAttachment(first, second)// 大礼包消息
                    }
                }
                // 用户等级提升消息
                150 -> {
                    when (second) {
                        1501 -> attachment = LevelUpAttachment(first, second)// 用户等级提升
                    }
                }
                // 绘画自定义
                200 -> {
                    when (second) {
                        // 2001 and 2002 build the same class; only the second value passed in
                        // tells them apart.
                        2001 -> attachment = DrawMsgAttachment(first, second)// 绘画消息
                        2002 -> attachment = DrawMsgAttachment(first, second)// 绘画消息
                        2003 -> attachment = DrawBannerMsgAttachment(first, second)// 绘画横幅
                    }
                }
                // 房间操作
                170 -> {
                    when (second) {
                        // A 1701 message makes the app leave the room while it is being parsed,
                        // and parse returns null for it.
                        1701 -> RoomManager.exitRoom()
                    }
                }
                180 -> {
                    when (second) {
                        1801 -> RoomManager.goneUserBag() // 隐藏用户背包
                    }
                }

                // 信息卡片
                9999 -> {
                    when (second) {
                        // The card attachment is built without first/second arguments, unlike the
                        // other branches that build attachments.
                        9801 -> attachment = MessageCardAttachment()// 信息卡片消息
                    }
                }
                else -> {
                    ToastUtils.show("未知MsgAttachment,请检查是否在CustomAttachParser中加入该消息的Parser方式!! " +
                                            "first= $first &&" +
                                            "second= $second  " +
                                            "data:$data")
                }
            }
            // fromJson runs only when both an attachment and a data object exist; for
            // {"first":120,"second":1204} with no data, a GiftBannerAttachment that fromJson never
            // filled is returned.
            attachment?.let { it1 -> data?.let { it2 -> it1.fromJson(it2) } }
        } catch (e: Exception) {
            // The exception is only printed, not rethrown; an attachment created before the
            // failure is still returned.
            e.printStackTrace()
        }
        return attachment
    }

    /**
     * For example packData(120, 1204, d) gives an object with first 120, second 1204 and data d;
     * with data null the data key is left out, which parse then reads as a null data object.
     */
    fun packData(first: Int? = 0, second: Int? = 0, data: JSONObject? = null): String {
        val jsonObject = JSONObject()
        jsonObject["first"] = first
        jsonObject["second"] = second
        data?.let {
            jsonObject["data"] = it
        }
        return jsonObject.toJSONString()
    }
}
