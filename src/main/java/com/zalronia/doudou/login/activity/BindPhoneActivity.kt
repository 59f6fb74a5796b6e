/*
 * Collects a phone number, checks it, requires an agreement checkbox to be ticked, and asks
 * LoginVM to send an SMS code. After a successful send it passes the number to
 * BindPhoneCodeActivity, together with the type, token and two ids that start() packed into the
 * intent. The two LoginVM observers drive the screen: codeState decides whether to move on, and
 * loadState shows or hides the progress bar. The activity registers with EventBus at the end of
 * initCreate and unregisters in onDestroy. In between, a LOGIN_SUCCESS event closes the screen.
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
import android.view.View
import androidx.activity.viewModels
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseActivity
import com.zalronia.doudou.base.dialog.BaseMessageDialog
import com.zalronia.doudou.base.event.ModuleEvent
import com.zalronia.doudou.base.event.ModuleEventType
import com.zalronia.doudou.base.mmkv.H5UrlHelper
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.base.net.LoadState
import com.zalronia.doudou.base.popup.SignTipPopup
import com.zalronia.doudou.base.util.KeyboardUtil
import com.zalronia.doudou.base.util.NetWorkUtil
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.base.weight.OriginalDrawStatusClickSpan
import com.zalronia.doudou.databinding.ActivityBindPhoneBinding
import com.zalronia.doudou.login.vm.LoginVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 用于标记第三方的类型
 */
private const val THIRD_TYPE: String = "THIRD_TYPE"

/**
 * 用于标记第三方的token
 */
private const val THIRD_TOKEN: String = "THIRD_TOKEN"

/**
 * 用于标记第三方的ID
 */
private const val THIRD_UN_ID: String =
    "THIRD_UN_ID"

/**
 * 用于标记第三方的ID
 */
private const val THIRD_OPEN_ID: String =
    "THIRD_OPEN_ID"

class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding>() {

    /**
     * This instance is shared by the click handler, which calls sendSmsCode, and by the two
     * observers below that react to its results.
     */
    val loginVM: LoginVM by viewModels()

    companion object {
        // The extra keys are private to this file, so only this class reads these values back.
        // They are read in the codeState observer.
        fun start(context: Context, type: Int, token: String, unId: String, openId: String) {
            val intent = Intent(context, BindPhoneActivity::class.java)
            intent.putExtra(THIRD_TYPE, type)
            intent.putExtra(THIRD_TOKEN, token)
            intent.putExtra(THIRD_UN_ID, unId)
            intent.putExtra(THIRD_OPEN_ID, openId)
            context.startActivity(intent)
        }
    }

    override fun initCreate() {
        OneKeyLoginActivity.finish()
        initPrivacyPolicy()
        binding.loginByVerifyCodeUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The button is enabled only above 10 characters, so an 11-digit number enables it and
            // a 10-digit one does not. A null Editable leaves the button as it was.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    binding.loginByVerifyCodeCommit.isEnabled = s.length > 10
                }
            }
        })

        // On success the send time is stored under "lastSendTime" for the 60-second check in the
        // click handler, and the next screen is opened. A missing type extra falls back to 1. A
        // missing string extra becomes the text "null" through toString(). On failure the button
        // is enabled again.
        loginVM.codeState.observe(this) {
            if (it) {
                val mobile = binding.loginByVerifyCodeUserName.text.toString()
                MMKVHelper.user.put("lastSendTime", System.currentTimeMillis())
                BindPhoneCodeActivity.start(this, mobile, intent.getIntExtra(THIRD_TYPE, 1), intent.getStringExtra(
                    THIRD_TOKEN).toString(),
                    intent.getStringExtra(THIRD_UN_ID).toString(),
                    intent.getStringExtra(THIRD_OPEN_ID).toString())
            } else {
                binding.loginByVerifyCodeCommit.isEnabled = true
            }
        }

        loginVM.loadState.observe(this) {
            // The progress bar is visible only while Loading. Fail also shows the message carried
            // by the state.
            when (it) {
                is LoadState.Fail -> {
                    ToastUtils.show(it.msg)
                    binding.loginByVerifyCodeProgress.visibility = View.GONE
                }
                is LoadState.Loading -> {
                    binding.loginByVerifyCodeProgress.visibility = View.VISIBLE
                }
                is LoadState.Success -> {
                    binding.loginByVerifyCodeProgress.visibility = View.GONE
                }
            }
        }

        // The keyboard is hidden before validation so that a toast, dialog or popup is not
        // covered.
        binding.loginByVerifyCodeCommit.setOnClickListener {
            val mobile = binding.loginByVerifyCodeUserName.text.toString()
            KeyboardUtil.hideKeyboard(it)
            // This check repeats the watcher's length rule and also calls
            // NetWorkUtil.checkPhoneNum. Any number that fails it gets the error dialog instead of
            // a request.
            if (mobile.isNotEmpty() && mobile.length > 10 && NetWorkUtil.checkPhoneNum(mobile)) {
                // The checkbox state lives in the view's tag. It is written either by the toggle
                // in initPrivacyPolicy or by the popup callback below.
                if (binding.loginByVerifyCodeUserAgree.tag.equals("select")) {
                    val lastTime = MMKVHelper.user.getLong("lastSendTime")
                    // Milliseconds are divided down to whole seconds before subtracting. If the
                    // last send was 15.4 s ago, diff is 60 - 15 = 45 and the toast says 45
                    // seconds. At 60 s or more, diff is 0 or less and a new code is sent.
                    val diff = 60 - (System.currentTimeMillis() - lastTime) / 1000
                    if (lastTime > 0 && diff > 0) {
                        ToastUtils.show("$diff 秒后才可以继续发送短信~")
                    } else {
                        loginVM.sendSmsCode(mobile)
                    }
                } else {
                    val privacyPolicy = getString(R.string.text_privacy_policy)
                    val userProtocol = getString(R.string.text_user_protocol)
                    val content =
                        getString(R.string.text_login_privacy_policy_content, privacyPolicy, userProtocol)
                    // SignTipPopup reports true when the user accepts. The box is then marked as
                    // ticked, with the same background and tag the toggle uses, and the code is
                    // requested at once for the number already read.
                    XPopup.Builder(this)
                        .asCustom(
                            SignTipPopup(
                                this,
                                content,
                                privacyPolicy,
                                H5UrlHelper.privacy,
                                userProtocol,
                                H5UrlHelper.userProtocol
                            ) {
                                if (it) {
                                    binding.loginByVerifyCodeUserAgree.setBackgroundResource(R.drawable.icon_cb_selected)
                                    binding.loginByVerifyCodeUserAgree.tag = "select"
                                    loginVM.sendSmsCode(mobile)
                                }
                            }
                        )
                        .show()
                }
            } else {
                BaseMessageDialog.show(
                    supportFragmentManager,
                    confirmText = "确定",
                    message = "非法的手机号码，无法获取短信哦~"
                )
            }
        }
        // This registration is matched by the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    private fun initPrivacyPolicy() {
        val privacyPolicy = getString(R.string.text_privacy_policy)
        val userProtocol = getString(R.string.text_user_protocol)
        val privacyPolicyContent =
            getString(R.string.text_privacy_policy_content_login, privacyPolicy, userProtocol)
        // The colour span and click span for each link both cover the range of the first
        // occurrence of the link text, found with indexOf. Each link string must therefore appear
        // inside the formatted content.
        val spannableString = SpannableString(privacyPolicyContent)
        spannableString.setSpan(
            ForegroundColorSpan(
                Color.parseColor("#007FFF")
            ),
            privacyPolicyContent.indexOf(privacyPolicy),
            privacyPolicyContent.indexOf(privacyPolicy) + privacyPolicy.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            object : OriginalDrawStatusClickSpan() {
                override fun onClick(widget: View) {
                    AppWebActivity.openUrl(widget.context, H5UrlHelper.privacy)
                }
            },
            privacyPolicyContent.indexOf(privacyPolicy),
            privacyPolicyContent.indexOf(privacyPolicy) + privacyPolicy.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(
                Color.parseColor("#007FFF")
            ),
            privacyPolicyContent.indexOf(userProtocol),
            privacyPolicyContent.indexOf(userProtocol) + userProtocol.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            object : OriginalDrawStatusClickSpan() {
                override fun onClick(widget: View) {
                    AppWebActivity.openUrl(widget.context, H5UrlHelper.userProtocol)
                }
            },
            privacyPolicyContent.indexOf(userProtocol),
            privacyPolicyContent.indexOf(userProtocol) + userProtocol.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.loginByVerifyCodeUserPrivacyPolicyContent.text = spannableString
        // Without LinkMovementMethod the TextView does not pass taps to the click spans, and the
        // links would not open.
        binding.loginByVerifyCodeUserPrivacyPolicyContent.movementMethod = LinkMovementMethod.getInstance()
        //默认反选
        binding.loginByVerifyCodeUserAgree.setBackgroundResource(R.drawable.icon_cb_unselect)
        // Any tag other than "unselect", including null, switches the box to "unselect". Only an
        // "unselect" tag switches it to "select".
        binding.loginByVerifyCodeUserAgree.setOnClickListener {
            if (it.tag.equals("unselect")) {
                it.tag = "select"
                binding.loginByVerifyCodeUserAgree.setBackgroundResource(R.drawable.icon_cb_selected)
            } else {
                it.tag = "unselect"
                binding.loginByVerifyCodeUserAgree.setBackgroundResource(R.drawable.icon_cb_unselect)
            }
        }
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so finish() runs there. Every event type
     * other than LOGIN_SUCCESS is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginCallBack(event: ModuleEvent) {
        when (event.eventType) {
            ModuleEventType.LOGIN_SUCCESS -> {
                finish()
            }

            else -> {}
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_phone
    }

    /**
     * The activity unregisters before super.onDestroy(), so EventBus stops delivering to it while
     * it is being torn down.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
