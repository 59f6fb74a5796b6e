/*
 * Declares the Retrofit endpoints for client activation, client initialization and version checks;
 * each suspend call returns its body wrapped in ResponseData.
 */
package com.zalronia.doudou.net

import com.blankj.utilcode.util.AppUtils
import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.data.InitParam
import com.zalronia.doudou.data.UpdateInfo

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiRoot {

    /**
     * Retrofit omits a form field whose value is null, so a null uid sends no uid parameter.
     */
    @FormUrlEncoded
    @POST("/client/activation")
    suspend fun clientActivation(
        @Field("uid") uid:Long?,
    ): ResponseData<String>

    @GET("/client/init")
    suspend fun clientInit(): ResponseData<InitParam>

    /**
     * The default reads the installed app's version code when the call is made.
     */
    @GET("/app/version/check")
    suspend fun getVersionInfo(
        @Query("versionCode") versionCode: Int = AppUtils.getAppVersionCode(),
    ): ResponseData<UpdateInfo>
}
