/*
 * Exposes each teen-mode endpoint as a suspend function that hands its Retrofit call to
 * BaseRepository's request, passing the arguments through unchanged. Because this is an object,
 * one ApiTeenagers instance is shared by all callers.
 */
package com.zalronia.doudou.teenagers.net

import com.zalronia.doudou.base.net.ApiFactory
import com.zalronia.doudou.base.net.BaseRepository
import com.zalronia.doudou.teenagers.bean.AnthologyBean
import com.zalronia.doudou.teenagers.bean.CertificationInfo
import com.zalronia.doudou.teenagers.bean.InitFaceBean

object TeenagersRepository : BaseRepository() {

    /**
     * ApiFactory builds the service on first use rather than when the object is loaded.
     */
    private val apiTeenagers: ApiTeenagers by lazy {
        ApiFactory.createService(ApiTeenagers::class.java)
    }

    suspend fun openTeenagers(securityPwd: String) = request { apiTeenagers.openTeenagers(securityPwd) }

    suspend fun closeTeenagers(securityPwd: String) = request { apiTeenagers.closeTeenagers(securityPwd) }

    suspend fun getAnthologyList() = request { apiTeenagers.getAnthologyList() }

    suspend fun getCertificationInfo() = request { apiTeenagers.getCertificationInfo() }

    /**
     * The arguments are passed in the order ApiTeenagers.initFace declares them.
     */
    suspend fun initFace(realName: String, idCardNum: String, certifyType: Int, metaInfo: String) =
        request { apiTeenagers.initFace(realName, idCardNum, certifyType, metaInfo) }


}
