/*
 * Shows whether the adolescent mode is on for the cached user and sends the main button to the
 * close or the open flow to match. A separate link opens the minor protection plan page in the
 * in-app web view.
 */
package com.zalronia.doudou.teenagers.activity

import android.content.Context
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.zalronia.doudou.R
import com.zalronia.doudou.base.mmkv.H5UrlHelper
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityTeenagersSetBinding
import com.zalronia.doudou.login.provider.LoginModuleProvider

class TeenagersSetActivity : BaseBusinessActivity<ActivityTeenagersSetBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, TeenagersSetActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * This is read once when the activity object is created. The image, the label and the button's
     * target all reflect the state at that moment, and nothing here refreshes them later.
     */
    private val userInfo = LoginModuleProvider.userInfo

    override fun initCreate() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding.teenagersBar)
            statusBarDarkFont(true)
            init()
        }

        binding.teenagersBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })

        // With no cached user, the image and the button text keep their layout defaults.
        userInfo?.let {
            if (it.isAdolescentMode) {
                binding.teenagersIv.setImageResource(R.drawable.teenagers_on)
                binding.teenagersBtn.text = "关闭青少年模式"
            } else {
                binding.teenagersIv.setImageResource(R.drawable.teenagers_off)
                binding.teenagersBtn.text = "开始青少年模式"
            }
        }

        binding.teenagersBtn.setOnClickListener {
            // With no cached user, the click does nothing.
            userInfo?.let {
                if (it.isAdolescentMode) {
                    TeenagersCloseActivity.start(this)
                } else {
                    TeenagersOpenActivity.start(this)
                }
            }
        }

        binding.teenagersAgree.setOnClickListener {
            // Opens the URL that H5UrlHelper.minorProtectionPlan holds, using AppWebActivity.
            AppWebActivity.openUrl(this, H5UrlHelper.minorProtectionPlan)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_teenagers_set
    }
}
