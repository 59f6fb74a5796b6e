/*
 * Opens the main screen through MainActivity, passing on the ad-click flag (default false).
 */
package com.zalronia.doudou.provider

import android.content.Context
import com.zalronia.doudou.activity.MainActivity

object MainModuleProvider {


    fun startAppMain(context: Context, clickAd: Boolean = false) {
        MainActivity.start(context, clickAd)
    }
}
