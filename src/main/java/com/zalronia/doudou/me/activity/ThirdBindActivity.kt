/*
 * Shows whether WeChat and QQ accounts are bound and lets the user bind either one through a
 * third-party login. Callers launch it with start, which stores two booleans as intent extras.
 * initCreate reads those extras once to set each label's text and colour. Each row's click runs
 * the matching UmHelper login and sends its three returned values to SettingVM. The view model's
 * wxState and qqState LiveData then switch a label to the bound state when they emit true.
 */
package com.zalronia.doudou.me.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.zalronia.doudou.R
import com.zalronia.doudou.base.helper.UmHelper
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityThirdBindBinding
import com.zalronia.doudou.me.vm.SettingVM

/**
 * Keys shared by start (writer) and initCreate (reader); renaming one side alone makes the extras
 * read as false.
 */
private const val ENTRY_WX = "ENTRY_WX"
private const val ENTRY_QQ = "ENTRY_QQ"

/**
 *Describe: 第三方授权
 */
class ThirdBindActivity : BaseBusinessActivity<ActivityThirdBindBinding>() {

    /**
     * viewModels() scopes SettingVM to this activity, so its LiveData survives configuration
     * changes while the activity lives.
     */
    private val viewModel: SettingVM by viewModels()

    override fun getLayoutId(): Int =
        R.layout.activity_third_bind

    companion object {
        fun start(context: Context, bindWx: Boolean, bindQQ: Boolean) {
            val intent = Intent(context, ThirdBindActivity::class.java)
            intent.putExtra(ENTRY_WX, bindWx)
            intent.putExtra(ENTRY_QQ, bindQQ)
            context.startActivity(intent)
        }
    }

    override fun initCreate() {
        ImmersionBar.with(this, false).titleBar(binding.thirdBindBar)
            .statusBarDarkFont(true).init()
        binding.thirdBindBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: TitleBar?) {
                finish()
            }
        })

        // A missing extra defaults to false, so a launch that bypasses start shows both rows as
        // 未绑定.
        intent?.let {
            if (it.getBooleanExtra(ENTRY_WX, false)) {
                binding.thirdBindWxTv.text = "更换绑定"
                binding.thirdBindWxTv.setTextColor(ColorUtils.getColor((R.color.c_007fff)))
            } else {
                binding.thirdBindWxTv.text = "未绑定"
            }

            if (it.getBooleanExtra(ENTRY_QQ, false)) {
                binding.thirdBindQqTv.text = "更换绑定"
                binding.thirdBindQqTv.setTextColor(ColorUtils.getColor((R.color.c_007fff)))
            } else {
                binding.thirdBindQqTv.text = "未绑定"
            }
        }

        binding.thirdBindWx.setOnClickListener {
            // The login callback passes third_token, unionid and openid in that order straight
            // into bindWx.
            UmHelper.wxLogin(this@ThirdBindActivity){
                    third_token, unionid, openid -> viewModel.bindWx(third_token, unionid, openid)
            }
        }
        binding.thirdBindQq.setOnClickListener {
            UmHelper.qqLogin(this@ThirdBindActivity){
                    third_token, unionid, openid -> viewModel.bindQQ(third_token, unionid, openid)
            }
        }

        // Only a true value is handled; a false emission leaves the label as it is.
        viewModel.qqState.observe(this) {
            if (it) {
                binding.thirdBindQqTv.text = "更换绑定"
                binding.thirdBindQqTv.setTextColor(ColorUtils.getColor((R.color.c_007fff)))
            }
        }
        viewModel.wxState.observe(this) {
            if (it) {
                binding.thirdBindWxTv.text = "更换绑定"
                binding.thirdBindWxTv.setTextColor(ColorUtils.getColor((R.color.c_007fff)))
            }
        }
    }
}
