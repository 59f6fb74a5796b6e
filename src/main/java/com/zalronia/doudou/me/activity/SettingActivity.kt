/*
 * Shows the settings screen and wires each row to a destination: a web page, another activity, a
 * version check or a logout event. initCreate shows the version badge from a stored flag, asks the
 * view model for setup data, and observes two LiveData streams. One stream binds the
 * account-security row once data arrives; the other shows an update dialog or a toast. The title
 * bar's left button and the hardware back key run the same user-info check, which opens a main
 * screen or finishes this one.
 */
package com.zalronia.doudou.me.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.activity.viewModels
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.base.event.ModuleEvent
import com.zalronia.doudou.base.event.ModuleEventType
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.base.mmkv.H5UrlHelper
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivitySettingBinding
import com.zalronia.doudou.dialog.UpdateDialog
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.me.vm.SettingVM
import com.zalronia.doudou.provider.MainModuleProvider
import com.zalronia.doudou.teenagers.provider.TeenagersModuleProvider
import org.greenrobot.eventbus.EventBus

const val ENTRY_SET_UP = "ENTRY_SET_UP"

class SettingActivity : BaseBusinessActivity<ActivitySettingBinding>() {
    private val viewModel: SettingVM by viewModels()
    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initCreate() {
        binding.apply {
            // The badge is only ever made visible here; nothing in this method hides it again.
            if (MMKVHelper.init.newVersion) {
                settingVersionTip.visible()
            }
            settingBar.setOnTitleBarListener(object :
                OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    // When userInfo is null the block is skipped and the screen stays open.
                    LoginModuleProvider.userInfo?.let {
                        // With isUpdateInfo set, a main screen is started instead of just popping
                        // this one. Adolescent mode picks the teenager main screen with argument
                        // 1; otherwise the app main screen opens.
                        if (it.isUpdateInfo) {
                            if (it.isAdolescentMode) {
                                TeenagersModuleProvider.startTeenagersMain(
                                    this@SettingActivity,
                                    1
                                )
                            } else {
                                MainModuleProvider.startAppMain(this@SettingActivity)
                            }
                        } else {
                            finish()
                        }
                    }
                }
            })
            // The request is sent before the observer is registered. LiveData still hands its
            // latest value to an observer added later, so the order does not lose data.
            viewModel.getSetUp()
            viewModel.setUpData.observe(this@SettingActivity) { bean ->
                settingAccountSecurity.setOnClickListener {
                    AccountSecurityActivity.start(this@SettingActivity, bean)
                }
            }
            viewModel.updateInfo.observe(this@SettingActivity){
                // A null value means no update was found, which leads to a toast saying the app is
                // already the latest version.
                if(it != null){
                    // The dialog gets an empty callback, so nothing extra runs after it.
                    UpdateDialog.show(supportFragmentManager, it){
                    }
                }else{
                    ToastUtils.show("目前是最新版本")
                }
            }
            //实名认证
            settingLegalize.setOnClickListener {
                AppWebActivity.openUrl(this@SettingActivity, H5UrlHelper.certificationHelp)
            }
            //黑名单
            settingBlack.setOnClickListener {
                BlackManagerActivity.start(this@SettingActivity)
            }
            // 青少年模式
            settingTeenagers.setOnClickListener {
                TeenagersModuleProvider.startTeenagersSet(this@SettingActivity)
            }

            settingVersion.setOnClickListener {
                viewModel.getVersionInfo()
            }
            settingAbout.setOnClickListener {
                AboutActivity.start(this@SettingActivity)
            }
            settingSdk.setOnClickListener {
                AppWebActivity.openUrl(this@SettingActivity, H5UrlHelper.h5Sdk)
            }
            settingInformation.setOnClickListener {
                AppWebActivity.openUrl(this@SettingActivity, H5UrlHelper.information)
            }
            settingCancellation.setOnClickListener {
                AppWebActivity.openUrl(this@SettingActivity, H5UrlHelper.logOff())
            }
            settingLogout.setOnClickListener {
                // Logout is only announced as a LOG_OUT event on the default EventBus; this screen
                // does nothing else itself.
                EventBus.getDefault().post(ModuleEvent(ModuleEventType.LOG_OUT))
            }
        }
    }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, SettingActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * This mirrors the title-bar left-click logic. It returns true for BACK in every case, so
     * super is skipped and the default back handling never runs. Other keys fall through to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            LoginModuleProvider.userInfo?.let {
                if (it.isUpdateInfo) {
                    if (it.isAdolescentMode) {
                        TeenagersModuleProvider.startTeenagersMain(
                            this@SettingActivity,
                            1
                        )
                    } else {
                        MainModuleProvider.startAppMain(this@SettingActivity)
                    }
                } else {
                    finish()
                }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
