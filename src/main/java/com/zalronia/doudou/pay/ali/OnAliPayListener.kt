/*
 * Delivers an Alipay payment outcome as status, JSON payload and description.
 */
package com.zalronia.doudou.pay.ali

interface OnAliPayListener {

    /**
     * 支付结果
     */
    fun onAliPay(status: String, json: String, description: String)
}
