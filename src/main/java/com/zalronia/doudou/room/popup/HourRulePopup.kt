package com.zalronia.doudou.room.popup

import android.content.Context
import android.webkit.WebView
import android.widget.ImageView

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.zalronia.doudou.R

/**
 * 小时榜规则: shows the rule page at url in a bottom sheet.
 */
class HourRulePopup(context: Context, private val url: String) : BottomPopupView(context) {

    companion object {
        fun build(context: Context, url: String) {
            // A new popup is built per call, and destroy-on-dismiss frees it after closing instead
            // of keeping it cached.
            XPopup
                .Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(HourRulePopup(context, url)).show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_hour_rule

    override fun onCreate() {
        super.onCreate()
        // The page loads once, when the popup is first created.
        findViewById<WebView>(R.id.rule_wv).loadUrl(url)
        findViewById<ImageView>(R.id.rule_close).setOnClickListener {
            dismiss()
        }
    }
}
