/*
 * Runs the launch screen. It waits for privacy-policy consent, then asks SplashVM to prepare the
 * client and reacts to its three LiveData outputs: an update dialog leads to a login check, a
 * login demand opens the login flow, and ad info either shows a skippable countdown ad or goes
 * straight home. Login results come back over EventBus, so the registration in initCreate is
 * paired with the unregistration in onDestroy. Every path to the home screen goes through goMain.
 */
package com.zalronia.doudou.activity

import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseActivity
import com.zalronia.doudou.base.event.ModuleEvent
import com.zalronia.doudou.base.event.ModuleEventType
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.base.helper.BugHelp
import com.zalronia.doudou.base.helper.UmHelper
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.base.util.ActivityUtil
import com.zalronia.doudou.data.AdvertiseInfo
import com.zalronia.doudou.data.UpdateInfo
import com.zalronia.doudou.databinding.ActivitySplashBinding
import com.zalronia.doudou.dialog.PrivacyPolicyDialog
import com.zalronia.doudou.dialog.UpdateDialog
import com.zalronia.doudou.login.activity.OneKeyLoginActivity
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.provider.MainModuleProvider
import com.zalronia.doudou.teenagers.provider.TeenagersModuleProvider
import com.zalronia.doudou.vm.SplashVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SplashCustomActivity : BaseActivity<ActivitySplashBinding>() {

    private val viewModel by viewModels<SplashVM>()

    private val countDownTimer by lazy {
        // 4000 ms total with 1000 ms ticks, so the label shows whole seconds left, e.g. 3999 ms
        // gives 3.
        object : CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.splashJumpTv.text = "跳过 ${millisUntilFinished / 1000}"
            }

            override fun onFinish() {
                // When the countdown runs out, goMain is called without the ad-click flag.
                goMain()
            }
        }
    }

    /**
     * Set only in showAdView; goMain reads it to drop its 1600 ms delay once an ad has been shown.
     */
    private var isAdShowing = false

    override fun initCreate() {
        // The link URI is handled here only if consent is already stored, while onNewIntent
        // handles it without this check.
        if (MMKVHelper.init.getPolicy()) {
            UmHelper.handleUMLinkURI(this, intent?.data)
        }
        EventBus.getDefault().register(this)
        checkPrivacyPolicy()
        viewModel.updateInfo.observe(this) {
            if (it != null) {
                showUpdateDialog(it)
            }
        }
        viewModel.needLogin.observe(this) {
            if (it) {
                goLogin()
            }
        }
        viewModel.adInfo.observe(this) {
            if (it != null) {
                showAdView(it)
            } else {
                //没有获取到广告信息，直接跳主页
                goMain()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is swallowed so the user cannot leave the splash in the middle of the startup flow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //拦截用户按返回键
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getLayoutId() = R.layout.activity_splash

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 检查用户隐私政策
     */
    private fun checkPrivacyPolicy() {
        if (!MMKVHelper.init.getPolicy()) {
            // The callback runs once the dialog is accepted; install parameters are requested only
            // on this first-consent path.
            PrivacyPolicyDialog.show(supportFragmentManager) {
                doInitClient()
                //检测安装参数
                UmHelper.getInstallParams(this)
            }
        } else {
            doInitClient()
        }
    }

    private fun doInitClient() {
        //用户同意隐私政策后初始化友盟
        UmHelper.init(this)

        BugHelp.init()

        //已经通过隐私政策，准备其他配置
        MMKVHelper.init.setPolicy()
        viewModel.clientPrepare()
    }

    private fun showUpdateDialog(updateInfo: UpdateInfo) {
        UpdateDialog.show(supportFragmentManager, updateInfo) {
            // After the update dialog is closed, a logged-in user goes on to the ad check and
            // anyone else goes to login.
            LoginModuleProvider.startCheckLogin(lifecycleScope) {
                if (it) {
                    viewModel.checkAdStatus()
                } else {
                    goLogin()
                }
            }
        }
    }

    private fun showAdView(advertiseInfo: AdvertiseInfo) {
        isAdShowing = true
        binding.splashAdView.visible()
        binding.splashAdvertiseFrame.setBackgroundResource(advertiseInfo.src)
        // Tapping the ad goes home with clickAd true, which is passed on to startAppMain.
        binding.splashAdvertiseFrame.setOnClickListener {
            goMain(true)
        }
        binding.splashJumpTv.setOnClickListener {
            // Cancelling first stops onFinish from calling goMain a second time.
            countDownTimer.cancel()
            goMain()
        }
        countDownTimer.start()
    }

    private fun goMain(clickAd: Boolean = false) {
        // Without an ad, the splash stays visible for 1600 ms before navigation.
        val delayTime = if (isAdShowing) 0L else 1600L
        Handler(Looper.getMainLooper()).postDelayed({
            // Also covers the ad-click path, where the countdown is still running.
            countDownTimer.cancel()
            // With no user info nothing is started and the splash stays open.
            val user = LoginModuleProvider.userInfo ?: return@postDelayed
            if (user.isAdolescentMode) {
                TeenagersModuleProvider.startTeenagersMain(this, 0)
            } else {
                MainModuleProvider.startAppMain(this, clickAd)
            }
            // Runs after the target screen is started, so this splash is closed along with every
            // other activity.
            ActivityUtil.finishAllActivity()
        }, delayTime)
    }

    private fun goLogin() {
        OneKeyLoginActivity.preInit()
        LoginModuleProvider.startLogin(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginCallBack(event: ModuleEvent) {
        when (event.eventType) {
            ModuleEventType.LOGIN_SUCCESS -> viewModel.checkAdStatus()
            // A compelled login goes straight home and skips the ad check.
            ModuleEventType.LOGIN_COMPELLED -> goMain()
            else -> {}
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        UmHelper.handleUMLinkURI(this, intent?.data)
    }
}
