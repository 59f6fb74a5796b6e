/*
 * Bottom sheet built from popup_more. Its report entry opens ReportActivity with the uid, nike and
 * avatar given at construction and then dismisses the sheet. The close view only dismisses.
 */
package com.zalronia.doudou.me.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.zalronia.doudou.R
import com.zalronia.doudou.base.ext.click
import com.zalronia.doudou.me.activity.ReportActivity

/**
 * 更多弹窗
 */
class MorePopup(context: Context, var uid: Long, var nike: String,var avatar: String) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_more
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.more_report).click {
            // The activity is started from the popup's own context before the sheet is dismissed.
            ReportActivity.start(context,uid,nike,avatar)
            dismiss()
        }
        findViewById<View>(R.id.photos_close).click {
            dismiss()
        }
    }

}
