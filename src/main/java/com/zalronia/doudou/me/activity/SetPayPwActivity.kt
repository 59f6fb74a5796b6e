/*
 * Lets the user set, change or reset a payment password, with the mode chosen by an integer extra
 * that start puts in the launching intent along with a mobile number and a code. initCreate reads
 * the mode once, and three lambdas capture it: the hint and visibility setup, the commit
 * validation, and the payPwState observer. Commit checks the fields and then calls one SettingVM
 * method per mode. When payPwState emits true, the observer shows a toast, posts a SetUpEvent for
 * modes 0 and 1, and closes the screen.
 */
package com.zalronia.doudou.me.activity

import android.content.Context
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import androidx.activity.viewModels
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseActivity
import com.zalronia.doudou.base.event.SetUpEvent
import com.zalronia.doudou.base.event.SetUpType
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.databinding.ActivitySetPayPwBinding
import com.zalronia.doudou.me.vm.SettingVM
import org.greenrobot.eventbus.EventBus

/**
 * Intent key for the mode. It is read with default 0, so a launch without this extra behaves as
 * mode 0.
 */
private const val ENTRY_SET_PAY_PW_TYPE = "ENTRY_SET_PAY_PW_TYPE"// 0,1,2
/**
 * Only the forget link reads this key, and it does nothing when the value is null.
 */
private const val ENTRY_SET_PAY_PW_MOBILE = "ENTRY_SET_PAY_PW_MOBILE"
/**
 * Only the commit branch for mode 2 and other values reads this key.
 */
private const val ENTRY_SET_PAY_PW_CODE = "ENTRY_SET_PAY_PW_CODE"

class SetPayPwActivity : BaseActivity<ActivitySetPayPwBinding>() {

    override fun getLayoutId() = R.layout.activity_set_pay_pw

    /**
     * viewModels() ties the SettingVM instance to this activity, so the LiveData observer and the
     * commit calls share one instance.
     */
    private val viewModel: SettingVM by viewModels()

    override fun initCreate() {
        // The title bar is padded below the status bar, and the status bar icons are drawn dark.
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(binding.setPayPwBar).statusBarDarkFont(true)
        immersionBar.init()
        // The mode is read once here. Later changes to the intent do not affect the listeners
        // below.
        val type = intent.getIntExtra(ENTRY_SET_PAY_PW_TYPE, 0)// 默认设置支付密码
        binding.setPayPwBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) = finish()
        })
        binding.setPayPwCurrentEyeIcon.setBackgroundResource(R.drawable.icon_eye_close)
        // The field shows plain text only while a finger is down and is masked again on release.
        // Returning true consumes the gesture, so the same view receives the later ACTION_UP.
        binding.setPayPwCurrentEye.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.setPayPwCurrentEyeIcon.setBackgroundResource(R.drawable.icon_eye_open)
                    binding.setPayPwCurrentEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    // Swapping the transformation method can move the cursor, so it is put back at
                    // the end. With 6 digits typed, it goes to index 6.
                    binding.setPayPwCurrentEt.setSelection(binding.setPayPwCurrentEt.text.length)
                }
                MotionEvent.ACTION_UP -> {
                    binding.setPayPwCurrentEyeIcon.setBackgroundResource(R.drawable.icon_eye_close)
                    binding.setPayPwCurrentEt.transformationMethod = PasswordTransformationMethod.getInstance()
                    binding.setPayPwCurrentEt.setSelection(binding.setPayPwCurrentEt.text.length)
                }
            }
            true
        }
        binding.setPayPwFirstEyeIcon.setBackgroundResource(R.drawable.icon_eye_close)
        // Same press-to-reveal behaviour as above, for the first new-password field.
        binding.setPayPwFirstEye.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.setPayPwFirstEyeIcon.setBackgroundResource(R.drawable.icon_eye_open)
                    binding.setPayPwFirstEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    binding.setPayPwFirstEt.setSelection(binding.setPayPwFirstEt.text.length)
                }
                MotionEvent.ACTION_UP -> {
                    binding.setPayPwFirstEyeIcon.setBackgroundResource(R.drawable.icon_eye_close)
                    binding.setPayPwFirstEt.transformationMethod = PasswordTransformationMethod.getInstance()
                    binding.setPayPwFirstEt.setSelection(binding.setPayPwFirstEt.text.length)
                }
            }
            true
        }
        binding.setPayPwSecondEyeIcon.setBackgroundResource(R.drawable.icon_eye_close)
        // Same press-to-reveal behaviour as above, for the confirmation field.
        binding.setPayPwSecondEye.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.setPayPwSecondEyeIcon.setBackgroundResource(R.drawable.icon_eye_open)
                    binding.setPayPwSecondEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    binding.setPayPwSecondEt.setSelection(binding.setPayPwSecondEt.text.length)
                }
                MotionEvent.ACTION_UP -> {
                    binding.setPayPwSecondEyeIcon.setBackgroundResource(R.drawable.icon_eye_close)
                    binding.setPayPwSecondEt.transformationMethod = PasswordTransformationMethod.getInstance()
                    binding.setPayPwSecondEt.setSelection(binding.setPayPwSecondEt.text.length)
                }
            }
            true
        }
        // Only mode 1 shows the current-password row and the forget link. Modes 0 and 2 hide them.
        // Any other value keeps the layout's defaults and hints.
        when (type) {
            1 -> {
                binding.setPayPwFirstEt.hint = "请输入新密码"
                binding.setPayPwSecondEt.hint = "请再次输入新密码"
                binding.setPayPwCurrent.visible()
                binding.setPayPwForget.visible()
            }
            2 -> {
                binding.setPayPwFirstEt.hint = "请输入6位支付密码"
                binding.setPayPwSecondEt.hint = "请再次输入支付密码"
                binding.setPayPwCurrent.gone()
                binding.setPayPwForget.gone()
            }
            0 -> {
                binding.setPayPwFirstEt.hint = "请输入新密码"
                binding.setPayPwSecondEt.hint = "请再次输入新密码"
                binding.setPayPwCurrent.gone()
                binding.setPayPwForget.gone()
            }
        }
        // Only true values act, and false emissions are ignored. Modes 0 and 1 post an event,
        // while mode 2 only shows a toast. Every true emission ends in finish(), whatever the
        // mode.
        viewModel.payPwState.observe(this) {
            if (it) {
                when (type) {
                    0 -> {
                        // SetUpEvent goes through the default EventBus, so any registered
                        // subscriber elsewhere learns the outcome. The empty string is the event's
                        // second argument.
                        EventBus.getDefault().post(SetUpEvent(SetUpType.SET_UP_PAY_PW, ""))
                        ToastUtils.show("设置支付密码成功")
                        finish()
                    }
                    1 -> {
                        EventBus.getDefault().post(SetUpEvent(SetUpType.SET_UP_PAY_PW_MODIFY, ""))
                        ToastUtils.show("修改支付密码成功")
                        finish()
                    }
                    2 -> {
                        ToastUtils.show("重置支付密码成功")
                        finish()
                    }
                }
                finish()
            }
        }
        // All three fields are read at click time. The current-password text is used only in mode
        // 1.
        binding.setPayPwCommit.setOnClickListener {
            val current = binding.setPayPwCurrentEt.text.toString()
            val new = binding.setPayPwFirstEt.text.toString()
            val renew = binding.setPayPwSecondEt.text.toString()
            when (type) {
                0 -> {
                    // Each check shows a toast and leaves the lambda. Empty checks come before the
                    // equality check. For example, "123456" against "123465" passes both empty
                    // checks, then stops at the mismatch with no request sent.
                    if (StringUtils.isEmpty(new)) return@setOnClickListener ToastUtils.show("请输入支付密码")
                    if (StringUtils.isEmpty(renew)) return@setOnClickListener ToastUtils.show("请再次输入支付密码")
                    if (new != renew) return@setOnClickListener ToastUtils.show("请输入相同的密码")
                    // renew is passed, which equals new once the check above passes.
                    viewModel.setPayPw(renew)
                }
                1 -> {
                    if (StringUtils.isEmpty(current)) return@setOnClickListener ToastUtils.show("请输入当前支付密码")
                    if (StringUtils.isEmpty(new)) return@setOnClickListener ToastUtils.show("请输入新支付密码")
                    if (StringUtils.isEmpty(renew)) return@setOnClickListener ToastUtils.show("请再次输入新支付密码")
                    if (new != renew) return@setOnClickListener ToastUtils.show("请输入相同的新密码")
                    // The current password and the confirmed new one go to setNewPayPw. Emptiness
                    // is the only check applied to either.
                    viewModel.setNewPayPw(current, renew)
                }
                else -> {
                    if (StringUtils.isEmpty(new)) return@setOnClickListener ToastUtils.show("请输入支付密码")
                    if (StringUtils.isEmpty(renew)) return@setOnClickListener ToastUtils.show("请再次输入支付密码")
                    if (new != renew) return@setOnClickListener ToastUtils.show("请输入相同的密码")
                    // The code extra is turned into a string by interpolation and passed along
                    // with the confirmed password.
                    viewModel.resetPayPw("${intent.getStringExtra(ENTRY_SET_PAY_PW_CODE)}", renew)
                }
            }
        }
        binding.setPayPwForget.setOnClickListener {
            // The stored mobile number and the value 1 are passed to VerifyPhoneActivity.start.
            intent.getStringExtra(ENTRY_SET_PAY_PW_MOBILE)?.let { it1 -> VerifyPhoneActivity.start(this, it1, 1) }
        }
    }

    companion object {

        /**
         * Packs the mode, mobile and code as extras and starts the screen. mobile may be null, and
         * code is always stored.
         */
        fun start(context: Context, type: Int, mobile: String?, code: String) {
            val intent = Intent(context, SetPayPwActivity::class.java)
            intent.putExtra(ENTRY_SET_PAY_PW_TYPE, type)// 默认设置支付密码, 1:修改密码， 2:重置密码
            intent.putExtra(ENTRY_SET_PAY_PW_MOBILE, mobile)
            intent.putExtra(ENTRY_SET_PAY_PW_CODE, code)
            context.startActivity(intent)
        }

    }
}
