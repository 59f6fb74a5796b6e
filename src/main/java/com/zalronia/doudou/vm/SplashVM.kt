/*
 * Drives splash-screen startup. clientPrepare registers public request headers that describe the
 * device, then starts the activation and init requests in separate coroutines. The init result is
 * saved to MMKV and SharedPreferences. Whether init succeeds or fails, control passes to
 * checkUpdateOrLogin, which sets one outcome for the UI to observe: updateInfo, needLogin, or
 * adInfo after a successful login check.
 */
package com.zalronia.doudou.vm

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPUtils
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.base.ext.launch
import com.zalronia.doudou.base.ext.loge
import com.zalronia.doudou.base.helper.UmHelper
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.base.net.ApiFactory
import com.zalronia.doudou.base.util.NetWorkUtil
import com.zalronia.doudou.data.AdvertiseInfo
import com.zalronia.doudou.data.InitParam
import com.zalronia.doudou.data.UpdateInfo
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.net.RootRepository

class SplashVM(application: Application) : AndroidViewModel(application) {
    /**
     * Set by getAppUpdateInfo; a null value means the version request failed.
     */
    val updateInfo = MutableLiveData<UpdateInfo?>()
    /**
     * Set to null by checkAdStatus, so observers get a value even though there is no ad.
     */
    val adInfo = MutableLiveData<AdvertiseInfo?>()

    // 是否需要登录
    var needLogin = MutableLiveData(false)

    fun clientPrepare() {
        // LinkedHashMap keeps insertion order, so the headers reach ApiFactory in the order they
        // are added here.
        val map: MutableMap<String, String> = LinkedHashMap()
        map["app"] = "doudou"
        map["model"] = Build.MODEL
        map["channel"] = "qihu360"
        map["device_id"] = UmHelper.getUtId()
        map["app_version"] = "1.0.0"
        map["os"] = "android"
        map["os_version"] = Build.VERSION.RELEASE
        map["isp_type"] = NetWorkUtil.getIspType(getApplication()).toString()
        map["net_type"] = NetWorkUtil.getNetWorkType(getApplication()).toString()
        map["third_source"] = "default"
        // The headers are registered before either launch below, so both requests send them.
        ApiFactory.putPubHeaders(map)
        // Activation runs on its own and its result is not used. Nothing orders it against
        // clientInit.
        launch({
            RootRepository.clientActivation()
        })
        launch({
            val clientInit = RootRepository.clientInit()
            // The config is saved before checkUpdateOrLogin so that checkUpdateStatus reads the
            // version code just received.
            saveClientInit(clientInit)
            loge(clientInit, "ABO")
            checkUpdateOrLogin()
        }, {
            ToastUtils.show("clientInit() $it")
            checkUpdateOrLogin()
        })
    }

    private fun checkUpdateOrLogin() {
        // Only one path runs: either the update fetch or the login check, never both.
        if (checkUpdateStatus()) {
            getAppUpdateInfo()
        } else {
            // A true result moves on to the ad step; false raises needLogin for the UI.
            LoginModuleProvider.startCheckLogin(viewModelScope) {
                if (it) checkAdStatus()
                else needLogin.value = true
            }
        }
    }

    // 保存初始化配置
    private fun saveClientInit(param: InitParam) {
        MMKVHelper.init.put("NEW_VERSION_CODE", param.app_version_code)
        MMKVHelper.init.put("IMG_DOMAIN", param.img_domain)
        // The image domain is stored twice, also under chat_head in SharedPreferences through
        // SPUtils.
        SPUtils.getInstance().put("chat_head", param.img_domain)
        MMKVHelper.init.put("APP_DOMAIN", param.app_domain)
        MMKVHelper.init.put("background_pic", param.background_pic)
        MMKVHelper.init.setH5Url(param.web_domain)
        MMKVHelper.init.fullServiceRoomId = param.full_service_room_id
        try {
            // parseBoolean gives true only for "true" in any letter case; any other text or null
            // gives false.
            MMKVHelper.init.skipRegister = java.lang.Boolean.parseBoolean(param.invite_is_skip_register)
            MMKVHelper.init.isDisplayRank = java.lang.Boolean.parseBoolean(param.is_display_rank_module)
            MMKVHelper.init.isForceCertification = java.lang.Boolean.parseBoolean(param.user_force_certification)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getAppUpdateInfo() {
        launch({
            updateInfo.value = RootRepository.getVersionInfo()
        }, {
            // Clearing the value tells observers the lookup failed, so they can move on without
            // update data.
            updateInfo.value = null
        })
    }

    private fun checkUpdateStatus(): Boolean {
        // For example, a saved app_version_code of 2 leads to the update fetch, and any other
        // value leads to the login check.
        return 2 == MMKVHelper.init.getInt("NEW_VERSION_CODE")
    }

    fun checkAdStatus() {
        /*
         * 目前没有广告业务
         * */
        adInfo.value = null
    }

}
