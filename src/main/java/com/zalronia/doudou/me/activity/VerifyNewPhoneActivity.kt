/*
 * Rebinds the account to a new phone number. The code from the earlier verification step arrives
 * as an intent extra; the user types a new number and requests a code through SettingVM. The send
 * button's 60-second countdown starts only when codeState reports success. Commit passes the old
 * code, new number and new code to reBind; when reBindState is true, the screen posts a masked
 * number over EventBus, closes VerifyPhoneActivity and finishes itself.
 */
package com.zalronia.doudou.me.activity

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.base.event.SetUpEvent
import com.zalronia.doudou.base.event.SetUpType
import com.zalronia.doudou.base.mmkv.H5UrlHelper
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityVerifyNewPhoneBinding
import com.zalronia.doudou.me.vm.SettingVM
import org.greenrobot.eventbus.EventBus

/**
 * Intent extra key; start writes it and initCreate reads it back.
 */
private const val VERIFY_OLD_CODE = "VERIFY_OLD_CODE"
class VerifyNewPhoneActivity : BaseBusinessActivity<ActivityVerifyNewPhoneBinding>() {
    companion object{
        /**
         * mobileCode is stored under VERIFY_OLD_CODE and later becomes the first argument of
         * reBind.
         */
        fun start(context: Context,mobileCode:String){
            val intent = Intent(context,VerifyNewPhoneActivity::class.java).apply {
                putExtra(VERIFY_OLD_CODE,mobileCode)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so binding is first touched when the timer starts, after initCreate has run. It runs
     * 60000 ms in 1000 ms ticks.
     */
    private val countDownTimer by lazy {
        object : CountDownTimer(60000, 1000) {
            //倒计时正在发生
            override fun onTick(millisUntilFinished: Long) {
                // Disabling the button during the countdown blocks repeated code requests.
                binding.verifyPhoneCodeGet.isEnabled = false
                // Integer division shows whole seconds, e.g. 59500 ms remaining gives "59s".
                binding.verifyPhoneCodeGet.text = "${millisUntilFinished / 1000}s"
                binding.verifyPhoneCodeGet.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
            }

            //倒计时完成
            override fun onFinish() {
                // Re-enabling lets the user ask for another code once the minute has passed.
                binding.verifyPhoneCodeGet.isEnabled = true
                binding.verifyPhoneCodeGet.text = "重新发送"
                binding.verifyPhoneCodeGet.setTextColor(ColorUtils.getColor(R.color.c_007fff))
            }
        }
    }
    private val viewModel by viewModels<SettingVM>()


    override fun getLayoutId(): Int = R.layout.activity_verify_new_phone

    override fun initCreate() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding.verifyPhoneBar)
            statusBarDarkFont(true)
            init()
        }
        binding.verifyPhoneBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        binding.verifyPhoneCodeNo.setOnClickListener {
            AppWebActivity.openUrl(this, H5UrlHelper.notCode)

        }
        binding.verifyPhoneClean.setOnClickListener {
            binding.verifyPhoneEt.setText("")
        }
        val oldCode = intent.getStringExtra(VERIFY_OLD_CODE).toString()

        binding.verifyPhoneCodeGet.setOnClickListener {
            // Sends the number exactly as typed, with no local format check; the countdown waits
            // for codeState.
            viewModel.sendByUser(3, binding.verifyPhoneEt.text.toString())
        }
        binding.verifyPhoneCommit.setOnClickListener {
            // Only emptiness is checked here; number and code validity are left to reBind.
            if (binding.verifyPhoneEt.text.isNullOrEmpty()) {
                ToastUtils.show("请输入新的手机号")
                return@setOnClickListener
            }
            if (binding.verifyPhoneCode.text.isNullOrEmpty()) {
                ToastUtils.show("请输入新的手机号")
                return@setOnClickListener
            }
            viewModel.reBind(
                oldCode,
                binding.verifyPhoneEt.text.toString(),
                binding.verifyPhoneCode.text.toString()
            )
        }

        viewModel.reBindState.observe(this) {
            if (it) {
                ToastUtils.show("换绑手机成功")
                //修改个人信息页面绑定的手机号
                if (binding.verifyPhoneEt.text.toString().length == 11) {
                    var replaceStr =
                        binding.verifyPhoneEt.text.toString().substring(0, 3) + "****" + binding.verifyPhoneEt.text.toString().substring(7, 11)
                    EventBus.getDefault().post(SetUpEvent(SetUpType.SET_NEW_PHONE, replaceStr))
                }
                // Also closes the earlier verification screen, so back navigation skips it after a
                // successful rebind.
                ActivityUtils.finishActivity(VerifyPhoneActivity::class.java)
                finish()
            }
        }
        viewModel.codeState.observe(this) {
            if (it) {
                countDownTimer.start()//发送验证码成功后，加载倒计时
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from touching views after the activity is
        // destroyed.
        countDownTimer.cancel()
    }


}
