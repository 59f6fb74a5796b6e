package com.zalronia.doudou.pay.wechat

import android.app.Activity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付: sends the server's prepay order to WeChat. The result comes back to the WeChat pay
 * callback activity; here the listener hears only of a request that could not be sent.
 */
class WxPay private constructor(private val builder: Builder) {

    companion object {
        const val CODE_NOT_SENT = -1
    }

    private fun pay() {
        // Passing true makes the SDK check the WeChat app's signature.
        val api = WXAPIFactory.createWXAPI(builder.activity, builder.appId, true)
        // The app id must be registered with WeChat before sendReq.
        api.registerApp(builder.appId)
        val req = PayReq().apply {
            appId = builder.appId
            partnerId = builder.partnerId
            prepayId = builder.prepayId
            packageValue = builder.packageValue
            nonceStr = builder.nonceStr
            timeStamp = builder.timeStamp
            sign = builder.sign
        }
        // If WeChat is not installed, sendReq is never tried. The listener hears of a failure only
        // here, as CODE_NOT_SENT; a sent request reports its result through the WeChat callback
        // activity.
        if (!api.isWXAppInstalled || !api.sendReq(req)) {
            builder.listener?.onWeChatPay(CODE_NOT_SENT, "未安装微信或支付请求发送失败")
        }
    }

    class Builder(val activity: Activity) {
        var appId: String = ""
        /**
         * These fields default to null and go into PayReq unchanged when never set.
         */
        var packageValue: String? = null
        var sign: String? = null
        var partnerId: String? = null
        var prepayId: String? = null
        var nonceStr: String? = null
        var timeStamp: String? = null
        var listener: OnWxPayListener? = null

        fun appId(appId: String) = apply { this.appId = appId }
        fun packageValue(value: String?) = apply { packageValue = value }
        fun sign(value: String?) = apply { sign = value }
        fun partnerId(value: String?) = apply { partnerId = value }
        fun prepayId(value: String?) = apply { prepayId = value }
        fun nonceStr(value: String?) = apply { nonceStr = value }
        fun timeStamp(value: String?) = apply { timeStamp = value }
        fun listener(listener: OnWxPayListener?) = apply { this.listener = listener }

        /**
         * build() sends the request immediately; each call sends a new one.
         */
        fun build(): WxPay = WxPay(this).also { it.pay() }
    }
}
