/*
 * Runs the username-and-password login screen and also offers one-key, QQ and WeChat login from
 * the footer, handing every request to LoginVM. Password login and both third-party logins first
 * check an agreement checkbox whose state lives in the view's tag as the string "select" or
 * "unselect"; if unagreed, they go through SignTipPopup first. Results come back only through the
 * LiveData observers registered in initCreate. loadState drives the progress bar and toasts,
 * needComplete picks the next screen, and thirdLogin opens phone binding. The agreement sentence
 * under the form gets coloured, clickable spans that open the privacy and user-protocol pages.
 */
package com.zalronia.doudou.login.activity

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseActivity
import com.zalronia.doudou.base.event.ModuleEvent
import com.zalronia.doudou.base.event.ModuleEventType
import com.zalronia.doudou.base.helper.UmHelper
import com.zalronia.doudou.base.mmkv.H5UrlHelper
import com.zalronia.doudou.base.net.LoadState
import com.zalronia.doudou.base.popup.SignTipPopup
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.base.weight.OriginalDrawStatusClickSpan
import com.zalronia.doudou.databinding.ActivityLoginByPasswordBinding
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.login.vm.LoginVM
import org.greenrobot.eventbus.EventBus

class LoginByPasswordActivity : BaseActivity<ActivityLoginByPasswordBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_login_by_password
    }

    /**
     * Created lazily by viewModels and scoped to this activity, so the click handlers and the
     * observers below share one instance.
     */
    private val loginVM by viewModels<LoginVM>()

    /**
     * Runs initPrivacyPolicy before the login listeners are wired, so the checkbox starts with the
     * unselected drawable and its toggle listener.
     */
    override fun initCreate() {
        initTitle()
        initFoot()
        initPrivacyPolicy()

        binding.loginByPasswordClean.setOnClickListener {
            //清空用户名输入框
            binding.loginEtUsername.setText("")
        }
        //密码
        binding.loginByPasswordEyeIcon.setBackgroundResource(R.drawable.icon_eye_close)
        // Shows the password only while a finger is held on the eye button. Returning true
        // consumes every touch event, so this view gets no ordinary click handling.
        binding.loginByPasswordEye.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.loginByPasswordEyeIcon.setBackgroundResource(R.drawable.icon_eye_open)
                    //显示密码
                    binding.loginEtPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    // Moves the cursor back to the end after the transformation method is swapped,
                    // so further typing appends.
                    binding.loginEtPassword.setSelection(binding.loginEtPassword.text.length)
                }

                MotionEvent.ACTION_UP -> {
                    binding.loginByPasswordEyeIcon.setBackgroundResource(R.drawable.icon_eye_close)
                    //隐藏密码
                    binding.loginEtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                    binding.loginEtPassword.setSelection(binding.loginEtPassword.text.length)
                }
            }
            true
        }
        // Closes this screen, returning to whatever screen started it.
        binding.loginByPasswordGoVerifyCode.setOnClickListener {
            finish()
        }
        binding.loginByPasswordForgot.setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }
        //输入了密码才能提交
        binding.loginEtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Enables submit only while the password is non-empty; a null Editable leaves the
            // current enabled state as it is.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    binding.loginByPasswordCommit.isEnabled = it.isNotEmpty()
                }
            }
        })
        //提交
        binding.loginByPasswordCommit.setOnClickListener {
            val username = binding.loginEtUsername.text.toString()
            val password = binding.loginEtPassword.text.toString()
            // Any username shorter than 6 characters, including the empty one, is rejected; for
            // example "abc12" (5) shows the toast and "abc123" (6) passes.
            if (username.isEmpty() || username.length < 6) {
                ToastUtils.show("请输入合法的用户名~")
                return@setOnClickListener
            }
            // Same 6-character minimum for the password, checked only after the username passes.
            if (password.isEmpty() || password.length < 6) {
                ToastUtils.show("请输入合法的密码~")
                return@setOnClickListener
            }
            // Only the exact tag "unselect" brings up the agreement popup; any other tag value
            // goes straight to the else branch and logs in.
            if (binding.loginByPasswordUserAgree.tag == "unselect") {
                val privacyPolicyHint = getString(R.string.text_privacy_policy)
                val userProtocolSpan = getString(R.string.text_user_protocol)
                val privacyPolicy =
                    getString(R.string.text_login_privacy_policy_content, privacyPolicyHint, userProtocolSpan)
                XPopup.Builder(this)
                    .asCustom(
                        SignTipPopup(
                            this,
                            privacyPolicy,
                            privacyPolicyHint,
                            H5UrlHelper.privacy,
                            userProtocolSpan,
                            H5UrlHelper.userProtocol
                        ) {
                            // When the popup reports agreement, the checkbox is marked as agreed
                            // before login, so later attempts skip the popup. Any other result
                            // leaves it unchecked and sends no request.
                            if (it) {
                                binding.loginByPasswordUserAgree.setBackgroundResource(R.drawable.icon_cb_selected)
                                binding.loginByPasswordUserAgree.tag = "select"
                                loginVM.login(username, password)
                            }
                        }
                    )
                    .show()
            } else {
                loginVM.login(username, password)
            }
        }

        //监听加载状态
        loginVM.loadState.observe(this) {
            // Compares with equals against a new Loading instance, so this branch depends on
            // LoadState's equality treating Loading values as equal. Every other state, success
            // included, toasts its msg and hides the progress bar.
            if (it == LoadState.Loading()) {
                binding.loginByPasswordProgress.visibility = View.VISIBLE
            } else {
                ToastUtils.show(it.msg)
                binding.loginByPasswordProgress.visibility = View.GONE
            }
        }
        //监听登录成功
        loginVM.needComplete.observe(this) {
            // true sends the user to CompleteInfoActivity. false goes to the login target and
            // posts LOGIN_SUCCESS on the default EventBus. Either way this screen then finishes.
            if (it){
                startActivity(Intent(this, CompleteInfoActivity::class.java))
            }else{
                LoginModuleProvider.goTarget(this)
                EventBus.getDefault().post(ModuleEvent(ModuleEventType.LOGIN_SUCCESS))
            }
            finish()
        }
        //监听第三方登录
        loginVM.thirdLogin.observe(this) {
            // The emitted value is ignored; the four arguments are read from fields on loginVM, so
            // the view model must fill them before thirdLogin emits.
            BindPhoneActivity.start(
                this,
                loginVM.thirdType,
                loginVM.thirdToken,
                loginVM.thirdUnionid,
                loginVM.thirdOpenId
            )
        }
    }

    //初始化标题栏
    private fun initTitle() {
        // Shows the back arrow, hides the description view and sets the fixed title; back simply
        // finishes.
        binding.headInclude.viewHeadBack.visibility = View.VISIBLE
        binding.headInclude.viewHeadDes.visibility = View.GONE
        binding.headInclude.viewHeadTitle.text = "账号密码登录"

        binding.headInclude.viewHeadBack.setOnClickListener {
            finish()
        }
    }

    //初始化底部
    private fun initFoot() {
        binding.footInclude.viewFootOneKey.setOnClickListener {
            // A null result from the one-key screen ends the callback with no request. Unlike the
            // QQ and WeChat buttons, this path does not read the agreement tag.
            OneKeyLoginActivity.start {
                val result = it ?: return@start
                val token = result.token
                val opToken = result.opToken
                val operator = result.operator
                loginVM.oneKeyLogin(token, opToken,operator)
            }
        }
        //qq
        binding.footInclude.viewFootQq.setOnClickListener {
            // Uses the same agreement gate as password login: the popup first, then QQ login only
            // if the user agrees.
            if (binding.loginByPasswordUserAgree.tag == "unselect") {
                val privacyPolicyHint = getString(R.string.text_privacy_policy)
                val userProtocolSpan = getString(R.string.text_user_protocol)
                val privacyPolicy =
                    getString(R.string.text_login_privacy_policy_content, privacyPolicyHint, userProtocolSpan)
                XPopup.Builder(this)
                    .asCustom(
                        SignTipPopup(
                            this,
                            privacyPolicy,
                            privacyPolicyHint,
                            H5UrlHelper.privacy,
                            userProtocolSpan,
                            H5UrlHelper.userProtocol
                        ) {
                            if (it) {
                                binding.loginByPasswordUserAgree.setBackgroundResource(R.drawable.icon_cb_selected)
                                binding.loginByPasswordUserAgree.tag = "select"
                                // QQ login reports type 2 to thirdLogin along with the token,
                                // unionid and openid returned by UmHelper.
                                UmHelper.qqLogin(this) { token, unionid, openid ->
                                    loginVM.thirdLogin(
                                        token, 2,
                                        unionid, openid
                                    )
                                }
                            }
                        }
                    )
                    .show()
            } else {
                // The already-agreed path calls the same QQ flow directly without the popup.
                UmHelper.qqLogin(this) { token, unionid, openid ->
                    loginVM.thirdLogin(
                        token, 2,
                        unionid, openid
                    )
                }
            }
        }
        //微信
        binding.footInclude.viewFootWechat.setOnClickListener {
            // Same agreement gate for WeChat.
            if (binding.loginByPasswordUserAgree.tag == "unselect") {
                val privacyPolicyHint = getString(R.string.text_privacy_policy)
                val userProtocolSpan = getString(R.string.text_user_protocol)
                val privacyPolicy =
                    getString(R.string.text_login_privacy_policy_content, privacyPolicyHint, userProtocolSpan)
                XPopup.Builder(this)
                    .asCustom(
                        SignTipPopup(
                            this,
                            privacyPolicy,
                            privacyPolicyHint,
                            H5UrlHelper.privacy,
                            userProtocolSpan,
                            H5UrlHelper.userProtocol
                        ) {
                            if (it) {
                                binding.loginByPasswordUserAgree.setBackgroundResource(R.drawable.icon_cb_selected)
                                binding.loginByPasswordUserAgree.tag = "select"
                                // WeChat login reports type 1 to thirdLogin, which is how the view
                                // model tells it apart from QQ's 2.
                                UmHelper.wxLogin(this) { token, unionid, openid ->
                                    loginVM.thirdLogin(
                                        token, 1,
                                        unionid, openid
                                    )
                                }
                            }
                        }
                    )
                    .show()
            } else {
                UmHelper.wxLogin(this) { token, unionid, openid ->
                    loginVM.thirdLogin(
                        token, 1,
                        unionid, openid
                    )
                }
            }
        }
    }

    //隐私政策
    private fun initPrivacyPolicy() {
        // The content string is formatted with both link texts so their positions can be found
        // with indexOf afterwards.
        val privacyPolicyHint = getString(R.string.text_privacy_policy)
        val userProtocolSpan = getString(R.string.text_user_protocol)
        val privacyPolicy =
            getString(R.string.text_privacy_policy_content_login, privacyPolicyHint, userProtocolSpan)
        val spanString = SpannableString(privacyPolicy)
        val privacyPolicySpan = ForegroundColorSpan(Color.parseColor("#007FFF"))
        // Colour and click spans cover the same range, from the first occurrence of the hint to
        // its end; for example, a hint of length 4 found at index 7 spans 7 to 11. The formatted
        // text must contain the hint, otherwise indexOf yields -1 as the start.
        spanString.setSpan(
            privacyPolicySpan,
            privacyPolicy.indexOf(privacyPolicyHint),
            privacyPolicy.indexOf(privacyPolicyHint) + privacyPolicyHint.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanString.setSpan(
            object : OriginalDrawStatusClickSpan() {
                // Opens the privacy page in the in-app web screen, using the view's own context.
                override fun onClick(widget: View) {
                    AppWebActivity.openUrl(widget.context, H5UrlHelper.privacy)
                }
            },
            privacyPolicy.indexOf(privacyPolicyHint),
            privacyPolicy.indexOf(privacyPolicyHint) + privacyPolicyHint.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val userProtocolSpanColor = ForegroundColorSpan(Color.parseColor("#007FFF"))
        // The user-protocol text gets the same colour plus click-span pair, located by its own
        // first occurrence.
        spanString.setSpan(
            userProtocolSpanColor,
            privacyPolicy.indexOf(userProtocolSpan),
            privacyPolicy.indexOf(userProtocolSpan) + userProtocolSpan.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanString.setSpan(
            object : OriginalDrawStatusClickSpan() {
                override fun onClick(widget: View) {
                    AppWebActivity.openUrl(widget.context, H5UrlHelper.userProtocol)
                }
            },
            privacyPolicy.indexOf(userProtocolSpan),
            privacyPolicy.indexOf(userProtocolSpan) + userProtocolSpan.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.loginByPasswordUserPrivacyPolicyContent.text = spanString
        // LinkMovementMethod is what delivers taps on the TextView to the click spans set above.
        binding.loginByPasswordUserPrivacyPolicyContent.movementMethod = LinkMovementMethod.getInstance()
        //协议勾选监听
        binding.loginByPasswordUserAgree.setBackgroundResource(R.drawable.icon_cb_unselect)
        // Toggles between the two tag strings and their drawables. A tag that is neither string
        // goes to the else branch and becomes "unselect".
        binding.loginByPasswordUserAgree.setOnClickListener {
            if (it.tag == "unselect") {
                it.tag = "select"
                binding.loginByPasswordUserAgree.setBackgroundResource(R.drawable.icon_cb_selected)

            } else {
                it.tag = "unselect"
                binding.loginByPasswordUserAgree.setBackgroundResource(R.drawable.icon_cb_unselect)

            }
        }
    }
}
