/*
 * Describes one prize entry of a pack, as listed in PrizePackPushMsg.itemList; every field is
 * required and non-null.
 */
package com.zalronia.doudou.room.view.message.custom.bean

import java.io.Serializable

data class PrizePackItem (

        /** 宝箱id */
        val id: Int,
        /** 奖品id */
        val prizeId: Int,
        /** 奖品名称 */
        val prizeName: String,
        /** 赠送类型 */
        val prizeType: Int,
        /** 赠送数量 */
        val prizeCount: Int,
        /** 实物图片 */
        val prizeImgUrl: String
) : Serializable
