package com.zalronia.doudou.pay.wechat

/**
 * Callback for a WeChat Pay result, given as a code and a message.
 */
interface OnWxPayListener {

    /**
     * 微信支付结果回调
     *
     * @param code  支付结果码
     * @param msg  message
     */

    fun onWeChatPay(code: Int, msg: String)

}
