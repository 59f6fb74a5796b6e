package com.zalronia.doudou.me.bean

/**
 * 微信支付下单结果: the fields WeChat's pay request takes, named as the server sends them.
 */
data class PayBean(
    val appid: String = "",
    val `package`: String = "",
    val sign: String = "",
    val partnerid: String = "",
    val prepayid: String = "",
    val noncestr: String = "",
    val timestamp: String = ""
)
