package com.zalronia.doudou.me.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 数据余额
 *
 * @property id 用户id
 * @property goldNum 钻石
 * @property diamondNum 绿钻
 * @property gemNum 蓝钻
 * @property redDiamond 红钻
 * @property integral 积分
 * @property chargeFlag 1首充，0--不是首充
 */
@Parcelize
data class BalanceBean(
    val id: Long? = 0,
    var goldNum: Double? = 0.0,
    val diamondNum: Double? = 0.0,
    val gemNum: Double? = 0.0,
    val redDiamond: Double? = 0.0,
    val integral: Int? = 0,
    val chargeFlag: Boolean = false
) : Parcelable
