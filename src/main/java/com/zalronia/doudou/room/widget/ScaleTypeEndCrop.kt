/*
 * Sizes an animation view by scaling the video by one screen-wide factor. It right-aligns the view
 * and vertically centers it on the layout or on centerTop.
 */
package com.zalronia.doudou.room.widget

import android.view.Gravity
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.tencent.qgame.animplayer.util.IScaleType
import kotlin.ranges.coerceAtLeast

class ScaleTypeEndCrop : IScaleType {
    /**
     * 屏幕尺寸相对设计尺寸（750x1488）的缩放比例，用于校对在不同分辨率屏幕上实际播放的动效大小
     */
    private var screenWidth = ScreenUtils.getScreenWidth()
    private var screenHeight = ScreenUtils.getScreenHeight()
    /**
     * The larger ratio wins, so the video covers the screen: 1080x2340 gives max(1.44, 1.573) =
     * 1.573, and a 750x1488 video becomes about 1179x2340.
     */
    private var scale = (screenWidth.toDouble() / 750f).coerceAtLeast(screenHeight.toDouble() / 1488)
    private var realWidth = 0
    private var realHeight = 0
    var centerTop = 0
    override fun getLayoutParam(
        layoutWidth: Int,
        layoutHeight: Int,
        videoWidth: Int,
        videoHeight: Int,
        layoutParams: FrameLayout.LayoutParams
    ): FrameLayout.LayoutParams {
        realWidth = (videoWidth * scale).toInt()
        realHeight = (videoHeight * scale).toInt()
        // A positive centerTop centers the video on that y; negative margins crop the top edge.
        if (centerTop > 0) {
            layoutParams.topMargin = centerTop - (realHeight / 2)
        } else {
            layoutParams.topMargin = (layoutHeight - realHeight) / 2
        }
        layoutParams.width = realWidth
        layoutParams.height = realHeight
        // The right edge stays aligned with the layout, and extra width is cut on the left.
        layoutParams.gravity = Gravity.END
        return layoutParams
    }

    /**
     * Zeros until getLayoutParam runs; after that, the last computed size.
     */
    override fun getRealSize(): Pair<Int, Int> = Pair(realWidth, realHeight)
}
