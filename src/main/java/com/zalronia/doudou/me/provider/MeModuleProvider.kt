/*
 * Gives callers outside the me module plain functions for its screens, dialogs and network
 * actions. Navigation functions hand the Context to each activity's start helper. Network
 * functions launch on one shared scope and report through a callback, where an exception handler
 * turns any failure into false or null. The voice popup is kept in a field so that its upload
 * callback can dismiss it.
 */
package com.zalronia.doudou.me.provider

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.UriUtils
import com.lxj.xpopup.XPopup
import com.zalronia.doudou.base.ext.loge
import com.zalronia.doudou.base.file.QiniuFileUpload
import com.zalronia.doudou.me.activity.DataEditActivity
import com.zalronia.doudou.me.activity.FeedbackActivity
import com.zalronia.doudou.me.activity.HomepageActivity
import com.zalronia.doudou.me.activity.MyAdornActivity
import com.zalronia.doudou.me.activity.ReportActivity
import com.zalronia.doudou.me.activity.SetPayPwActivity
import com.zalronia.doudou.me.activity.SettingActivity
import com.zalronia.doudou.me.activity.WalletActivity
import com.zalronia.doudou.me.bean.BalanceBean
import com.zalronia.doudou.me.dialog.RechargeDialog
import com.zalronia.doudou.me.fragment.MeFragment
import com.zalronia.doudou.me.net.MeRepository
import com.zalronia.doudou.me.popup.VoicePopup
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object MeModuleProvider {
    /**
     * SupervisorJob keeps one failed launch from cancelling this scope, so later calls still run.
     * Main.immediate delivers every callback on the main thread. Nothing here cancels the scope,
     * so it lives as long as the object.
     */
    private val mMeModuleCoroutine: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Holds the most recently created popup, and each startVoicePopup call overwrites it.
     */
    private var mVoicePopup: VoicePopup? = null
    fun getFragment(): Fragment {
        return MeFragment()
    }

    fun addFocus(focusUid: Long, block: ((Boolean) -> Unit)) {
        // The callback gets true only after MeRepository.addFocus returns without throwing. If it
        // throws, the handler reports false instead, so exactly one result reaches the caller.
        mMeModuleCoroutine.launch(CoroutineExceptionHandler { _, _ ->
            block(false)
        }) {
            MeRepository.addFocus(focusUid)
            block(true)
        }
    }

    fun removeFocus(focusUid: Long, block: ((Boolean) -> Unit)) {
        // This follows the same success and failure reporting as addFocus.
        mMeModuleCoroutine.launch(CoroutineExceptionHandler { _, _ ->
            block(false)
        }) {
            MeRepository.removeFocus(focusUid)
            block(true)
        }
    }

    fun startHomePage(context: Context, targetUid: Long) {
        HomepageActivity.start(context, targetUid)
    }

    fun startFeedback(context: Context) {
        FeedbackActivity.start(context)
    }

    fun startDateEdit(context: Context) {
        DataEditActivity.start(context)
    }

    fun startMyAdorn(context: Context) {
        MyAdornActivity.start(context)
    }

    fun startPayPw(context: Context) {
        SetPayPwActivity.start(
            context,
            0,
            "",
            ""
        )
    }

    fun startWallet(context: Context) {
        WalletActivity.start(context)
    }

    fun startReport(context: Context, uid: Long, nike: String, avatar: String) {
        ReportActivity.start(context,uid,nike,avatar)
    }

    /**
     * The type value is passed straight to VoicePopup.
     */
    fun startVoicePopup(context: Context, type: Int,block:(String)->Unit) {
        loge(">>>>>>>>>>>>>>>>>>>>>>>>>> me接口录音方法","ABO")
        // Upload the recorded file, hand back the upload result and close the popup
        mVoicePopup = VoicePopup(context, type) { file, _ ->
            val uri = UriUtils.file2Uri(file)
            QiniuFileUpload.uploadFile(uri) {
                block(it)
                mVoicePopup?.dismiss()
            }
        }
        // Touching outside won't close the popup and no shadow background is drawn, so the upload
        // path is what dismisses it.
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asCustom(mVoicePopup)
            .show()
    }

    fun startSetting(context: Context) {
        SettingActivity.start(context)
    }

    fun queryBalance(block: (BalanceBean?) -> Unit) {
        // On any exception the callback receives null instead of a BalanceBean.
        mMeModuleCoroutine.launch(CoroutineExceptionHandler { _, _ ->
            block(null)
        }) {
            val result = MeRepository.queryBalance()
            block(result)
        }
    }

    fun addBlack(focusUid: Long,block: ((Boolean) -> Unit)) {
        // Reports true once addUserBlock returns, or false through the handler if it throws.
        mMeModuleCoroutine.launch(CoroutineExceptionHandler { _, _ ->
            block(false)
        }) {
            MeRepository.addUserBlock(focusUid)
            block(true)
        }
    }



    fun removeBlack(focusUid: Long,block: ((Boolean) -> Unit)) {
        // This mirrors addBlack, using removeUserBlock.
        mMeModuleCoroutine.launch(CoroutineExceptionHandler { _, _ ->
            block(false)
        }) {
            MeRepository.removeUserBlock(focusUid)
            block(true)
        }
    }

    fun startRechargeDialog(manager: FragmentManager) {
        // Showing the dialog is left to RechargeDialog, which is given only the manager.
        RechargeDialog.show(manager)
    }
}
