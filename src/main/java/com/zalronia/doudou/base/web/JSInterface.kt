/*
 * Bridges a WebView page and the app. Page script calls the methods marked @JavascriptInterface,
 * and callJsInterface and callJsInterfaceForResult call back into the page. Page calls arrive off
 * the main thread, so UI work moves onto it through ThreadUtils, the main-looper handler or
 * webView.post. Recording and face verification results go out as WebEvent posts on EventBus.
 */
package com.zalronia.doudou.base.web

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView

import com.alibaba.fastjson.JSON
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.base.event.WebEvent
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.me.provider.MeModuleProvider

import kotlinx.coroutines.CoroutineScope

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class JSInterface constructor(
        var context: Context,
        var webView: WebView, var scope: CoroutineScope,
) {
    /**
     * Only closePage and closeWebView post to this main-looper handler. When the WebView detaches,
     * clear() empties its queue, so a delayed close that is still pending never runs.
     */
    private val handler = Handler(Looper.getMainLooper())

    init {
        webView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                clear()
                webView.removeOnAttachStateChangeListener(this)
            }
        })
    }

    private var mPosition = 0

    fun setPosition(position: Int) {
        mPosition = position
    }

    //js调用
    fun callJsInterface(apiName: String?, vararg objects: Any) {
        // Each argument is appended through its toString with no quoting, so strings must already
        // be JavaScript literals. For example, apiName f with arguments 1 and "'a'" gives
        // javascript:f(1,'a'). Posting runs evaluateJavascript on the UI thread.
        webView.post {
            val stringBuilder = StringBuilder()
            stringBuilder.append("javascript:").append(apiName).append("(")
            if (objects.isNotEmpty()) {
                for (i in objects.indices) {
                    stringBuilder.append(objects[i])
                    if (i != objects.size - 1) {
                        stringBuilder.append(",")
                    }
                }
            }
            stringBuilder.append(")")
            webView.evaluateJavascript(stringBuilder.toString(), null)
        }
    }

    /**
     * Builds the script the same way as callJsInterface. The callback, when not null, receives the
     * script's result as a JSON string.
     */
    fun callJsInterfaceForResult(apiName: String?, callback: ValueCallback<String>?, vararg objects: Any) {
        webView.post {
            val stringBuilder = StringBuilder()
            stringBuilder.append("javascript:").append(apiName).append("(")
            if (objects.isNotEmpty()) {
                for (i in objects.indices) {
                    stringBuilder.append(objects[i])
                    if (i != objects.size - 1) {
                        stringBuilder.append(",")
                    }
                }
            }
            stringBuilder.append(")")
            webView.evaluateJavascript(stringBuilder.toString(), callback)
        }
    }

    //获取token
    @JavascriptInterface
    fun getToken(): String {
        return MMKVHelper.getUser().jwt
    }

    //开启录音弹框
    @JavascriptInterface
    fun recordSound(type: Int) {
        // The popup is opened on the UI thread, and its result is posted as a WebEvent whose first
        // value is 1.
        ThreadUtils.runOnUiThread {
            MeModuleProvider.startVoicePopup(context, type) {
                EventBus.getDefault().post(WebEvent(1, 0, it))
            }
        }
    }

    @JavascriptInterface
    fun initFaceLiveness(): Int {
        return ZIMFacade.install(context.applicationContext)
    }

    @JavascriptInterface
    fun getMetaInfo(): String {
        return ZIMFacade.getMetaInfos(context.applicationContext)
    }

    @JavascriptInterface
    fun openFaceLivenessFromAli(json: String?) {
        var jsonObject: JSONObject? = null
        try {
            // Malformed json throws JSONException here, which leaves jsonObject null and ends the
            // call with a toast.
            jsonObject = JSONObject(json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (jsonObject == null) {
            ToastUtils.show("参数错误")
            return
        }
        val verifyToken = jsonObject.optString("certifyId")  //认证id
        if (TextUtils.isEmpty(verifyToken)) {
            ToastUtils.show("缺少参数")
            return
        }
        jsonObject.optInt("bussType", 1) //认证业务编号

        Log.e("ABO", "openFaceLiveness() called with: verifyToken = [$verifyToken]")
        ZIMFacadeBuilder.create(context)
            .verify(verifyToken, true) { response ->
                Log.e("ABO", ">>>>>>>>>>>>>>> ZIMFacadeBuilder ${response!!.code}")
                var result: Int
                // Code 1000 maps to 2 and code 1003 maps to -1. Every other code, for example
                // 1001, maps to 1.
                when (response.code) {
                    1000 -> {  //认证成功
                        result = 2
                    }
                    1003 -> {  //用户放弃
                        result = -1
                    }
                    else -> {
                        result = 1  //认证失败
                    }
                }
                // The event carries the result and the certifyId. Only result 2 marks the cached
                // login user as certified, and nothing happens if that user is null.
                EventBus.getDefault().post(WebEvent(0, result, verifyToken))
                if (result == 2) LoginModuleProvider.userInfo?.apply {
                    this.isCertify = true
                }
                true
            }
    }

    /**
     * 关闭webView
     */
    @JavascriptInterface
    fun closePage(delay: Long) {
        // After delay milliseconds, finishes the host activity unless it is already finishing or
        // destroyed. A non-Activity context makes this do nothing.
        handler.postDelayed({
            if (context is Activity) {
                val activity = context as Activity?
                if (!activity!!.isFinishing) {
                    if (!activity.isDestroyed) {
                        activity.finish()
                    }
                }
            }
        }, delay)
    }

    @JavascriptInterface
    fun closeWebView() {
        // Finishes the activity at once on the main thread, with no finishing or destroyed check.
        handler.post {
            if (context is Activity) {
                val activity = context as Activity?
                activity!!.finish()
            }
        }
    }

    //复制到剪贴板
    @JavascriptInterface
    fun clipboardToPhone(copy: String) {
        ClipboardUtils.copyText(copy)
    }

    //调转页面
    @JavascriptInterface
    fun jumpAppointPage(json: String) {
        // Fields missing from the JSON keep their JSBean defaults, so JSON without routerType
        // routes as type 0.
        val bean = JSON.parseObject(json, JSBean::class.java)
        H5RouterHandler.handle(context, bean.routerType, bean.routerVal, scope)
    }

    /**
     * Removes every pending callback and message on handler, including delayed closePage work.
     */
    fun clear() {
        handler.removeCallbacksAndMessages(null)
    }
}
