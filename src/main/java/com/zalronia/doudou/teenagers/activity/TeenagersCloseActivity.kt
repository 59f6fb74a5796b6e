/*
 * Turns off teenager mode once the user types the full PIN into a code view, which hides the
 * keyboard and hands the string to TeenagersVM.closeTeenagers. When closeEvent emits true, the
 * cached user info is flagged, every activity is finished and the settings screen is opened. The
 * forget link sends certified users to the password-reset screen and offers uncertified users a
 * web certification page. A WebEvent of type 0 then marks the user certified and closes that page.
 * EventBus is registered at the end of initCreate and unregistered in onDestroy, so
 * handleResultEvent only fires while this screen exists.
 */
package com.zalronia.doudou.teenagers.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.base.dialog.BaseMessageDialog
import com.zalronia.doudou.base.event.WebEvent
import com.zalronia.doudou.base.mmkv.H5UrlHelper
import com.zalronia.doudou.base.util.ActivityUtil
import com.zalronia.doudou.base.util.KeyboardUtil
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityTeenagersCloseBinding
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.me.provider.MeModuleProvider
import com.zalronia.doudou.teenagers.vm.TeenagersVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TeenagersCloseActivity : BaseBusinessActivity<ActivityTeenagersCloseBinding>() {

    private val viewModel: TeenagersVM by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_teenagers_close

    override fun initCreate() {
        ImmersionBar.with(this, false).titleBar(binding.closeBar).statusBarDarkFont(true)
            .init()

        binding.closeBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) = finish()
        })

        binding.closeCodePin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Submits only when the length equals the number of PIN cells; with 4 cells, only
                // the fourth digit triggers the call.
                if (s.length == binding.closeCodePin.itemCount) {
                    KeyboardUtil.hideKeyboard(binding.closeCodePin)
                    viewModel.closeTeenagers(s.toString())
                }
            }
        })

        // Focus is requested before showKeyboard, so the keyboard attaches to the PIN view.
        binding.closeCodePin.apply {
            requestFocus()
            isFocusable = true
            isFocusableInTouchMode = true
        }
        KeyboardUtil.showKeyboard(binding.closeCodePin)

        viewModel.closeEvent.observe(this) {
            // A false emission is ignored, leaving the user on this screen to retry.
            if (it) {
                LoginModuleProvider.userInfo?.apply {
                    isUpdateInfo = true
                    isAdolescentMode = false
                }
                ToastUtils.show("已关闭青少年模式")
                // All activities are finished first, and then settings is started using this
                // activity as its context.
                ActivityUtil.finishAllActivity()
                MeModuleProvider.startSetting(this)
            }
        }

        binding.closeForget.setOnClickListener {
            val userInfo = LoginModuleProvider.userInfo
            // With no cached user, the click does nothing.
            if (userInfo != null) {
                if (userInfo.isCertify) {
                    // 前往忘记密码
                    KeyboardUtil.hideKeyboard(binding.closeCodePin)
                    TeenagersForgetPwActivity.start(this)
                } else {
                    BaseMessageDialog.show(
                        supportFragmentManager,"取消","前往认证",
                        message = "忘记密码申诉，请先进行实名认证"
                    ) {
                        // Only a true callback result opens the certification help page; otherwise
                        // the dialog just closes.
                        if (it) {
                            AppWebActivity.openUrl(
                                this, H5UrlHelper.certificationHelp
                            )
                        }
                    }
                }
            }
        }

        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 接收实名认证结果
     *
     * @param event 网页结果事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleResultEvent(event: WebEvent) {
        val type = event.type
        // Only type 0 is acted on; any other type is ignored, and the user stays uncertified in
        // the cache.
        if (type == 0) {
            LoginModuleProvider.userInfo?.isCertify = true
            ActivityUtils.finishActivity(AppWebActivity::class.java)
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TeenagersCloseActivity::class.java))
        }
    }
}
