/*
 * Builds a custom one-key phone login screen on top of the SecVerify SDK authorization page and
 * exposes static entry points to prepare and launch it. `preInit` grants the MobSDK privacy
 * policy, registers this adapter by class name and starts a pre-verify; `start` installs the
 * adapter class and runs `verify`. `start` reports a `VerifyResult` only on success and null on
 * every other outcome, clearing the adapter each time. `onCreate` hides the SDK's default body and
 * title, inflates its own layout, and proxies its submit button to the inherited hidden checkbox
 * and login button. QQ and WeChat buttons instead post `ModuleEvent`s over EventBus, each gated on
 * the agreement checkbox or a consent popup.
 */
package com.zalronia.doudou.login.activity

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.XPopup
import com.mob.MobSDK
import com.mob.secverify.PreVerifyCallback
import com.mob.secverify.SecVerify
import com.mob.secverify.VerifyCallback
import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.VerifyResult
import com.mob.secverify.ui.component.LoginAdapter
import com.zalronia.doudou.R
import com.zalronia.doudou.base.event.ModuleEvent
import com.zalronia.doudou.base.event.ModuleEventType
import com.zalronia.doudou.base.mmkv.H5UrlHelper
import com.zalronia.doudou.base.popup.SignTipPopup
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.base.weight.OriginalDrawStatusClickSpan
import com.zalronia.doudou.databinding.LayoutOneKeyLoginBinding
import com.zalronia.doudou.login.util.OperatorUtil
import org.greenrobot.eventbus.EventBus

/**
 * Runs as a `LoginAdapter` subclass; `activity`, `containerView`, `bodyView`, `loginBtn`,
 * `agreementCheckbox` and `securityPhoneText` are all inherited from it.
 */
class OneKeyLoginActivity : LoginAdapter() {

    /**
     * Set together by `initCellularOperator` from the operator code and left empty when the code
     * matches none of its branches.
     */
    private var operatorType: String = ""
    private var operatorText: String = ""
    private var operatorUrl: String = ""

    private lateinit var binding: LayoutOneKeyLoginBinding

    /**
     * Each term is both displayed text and the search key that `buildSpanString` uses with
     * `indexOf` to place its click range, so each must occur once in the formatted sentence.
     */
    private val cusPrivacy1 = "《用户协议》"
    private val cusPrivacy2 = "《隐私政策》"

    /**
     * The order matters here: the operator fields must be filled before `initViews` reads them,
     * and `binding` must be inflated before `initViews` or `initFoot` touch it.
     */
    override fun onCreate() {
        super.onCreate()
        setImmTheme()
        // Hides the inherited default views so only the inflated layout shows, while `loginBtn`
        // and `agreementCheckbox` stay usable by code.
        bodyView.visibility = View.GONE
        titlelayout.visibility = View.GONE
        val layoutInflater = LayoutInflater.from(activity)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_one_key_login,
            null,
            false
        )
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        containerView.addView(binding.root, params)
        // Must run before `initViews`, which copies `operatorType`, `operatorText` and
        // `operatorUrl` into the views and span string.
        initCellularOperator()
        initViews()
        initFoot()
    }

    private fun initFoot() {
        // Hides the one-key entry in the shared footer, since this screen is already that login
        // path.
        binding.footInclude.viewFootOneKey.visibility = View.GONE
        // Posts the QQ login event at once if the agreement box is ticked. Otherwise it shows a
        // consent popup and posts the event only on a positive answer.
        binding.footInclude.viewFootQq.setOnClickListener {
            if (binding.layoutOneKeyLoginAgreementCheck.isChecked) {
                EventBus.getDefault().post(ModuleEvent(ModuleEventType.LOGIN_QQ))
            } else {
                // The footer popup formats an empty operator slot and passes empty operator text
                // and URL, so it lists only the user agreement and privacy policy.
                XPopup.Builder(activity)
                    .asCustom(
                        SignTipPopup(
                            activity,
                            String.format(
                                "我已阅读并同意%s%s和%s",
                                "",
                                cusPrivacy1,
                                cusPrivacy2
                            ),
                            "",
                            "",
                            cusPrivacy1,
                            H5UrlHelper.userProtocol,
                            cusPrivacy2,
                            H5UrlHelper.privacy
                        ) { isPositive ->
                            if (isPositive) {
                                // Posts the login event 500 ms later on the main looper rather
                                // than directly inside the popup callback.
                                Handler(Looper.getMainLooper()).postDelayed(
                                    { EventBus.getDefault().post(ModuleEvent(ModuleEventType.LOGIN_QQ)) },
                                    500
                                )
                            }
                        }
                    ).show()
            }

        }
        // Same consent gate as the QQ button, but it posts `LOGIN_WX`.
        binding.footInclude.viewFootWechat.setOnClickListener {
            if (binding.layoutOneKeyLoginAgreementCheck.isChecked) {
                EventBus.getDefault().post(ModuleEvent(ModuleEventType.LOGIN_WX))
            } else {
                XPopup.Builder(activity)
                    .asCustom(
                        SignTipPopup(
                            activity,
                            String.format(
                                "我已阅读并同意%s%s和%s",
                                "",
                                cusPrivacy1,
                                cusPrivacy2
                            ),
                            "",
                            "",
                            cusPrivacy1,
                            H5UrlHelper.userProtocol,
                            cusPrivacy2,
                            H5UrlHelper.privacy
                        ) { isPositive ->
                            if (isPositive) {
                                Handler(Looper.getMainLooper()).postDelayed(
                                    { EventBus.getDefault().post(ModuleEvent(ModuleEventType.LOGIN_WX)) },
                                    500
                                )
                            }
                        }
                    ).show()
            }
        }
    }

    private fun initViews() {
        binding.layoutOneKeyLoginPhoneType.text = operatorType
        // Shows the number text that the SDK placed in the inherited `securityPhoneText`.
        binding.layoutOneKeyLoginNumber.text = securityPhoneText.text
        binding.layoutOneKeyLoginAgreementPrivacyTv.text = buildSpanString()
        // Without `LinkMovementMethod`, taps on the text would never reach the click spans'
        // `onClick` handlers.
        binding.layoutOneKeyLoginAgreementPrivacyTv.movementMethod = LinkMovementMethod.getInstance()
        // Verification is driven through the inherited controls. The inherited checkbox is ticked
        // before `loginBtn` is clicked, so the SDK sees the agreement as accepted.
        binding.layoutOneKeyLoginSubmit.setOnClickListener {
            if (binding.layoutOneKeyLoginAgreementCheck.isChecked) {
                agreementCheckbox.isChecked = true
                loginBtn.performClick()
            } else {
                XPopup.Builder(activity)
                    .asCustom(
                        SignTipPopup(
                            activity,
                            String.format(
                                "我已阅读并同意%s及%s和%s",
                                operatorText,
                                cusPrivacy1,
                                cusPrivacy2,
                            ),
                            operatorText,
                            operatorUrl,
                            cusPrivacy1,
                            H5UrlHelper.userProtocol,
                            cusPrivacy2,
                            H5UrlHelper.privacy
                        ) { isPositive ->
                            if (isPositive) {
                                // After consent, the same inherited checkbox and login-button
                                // sequence runs, delayed by 500 ms on the main looper.
                                Handler(Looper.getMainLooper()).postDelayed(
                                    {
                                        agreementCheckbox.isChecked = true
                                        loginBtn.performClick()
                                    },
                                    500
                                )
                            }
                        }
                    ).show()
            }

        }
        // Closes the page without verifying.
        binding.layoutOneKeyLoginOther.setOnClickListener {
            activity.finish()
        }
    }

    private fun setImmTheme() {
        // Turning off `fitsSystemWindows` lets the custom layout draw under the system bars
        // instead of being padded below them.
        containerView.fitsSystemWindows = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = activity.window.attributes
            // From Android P on, short-edges cutout mode lets the window extend into a display
            // cutout on the short edges.
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            activity.window.attributes = layoutParams
        }
    }

    private fun initCellularOperator() {
        // Only codes 1, 2 and 3 assign values. Any other result leaves all three fields at their
        // empty defaults.
        when (OperatorUtil.cellularOperatorType()) {
            1 -> {
                operatorType = "中国移动提供认证服务"
                operatorText = "《中国移动认证服务条款》"
                operatorUrl = "https://wap.cmpassport.com/resources/html/contract.html"
            }
            2 -> {
                operatorType = "中国联通提供认证服务"
                operatorText = "《中国联通认证服务条款》"
                operatorUrl = "https://ms.zzx9.cn/html/oauth/protocol2.html"
            }
            3 -> {
                operatorType = "中国电信提供认证服务"
                operatorText = "《中国电信认证服务条款》"
                operatorUrl =
                    "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl="
            }
        }
    }

    /**
     * Paints the whole sentence black, then overlays a blue colour span and a click span on each
     * of the three terms. For example, the 12-character operator term sits after the 7-character
     * prefix at range 7–19, the user agreement at 20–26 and the privacy policy at 27–33.
     */
    private fun buildSpanString(): SpannableString {
        val allString = String.format("我已阅读并同意%s及%s和%s", operatorText, cusPrivacy1, cusPrivacy2)
        return SpannableString(allString).also {
            it.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.c_000000)),
                0,
                allString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Ranges come from the first `indexOf` match, and the end is exclusive: start plus
            // term length.
            it.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.c_007fff)),
                allString.indexOf(operatorText),
                allString.indexOf(operatorText) + operatorText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Opens `operatorUrl` in `AppWebActivity`, reading the field at click time.
            it.setSpan(object : OriginalDrawStatusClickSpan() {
                override fun onClick(widget: View) {
                    AppWebActivity.openUrl(widget.context, operatorUrl)
                }
            }, allString.indexOf(operatorText),
                allString.indexOf(operatorText) + operatorText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            it.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.c_007fff)),
                allString.indexOf(cusPrivacy1),
                allString.indexOf(cusPrivacy1) + cusPrivacy1.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            it.setSpan(object : OriginalDrawStatusClickSpan() {
                override fun onClick(widget: View) {
                    AppWebActivity.openUrl(widget.context, H5UrlHelper.userProtocol)
                }
            },
                allString.indexOf(cusPrivacy1),
                allString.indexOf(cusPrivacy1) + cusPrivacy1.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            it.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.c_007fff)),
                allString.indexOf(cusPrivacy2),
                allString.indexOf(cusPrivacy2) + cusPrivacy2.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            it.setSpan(object : OriginalDrawStatusClickSpan() {
                override fun onClick(widget: View) {
                    AppWebActivity.openUrl(widget.context, H5UrlHelper.privacy)
                }
            },
                allString.indexOf(cusPrivacy2),
                allString.indexOf(cusPrivacy2) + cusPrivacy2.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }


    companion object {

        /**
         * `setAdapterFullName` builds the adapter name from the app package name, so this class
         * must stay at `<package>.login.activity.OneKeyLoginActivity`. Both pre-verify callbacks
         * take no action, so `preInit` reports nothing to its caller.
         */
        fun preInit() {
            MobSDK.submitPolicyGrantResult(true)
            SecVerify.setDebugMode(false)
            SecVerify.setAdapterFullName("${AppUtils.getAppPackageName()}.login.activity.OneKeyLoginActivity")
            SecVerify.preVerify(object : PreVerifyCallback() {
                override fun onComplete(p0: Void?) {
                }

                override fun onFailure(p0: VerifyException?) {
                }

            })
        }

        /**
         * Every `VerifyCallback` outcome first resets the adapter class to null, so later verify
         * calls do not keep this page installed. Only `onComplete` passes a result; failure,
         * other-login and user-cancel all pass null, so callers cannot tell those cases apart.
         */
        fun start(callBack: (result: VerifyResult?) -> Unit) {
            SecVerify.setAdapterClass(OneKeyLoginActivity::class.java)
            SecVerify.verify(object : VerifyCallback() {
                override fun onComplete(result: VerifyResult?) {
                    SecVerify.setAdapterClass(null)
                    callBack.invoke(result)
                }

                override fun onFailure(e: VerifyException?) {
                    SecVerify.setAdapterClass(null)
                    callBack.invoke(null)
                }

                override fun onOtherLogin() {
                    SecVerify.setAdapterClass(null)
                    callBack.invoke(null)
                }

                override fun onUserCanceled() {
                    SecVerify.setAdapterClass(null)
                    callBack.invoke(null)
                }
            })
        }

        /**
         * Closes the SDK authorization page from outside the adapter, for example after the caller
         * has handled the result.
         */
        fun finish() {
            SecVerify.finishOAuthPage()
        }
    }

}
