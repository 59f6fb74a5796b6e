/*
 * Verification-code screen: it takes a phone number from its start intent, runs a 60-second resend
 * countdown, and logs in as soon as the pin view is full. The number travels from start() through
 * the intent extra into userNumber, which initCreate fills first because the title, resend and
 * login steps all read it. Results come back through LoginVM's LiveData. codeState drives the
 * resend button, needComplete picks where to go after login, and loadState shows progress and
 * failures. Every needComplete result closes this screen.
 */
package com.zalronia.doudou.login.activity

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseActivity
import com.zalronia.doudou.base.event.ModuleEvent
import com.zalronia.doudou.base.event.ModuleEventType
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.base.net.LoadState
import com.zalronia.doudou.base.util.KeyboardUtil
import com.zalronia.doudou.databinding.ActivityVerifyCodeBinding
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.login.vm.LoginVM
import org.greenrobot.eventbus.EventBus

class VerifyCodeActivity : BaseActivity<ActivityVerifyCodeBinding>() {
    /**
     * Scoped to this activity, so the observers below see the same instance that sendSmsCode and
     * login update.
     */
    private val viewModel by viewModels<LoginVM>()

    /**
     * Stays empty when the extra is missing, which initCreate treats as a reason to finish.
     */
    private var userNumber = ""

    companion object {
        private const val VALUE_NUMBER = "VALUE_NUMBER"

        /**
         * The number is required and becomes userNumber in initCreate.
         */
        fun start(context: Context, number: String) {
            val starter = Intent(context, VerifyCodeActivity::class.java)
            starter.putExtra(VALUE_NUMBER, number)
            context.startActivity(starter)
        }
    }

    /**
     * Created lazily on first start(), so binding is ready by then. 60000 ms total in 1000 ms
     * ticks. A tick at 59500 ms shows "59s…" because integer division drops the remainder.
     */
    private val countDownTimer by lazy {
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.verifyCodeRetry.isEnabled = false
                binding.verifyCodeRetry.text = "${millisUntilFinished / 1000}s后重新发送短信"
                binding.verifyCodeRetry.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
            }

            override fun onFinish() {
                binding.verifyCodeRetry.isEnabled = true
                binding.verifyCodeRetry.text = "重新发送"
                binding.verifyCodeRetry.setTextColor(ColorUtils.getColor(R.color.c_007fff))
            }
        }
    }

    override fun initCreate() {
        // A null extra leaves userNumber as "".
        intent.getStringExtra(VALUE_NUMBER)?.let {
            userNumber = it
        }
        if (userNumber.isEmpty()) {
            finish()
        }

        initTitle()
        initPinView()

        countDownTimer.start()

        // Records the send time under "lastSendTime", requests a new code, and restarts the
        // countdown, which also disables this button again.
        binding.verifyCodeRetry.setOnClickListener {
            MMKVHelper.user.put("lastSendTime", System.currentTimeMillis())
            viewModel.sendSmsCode(userNumber)
            countDownTimer.start()
        }

        // True restarts the countdown. False re-enables the button at once with retry text so the
        // user can ask again.
        viewModel.codeState.observe(this) {
            if (it) {
                countDownTimer.start()
            } else {
                binding.verifyCodeRetry.isEnabled = true
                binding.verifyCodeRetry.text = "重新获取"
            }
        }

        viewModel.needComplete.observe(this) {
            if (it) {
                //需要完善个人信息
                startActivity(Intent(this, CompleteInfoActivity::class.java))
            } else {
                //登录成功，跳转目标页
                LoginModuleProvider.goTarget(this)
                //发送登录成功通知
                EventBus.getDefault().post(ModuleEvent(ModuleEventType.LOGIN_SUCCESS))
            }
            // Runs in both branches, so going back never returns to this code entry screen.
            finish()
        }

        viewModel.loadState.observe(this) {
            when (it) {
                is LoadState.Loading -> {
                    binding.verifyCodeProgress.visible()
                }
                is LoadState.Fail -> {
                    binding.verifyCodeProgress.gone()
                    ToastUtils.show(it.msg)
                    // Emptying the pin drops its length below itemCount, so no new login fires
                    // until the user types a full code again.
                    binding.verifyCodePin.setText("")
                }
                else -> {
                    binding.verifyCodeProgress.gone()
                }
            }
        }

    }

    override fun onDestroy() {
        // Cancelled before super so no tick or finish callback writes to the views after
        // destruction.
        countDownTimer.cancel()
        super.onDestroy()
    }

    private fun initTitle() {
        binding.headInclude.viewHeadTitle.text = "输入验证码"
        binding.headInclude.viewHeadDes.text = "验证码已下发至 $userNumber"

        binding.headInclude.viewHeadBack.setOnClickListener {
            finish()
        }
    }

    private fun initPinView() {
        binding.verifyCodePin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Submits only when the length equals the pin view's item count. toInt drops
                // leading zeros, so "012345" is sent as 12345.
                if (s.length == binding.verifyCodePin.itemCount) {
                    KeyboardUtil.hideKeyboard(binding.verifyCodePin)
                    viewModel.login(userNumber, code = s.toString().toInt())
                }
            }
        })

        // Focus and keyboard are set up right away so the user can type the code without tapping
        // first.
        binding.verifyCodePin.requestFocus()
        binding.verifyCodePin.isFocusable = true
        binding.verifyCodePin.isFocusableInTouchMode = true
        KeyboardUtil.showKeyboard(binding.verifyCodePin)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_verify_code
    }
}
