/*
 * Lets other modules open the teenager-mode screens by forwarding each call to the matching
 * Activity's start helper.
 */
package com.zalronia.doudou.teenagers.provider

import android.content.Context
import com.zalronia.doudou.teenagers.activity.TeenagersMainActivity
import com.zalronia.doudou.teenagers.activity.TeenagersSetActivity

// 对外提供Activity接口
object TeenagersModuleProvider {

    fun startTeenagersSet(context: Context) {
        TeenagersSetActivity.start(context)
    }

    /**
     * index defaults to 0 but may be null, and is passed on unchanged.
     */
    fun startTeenagersMain(context: Context, index: Int? = 0) {
        TeenagersMainActivity.start(context, index)
    }
}
