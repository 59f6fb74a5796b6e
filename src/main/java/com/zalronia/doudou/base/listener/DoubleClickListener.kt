/*
 * Drops clicks that come within MIN_CLICK_DELAY_TIME milliseconds of the last accepted click, and
 * runs the subclass's onRealClick only for accepted ones.
 */
package com.zalronia.doudou.base.listener

import android.view.View

/**
 * DoubleClickListener:屏蔽按钮快捷点击
 */
abstract class DoubleClickListener : View.OnClickListener {

    /**
     * 上一次点击时间
     */
    private var lastClickTime: Long = 0


    companion object {
        /**
         * 视图点击的最小间隔时间
         */
        const val MIN_CLICK_DELAY_TIME = 800
    }

    /**
     * 点击
     */
    abstract fun onRealClick()

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // The check is strictly greater, so a click exactly 800 ms later is still dropped. The
        // first click passes because lastClickTime starts at 0.
        val flag = (currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME
        if (flag) {
            lastClickTime = currentTime
            onRealClick()
        }
    }

}
