/*
 * Declares the Retrofit endpoints for teen mode: turning it on and off with a security password,
 * fetching the poetry anthology list, and the real-name certification steps of reading the current
 * status and then starting face verification. Every call is a suspend function whose payload is
 * wrapped in ResponseData.
 */
package com.zalronia.doudou.teenagers.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.teenagers.bean.AnthologyBean
import com.zalronia.doudou.teenagers.bean.CertificationInfo
import com.zalronia.doudou.teenagers.bean.InitFaceBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiTeenagers {

    /**
     * The password is sent form-encoded in the request body under the field securityPwd.
     */
    @FormUrlEncoded
    @POST("/user/security/mode/open")
    suspend fun openTeenagers(
        @Field("securityPwd")
        securityPwd: String,
    ): ResponseData<String>

    /**
     * Takes the same single field as openTeenagers; only the path differs.
     */
    @FormUrlEncoded
    @POST("/user/security/mode/close")
    suspend fun closeTeenagers(
        @Field("securityPwd")
        securityPwd: String,
    ): ResponseData<String>

    /**
     * 诗词集列表
     */
    @GET("/poetry/anthology/list")
    suspend fun getAnthologyList(): ResponseData<List<AnthologyBean>>

    /**
     * 获取用户实名信息（是否实名、实名信息）
     */
    @GET("/certification/get")
    suspend fun getCertificationInfo(): ResponseData<CertificationInfo>
    /**
     * 初始化人脸识别
     */
    @FormUrlEncoded
    @POST("/certification/initFace")
    suspend fun initFace(
        @Field("realName")
        realName: String,
        @Field("idCardNum")
        idCardNum: String,
        @Field("certifyType")
        certifyType: Int,
        @Field("metaInfo")
        metaInfo: String,
    ): ResponseData<InitFaceBean>


}
