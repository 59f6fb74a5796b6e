/*
 * A singleton facade over three providers: ConfigProvider holds locally stored preferences,
 * PushProvider holds push settings and SettingProvider receives notification config. Getters
 * delegate directly. Ring, vibrate and hide-content updates load the stored
 * StatusBarNotificationConfig, or a new one when none is stored, change one field, save it locally
 * and pass it to SettingProvider. Push updates run in a coroutine on the main dispatcher and
 * report through an optional FetchCallback.
 */
package com.netease.yunxin.kit.corekit.im.repo

import com.netease.nimlib.sdk.StatusBarNotificationConfig
import com.netease.yunxin.kit.corekit.im.provider.ConfigProvider
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.netease.yunxin.kit.corekit.im.provider.PushProvider
import com.netease.yunxin.kit.corekit.im.provider.SettingProvider
import com.netease.yunxin.kit.corekit.im.utils.toInform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

object ConfigRepo {

    /**
     * Int mode values of the kind updateAudioPlayMode takes and getAudioPlayModel returns.
     */
    const val AUDIO_PLAY_EARPIECE = 0
    const val AUDIO_PLAY_OUTSIDE = 1

    @JvmStatic
    fun getDeleteAlias() = ConfigProvider.getDeleteWithAlias()

    @JvmStatic
    fun updateDeleteAlias(delete: Boolean) {
        ConfigProvider.updateDeleteWithAlias(delete)
    }

    @JvmStatic
    fun getShowReadStatus() = ConfigProvider.getShowReadStatus()

    @JvmStatic
    fun updateShowReadStatus(delete: Boolean) {
        ConfigProvider.updateShowReadStatus(delete)
    }

    @JvmStatic
    fun getAudioPlayModel() = ConfigProvider.getAudioPlayModel()

    @JvmStatic
    fun updateAudioPlayMode(value: Int) {
        ConfigProvider.updateAudioPlayMode(value)
    }

    @JvmStatic
    fun getMixNotification() = PushProvider.isPushNotify()

    @JvmStatic
    fun updateMixNotification(value: Boolean, callback: FetchCallback<Void>? = null) {
        // Each call launches in a new scope on the main dispatcher. The `{ it }` lambda passes the
        // provider's value through to toInform unchanged.
        CoroutineScope(Dispatchers.Main).launch {
            PushProvider.setPushNotify(value).toInform(callback) { it }
        }
    }

    @JvmStatic
    fun updateMessageNotification(value: Boolean) {
        PushProvider.toggleNotification(value)
    }

    @JvmStatic
    fun getRingToggle() = ConfigProvider.getRingToggle()

    @JvmStatic
    fun updateRingToggle(mode: Boolean) {
        // With no stored config, a fresh StatusBarNotificationConfig keeps its defaults and only
        // ring is set.
        val statusMsgInfo = ConfigProvider.getStatusConfig() ?: StatusBarNotificationConfig()
        statusMsgInfo.ring = mode
        // The ring flag is stored on its own as well as inside the config. getRingToggle reads
        // that separate flag.
        ConfigProvider.updateRingToggle(mode)
        ConfigProvider.saveStatusBarNotificationConfig(statusMsgInfo)
        SettingProvider.updateStatusBarNotificationConfig(statusMsgInfo)
    }

    @JvmStatic
    fun getStatusBarNotificationConfig() = ConfigProvider.getStatusConfig()

    @JvmStatic
    fun saveStatusBarNotificationConfig(config: StatusBarNotificationConfig) {
        ConfigProvider.saveStatusBarNotificationConfig(config)
        SettingProvider.updateStatusBarNotificationConfig(config)
    }

    @JvmStatic
    fun localSaveStatusBarNotificationConfig(config: StatusBarNotificationConfig) {
        // Saves locally only, without passing the config to SettingProvider as
        // saveStatusBarNotificationConfig does.
        ConfigProvider.saveStatusBarNotificationConfig(config)
    }

    @JvmStatic
    fun getVibrateToggle() = ConfigProvider.getVibrateToggle()

    @JvmStatic
    fun updateVibrateToggle(mode: Boolean) {
        val statusMsgInfo = ConfigProvider.getStatusConfig() ?: StatusBarNotificationConfig()
        statusMsgInfo.vibrate = mode
        ConfigProvider.updateVibrateToggle(mode)
        ConfigProvider.saveStatusBarNotificationConfig(statusMsgInfo)
        SettingProvider.updateStatusBarNotificationConfig(statusMsgInfo)
    }

    @JvmStatic
    fun isMultiPortPushOpen() = SettingProvider.isMultiPortPushOpen()

    @JvmStatic
    fun updateMultiPortPushOpen(mode: Boolean) {
        SettingProvider.updateMultiPortPushOpen(mode)
    }

    @JvmStatic
    fun isPushShowNoDetail() = PushProvider.isPushShowNoDetail()

    @JvmStatic
    fun updatePushShowNoDetail(mode: Boolean, callback: FetchCallback<Void>? = null) {
        CoroutineScope(Dispatchers.Main).launch {
            val result = PushProvider.setPushShowNoDetail(mode)
            // The stored config's hideContent changes only after the push call succeeds, so a
            // failure leaves local state untouched.
            if (result.success) {
                val config = ConfigProvider.getStatusConfig() ?: StatusBarNotificationConfig()
                config.hideContent = mode
                ConfigProvider.saveStatusBarNotificationConfig(config)
                SettingProvider.updateStatusBarNotificationConfig(config)
                callback?.onSuccess(null)
            } else {
                // A failure without an exception reports a code, with -1 when msg or its code is
                // null. Otherwise the exception goes to onException.
                if (result.msg?.exception == null) {
                    callback?.onFailed(result.msg?.code ?: -1)
                } else {
                    callback?.onException(result.msg?.exception)
                }
            }
        }
    }
}
