package com.zalronia.doudou.login.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.login.bean.AccountToken
import com.zalronia.doudou.login.bean.RandomNickName
import com.zalronia.doudou.login.bean.UserInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 登录
 */
interface ApiLogin {

    //发送短信
    @FormUrlEncoded
    @POST("/sms/send")
    suspend fun sendSmsCode(
        @Field("mobile") mobile: String,
        @Field("bizType") bizType: Int,
        @Field("kind") kind: Int
    ): ResponseData<String>

    //登录
    @FormUrlEncoded
    @POST("/oauth/token")
    suspend fun login(
        @Field("username") userName: String,
        @Field("mobile") mobile: String,
        @Field("password") userPassword: String,
        @Field("client_id") client_id: String,
        @Field("client_secret") client_secret: String,
        @Field("grant_type") grant_type: String,
        @Field("code") code: Int?,
    ): ResponseData<AccountToken>

    //第三方登录
    @FormUrlEncoded
    @POST("/oauth/token")
    suspend fun thirdLogin(
        @Field("third_token") third_token: String,
        @Field("type") type: Int,
        @Field("unionid") unionid: String,
        @Field("openid") openid: String,
        @Field("mobile") mobile: String? = null,
        @Field("code") code: Int? = null,
        @Field("client_id") client_id: String = "YOUR_CLIENT_ID",
        @Field("client_secret") client_secret: String = "YOUR_CLIENT_SECRET",
        @Field("grant_type") grant_type: String = "unionid",
    ): ResponseData<AccountToken>

    //一键登录
    @FormUrlEncoded
    @POST("/oauth/token")
    suspend fun oneKeyLogin(
        @Field("client_id") client_id: String,
        @Field("client_secret") client_secret: String,
        @Field("mobToken") mobToken: String,
        @Field("grant_type") grant_type: String,
        @Field("opToken") opToken: String,
        @Field("operator") operator: String
    ): ResponseData<AccountToken>

    //缓存登录
    @FormUrlEncoded
    @POST("/oauth/token")
    suspend fun cacheLogin(
        @Field("client_id") client_id: String = "YOUR_CLIENT_ID",
        @Field("client_secret") client_secret: String = "YOUR_CLIENT_SECRET",
        @Field("grant_type") grant_type: String = "cache_login",
    ): ResponseData<AccountToken>

    //注销
    @POST("/acc/logout")
    suspend fun logout(): ResponseData<String>

    //创建默认账号
    @FormUrlEncoded
    @POST("/user/createDefault")
    suspend fun createDefault(
        @Field("inviteCode") inviteCode: String?,
        @Field("shareUid") shareUid: String,
        @Field("shareId") shareId: String,
        @Field("shareRoomId") shareRoomId: String
    ): ResponseData<UserInfo>

    //完善登录信息
    @FormUrlEncoded
    @POST("/user/register")
    suspend fun completeRegister(
        @Field("nick") nick: String,
        @Field("gender") gender: Int,
        @Field("birth") birth: String,
        @Field("inviteCode") inviteCode: String?
    ): ResponseData<UserInfo>

    // 重置密码
    @FormUrlEncoded
    @POST("/account/pwd/forgot")
    suspend fun resetPassword(
        @Field("mobile") mobile: String,
        @Field("code") code: Int,
        @Field("pwd") pwd: String
    ): ResponseData<String>

    //获取用户信息
    @GET("/user/get")
    suspend fun getUserInfo(): ResponseData<UserInfo>

    //随机昵称
    @GET("/client/random/nick/list")
    suspend fun getRandomNickName(): ResponseData<RandomNickName>

}
