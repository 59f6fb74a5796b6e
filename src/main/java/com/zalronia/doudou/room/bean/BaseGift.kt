/*
 * A plain gift record in which every field is nullable and has a default; it is not Parcelable.
 */
package com.zalronia.doudou.room.bean

data class BaseGift(
    val animationUrl: String? = "",
    val currency: Int? = 0,
    val giftName: String? = "",
    val giftNum: Int? = 0,
    val giftType: Int? = 0,
    val heat: Int? = 0,
    val id: Int? = 0,
    val picUrl: String? = "",
    val price: Int? = 0
)
