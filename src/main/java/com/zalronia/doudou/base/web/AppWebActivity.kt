package com.zalronia.doudou.base.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseActivity
import com.zalronia.doudou.base.event.WebEvent
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.databinding.ActivityWebBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *@Description: 网页: shows an H5 page with the JS bridge JSInterface (as window.android), with or
 * without the title bar.
 */
class AppWebActivity : BaseActivity<ActivityWebBinding>() {

    companion object {
        const val WEB_URL = "WEB_URL"
        const val WEB_SHOW_TITLE = "WEB_SHOW_TITLE"
        const val WEB_CACHE = "WEB_CACHE"
        const val JS_NAME = "android"

        /**
         * isShowTitle: show the title bar (the page's title); isCache: let the page use the cache.
         */
        fun openUrl(context: Context, url: String?, isShowTitle: Boolean = false, isCache: Boolean = false) {
            // A null or empty url returns without starting the page.
            if (url.isNullOrEmpty()) return
            val intent = Intent(context, AppWebActivity::class.java)
            intent.putExtra(WEB_URL, url)
            intent.putExtra(WEB_SHOW_TITLE, isShowTitle)
            intent.putExtra(WEB_CACHE, isCache)
            // Starting an activity from a non-activity context, such as the application, needs
            // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Opens url in the system browser.
         */
        fun openLocalBrowser(context: Context, url: String?) {
            if (url.isNullOrEmpty()) return
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // With no app to handle the link, startActivity throws ActivityNotFoundException; it
            // is caught here, so the call just does nothing.
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private var jsInterface: JSInterface? = null

    override fun getLayoutId(): Int = R.layout.activity_web

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initCreate() {
        // Registered before the page loads so results that arrive early still reach onWebEvent.
        // onDestroy unregisters it.
        EventBus.getDefault().register(this)
        val url = intent.getStringExtra(WEB_URL) ?: ""
        if (intent.getBooleanExtra(WEB_SHOW_TITLE, false)) {
            binding.webBar.visible()
        } else {
            binding.webBar.gone()
        }
        binding.webBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                onBackPressed()
            }
        })
        val webView = binding.webView
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // Without WEB_CACHE, every load goes to the network.
            cacheMode = if (intent.getBooleanExtra(WEB_CACHE, false)) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
        }
        // A plain WebViewClient keeps link clicks inside this WebView rather than handing them to
        // a browser.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                binding.webBar.setTitle(title ?: "")
            }
        }
        // Kept in a field so onWebEvent can call into the page. It is added before loadUrl so
        // window.android exists when the page's scripts run.
        jsInterface = JSInterface(this, webView, lifecycleScope).also {
            webView.addJavascriptInterface(it, JS_NAME)
        }
        webView.loadUrl(url)
    }

    /**
     * Hands bridge results (voice upload, face check) back to the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWebEvent(event: WebEvent) {
        when (event.type) {
            // Type 0 passes the status and then the data, and type 1 passes only the data. The
            // data is wrapped in single quotes so it reaches JS as a string literal. Other types
            // are ignored.
            0 -> jsInterface?.callJsInterface("faceLivenessResult", event.status, "'${event.data}'")
            1 -> jsInterface?.callJsInterface("recordSoundResult", "'${event.data}'")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first walks the page history and leaves the activity only when there is none.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Unregistered before the WebView is destroyed, so no event reaches a destroyed page.
        EventBus.getDefault().unregister(this)
        binding.webView.destroy()
        super.onDestroy()
    }
}
