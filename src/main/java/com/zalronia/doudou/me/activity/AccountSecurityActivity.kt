/*
 * Shows the account security screen from a SetUpBean passed in the launching Intent: the bound
 * phone, the Alipay withdrawal account, third-party bindings, and whether the login and payment
 * passwords exist. Each row's click opens a matching screen, passing mode flags or the bean.
 * Results come back as EventBus events, which update the labels and the bean's flags so that later
 * clicks pick the modify mode. The activity registers with EventBus at the end of initCreate and
 * unregisters in onDestroy. A WebEvent can also mark the user certified, which unlocks the Alipay
 * row.
 */
package com.zalronia.doudou.me.activity

import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.zalronia.doudou.R
import com.zalronia.doudou.base.event.SetUpEvent
import com.zalronia.doudou.base.event.SetUpType
import com.zalronia.doudou.base.event.WebEvent
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.base.mmkv.H5UrlHelper
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityAccountSecurityBinding
import com.zalronia.doudou.me.bean.SetUpBean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountSecurityActivity : BaseBusinessActivity<ActivityAccountSecurityBinding>() {
    /**
     * Stays null when the activity was started without the extra. In that case no label is filled,
     * and only the title bar and Alipay row get listeners, with the Alipay row doing nothing.
     */
    private var bean: SetUpBean? = null

    override fun getLayoutId(): Int =
        R.layout.activity_account_security

    companion object {
        /**
         * The bean travels under the key "ENTRY_SET_UP", and initCreate reads it back with
         * getParcelableExtra, so SetUpBean must be Parcelable.
         */
        fun start(context: Context, bean: SetUpBean) {
            val intent = Intent(context, AccountSecurityActivity::class.java)
            intent.putExtra("ENTRY_SET_UP", bean)
            context.startActivity(intent)
        }
    }

    override fun initCreate() {
        ImmersionBar.with(this, false).let {
            it.titleBar(binding.accountSecurityBar)
            it.statusBarDarkFont(true)
            it.init()
        }
        bean = intent.getParcelableExtra("ENTRY_SET_UP")
        binding.accountSecurityBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

        })
        // The click listeners made here capture this same bean object. Flags that the event
        // handlers change later are therefore read on the next click.
        bean?.let { bean ->
            binding.accountSecurityBindPhoneTv.text = bean.mobile
            binding.accountSecurityBindPhone.setOnClickListener {
                VerifyPhoneActivity.start(this, bean.mobile, 0)
            }

            if (bean.hasBindAlipay) {
                // The account and the name are joined with no separator between them.
                binding.accountSecurityPayNum.text = bean.withdrawAccount + bean.withdrawAccountName
            } else {
                binding.accountSecurityPayTip.visible()
                binding.accountSecurityPayNum.text = "去绑定"
            }
            binding.accountSecurityThird.setOnClickListener {
                ThirdBindActivity.start(this, bean.hasBindWechat, bean.hasBindTecent)
            }


            // When a password exists, the tip is hidden and the label reads "去修改" in grey.
            // Otherwise, the tip shows and the label reads "去设置" in red.
            if (bean.hasLoginPwd) {
                binding.accountSecurityLoginPwTip.gone()
                binding.accountSecurityLoginPwTv.text = "去修改"
                binding.accountSecurityLoginPwTv.setTextColor(ColorUtils.getColor(R.color.c_d8d8d8))
            } else {
                binding.accountSecurityLoginPwTip.visible()
                binding.accountSecurityLoginPwTv.text = "去设置"
                binding.accountSecurityLoginPwTv.setTextColor(ColorUtils.getColor(R.color.c_ea4e3d))
            }
            binding.accountSecurityLoginPw.setOnClickListener {
                // The flag is read at click time. After a SET_UP_LOGIN_PW event sets it true, the
                // next tap passes mode 1 instead of 0.
                if (bean.hasLoginPwd) {
                    SetLoginPwActivity.start(this, 1, bean)
                } else {
                    SetLoginPwActivity.start(this, 0, bean)
                }
            }

            if (bean.hasPaymentPwd) {
                binding.accountSecurityPayPwTip.gone()
                binding.accountSecurityPayPwTv.text = "去修改"
                binding.accountSecurityPayPwTv.setTextColor(ColorUtils.getColor(R.color.c_d8d8d8))
            } else {
                binding.accountSecurityPayPwTip.visible()
                binding.accountSecurityPayPwTv.text = "去设置"
                binding.accountSecurityPayPwTv.setTextColor(ColorUtils.getColor(R.color.c_ea4e3d))
            }
            binding.accountSecurityPayPw.setOnClickListener {
                if (bean.hasPaymentPwd) {
                    // Mode 1 means a payment password exists and 0 means it does not. The last
                    // argument is always an empty string here.
                    SetPayPwActivity.start(this, 1, bean.mobile, "")
                } else {
                    SetPayPwActivity.start(this, 0, bean.mobile, "")
                }
            }
        }

        binding.accountSecurityPay.setOnClickListener {
            // An uncertified user only sees a confirmation popup, whose confirm button opens the
            // certification help page. The Alipay binding screen opens only when the bean exists
            // and isCertify is true.
            if (bean != null && !bean!!.isCertify) {
                XPopup.Builder(this)
                    .asConfirm("", "还没有实名认证哦，先去完成实名认证吧", "取消", "去认证", {
                        AppWebActivity.openUrl(this, H5UrlHelper.certificationHelp)
                    }, {  }, false, R.layout.popup_confirm)
                    .show()
                return@setOnClickListener
            }
            bean?.let { it1 -> BindAliPayActivity.start(this, it1) }
        }
        // Registration comes last, so events posted before initCreate finishes are not delivered
        // to this screen.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /*账号设置结果*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleResultEvent(event: SetUpEvent) {
        when (event.type) {
            SetUpType.SET_UP_BIND -> {
                // An empty or null bindNum leaves the shown account as it is. The bean's
                // hasBindAlipay flag and the pay tip are not touched here.
                if (!StringUtils.isEmpty(event.bindNum)) {
                    binding.accountSecurityPayNum.text = event.bindNum
                }
            }

            SetUpType.SET_UP_LOGIN_PW -> {
                // Only the flag, text and colour change here. The tip's visibility stays as
                // initCreate set it.
                bean?.hasLoginPwd = true
                binding.accountSecurityLoginPwTv.text = "去修改"
                binding.accountSecurityLoginPwTv.setTextColor(ColorUtils.getColor(R.color.c_d8d8d8))
            }

            SetUpType.SET_UP_PAY_PW -> {
                bean?.hasPaymentPwd = true
                binding.accountSecurityPayPwTv.text = "去修改"
                binding.accountSecurityPayPwTv.setTextColor(ColorUtils.getColor(R.color.c_d8d8d8))
            }

            SetUpType.SET_NEW_PHONE -> {
                // Unlike SET_UP_BIND, this writes bindNum even when it is empty, and bean.mobile
                // is updated too, so the phone click handlers pass the new number.
                binding.accountSecurityBindPhoneTv.text = event.bindNum
                event.bindNum?.let { bean?.mobile = it }
            }


            else -> {}
        }
    }

    /*实名认证*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleResultEvent(event: WebEvent) {
        // Only type 0 with status 2 counts. After that, a tap on the Alipay row skips the popup
        // and opens BindAliPayActivity.
        if (event.type == 0 && event.status == 2) {
            bean?.isCertify = true
        }
    }
}
