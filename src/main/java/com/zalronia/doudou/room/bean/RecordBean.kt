/*
 * Holds one immutable prize record: prize identity, level, type, values, creation time and owner
 * uid.
 */
package com.zalronia.doudou.room.bean

/**
 * Every field has a default, so it can be built with no arguments.
 */
data class RecordBean(
    val id: Long? = 0,
    val prizeImgUrl: String = "",
    val prizePoolType: Int? = 0,
    val prizeId: Long? = 0,
    val prizeLevel: Int? = 0,
    val prizeType: Int? = 0,
    val platformValue: Int? = 0,
    val actualValue: Int? = 0,
    val createTime: Long = 0,
    val boxType: Int? = 0,
    val uid: Long? = 0,
    val prizeName: String? = "",
    val prizeNum: Int = 0,
    val userGeneralDTO: UserGeneral? = null

)
