/*
 * Shows a read-only diagnostics screen. On creation it fills one text view with the current time,
 * the logged-in user number, the app name and version, the device maker and model, the SDK level
 * and the network state. A copy button puts that same text on the clipboard. The companion start
 * opens the screen with no extras.
 */
package com.zalronia.doudou.me.activity

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.zalronia.doudou.R
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityAppInfoBinding
import com.zalronia.doudou.login.provider.LoginModuleProvider

class AppInfoActivity : BaseBusinessActivity<ActivityAppInfoBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_app_info
    }

    override fun initCreate() {
        // Pads the title bar below the status bar and switches status bar text to dark. init()
        // runs last, after also() has applied both settings to the builder.
        ImmersionBar.with(this, false).also {
            it.titleBar(binding.appInfoBar)
            it.statusBarDarkFont(true)
        }.init()
        binding.appInfoBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        // The text is built once here, so the time and network values are a snapshot taken at
        // creation and never refresh. A null userInfo prints the literal "null" in the user ID
        // line, and any network type not listed falls to else and leaves that line's value empty.
        SpanUtils.with(binding.appInfoTv)
            .appendLine("时间：${TimeUtils.getNowString()}")
            .appendLine("用户ID：${LoginModuleProvider.userInfo?.userNo}")
            .appendLine("应用名称：${AppUtils.getAppName()}")
            .appendLine("版本名称：${AppUtils.getAppVersionName()}")
            .appendLine("版本号：${AppUtils.getAppVersionCode()}")
            .appendLine("设备型号：${DeviceUtils.getManufacturer()}-${DeviceUtils.getModel()}")
            .appendLine("系统版本：${DeviceUtils.getSDKVersionCode()}")
            .appendLine("当前是否联网：${if (NetworkUtils.isConnected()) "已联网" else "未联网"}")
            .appendLine("当前联网类型：${
                when (NetworkUtils.getNetworkType()) {
                    NetworkUtils.NetworkType.NETWORK_WIFI -> "WIFI"
                    NetworkUtils.NetworkType.NETWORK_4G -> "4G"
                    NetworkUtils.NetworkType.NETWORK_3G -> "3G"
                    NetworkUtils.NetworkType.NETWORK_2G -> "2G"
                    NetworkUtils.NetworkType.NETWORK_UNKNOWN -> "未知网络"
                    NetworkUtils.NetworkType.NETWORK_NO -> "没有联网"
                    else -> ""
                }
            }")
            .create()
        binding.appInfoCopy.setOnClickListener {
            // Copies whatever the view currently renders, including the line breaks added by each
            // appendLine.
            ClipboardUtils.copyText(binding.appInfoTv.text)
        }
    }

    companion object {

        /**
         * Starts the screen with a plain Intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AppInfoActivity::class.java))
        }
    }
}
