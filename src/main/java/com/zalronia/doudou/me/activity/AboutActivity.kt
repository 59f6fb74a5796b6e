/*
 * The About screen. It sets up an immersive title bar whose back button finishes the activity and
 * shows the app version name. It then routes taps to the help and feedback screens, or to the
 * privacy, user agreement and community norms pages. Those pages are opened in `AppWebActivity`
 * with URLs from `H5UrlHelper`.
 */
package com.zalronia.doudou.me.activity

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.zalronia.doudou.R
import com.zalronia.doudou.base.mmkv.H5UrlHelper
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityAboutBinding

//关于
class AboutActivity : BaseBusinessActivity<ActivityAboutBinding>() {

    companion object {
        /**
         * Starts the screen with a plain intent and no extras.
         */
        fun start(content: Context) {
            val intent = Intent(content, AboutActivity::class.java)
            content.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about
    }

    override fun initCreate() {
        // The title bar is padded below the status bar, and dark status icons suit a light
        // background.
        ImmersionBar.with(this, false)
            .titleBar(binding.aboutBar)
            .statusBarDarkFont(true)
            .init()

        binding.aboutBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })

        // The version name is shown after the fixed prefix, e.g. "当前版本V" followed by "2.3.0".
        binding.aboutCurrentVersion.text = "当前版本V"+ AppUtils.getAppVersionName()

        binding.aboutHelp.setOnClickListener {
            AboutHelpActivity.start(this)
        }

        binding.aboutFeedback.setOnClickListener {
            FeedbackActivity.start(this)
        }

        binding.aboutPrivacy.setOnClickListener {
            // The URL is read from `H5UrlHelper` on each tap, not cached by this screen.
            AppWebActivity.openUrl(this, H5UrlHelper.privacy)
        }
        //用户协议
        binding.aboutUser.setOnClickListener {
            AppWebActivity.openUrl(this, H5UrlHelper.userProtocol)
        }
        //平台规范
        binding.aboutPlatform.setOnClickListener {
            AppWebActivity.openUrl(this, H5UrlHelper.communityNorms)
        }
    }
}
