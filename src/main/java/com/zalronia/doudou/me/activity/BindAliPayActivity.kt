/*
 * Binds an Alipay withdrawal account. The form is prefilled from a SetUpBean extra, an SMS code is
 * requested through SettingVM, and then the account and code are submitted. Two LiveData values
 * drive the flow: codeState true starts a 60-second countdown on the send button. payState true
 * shows a toast, posts a SetUpEvent carrying the entered account and closes the screen. The timer
 * is cancelled in onDestroy.
 */
package com.zalronia.doudou.me.activity

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.base.event.SetUpEvent
import com.zalronia.doudou.base.event.SetUpType
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityBindAliPayBinding
import com.zalronia.doudou.me.bean.SetUpBean
import com.zalronia.doudou.me.vm.SettingVM
import org.greenrobot.eventbus.EventBus

class BindAliPayActivity : BaseBusinessActivity<ActivityBindAliPayBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_ali_pay
    }

    /**
     * The timer is created lazily on first access, so it can reference binding and its
     * onTick/onFinish callbacks. It lasts 60000 ms total and ticks every 1000 ms.
     */
    private val countDownTimer by lazy {
        object : CountDownTimer(60000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                binding.bindPayCodeGet.isEnabled = false
                // Integer division floors the seconds, so 59400 ms remaining shows "59s". Each
                // tick also re-disables the button so it cannot be tapped mid-countdown.
                binding.bindPayCodeGet.text = "${(millisUntilFinished / 1000)}s"
                binding.bindPayCodeGet.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
            }

            /**
             * Re-enables the button with a resend label and restores the active colour.
             */
            override fun onFinish() {
                binding.bindPayCodeGet.isEnabled = true
                binding.bindPayCodeGet.text = "重新发送"
                binding.bindPayCodeGet.setTextColor(ColorUtils.getColor(R.color.c_007fff))
            }
        }
    }

    /**
     * Scoped to this activity, so both LiveData observers below watch the same instance.
     */
    private val viewModel: SettingVM by viewModels()

    override fun initCreate() {
        ImmersionBar.with(this, false).also {
            it.titleBar(binding.bindPayBar)
            it.statusBarDarkFont(true)
        }.init()
        binding.bindPayBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        // The "ENTRY_SET_UP" key must match the one used in start(). If the bean is missing, the
        // fields keep their layout defaults.
        val setUpBean = intent.getParcelableExtra<SetUpBean>("ENTRY_SET_UP")
        setUpBean?.let {
            // Only non-empty saved values overwrite the fields, so blanks never clear what the
            // layout shows.
            if (!StringUtils.isEmpty(it.withdrawAccountName))
                binding.bindPayName.setText(it.withdrawAccountName)
            if (!StringUtils.isEmpty(it.withdrawAccount))
                binding.bindPayNum.setText(it.withdrawAccount)
        }
        binding.bindPayCodeGet.setOnClickListener {
            // The phone field is only checked for emptiness. The request passes the fixed argument
            // 8, not the typed number.
            if (StringUtils.isEmpty(binding.bindPayMobile.text.toString())) {
                ToastUtils.show("请输入手机号")
                return@setOnClickListener
            }
            // The outcome arrives asynchronously through codeState, which starts the countdown.
            viewModel.sendByUser(8)
        }
        binding.bindPayCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Enables submit once the code has at least 4 characters: "123" keeps it disabled,
                // and "1234" enables it.
                binding.bindPayCommit.isEnabled = s.toString().length >= 4
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.bindPayCommit.setOnClickListener {
            // Only the account is validated here. The name field is not sent to bindAliPay.
            if (StringUtils.isEmpty(binding.bindPayNum.text.toString())) {
                ToastUtils.show("请输入支付宝账号")
                return@setOnClickListener
            }
            viewModel.bindAliPay(
                binding.bindPayNum.text.toString(),
                binding.bindPayCode.text.toString()
            )
        }
        // False values are ignored. The account sent in the event is read from the field at the
        // moment of success.
        viewModel.payState.observe(this) {
            if (it) {
                ToastUtils.show("绑定成功")
                EventBus.getDefault().post(
                    SetUpEvent(SetUpType.SET_UP_BIND, binding.bindPayNum.text.toString())
                )
                finish()
            }
        }
        viewModel.codeState.observe(this) {
            // The countdown starts only after the view model reports the code as sent, not on the
            // tap itself.
            if (it) countDownTimer.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops further ticks from touching the binding after the screen is
        // destroyed.
        countDownTimer.cancel()
    }

    companion object {

        /**
         * The bean is passed under the same key that initCreate reads back.
         */
        fun start(context: Context, bean: SetUpBean) {
            val intent = Intent(context, BindAliPayActivity::class.java)
                .putExtra("ENTRY_SET_UP", bean)
            context.startActivity(intent)
        }
    }
}
