/*
 * An open, mutable base class for banners, which GiftBanner extends. Every field starts at zero,
 * an empty string or null, so any value a caller never sets keeps that default.
 */
package com.zalronia.doudou.room.view.message.custom.bean

import java.io.Serializable

open class FullServiceBanner : Serializable {

    var id = 0
    var imgUrl = ""

    /**
     * 飘屏时长
     */
    var duration = 0

    /**
     * 文字滚动速度
     */
    var textScrollTime = 0

    /**
     * 动画地址
     */
    var animationUrl = ""

    /**
     * 备注
     */
    var remark = ""

    /**
     * 文本内容
     */
    var textContent = ""

    /**
     * 引用类型
     */
    var referenceType = 0

    /**
     * 类型的引用值
     */
    var referenceValue = 0

    /**
     * 额外配置
     */
    var additionalConfig:CustomConfig? = null

}
