package com.zalronia.doudou.base.util

import android.app.Activity
import android.view.View

object StatusBarUtil {

    /**
     * dark true: dark status bar icons on a light bar; false: light icons.
     */
    fun setAndroidNativeLightStatusBar(activity: Activity, dark: Boolean) {
        val decor = activity.window.decorView
        // Only the light-status-bar flag changes; other system UI flags on the decor view are
        // kept.
        @Suppress("DEPRECATION")
        decor.systemUiVisibility = if (dark) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
