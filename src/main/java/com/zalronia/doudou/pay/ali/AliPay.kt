package com.zalronia.doudou.pay.ali

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ThreadUtils

/**
 * 支付宝支付: pays the server-signed order string with PayTask off the main thread and reports
 * resultStatus ("9000" paid), the result JSON and the memo on the main thread.
 */
class AliPay private constructor(private val builder: Builder) {

    private fun pay() {
        // payV2 blocks until the user leaves Alipay, so it has to run off the main thread.
        Thread {
            val result: Map<String, String> = PayTask(builder.activity).payV2(builder.orderInfo, true)
            // A missing key becomes an empty string, so the listener never receives null.
            val status = result["resultStatus"] ?: ""
            val json = result["result"] ?: ""
            val memo = result["memo"] ?: ""
            // The listener is called back on the main thread, so it may touch views.
            ThreadUtils.runOnUiThread { builder.listener?.onAliPay(status, json, memo) }
        }.start()
    }

    class Builder(val activity: Activity) {
        var orderInfo: String = ""
        var listener: OnAliPayListener? = null

        fun orderInfo(orderInfo: String) = apply { this.orderInfo = orderInfo }
        fun listener(listener: OnAliPayListener?) = apply { this.listener = listener }

        /**
         * build() starts the payment at once; there is no separate pay call.
         */
        fun build(): AliPay = AliPay(this).also { it.pay() }
    }
}
