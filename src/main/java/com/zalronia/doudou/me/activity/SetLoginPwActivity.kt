/*
 * Shows a screen where the user either sets a first login password (type 0) or changes an existing
 * one (any other type). start() puts the type and a SetUpBean into the Intent, and initCreate()
 * reads them back to choose hints, visible rows and validation rules. Each eye button shows its
 * field's text only while it is held down. Commit validates the fields and then calls SettingVM.
 * When SettingVM's loginPwState becomes true, the screen posts a SetUpEvent on EventBus, shows a
 * toast and closes.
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
import com.zalronia.doudou.databinding.ActivitySetLoginPwBinding
import com.zalronia.doudou.me.bean.SetUpBean
import com.zalronia.doudou.me.vm.SettingVM
import org.greenrobot.eventbus.EventBus

/**
 * The binding type is generated from activity_set_login_pw, so it must stay paired with the layout
 * id returned by getLayoutId().
 */
class SetLoginPwActivity : BaseActivity<ActivitySetLoginPwBinding>(){

    /**
     * Scoped to this activity by viewModels(). Its loginPwState LiveData is the only signal that a
     * request succeeded.
     */
    private val viewModel: SettingVM by viewModels()

    override fun getLayoutId() = R.layout.activity_set_login_pw

    /**
     * setLoginPwType is read once here and captured by both the observer and the commit listener,
     * so it must be read before either is registered.
     */
    override fun initCreate() {
        //状态栏
        ImmersionBar.with(this, false).run {
            // The title bar is padded below the status bar, and the icons turn dark to suit a
            // light background. init() applies these settings, so it must run last.
            titleBar(binding.setLoginPwBar)
            statusBarDarkFont(true)
            init()
        }

        binding.setLoginPwBar.setOnTitleBarListener(object : OnTitleBarListener {
            // Back leaves without saving anything.
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })

        // Starts closed because the field begins masked.
        binding.setLoginPwCurrentEyeIcon.setBackgroundResource(R.drawable.icon_eye_close)
        // Press-and-hold reveal: ACTION_DOWN swaps in HideReturnsTransformationMethod to show
        // plain text, and ACTION_UP restores masking. Other actions leave the field as it is.
        binding.setLoginPwCurrentEye.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.setLoginPwCurrentEyeIcon.setBackgroundResource(R.drawable.icon_eye_open)
                    binding.setLoginPwCurrentEt.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    // Swapping the transformation method can move the cursor, so this puts it back
                    // at the end, e.g. index 6 for a 6-character entry.
                    binding.setLoginPwCurrentEt.setSelection(binding.setLoginPwCurrentEt.text.length)
                }
                MotionEvent.ACTION_UP -> {
                    binding.setLoginPwCurrentEyeIcon.setBackgroundResource(R.drawable.icon_eye_close)
                    binding.setLoginPwCurrentEt.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    binding.setLoginPwCurrentEt.setSelection(binding.setLoginPwCurrentEt.text.length)
                }
            }
            // Returning true consumes ACTION_DOWN, so the view goes on to receive the ACTION_UP
            // that masks the text again.
            true
        }

        binding.setLoginPwFirstEyeIcon.setBackgroundResource(R.drawable.icon_eye_close)
        // Same reveal logic, applied to the first new-password field.
        binding.setLoginPwFirstEye.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.setLoginPwFirstEyeIcon.setBackgroundResource(R.drawable.icon_eye_open)
                    binding.setLoginPwFirstEt.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    binding.setLoginPwFirstEt.setSelection(binding.setLoginPwFirstEt.text.length)
                }
                MotionEvent.ACTION_UP -> {
                    binding.setLoginPwFirstEyeIcon.setBackgroundResource(R.drawable.icon_eye_close)
                    binding.setLoginPwFirstEt.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    binding.setLoginPwFirstEt.setSelection(binding.setLoginPwFirstEt.text.length)
                }
            }
            true
        }

        binding.setLoginPwSecondEyeIcon.setBackgroundResource(R.drawable.icon_eye_close)
        // Same reveal logic, applied to the confirmation field.
        binding.setLoginPwSecondEye.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.setLoginPwSecondEyeIcon.setBackgroundResource(R.drawable.icon_eye_open)
                    binding.setLoginPwSecondEt.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    binding.setLoginPwSecondEt.setSelection(binding.setLoginPwSecondEt.text.length)
                }
                MotionEvent.ACTION_UP -> {
                    binding.setLoginPwSecondEyeIcon.setBackgroundResource(R.drawable.icon_eye_close)
                    binding.setLoginPwSecondEt.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    binding.setLoginPwSecondEt.setSelection(binding.setLoginPwSecondEt.text.length)
                }
            }
            true
        }

        binding.setLoginPwForget.setOnClickListener {
            // The click navigates only if a SetUpBean extra is present. Otherwise it does nothing.
            intent.getParcelableExtra<SetUpBean>(ENTRY_SET_UP)?.let { setUpBean ->
                ResetLoginPwActivity.start(this, setUpBean)
            }
        }

        // Defaults to 0, so an Intent without the extra opens in set-password mode.
        val setLoginPwType = intent.getIntExtra(ENTRY_SET_LOGIN_PW_TYPE,0)
        if (setLoginPwType == 0) {
            binding.setLoginPwFirstEt.hint = "请输入登录密码"
            binding.setLoginPwSecondEt.hint = "请再次输入登录密码"
            // In set mode there is no existing password to check, so the current-password row and
            // the forgot link are hidden.
            binding.setLoginPwCurrent.gone()
            binding.setLoginPwForget.gone()
        } else {
            binding.setLoginPwFirstEt.hint = "请输入新密码"
            binding.setLoginPwSecondEt.hint = "请再次输入新密码"
            binding.setLoginPwCurrent.visible()
            binding.setLoginPwForget.visible()
        }

        //监听
        viewModel.loginPwState.observe(this) {
            // Only true results act. A false result leaves the screen open so the user can try
            // again.
            if (it) {
                if (setLoginPwType == 0) {
                    // The event type tells first-time setup apart from modification, and an empty
                    // string is sent as the second argument.
                    EventBus.getDefault().post(SetUpEvent(SetUpType.SET_UP_LOGIN_PW,""))
                    ToastUtils.show("设置密码成功")
                    finish()
                } else {
                    EventBus.getDefault().post(SetUpEvent(SetUpType.SET_UP_LOGIN_PW_MODIFY,""))
                    ToastUtils.show("修改密码成功")
                    finish()
                }
                finish()
            }
        }

        // Checks run in order, and the first failure shows a toast and returns without calling the
        // view model.
        binding.setLoginPwCommit.setOnClickListener {
            val currentPw = binding.setLoginPwCurrentEt.text.toString()
            val firstPw = binding.setLoginPwFirstEt.text.toString()
            val secondPw = binding.setLoginPwSecondEt.text.toString()

            if (setLoginPwType == 0) {
                if (StringUtils.isEmpty(firstPw)) {
                    ToastUtils.show("请输入登录密码")
                    return@setOnClickListener
                }
                if (StringUtils.isEmpty(secondPw)) {
                    ToastUtils.show("请再次输入登录密码")
                    return@setOnClickListener
                }
                // An exact, case-sensitive comparison with no trimming, so "abc " and "abc" count
                // as different.
                if (firstPw != secondPw) {
                    ToastUtils.show("请输入相同的密码")
                    return@setOnClickListener
                }
                // secondPw is known to equal firstPw at this point.
                viewModel.setLoginPw(secondPw)
            } else {
                // Change mode also requires the current password before any new-password checks
                // run.
                if (StringUtils.isEmpty(currentPw)) {
                    ToastUtils.show("请输入当前密码")
                    return@setOnClickListener
                }
                if (StringUtils.isEmpty(firstPw)) {
                    ToastUtils.show("请输入新密码")
                    return@setOnClickListener
                }
                if (StringUtils.isEmpty(secondPw)) {
                    ToastUtils.show("请再次输入新密码")
                    return@setOnClickListener
                }
                if (firstPw != secondPw) {
                    ToastUtils.show("请输入相同的新密码")
                    return@setOnClickListener
                }
                // Sends the current and new passwords together, and the result comes back through
                // loginPwState.
                viewModel.setNewLoginPw(currentPw, secondPw)
            }
        }

    }

    companion object {
        /**
         * @param type 0 设置登录密码  其他 修改登录密码
         */
        fun start(context: Context, type: Int, bean: SetUpBean) {
            // The bean travels as a Parcelable, matching the getParcelableExtra read in the
            // forgot-password handler.
            val intent = Intent(context, SetLoginPwActivity::class.java)
            intent.putExtra(ENTRY_SET_LOGIN_PW_TYPE, type)
            intent.putExtra(ENTRY_SET_UP, bean)
            context.startActivity(intent)
        }
    }

}

/**
 * Private to this file, so only start() writes this key and only initCreate() reads it.
 */
private const val ENTRY_SET_LOGIN_PW_TYPE = "SET_LOGIN_PW_TYPE"
