package com.zalronia.doudou.pay

import androidx.annotation.IntDef

/**
 * 支付方式: PayHelper.PAY_WX or PayHelper.PAY_ALI.
 */
@IntDef(0, 1)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class PayType
