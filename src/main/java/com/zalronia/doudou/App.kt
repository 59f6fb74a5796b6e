package com.zalronia.doudou

import android.app.Application
import com.blankj.utilcode.util.Utils

/**
 * The app's Application: utilcode's helpers (SPUtils, ColorUtils, Utils.getApp ...) need it before the
 * splash screen runs.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
    }
}
