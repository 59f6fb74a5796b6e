/*
 * Holds the integer codes that identify each kind of room, from bidding and chat rooms to KTV and
 * live video, as compile-time constants.
 */
package com.zalronia.doudou.main.bean

/**
 * Codes are plain Ints, so nothing checks that a value passed around is one of them, and the
 * numbering skips 8, 9 and 11.
 */
object RoomType {
    /**
     * 竞拍
     */
    const val BID = 1

    /**
     * 畅聊
     */
    const val CHAT = 2

    /**
     * 派对
     */
    const val PARTY = 3

    /**
     * 几人约会
     */
    const val DATING = 4

    /**
     * fm
     */
    const val FM = 5

    /**
     * 游戏
     */
    const val GAME = 6

    /**
     * 电影
     */
    const val FILM = 7

    /**
     * pk
     */
    const val PK = 10

    /**
     * 跨房PK
     */
    const val CROSS_ROOM_PK = 13

    const val LOVE = 12

    /**
     * 直播房
     */
    const val LIVE_VIDEO = 14

    /**
     * 4人约会
     */
    const val FOUR_DATING = 15

    /**
     * 旧版本ktv房间类型，目前作为新版ktv的兼容字段使用
     */
    const val OLD_KTV = 16

    /**
     * 连麦房
     */
    const val MATCH = 17

    /**
     * 非陪伴类游戏房(如骰子, 汉语成语等)
     */
    const val SUD_GAME = 18

    /**
     * 几人练歌房（支持K歌、PK、游戏）
     */
    const val KTV = 19
}
