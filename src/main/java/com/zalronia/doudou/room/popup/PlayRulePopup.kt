package com.zalronia.doudou.room.popup

import android.content.Context
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.zalronia.doudou.R

/**
 * 玩法说明: type 0 幸运值说明, 1 彩蛋说明; shows the page at url in a bottom sheet.
 */
class PlayRulePopup(context: Context, private val type: Int, private val url: String) : BottomPopupView(context) {

    companion object {
        fun build(context: Context, type: Int, url: String) {
            // Each call builds a new popup that is destroyed on dismiss, so the page and title are
            // set afresh each time.
            XPopup
                .Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(PlayRulePopup(context, type, url)).show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_play_rule

    override fun onCreate() {
        super.onCreate()
        // Only type 0 is treated specially; any other value shows the 彩蛋说明 title.
        findViewById<TextView>(R.id.rule_title).text = if (type == 0) "幸运值说明" else "彩蛋说明"
        findViewById<WebView>(R.id.rule_wv).loadUrl(url)
        findViewById<ImageView>(R.id.rule_close).setOnClickListener {
            dismiss()
        }
    }
}
