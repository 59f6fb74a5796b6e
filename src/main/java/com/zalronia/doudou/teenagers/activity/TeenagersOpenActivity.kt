/*
 * Turns on the adolescent mode by asking for the same PIN twice, then sending it to the view
 * model. The first PIN view's watcher saves the full entry in a local variable and hands focus and
 * the keyboard to the second panel. The second watcher checks its entry against that value. A true
 * openEvent updates the cached user's flags and then moves to the adolescent main screen.
 */
package com.zalronia.doudou.teenagers.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.base.util.ActivityUtil
import com.zalronia.doudou.base.util.KeyboardUtil
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityTeenagersOpenBinding
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.teenagers.vm.TeenagersVM

class TeenagersOpenActivity : BaseBusinessActivity<ActivityTeenagersOpenBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, TeenagersOpenActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val viewModel: TeenagersVM by viewModels()

    override fun initCreate() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding.pwBar)
            statusBarDarkFont(true)
            init()
        }

        binding.pwBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })

        // Both watchers share this value. It stays empty until the first PIN view is full, so the
        // second entry can only match after that.
        var firstPw = ""
        binding.firstCodePin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // This runs only when the entry reaches the view's item count. For example, with 4
                // items the fourth digit starts the switch, and shorter entries do nothing.
                if (s.length == binding.firstCodePin.itemCount) {
                    firstPw = s.toString()
                    // 隐藏键盘
                    KeyboardUtil.hideKeyboard(binding.firstCodePin)

                    binding.pwFirst.gone()
                    binding.pwSecond.visible()

                    binding.secondCodePin.requestFocus()
                    binding.secondCodePin.isFocusable = true
                    binding.secondCodePin.isFocusableInTouchMode = true
                    KeyboardUtil.showKeyboard(binding.secondCodePin)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.secondCodePin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The length is checked against the first view's item count, so both entries need
                // that many characters before they are compared.
                if (s.length == binding.firstCodePin.itemCount) {
                    if (s.toString() == firstPw) {
                        // 隐藏键盘
                        KeyboardUtil.hideKeyboard(binding.secondCodePin)
                        viewModel.openTeenagers(s.toString())
                    } else {
                        ToastUtils.show("与第一次密码不一致")
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // At start, focus and the keyboard go to the first PIN view so typing can begin at once.
        binding.firstCodePin.requestFocus()
        binding.firstCodePin.isFocusable = true
        binding.firstCodePin.isFocusableInTouchMode = true
        KeyboardUtil.showKeyboard(binding.firstCodePin)

        viewModel.openEvent.observe(this) {
            // A false value is ignored, and the user stays on this screen.
            if (it) {
                // With no cached user, only the toast and the navigation happen.
                LoginModuleProvider.userInfo?.let { userInfo ->
                    userInfo.isUpdateInfo = true
                    userInfo.isAdolescentMode = true
                }
                ToastUtils.show("已开启青少年模式")
                // This call comes before the new screen is started, so TeenagersMainActivity is
                // launched only after it returns.
                ActivityUtil.finishAllActivity()
                TeenagersMainActivity.start(this, 1)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_teenagers_open
    }
}
