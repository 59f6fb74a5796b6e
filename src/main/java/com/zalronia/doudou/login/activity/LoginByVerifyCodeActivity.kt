/*
 * Runs the phone-number SMS login screen. The user enters a number and agrees to the terms,
 * LoginVM is asked to send a code, and a success report from the VM opens VerifyCodeActivity. The
 * screen also offers carrier one-key login, QQ and WeChat, all routed into LoginVM, whose LiveData
 * results send the user to profile completion, phone binding or the login target. The companion
 * start stores a state and map that initCreate reads to show a kick-out or ban dialog instead of
 * auto-starting one-key login. EventBus ModuleEvents, received from initCreate until onDestroy,
 * can start QQ/WeChat login or close this screen after a login succeeds.
 */
package com.zalronia.doudou.login.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.mob.secverify.SecVerify
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseActivity
import com.zalronia.doudou.base.dialog.BaseMessageDialog
import com.zalronia.doudou.base.event.ModuleEvent
import com.zalronia.doudou.base.event.ModuleEventType
import com.zalronia.doudou.base.helper.UmHelper
import com.zalronia.doudou.base.mmkv.H5UrlHelper
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.base.net.LoadState
import com.zalronia.doudou.base.popup.SignTipPopup
import com.zalronia.doudou.base.util.ActivityUtil
import com.zalronia.doudou.base.util.KeyboardUtil
import com.zalronia.doudou.base.util.NetWorkUtil
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.base.weight.OriginalDrawStatusClickSpan
import com.zalronia.doudou.databinding.ActivityLoginByVerifyCodeBinding
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.login.util.OperatorUtil
import com.zalronia.doudou.login.vm.LoginVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginByVerifyCodeActivity : BaseActivity<ActivityLoginByVerifyCodeBinding>() {

    /**
     * Time of the last back press that showed the exit toast; the starting value 0 puts the first
     * press outside the interval.
     */
    private var currentBackPressedTime: Long = 0L
    private val backPressedInterval: Long = 2000L

    /**
     * Activity-scoped ViewModel that keeps its state across configuration changes; every login
     * request and result LiveData below goes through it.
     */
    private val loginVM by viewModels<LoginVM>()

    override fun initCreate() {
        EventBus.getDefault().register(this)
        // state and map are static companion fields set by start; nothing clears them after
        // reading, so later instances see the same values until start is called again.
        when (state) {
            ModuleEventType.LOGIN_KICK_OUT -> {
                BaseMessageDialog.show(
                    supportFragmentManager,
                    null,
                    null,
                    "我知道了",
                    null,
                    "您的账号在别处登录，如非本人操作，请及时修改密码!"
                )
            }
            ModuleEventType.LOGIN_BAN -> {
                // A null map shows no dialog; a missing key still shows a dialog, whose text is
                // the word "null" produced by toString.
                map?.let {
                    val banTitle: String = it["banTitle"].toString()
                    val banContent: String = it["banContent"].toString()
                    BaseMessageDialog.show(
                        supportFragmentManager,
                        null,
                        null,
                        "确定",
                        banTitle,
                        banContent
                    )
                }
            }
            else -> {
                // Automatic one-key login runs only when no kick-out or ban dialog is shown.
                checkOneKeyLoginState()
            }
        }

        initTitle()
        initFoot()
        initPrivacyPolicy()

        binding.apply {
            loginByVerifyCodeGoPassword.setOnClickListener {
                startActivity(
                    Intent(this@LoginByVerifyCodeActivity, LoginByPasswordActivity::class.java)
                )
            }

            loginByVerifyCodeClean.setOnClickListener {
                loginByVerifyCodeUserName.setText("")
            }

            loginByVerifyCodeUserName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                // The length test alone decides the button: 11 characters enable it, 10 disable
                // it.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        loginByVerifyCodeCommit.isEnabled = it.isNotEmpty() && it.length > 10
                    }
                }
            })

            loginByVerifyCodeCommit.setOnClickListener { v ->
                val phone: String = loginByVerifyCodeUserName.text.toString()
                KeyboardUtil.hideKeyboard(v)
                // The number is checked again on tap because the enabled state reflects only
                // length; NetWorkUtil.checkPhoneNum must also accept the number before any SMS is
                // requested.
                if (phone.isEmpty() ||
                    phone.length <= 10 ||
                    !NetWorkUtil.checkPhoneNum(phone)
                ) {
                    BaseMessageDialog.show(
                        supportFragmentManager,
                        null,
                        null,
                        "确定",
                        null,
                        "非法的手机号码，无法获取短信哦~"
                    )
                } else {
                    // Agreement is held in the checkbox view's tag, and only the literal "select"
                    // counts as agreed.
                    if (loginByVerifyCodeUserAgree.tag == "select") {
                        // 60 秒内只能发送一次短信
                        val lastSendTime = MMKVHelper.user.getLong("lastSendTime")
                        // Remaining cooldown in whole seconds. Example: sent 45,800 ms ago gives
                        // 45,800 / 1000 = 45 (integer division), so diff = 15 and a toast is
                        // shown; sent 61 s ago gives -1, so the code is sent.
                        val diff = 60 - (System.currentTimeMillis() - lastSendTime) / 1000
                        // A stored value of 0 or less means no code has been sent yet. The
                        // timestamp is written only when codeState reports success, so a failed
                        // request does not start the cooldown.
                        if (lastSendTime <= 0 || diff <= 0) {
                            loginVM.sendSmsCode(phone)
                        } else {
                            ToastUtils.show("$diff 秒后才可以继续发送短信~")
                        }
                    } else {
                        val privacy = getString(R.string.text_privacy_policy)
                        val userProtocol = getString(R.string.text_user_protocol)
                        val content =
                            getString(R.string.text_login_privacy_policy_content, privacy, userProtocol)
                        // Without agreement, a consent popup is shown. Accepting it marks the
                        // checkbox as agreed and sends the code at once, without the 60-second
                        // check above.
                        XPopup.Builder(this@LoginByVerifyCodeActivity).asCustom(
                            SignTipPopup(
                                this@LoginByVerifyCodeActivity,
                                content,
                                privacy,
                                H5UrlHelper.privacy,
                                userProtocol,
                                H5UrlHelper.userProtocol,
                                callBack = {
                                if (it) {
                                    binding.loginByVerifyCodeUserAgree.setBackgroundResource(R.drawable.icon_cb_selected)
                                    binding.loginByVerifyCodeUserAgree.tag = "select"
                                    loginVM.sendSmsCode(phone)
                                }
                            })
                        ).show()
                    }
                }

            }
        }

        // Either branch finishes this screen: true opens CompleteInfoActivity, false goes to the
        // login target.
        loginVM.needComplete.observe(this@LoginByVerifyCodeActivity) {
            if (it) {
                startActivity(Intent(this@LoginByVerifyCodeActivity, CompleteInfoActivity::class.java))
            } else {
                LoginModuleProvider.goTarget(this@LoginByVerifyCodeActivity)
                // This activity is still registered, so its own onLoginCallBack also receives this
                // event and closes OneKeyLoginActivity.
                EventBus.getDefault().post(ModuleEvent(ModuleEventType.LOGIN_SUCCESS))
            }
            finish()
        }

        loginVM.codeState.observe(this@LoginByVerifyCodeActivity) {
            if (it) {
                val phone: String = binding.loginByVerifyCodeUserName.text.toString()
                // This write starts the 60-second cooldown read by the commit button.
                MMKVHelper.user.put("lastSendTime", System.currentTimeMillis())
                VerifyCodeActivity.start(this@LoginByVerifyCodeActivity, phone)
            } else {
                // After a failed send, the commit button is enabled again so the user can retry.
                binding.loginByVerifyCodeCommit.isEnabled = true
            }
        }

        // Drives the progress view. Fail also shows the VM's message; other states leave the view
        // as it is.
        loginVM.loadState.observe(this@LoginByVerifyCodeActivity) {
            when (it) {
                is LoadState.Loading -> binding.loginByVerifyCodeProgress.visibility =
                    View.VISIBLE

                is LoadState.Fail -> {
                    ToastUtils.show(it.msg)
                    binding.loginByVerifyCodeProgress.visibility = View.GONE
                }

                is LoadState.Success -> binding.loginByVerifyCodeProgress.visibility = View.GONE

                else -> {
                }
            }
        }

        // The emitted value is not used; BindPhoneActivity gets the third-party type, token,
        // unionid and openId that the VM holds from the last thirdLogin call.
        loginVM.thirdLogin.observe(this@LoginByVerifyCodeActivity) {
            BindPhoneActivity.start(
                this@LoginByVerifyCodeActivity,
                loginVM.thirdType,
                loginVM.thirdToken,
                loginVM.thirdUnionid,
                loginVM.thirdOpenId
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_login_by_verify_code

    // 两次返回键退出程序
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: the first press at t records t and shows the toast; a second press at
            // t+1500 is within 2000 ms and finishes all activities, while one at t+2500 restarts
            // the cycle.
            if ((System.currentTimeMillis() - currentBackPressedTime) > backPressedInterval) {
                currentBackPressedTime = System.currentTimeMillis()
                ToastUtils.show("再按一次返回键退出程序")
            } else {
                ActivityUtil.finishAllActivity()
            }
            // Returning true consumes the back key, so the default handling that would finish only
            // this activity never runs.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    // 页面不可见
    override fun onPause() {
        super.onPause()
        // The progress view is shown while the screen is covered and hidden again in onResume.
        binding.loginByVerifyCodeProgress.visibility = View.VISIBLE
    }

    // 页面可见
    override fun onResume() {
        super.onResume()
        binding.loginByVerifyCodeProgress.visibility = View.GONE
    }

    override fun onDestroy() {
        // Pairs with the register call in initCreate; without it EventBus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun initTitle() {
        // INVISIBLE hides the back arrow but keeps its layout space.
        binding.headInclude.viewHeadBack.visibility = View.INVISIBLE
        binding.headInclude.viewHeadTitle.text = "手机验证码登录"
        binding.headInclude.viewHeadDes.text = "未注册的手机号验证后将自动登录"
    }

    private fun initFoot() {
        binding.footInclude.viewFootOneKey.setOnClickListener {
            // A null verify result, such as a cancelled one-key flow, starts no login.
            OneKeyLoginActivity.start { verifyResult ->
                verifyResult?.let {
                    loginVM.oneKeyLogin(it.token, it.opToken, it.operator)
                }
            }
        }

        binding.footInclude.viewFootQq.setOnClickListener {
            if (binding.loginByVerifyCodeUserAgree.tag == "select") {
                // Login type 2 is passed for QQ, the same value used in the consent path and in
                // onLoginCallBack.
                UmHelper.qqLogin(this@LoginByVerifyCodeActivity) { third_token, unionid, openid ->
                    loginVM.thirdLogin(
                        third_token,
                        2,
                        unionid,
                        openid
                    )
                }
            } else {
                val privacy = getString(R.string.text_privacy_policy)
                val userProtocol = getString(R.string.text_user_protocol)
                val content =
                    getString(R.string.text_login_privacy_policy_content, userProtocol, privacy)
                XPopup.Builder(this@LoginByVerifyCodeActivity).asCustom(
                    SignTipPopup(
                        this@LoginByVerifyCodeActivity,
                        content,
                        privacy,
                        H5UrlHelper.privacy,
                        userProtocol,
                        H5UrlHelper.userProtocol,
                        callBack = {
                            if (it) {
                                binding.loginByVerifyCodeUserAgree.setBackgroundResource(R.drawable.icon_cb_selected)
                                binding.loginByVerifyCodeUserAgree.tag = "select"
                                // Accepting consent marks the checkbox as agreed and starts QQ
                                // authorization at once.
                                UmHelper.qqLogin(this@LoginByVerifyCodeActivity) { third_token, unionid, openid ->
                                    loginVM.thirdLogin(
                                        third_token,
                                        2,
                                        unionid,
                                        openid
                                    )
                                }
                            }
                        })
                ).show()
            }
        }

        binding.footInclude.viewFootWechat.setOnClickListener {
            if (binding.loginByVerifyCodeUserAgree.tag == "select") {
                // Login type 1 is passed for WeChat, matching the other WeChat paths.
                UmHelper.wxLogin(this@LoginByVerifyCodeActivity) { third_token, unionid, openid ->
                    loginVM.thirdLogin(
                        third_token,
                        1,
                        unionid,
                        openid
                    )
                }
            } else {
                val privacy = getString(R.string.text_privacy_policy)
                val userProtocol = getString(R.string.text_user_protocol)
                val content =
                    getString(R.string.text_login_privacy_policy_content, userProtocol, privacy)
                XPopup.Builder(this@LoginByVerifyCodeActivity).asCustom(
                    SignTipPopup(
                        this@LoginByVerifyCodeActivity,
                        content,
                        privacy,
                        H5UrlHelper.privacy,
                        userProtocol,
                        H5UrlHelper.userProtocol,
                        callBack = {
                            if (it) {
                                binding.loginByVerifyCodeUserAgree.setBackgroundResource(R.drawable.icon_cb_selected)
                                binding.loginByVerifyCodeUserAgree.tag = "select"
                                // Accepting consent marks the checkbox as agreed and starts WeChat
                                // authorization at once.
                                UmHelper.wxLogin(this@LoginByVerifyCodeActivity) { third_token, unionid, openid ->
                                    loginVM.thirdLogin(
                                        third_token,
                                        1,
                                        unionid,
                                        openid
                                    )
                                }
                            }
                        })
                ).show()
            }
        }

    }

    private fun initPrivacyPolicy() {
        val privacy = getString(R.string.text_privacy_policy)
        val userProtocol = getString(R.string.text_user_protocol)
        // The formatted content must contain both link texts. indexOf finds the first occurrence,
        // and a missing text gives -1, which SpannableString.setSpan rejects with an exception.
        val content = getString(R.string.text_privacy_policy_content_login, userProtocol, privacy)
        val str = SpannableString(content)
        str.setSpan(
            ForegroundColorSpan(Color.parseColor("#007FFF")),
            content.indexOf(privacy),
            content.indexOf(privacy) + privacy.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The click span covers the same range as the color span, so the colored privacy text
        // opens the privacy page.
        str.setSpan(
            object : OriginalDrawStatusClickSpan() {
                override fun onClick(widget: View) {
                    AppWebActivity.openUrl(widget.context, H5UrlHelper.privacy)
                }
            },
            content.indexOf(privacy),
            content.indexOf(privacy) + privacy.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        str.setSpan(
            ForegroundColorSpan(Color.parseColor("#007FFF")),
            content.indexOf(userProtocol),
            content.indexOf(userProtocol) + userProtocol.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Same pattern for the user-protocol text, which opens its own page.
        str.setSpan(
            object : OriginalDrawStatusClickSpan() {
                override fun onClick(widget: View) {
                    AppWebActivity.openUrl(widget.context, H5UrlHelper.userProtocol)
                }
            },
            content.indexOf(userProtocol),
            content.indexOf(userProtocol) + userProtocol.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.loginByVerifyCodeUserPrivacyPolicyContent.text = str
        // LinkMovementMethod routes touches on the text to its click spans; without it the links
        // would not respond.
        binding.loginByVerifyCodeUserPrivacyPolicyContent.movementMethod =
            LinkMovementMethod.getInstance()
        binding.loginByVerifyCodeUserAgree.setBackgroundResource(R.drawable.icon_cb_unselect)

        // Toggles the agreement tag between "unselect" and "select" and swaps the checkbox
        // drawable to match. Any tag other than "unselect" becomes "unselect".
        binding.loginByVerifyCodeUserAgree.setOnClickListener {
            if (it.tag == "unselect") {
                it.tag = "select"
                binding.loginByVerifyCodeUserAgree.setBackgroundResource(R.drawable.icon_cb_selected)
            } else {
                it.tag = "unselect"
                binding.loginByVerifyCodeUserAgree.setBackgroundResource(R.drawable.icon_cb_unselect)
            }
        }
    }

    private fun checkOneKeyLoginState() {
        // One-key login starts only when a SIM is present and SecVerify reports that verification
        // is supported; otherwise the user stays on SMS login.
        if (OperatorUtil.hasSim() && SecVerify.isVerifySupport()) {
            OneKeyLoginActivity.start { verifyResult ->
                verifyResult?.let {
                    loginVM.oneKeyLogin(it.token, it.opToken, it.operator)
                }
            }
        }
    }

    /**
     * Runs on the main thread because it finishes activities and starts SDK login flows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginCallBack(event: ModuleEvent) {
        when (event.eventType) {
            ModuleEventType.LOGIN_SUCCESS -> {
                finish()

                // Closes the one-key screen through its static finish as well, so no login screen
                // is left on the stack.
                OneKeyLoginActivity.finish()
            }
            // Other screens can post LOGIN_QQ or LOGIN_WX to start third-party login through this
            // activity's LoginVM, using the same type codes 2 and 1.
            ModuleEventType.LOGIN_QQ -> {
                UmHelper.qqLogin(this) { token, unionid, openid ->
                    loginVM.thirdLogin(token, 2, unionid, openid)
                }
            }
            ModuleEventType.LOGIN_WX -> {
                UmHelper.wxLogin(this) { token, unionid, openid ->
                    loginVM.thirdLogin(token, 1, unionid, openid)
                }
            }
            else -> {

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards every result to UmHelper so that QQ/WeChat authorization started from this
        // activity can finish and reach its callbacks.
        super.onActivityResult(requestCode, resultCode, data)
        // 在授权后，将结果回调到授权页面中
        UmHelper.onActivityResult(
            this@LoginByVerifyCodeActivity,
            requestCode,
            resultCode,
            data
        )
    }

    companion object {

        /**
         * Static fields hold launch arguments; the Intent carries no extras.
         */
        private var state: ModuleEventType? = null
        private var map: Map<String, Any?>? = null
        fun start(
            context: Context,
            state: ModuleEventType? = null,
            map: Map<String, Any?>? = null
        ) {
            // Set before startActivity so the new instance's initCreate reads these values.
            this.state = state
            this.map = map
            context.startActivity(Intent(context, LoginByVerifyCodeActivity::class.java))
        }

    }

}
