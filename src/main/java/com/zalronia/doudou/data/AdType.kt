/*
 * The two advertisement kinds, image and video, each tagged with a number.
 */
package com.zalronia.doudou.data

enum class AdType(type: Int) {
    /**
     * 图片广告
     */
    IMAGE(0),

    /**
     * 视频广告
     */
    VIDEO(1)
}
