/*
 * Runs teenager-mode requests through TeenagersRepository inside launch and publishes each result
 * to a LiveData field for observers. Open and close post true on success, or false plus a toast on
 * failure. The list, certification and face calls store data only on success and otherwise just
 * toast the message.
 */
package com.zalronia.doudou.teenagers.vm

import androidx.lifecycle.MutableLiveData
import com.alipay.face.api.ZIMFacade
import com.blankj.utilcode.util.Utils
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.base.base.BaseViewModel
import com.zalronia.doudou.base.ext.launch
import com.zalronia.doudou.base.util.DESUtil
import com.zalronia.doudou.teenagers.bean.AnthologyBean
import com.zalronia.doudou.teenagers.bean.CertificationInfo
import com.zalronia.doudou.teenagers.bean.InitFaceBean
import com.zalronia.doudou.teenagers.net.TeenagersRepository

class TeenagersVM : BaseViewModel() {

    val openEvent = MutableLiveData<Boolean>()
    val closeEvent = MutableLiveData<Boolean>()
    val certificationData = MutableLiveData<CertificationInfo>()
    val faceData = MutableLiveData<InitFaceBean>()
    val anthologyList = MutableLiveData<List<AnthologyBean>>()

    /**
     * 开启青少年模式
     */
    fun openTeenagers(securityPwd: String) {
        launch(
            {
                // Only the DESUtil.DESAndBase64 output of the password reaches the repository.
                val securityPassword = DESUtil.DESAndBase64(securityPwd)
                TeenagersRepository.openTeenagers(securityPassword)
                openEvent.value = true
            },
            {
                // A null message becomes the text "null" through toString, so the toast always has
                // a string.
                openEvent.value = false
                ToastUtils.show(it.message.toString())
            }
        )
    }

    /**
     * 关闭青少年模式
     */
    fun closeTeenagers(securityPwd: String) {
        launch(
            {
                val securityPassword = DESUtil.DESAndBase64(securityPwd)
                TeenagersRepository.closeTeenagers(securityPassword)
                closeEvent.value = true
            },
            {
                closeEvent.value = false
                ToastUtils.show(it.message.toString())
            }
        )
    }

    /**
     *  获取选集列表
     */
    fun getAnthologyList_2() {
        launch(
            {
                // Replaces the whole list; on failure the previous value stays and nothing new is
                // posted.
                anthologyList.value = TeenagersRepository.getAnthologyList()
            },
            {
                ToastUtils.show(it.message.toString())
            }
        )
    }

    /**
     *  获取实名认证信息
     */
    fun getCertificationInfo() {
        launch(
            {
                certificationData.value = TeenagersRepository.getCertificationInfo()
            },
            {
                ToastUtils.show(it.message.toString())
            }
        )
    }

    /**
     *  实名认证  初始化认证
     */
    fun initFace(realName: String, idCardNum: String) {
        launch(
            {
                // Uses the application context, so no Activity reference is held while the request
                // runs.
                val map = ZIMFacade.getMetaInfos(Utils.getApp().applicationContext)
                // The constant 2 is passed through as-is alongside the name, ID number and meta
                // map.
                val data = TeenagersRepository.initFace(realName, idCardNum, 2, map)
                faceData.value = data
            },
            {
                ToastUtils.show(it.message.toString())
            }
        )
    }
}
