/*
 * Starts a WeChat or Alipay payment from one entry point. goPay chooses the provider from payType
 * and passes the matching fields and listener to WxPay.Builder or AliPay.Builder.
 */
package com.zalronia.doudou.pay

import android.app.Activity

import com.zalronia.doudou.pay.ali.AliPay
import com.zalronia.doudou.pay.ali.OnAliPayListener
import com.zalronia.doudou.pay.wechat.OnWxPayListener
import com.zalronia.doudou.pay.wechat.WxPay

object PayHelper {

    /**
     * goPay matches payType against these two values.
     */
    const val PAY_WX = 0

    const val PAY_ALI = 1

    fun goPay(
        @PayType
        payType: Int,
        activity: Activity,
        orderInfo: String? = "",
        aliListener: OnAliPayListener? = null,
        appId: String? = "",
        packageValue: String? = "",
        sign: String? = "",
        partnerId: String? = "",
        prepayId: String? = "",
        nonceStr: String? = "",
        timestamp: String? = "",
        wxListener: OnWxPayListener? = null,
    ){
         // A payType other than PAY_WX or PAY_ALI matches no branch, so nothing happens.
         when(payType){
             PAY_WX -> {
                 // A null or empty appId returns at once without starting a payment or notifying
                 // wxListener.
                 if (appId.isNullOrEmpty())return
                 WxPay.Builder(activity).appId(appId).packageValue(packageValue).sign(sign).partnerId(partnerId).prepayId(prepayId).nonceStr(nonceStr).timeStamp(timestamp).listener(wxListener).build()
             }
             PAY_ALI ->{
                 // A null or empty orderInfo likewise returns without calling aliListener.
                 if (orderInfo.isNullOrEmpty()) return
                 AliPay.Builder(activity).orderInfo(orderInfo).listener(aliListener).build()
             }
         }
    }
}
