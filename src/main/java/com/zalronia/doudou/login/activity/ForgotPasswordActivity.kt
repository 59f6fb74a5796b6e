/*
 * Lets a user reset their password with a phone number, an SMS verification code and a new
 * password typed twice. Requesting a code calls the view model's sendSmsCode and starts a
 * 60-second countdown that blocks repeat requests through the code label's tag. Submitting checks
 * the fields, disables the button and calls resetPassword. Two LiveData observers react to the
 * results: loadState shows or hides the progress view, and resetState either closes the screen or
 * enables the button again.
 */
package com.zalronia.doudou.login.activity

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseActivity
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.base.net.LoadState
import com.zalronia.doudou.base.util.NetWorkUtil
import com.zalronia.doudou.databinding.ActivityForgotPasswordBinding
import com.zalronia.doudou.login.vm.LoginVM

class ForgotPasswordActivity : BaseActivity<ActivityForgotPasswordBinding>() {

    private val viewModel: LoginVM by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_forgot_password
    }


    override fun initCreate() {
        initTitle()

        binding.forgotEtUsernameClean.setOnClickListener {
            binding.forgotEtUsername.setText("")
        }

        binding.forgotEtPasswordSec.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Only the confirmation field controls whether the commit button is enabled.
                    // For example, typing "abc12" there leaves it disabled, and the sixth
                    // character enables it.
                    binding.forgotBtnCommit.isEnabled = it.length >= 6
                }
            }

        })

        binding.forgotGetVerifyCode.setOnClickListener {
            // While the countdown runs, onTick sets the tag to "no", so clicks are ignored until
            // onFinish sets it back to "yes".
            if (binding.forgotGetVerifyCodeTv.tag.equals("no")) {
                return@setOnClickListener
            }
            val userName = binding.forgotEtUsername.text.toString()
            // The number must be longer than 10 characters and also pass checkPhoneNum. A 10-digit
            // entry is rejected before that check runs.
            if (userName.isNotEmpty() && userName.length > 10 && NetWorkUtil.checkPhoneNum(userName)) {
                MMKVHelper.user.put("lastSendTime", System.currentTimeMillis())
                viewModel.sendSmsCode(userName)
                // The countdown starts as soon as the request is made and does not wait for the
                // send result.
                countDownTimer.start()
            } else {
                ToastUtils.show("不合法的手机号码~")
            }

        }

        binding.forgotPasswordEyeIcon.setBackgroundResource(R.drawable.icon_eye_close)
        // The password is shown only while the eye is held down and is hidden again on release.
        // Returning true consumes the touch events.
        binding.forgotPasswordEye.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.forgotPasswordEyeIcon.setBackgroundResource(R.drawable.icon_eye_open)
                    binding.forgotEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                    // Changing the transformation method can move the cursor, so it is put back at
                    // the end of the text.
                    binding.forgotEtPassword.setSelection(binding.forgotEtPassword.text.length)
                }
                MotionEvent.ACTION_UP -> {
                    binding.forgotPasswordEyeIcon.setBackgroundResource(R.drawable.icon_eye_close)
                    binding.forgotEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    binding.forgotEtPassword.setSelection(binding.forgotEtPassword.text.length)
                }
                else -> {}
            }
            true // 返回true表示事件已处理
        }

        // 提交按钮点击事件
        binding.forgotBtnCommit.setOnClickListener {
            // 获取输入内容
            val phone = binding.forgotEtUsername.text.toString()
            val vCode = binding.forgotEtVerifyCode.text.toString()
            val password = binding.forgotEtPassword.text.toString()
            val password2 = binding.forgotEtPasswordSec.text.toString()

            // This username check needs only 6 characters, which is looser than the length
            // required to request a code.
            if (phone.isEmpty() || phone.length < 6) {
                ToastUtils.show("请输入合法的用户名~")
                return@setOnClickListener
            }

            if (vCode.isEmpty() || vCode.length < 4) {
                ToastUtils.show("请输入合法的验证码~")
                return@setOnClickListener
            }

            if (password.isEmpty() || password.length < 6) {
                ToastUtils.show("请输入合法的密码~")
                return@setOnClickListener
            }

            // The confirmation must match the first password exactly.
            if (password2.isEmpty() || password2 != password) {
                ToastUtils.show("两次输入的密码不一致~")
                return@setOnClickListener
            }

            // The button stays disabled until resetState reports a result, so the request cannot
            // be sent twice.
            binding.forgotBtnCommit.isEnabled = false
            // password2 is sent, and it equals password because of the check above.
            viewModel.resetPassword(phone, vCode.toInt(), password2)

        }

        viewModel.loadState.observe(this) {
            // The progress view is visible only in the Loading state and hidden in every other
            // state.
            if (it == LoadState.Loading()) {
                binding.forgotProgress.visibility = View.VISIBLE
            } else {
                binding.forgotProgress.visibility = View.GONE
            }
        }

        viewModel.resetState.observe(this) {
            if (it) {
                ToastUtils.show("密码修改成功，请牢记你的新密码哦~")
                finish()
            } else {
                // A failed reset enables the button again so the user can retry.
                binding.forgotBtnCommit.isEnabled = true
            }

        }

    }

    /**
     * The timer is created lazily on first use. It runs for 60000 ms with 1000 ms ticks, and the
     * label shows whole seconds, so 59400 ms remaining displays as 59.
     */
    private val countDownTimer by lazy {
        object : CountDownTimer(60000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) { //参数millisUntilFinished:剩余的毫秒数
                binding.forgotGetVerifyCodeTv.tag = "no"
                binding.forgotGetVerifyCodeTv.setTextColor(Color.parseColor("#979797"))
                binding.forgotGetVerifyCodeTv.text = "重新获取 ${(millisUntilFinished / 1000)}"
            }

            override fun onFinish() { //计时完成时触发
                binding.forgotGetVerifyCodeTv.tag = "yes"
                // This restores the active colour, and the "yes" tag lets the code be requested
                // again.
                binding.forgotGetVerifyCodeTv.setTextColor(Color.parseColor("#1677FF"))
                binding.forgotGetVerifyCodeTv.text = "重新获取"
            }
        }
    }

    /**
     * 初始化Title样式
     */
    private fun initTitle() {
        // The back arrow is shown, the description view is hidden, and tapping back closes the
        // screen.
        binding.headInclude.viewHeadBack.visibility = View.VISIBLE
        binding.headInclude.viewHeadDes.visibility = View.GONE
        binding.headInclude.viewHeadTitle.text = "忘记密码"
        binding.headInclude.viewHeadBack.setOnClickListener {
            finish()
        }
    }

}
