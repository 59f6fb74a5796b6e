/*
 * Screen where the user types an SMS verification code to bind a phone number during a third-party
 * login. The companion start method puts the number and four CODE_THIRD_* values into intent
 * extras, and initCreate reads the number back, starts a 60-second resend countdown and subscribes
 * to LoginVM. Once the pin view is full, the code and the stored extras go to thirdLogin. The
 * needComplete result then sends the user either to CompleteInfoActivity or to the login target,
 * and loadState drives the progress bar and error handling.
 */
package com.zalronia.doudou.login.activity

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseActivity
import com.zalronia.doudou.base.event.ModuleEvent
import com.zalronia.doudou.base.event.ModuleEventType
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.base.net.LoadState
import com.zalronia.doudou.base.util.KeyboardUtil
import com.zalronia.doudou.databinding.ActivityVerifyCodeBinding
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.login.vm.LoginVM
import org.greenrobot.eventbus.EventBus

/**
 * Extra keys written by start and read back when the pin is complete; being file-private, they are
 * used only here.
 */
private const val CODE_THIRD_TYPE = "CODE_THIRD_TYPE"

private const val CODE_THIRD_TOKEN = "CODE_THIRD_TOKEN"

private const val CODE_THIRD_UN_ID = "CODE_THIRD_UN_ID"

private const val CODE_THIRD_OPEN_ID = "CODE_THIRD_OPEN_ID"

class BindPhoneCodeActivity : BaseActivity<ActivityVerifyCodeBinding>() {

    private val viewModel: LoginVM by viewModels()
    /**
     * Phone number from the VALUE_NUMBER extra, or an empty string when the extra is absent.
     */
    private var userNumber = ""
    /**
     * Built lazily on first use: 60 000 ms total with a tick every 1000 ms, during which the retry
     * button stays disabled.
     */
    private val countDownTimer by lazy {
        object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.verifyCodeRetry.isEnabled = false
                // Integer division truncates, so 59 400 ms left shows as "59s".
                val sec = (millisUntilFinished / 1000).toString()
                binding.verifyCodeRetry.text = "${sec}s后重新发送短信"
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
        userNumber = intent.getStringExtra(VALUE_NUMBER) ?: ""
        // finish only schedules closing, so the setup below still runs.
        if (userNumber.isEmpty()) {
            finish()
        }
        initTitle()
        initPinView()
        // Locks the retry button as soon as the screen opens.
        countDownTimer.start()
        binding.verifyCodeRetry.setOnClickListener {
            // Records the send time under lastSendTime in the user store before requesting a new
            // code.
            MMKVHelper.user.put("lastSendTime", System.currentTimeMillis())
            viewModel.sendSmsCode(userNumber)
            countDownTimer.start()
        }
        // True restarts the countdown; false re-enables retry at once, so the user need not wait
        // out the timer after a failed send.
        viewModel.codeState.observe(this) {
            if (it) {
                countDownTimer.start()
            } else {
                binding.verifyCodeRetry.isEnabled = true
                binding.verifyCodeRetry.text = "重新获取"
            }
        }
        // Both branches finish this screen, so back navigation does not return to code entry.
        viewModel.needComplete.observe(this) {
            if (it) {
                startActivity(Intent(this, CompleteInfoActivity::class.java))
            } else {
                LoginModuleProvider.goTarget(this)
                EventBus.getDefault().post(ModuleEvent(ModuleEventType.LOGIN_SUCCESS))
            }
            finish()
        }
        viewModel.loadState.observe(this) {
            when (it) {
                is LoadState.Loading -> {
                    binding.verifyCodeProgress.isVisible = true
                }

                is LoadState.Fail -> {
                    binding.verifyCodeProgress.isVisible = false
                    ToastUtils.show(it.msg)
                    // Emptying the pin drops its length below itemCount, so the next full entry
                    // triggers another thirdLogin attempt.
                    binding.verifyCodePin.setText("")
                }

                else -> {
                    binding.verifyCodeProgress.isVisible = false
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancelled before super so no tick writes to the binding after destruction.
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
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Fires only on the last cell, e.g. the sixth digit of a six-cell pin. toInt drops
                // leading zeros, so "012345" is sent as 12345, and a missing CODE_THIRD_TYPE
                // defaults to 1.
                if (s.length == binding.verifyCodePin.itemCount) {
                    // 键盘隐藏
                    KeyboardUtil.hideKeyboard(binding.verifyCodePin)
                    viewModel.thirdLogin(
                        intent.getStringExtra(CODE_THIRD_TOKEN).toString(),
                        intent.getIntExtra(CODE_THIRD_TYPE, 1),
                        intent.getStringExtra(CODE_THIRD_UN_ID).toString(),
                        intent.getStringExtra(CODE_THIRD_OPEN_ID).toString(),
                        userNumber,
                        s.toString().toInt()
                    )
                }
            }
        })
        // Focus and keyboard are given up front so the user can type without tapping the field.
        binding.verifyCodePin.requestFocus()
        binding.verifyCodePin.isFocusable = true
        binding.verifyCodePin.isFocusableInTouchMode = true
        KeyboardUtil.showKeyboard(binding.verifyCodePin)
    }

    companion object {
        private const val VALUE_NUMBER = "VALUE_NUMBER"

        /**
         * Sets every extra that initCreate and the pin listener read back.
         */
        fun start(
            context: Context,
            number: String,
            type: Int,
            token: String,
            unId: String,
            openId: String
        ) {
            val starter = Intent(context, BindPhoneCodeActivity::class.java)
            starter.putExtra(VALUE_NUMBER, number)
            starter.putExtra(CODE_THIRD_TYPE, type)
            starter.putExtra(CODE_THIRD_TOKEN, token)
            starter.putExtra(CODE_THIRD_UN_ID, unId)
            starter.putExtra(CODE_THIRD_OPEN_ID, openId)
            context.startActivity(starter)
        }
    }

    /**
     * The layout is shared with the generic verify-code screen binding.
     */
    override fun getLayoutId(): Int =
        R.layout.activity_verify_code
}
