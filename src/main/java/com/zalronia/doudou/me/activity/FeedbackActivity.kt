/*
 * Collects feedback text and an optional contact, sends them through SettingVM, and closes once
 * the view model's feedBack LiveData emits. The submit click checks only the content field, and
 * the observer registered before it handles the result, so the screen stays open until a value
 * arrives.
 */
package com.zalronia.doudou.me.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityFeedbackBinding
import com.zalronia.doudou.me.vm.SettingVM

class FeedbackActivity : BaseBusinessActivity<ActivityFeedbackBinding>() {

    private val viewModel by viewModels<SettingVM>()

    override fun initCreate() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding.feedbackBar)
            statusBarDarkFont(true)
            init()
        }
        binding.feedbackBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })

        // Any value emitted is treated as success: it shows a confirmation toast and closes the
        // screen.
        viewModel.feedBack.observe(this) {
            ToastUtils.show("反馈成功")
            finish()
        }

        binding.feedbackBtn.setOnClickListener {
            // StringUtils.isEmpty rejects only zero-length text, so content made only of
            // whitespace is still submitted.
            if (StringUtils.isEmpty(binding.feedbackContent.text.toString())) {
                ToastUtils.show("请填写反馈内容")
                return@setOnClickListener
            }
            // Contact is passed as typed, even when it is empty.
            viewModel.setFeedBack(
                binding.feedbackContent.text.toString(),
                binding.feedbackContact.text.toString(),
            )
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }


    companion object {
        fun start(context: Context) {
            val intent = Intent(context, FeedbackActivity::class.java)
            context.startActivity(intent)
        }
    }
}
