/*
 * Shows the phone number passed in by start(), lets the user request a verification code and
 * checks the typed code before opening the next screen. start() stores the phone and a type flag
 * as extras, and initCreate reads them back to pick which code request to send and which screen
 * follows. The view model reports results through two observed values: codeState starts a resend
 * countdown, and verifyUser moves on when the code is accepted. The timer is created on first use
 * and cancelled in onDestroy.
 */
package com.zalronia.doudou.me.activity

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.zalronia.doudou.R
import com.zalronia.doudou.base.mmkv.H5UrlHelper
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityVerifyPhoneBinding
import com.zalronia.doudou.me.vm.SettingVM

class VerifyPhoneActivity : BaseBusinessActivity<ActivityVerifyPhoneBinding>() {
    /**
     * Lazy, so the timer and its reads of binding are only set up when first used. It runs 60000
     * ms and ticks every 1000 ms, keeping the button disabled and showing whole seconds left.
     */
    private val countDownTimer by lazy {
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.verifyPhoneCodeGet.isEnabled = false
                // Integer division drops the fraction, so for example 42500 ms left shows "42s".
                binding.verifyPhoneCodeGet.text = "${millisUntilFinished / 1000}s"
                binding.verifyPhoneCodeGet.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
            }

            /**
             * Enables the button again so the user can request a new code.
             */
            override fun onFinish() {
                binding.verifyPhoneCodeGet.isEnabled = true
                binding.verifyPhoneCodeGet.text = "重新发送"
                binding.verifyPhoneCodeGet.setTextColor(ColorUtils.getColor(R.color.c_007fff))
            }
        }
    }
    private val viewModel: SettingVM by viewModels()
    override fun getLayoutId(): Int {
        return R.layout.activity_verify_phone
    }

    override fun initCreate() {
        ImmersionBar.with(this, false).run {
            this
                .titleBar(binding.verifyPhoneBar)
                .statusBarDarkFont(true)
                .init()
        }
        binding.verifyPhoneBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        binding.verifyPhoneCodeNo.setOnClickListener {
            AppWebActivity.openUrl(this, H5UrlHelper.notCode)
        }
        // If the intent is null, the code, next and text listeners and the verifyUser observer are
        // never set.
        intent?.let {content ->
            val verifyPhone = content.getStringExtra(ENTRY_PHONE)
            // A missing extra defaults to 0, which takes the phone-number branch both here and in
            // the verifyUser observer.
            val verifyPhoneType = content.getIntExtra(ENTRY_PHONE_TYPE,0)
            binding.verifyPhoneTv.text = verifyPhone
            binding.verifyPhoneCodeGet.setOnClickListener {
                if (verifyPhoneType==0) {//修改手机号
                    viewModel.sendByUser(9)
                } else {//修改支付密码
                    viewModel.sendByUser(10)
                }
            }
            binding.verifyPhoneNext.setOnClickListener {
                viewModel.verifyByUser(binding.verifyPhoneCode.text.toString())//校验验证码
            }
            // Only afterTextChanged does anything; it gates the next button on input length.
            binding.verifyPhoneCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // For example, "123" leaves the button disabled and "1234" enables it; longer
                    // input is not cut.
                    binding.verifyPhoneNext.isEnabled = s.toString().length >= 4
                }

            })
            // The code is read from the field when the result arrives, so any edit made after
            // tapping next is what gets passed on. A false result does nothing.
            viewModel.verifyUser.observe(this) {
                if (it) {
                    if (verifyPhoneType==0) {//修改手机号
                        VerifyNewPhoneActivity.start(this, binding.verifyPhoneCode.text.toString())
                    } else {
                        SetPayPwActivity.start(this, 2, null, binding.verifyPhoneCode.text.toString())
                    }
                }
            }
        }
        // A true value only starts the countdown. Calling start again while it runs restarts it
        // from 60 seconds.
        viewModel.codeState.observe(this) {
            if (it) countDownTimer.start()
        }
    }

    /**
     * Cancelling stops further ticks from writing to the views after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }

    companion object {
        fun start(context: Context, phone: String,
                  type: Int) {
            val intent = Intent(context, VerifyPhoneActivity::class.java)
            intent.putExtra(ENTRY_PHONE, phone)
            intent.putExtra(ENTRY_PHONE_TYPE, type)
            context.startActivity(intent)
        }
    }
}

/**
 * File-private keys shared by start() and initCreate, so the extras are written and read under the
 * same names.
 */
private const val ENTRY_PHONE = "ENTRY_PHONE"

private const val ENTRY_PHONE_TYPE = "ENTRY_PHONE_TYPE"
