/*
 * Restores a cached session by exchanging the stored jwt through LoginRepository, keeps the
 * fetched user info in a shared property, and opens the verification-code login screen while
 * remembering an activity to return to. goTarget later routes to that activity, or to the
 * teenagers screen when adolescent mode is on. Each coroutine callback reports failure as false or
 * null through an exception handler.
 */
package com.zalronia.doudou.login.provider

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.StringUtils
import com.zalronia.doudou.base.event.ModuleEventType
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.login.activity.LoginByVerifyCodeActivity
import com.zalronia.doudou.login.bean.UserInfo
import com.zalronia.doudou.login.net.LoginRepository
import com.zalronia.doudou.teenagers.provider.TeenagersModuleProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

object LoginModuleProvider {

    /**
     * Weak reference, so the remembered activity can still be collected; goTarget then does
     * nothing.
     */
    private var target = WeakReference<Activity>(null)

    var userInfo: UserInfo? = null

    fun startCheckLogin(
        scope: CoroutineScope,
        block: (isLogin: Boolean) -> Unit
    ) {
        // Any exception from cacheLogin or getUserInfo ends the launch and reports not logged in.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            block.invoke(false)
        }
        scope.launch(exceptionHandler) {
            // With no stored jwt there is no cached session, so the network calls are skipped.
            if (StringUtils.isEmpty(MMKVHelper.user.jwt)) {
                block.invoke(false)
                return@launch
            }
            //缓存的的登录
            val tokenRes = LoginRepository.cacheLogin()
            // The new token replaces the stored jwt before user info is fetched.
            MMKVHelper.user.jwt = tokenRes.access_token
            userInfo = LoginRepository.getUserInfo()
            MMKVHelper.user.userId = userInfo?.uid
            block.invoke(true)
        }
    }

    fun getUserInfo(
        scope: CoroutineScope,
        block: (info: UserInfo?) -> Unit
    ) {
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            block.invoke(null)
        }
        scope.launch(exceptionHandler) {
            userInfo = LoginRepository.getUserInfo()
            block.invoke(userInfo)
        }
    }

    fun startLogin(
        context: Context,
        state: ModuleEventType? = null,
        map: Map<String, Any>? = null,
        callback: Activity? = null
    ) {
        LoginByVerifyCodeActivity.start(context, state, map)
        callback?.let {
            // Overwritten only when a callback activity is given; otherwise the earlier target is
            // kept.
            target = WeakReference(it)
        }
    }

    fun goTarget(context: Context) {
        if (userInfo?.isAdolescentMode == true) {//青少年模式
            TeenagersModuleProvider.startTeenagersMain(
                context,
                0
            )
        } else {
            target.get()?.let {
                // Starts a new instance of the remembered activity's class, with no extra intent
                // flags.
                val intent = Intent(context, it.javaClass)
                context.startActivity(intent)
            }
        }
    }

    fun logout(
        scope: CoroutineScope,
        block: (isLogout: Boolean) -> Unit
    ) {
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            block.invoke(false)
        }
        scope.launch(exceptionHandler) {
            LoginRepository.logout()
            block.invoke(true)
        }
    }


    /**
     * Clears only local user storage; no server call is made.
     */
    fun logoutClear() {
        MMKVHelper.user.clearAll()
    }

}
