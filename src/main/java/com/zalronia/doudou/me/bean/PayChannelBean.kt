package com.zalronia.doudou.me.bean

/**
 * 支付渠道: name is shown in the picker; type 1 is Alipay and 2 WeChat Pay; channel and id go
 * back to the server with the order.
 */
data class PayChannelBean(
    val id: Long = 0L,
    val name: String = "",
    val type: Int = 0,
    val channel: String = ""
)
