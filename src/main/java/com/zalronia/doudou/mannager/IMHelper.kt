package com.zalronia.doudou.mannager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.Utils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.zalronia.doudou.base.event.ModuleEvent
import com.zalronia.doudou.base.event.ModuleEventType
import com.zalronia.doudou.base.ext.loge
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.message.provider.MessageModuleProvider
import com.zalronia.doudou.room.manager.RoomMessageManager
import org.greenrobot.eventbus.EventBus

/**
 *@Description: 云信 IM: parsers and chat kit set up once, login with the stored account, and the
 * kick-out / ban notices turned into ModuleEvents.
 */
object IMHelper {

    private var initialed = false

    fun initSDK() {
        if (!initialed) {
            initialed = true
            RoomMessageManager.initParser()
            MessageModuleProvider.initChatSDK(Utils.getApp())
        }
        login()
    }

    /**
     * Logs in to IM as the stored user (account = user id, token = netEaseToken).
     */
    fun login() {
        val user = MMKVHelper.user
        val uid = user.userId ?: return
        NIMClient.getService(AuthService::class.java)
            .login(LoginInfo(uid.toString(), user.netEaseToken))
            .setCallback(object : RequestCallback<LoginInfo> {
                override fun onSuccess(param: LoginInfo?) {
                    loge("IM login ok $uid", "IMHelper")
                }

                override fun onFailed(code: Int) {
                    loge("IM login failed $code", "IMHelper")
                }

                override fun onException(exception: Throwable?) {
                    loge("IM login error $exception", "IMHelper")
                }
            })
    }

    private val onlineStatusObserver = Observer<StatusCode> { status ->
        when (status) {
            StatusCode.KICKOUT, StatusCode.KICK_BY_OTHER_CLIENT -> EventBus.getDefault().post(
                ModuleEvent(ModuleEventType.LOGIN_KICK_OUT, mapOf("message" to "您的账号已在其他设备登录"))
            )
            StatusCode.FORBIDDEN -> EventBus.getDefault().post(
                ModuleEvent(ModuleEventType.LOGIN_BAN, mapOf("message" to "您的账号已被封禁"))
            )
            else -> {}
        }
    }

    /**
     * Watches the IM online status while owner lives.
     */
    fun observeNIMCallback(owner: LifecycleOwner) {
        val observer = NIMClient.getService(AuthServiceObserver::class.java)
        observer.observeOnlineStatus(onlineStatusObserver, true)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                observer.observeOnlineStatus(onlineStatusObserver, false)
            }
        })
    }
}
