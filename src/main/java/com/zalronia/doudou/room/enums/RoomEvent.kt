/*
 * Defines the closed set of room events, each subclass carrying the payload for one kind of
 * update. The payloads cover chat-room messages, heat, screen clearing, member entry, mic seat
 * changes, kicks, member queries, gifts, level-ups, prize packs, banners and user cards. Because
 * the class is sealed, a `when` over RoomEvent can be exhaustive, and an exhaustive `when` used as
 * an expression must handle any new subclass. RoomInitEvent and RoomInfoChangeEvent are singleton
 * objects with no payload, so receivers match them by identity. KickRoomEvent carries an untyped
 * map, which leaves receivers to know its keys and cast its values, and MicChangeEvent carries
 * only a seat position.
 */
package com.zalronia.doudou.room.enums

import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.zalronia.doudou.message.bean.MessageUserBean
import com.zalronia.doudou.room.bean.RoomCarIn
import com.zalronia.doudou.room.view.message.custom.bean.GiftBanner
import com.zalronia.doudou.room.view.message.custom.bean.GiftReceiverMessage
import com.zalronia.doudou.room.view.message.custom.bean.LevelUpMsg
import com.zalronia.doudou.room.view.message.custom.bean.PrizePackPushMsg
import com.zalronia.doudou.room.view.message.custom.bean.RoomCleanScreen
import com.zalronia.doudou.room.view.message.custom.bean.RoomHeat
import com.zalronia.doudou.room.view.message.custom.bean.SendInteractionResp

sealed class RoomEvent {
    //房间初始化轮询数据
    object RoomInitEvent : RoomEvent()

    //房间名、简介、密码、置顶 修改
    object RoomInfoChangeEvent : RoomEvent()

    //房间热度变化
    class RoomHeatChangeEvent(val roomHeat: RoomHeat) : RoomEvent()

    //房间公屏消息
    class RoomPublicScreenEvent(val message: ChatRoomMessage) : RoomEvent()

    //房间公屏清屏
    class RoomCleanPublicScreenEvent(val cleanScreen: RoomCleanScreen) : RoomEvent()

    //房间成员上车
    class MemberInEvent(val roomCarIn: RoomCarIn) : RoomEvent()

    //麦位事件
    class MicChangeEvent(val position:Int) : RoomEvent()

    //房间事件-踢人
    class KickRoomEvent(val map:Map<String,Any>) : RoomEvent()

    //房间事件-用户详情
    class RoomUserListEvent(val type: MemberQueryType) : RoomEvent()

    //礼物事件-打赏
    class GiftEvent(val singleGift: GiftReceiverMessage) : RoomEvent()

    //礼物事件-互动
    class GiftInteractionEvent(val interaction: SendInteractionResp) : RoomEvent()

    //礼物事件-等级提升
    class LevelUpEvent(val levelUp: LevelUpMsg) : RoomEvent()

    //惊喜礼包
    class PrizePackEvent(val prizePack: PrizePackPushMsg) : RoomEvent()
    //跑马灯
    class GiftBannerEvent(val giftBannerMsg: GiftBanner) : RoomEvent()

    //展示用户信息卡片
    class MessageCardEvent(val messageUserBean: MessageUserBean) : RoomEvent()
}
