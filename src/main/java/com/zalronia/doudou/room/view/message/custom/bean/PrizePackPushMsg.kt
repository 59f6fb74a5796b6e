/*
 * Describes a pushed pack with its name, picture and type, plus its prizes in itemList, whose
 * elements are also Serializable.
 */
package com.zalronia.doudou.room.view.message.custom.bean

import java.io.Serializable

data class PrizePackPushMsg(

        /** 宝箱id */
        val id: Int,
        /** 宝箱名称 */
        val name: String,
        /** 宝箱图片 */
        val pic: String,
        /** 宝箱类型 */
        val type: Int,
        /** 荣誉勋章弹幕 */
        val remark: String,
        val itemList: List<PrizePackItem>
) : Serializable
