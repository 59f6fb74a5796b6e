package com.zalronia.doudou

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The app's Application: utilcode's helpers (SPUtils, ColorUtils, Utils.getApp ...) need it before the
 * splash screen runs.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Runs first so the utilcode helpers can reach the Application from anywhere.
        Utils.init(this)
        // the lists' pull-to-refresh and load-more need a header and a footer
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        // These defaults only affect refresh layouts created after this call.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }
}
