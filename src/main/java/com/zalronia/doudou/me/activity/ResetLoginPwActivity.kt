/*
 * Drives a login password reset for the mobile number carried by a SetUpBean passed in through
 * start. Tapping the get-code button asks SettingVM to send a code, and a successful codeState
 * starts a 60 second countdown that locks that button. Typing at least four code characters
 * enables commit, which checks that both password fields match before calling resetLoginPw. A
 * successful loginPwState closes this page together with SetLoginPwActivity.
 */
package com.zalronia.doudou.me.activity

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseActivity
import com.zalronia.doudou.databinding.ActivityResetLoginPwBinding
import com.zalronia.doudou.me.bean.SetUpBean
import com.zalronia.doudou.me.vm.SettingVM

/**
 * Description: 登录密码重置流程
 */
class ResetLoginPwActivity : BaseActivity<ActivityResetLoginPwBinding>() {

    /**
     * Its codeState and loginPwState LiveData feed the two observers below.
     */
    private val viewModel by viewModels<SettingVM>()
    override fun getLayoutId(): Int = R.layout.activity_reset_login_pw
    override fun initCreate() {
        ImmersionBar.with(
            this,
            false
        ).apply {
            titleBar(binding.resetLoginPwBar)
            statusBarDarkFont(true)
        }.init()

        binding.resetLoginPwBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })

        // Without this extra no click or text listeners are attached, so the page can only be left
        // through the title bar's back action.
        intent.getParcelableExtra<SetUpBean?>("ENTRY_SET_UP")?.also { entryBean ->
            binding.resetLoginPwPhone.text = entryBean.mobile
            binding.resetLoginPwCodeGet.setOnClickListener {
                viewModel.sendByUser(6)
            }

            // 验证码输入框监听
            binding.resetLoginPwCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(edit: Editable?) {
                    // Re-evaluated on every edit, for example "123" keeps commit disabled and
                    // "1234" enables it; only the code length gates the button, not the passwords.
                    binding.resetLoginPwCommit.isEnabled = edit.toString().length >= 4
                }
            })

            // 提交点击
            binding.resetLoginPwCommit.setOnClickListener {
                val firstPw = binding.resetLoginPwFirstEt.text.toString()
                val secondPw = binding.resetLoginPwSecondEt.text.toString()
                if (firstPw != secondPw){
                    ToastUtils.show("请输入相同的新密码")
                    return@setOnClickListener
                }
                // The strings matched above, so secondPw carries the same value as firstPw.
                viewModel.resetLoginPw(entryBean.mobile,binding.resetLoginPwCode.text.toString(),secondPw)
            }
        }

        // The timer starts only on a true result, so after a failed send the button stays enabled
        // for a retry.
        viewModel.codeState.observe(this) { isSuccess ->
            if (isSuccess) countDownTimer.start()
        }

        // Only a success closes the page; on a failure the view model has toasted the server's reason.
        viewModel.loginPwState.observe(this) { isSuccess ->
            if (!isSuccess) return@observe
            ToastUtils.show("重置密码成功")
            // Also closes the password setup page so going back does not land on it.
            ActivityUtils.finishActivity(SetLoginPwActivity::class.java)// 消毁设置密码页面
            finish()
        }
    }

    /**
     * 倒计时
     */
    private val countDownTimer by lazy {
        // Runs 60000 ms with a tick every 1000 ms.
        object : CountDownTimer(60000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.resetLoginPwCodeGet.isEnabled = false
                // Shows whole seconds by integer division, for example 45500 ms shows "45s".
                binding.resetLoginPwCodeGet.text = (millisUntilFinished / 1000).toString() + "s"
                binding.resetLoginPwCodeGet.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
            }

            override fun onFinish() {
                // Re-enables the button with retry text once the count reaches zero.
                binding.resetLoginPwCodeGet.isEnabled = true
                binding.resetLoginPwCodeGet.text = "重新发送"
                binding.resetLoginPwCodeGet.setTextColor(ColorUtils.getColor(R.color.c_007fff))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so they do not touch the views of a destroyed activity.
        countDownTimer.cancel()
    }

    companion object {
        fun start(context: Context, bean: SetUpBean) {
            Intent(context, ResetLoginPwActivity::class.java).also {
                // initCreate reads the bean back under this same key, so the two must stay in
                // sync.
                it.putExtra("ENTRY_SET_UP", bean)
                context.startActivity(it)
            }
        }
    }
}
