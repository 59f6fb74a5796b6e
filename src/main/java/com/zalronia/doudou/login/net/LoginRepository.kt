/*
 * Wraps each account and login call to the ApiLogin service in BaseRepository's request, so
 * callers get a suspending function that yields the call's result. A single service instance is
 * built lazily and shared by every method. Passwords are DES-encrypted and Base64-encoded before
 * they leave the app, and the client credentials and grant type are fixed inside each call that
 * needs them.
 */
package com.zalronia.doudou.login.net

import com.zalronia.doudou.base.net.ApiFactory
import com.zalronia.doudou.base.net.BaseRepository
import com.zalronia.doudou.base.util.DESUtil
import com.zalronia.doudou.login.bean.AccountToken
import com.zalronia.doudou.login.bean.RandomNickName
import com.zalronia.doudou.login.bean.UserInfo

object LoginRepository : BaseRepository() {

    /**
     * Created through ApiFactory on the first call of any method below, then reused for all later
     * calls.
     */
    private val loginApi: ApiLogin by lazy {
        ApiFactory.createService(ApiLogin::class.java)
    }

    suspend fun login(
        userName: String,
        userPassword: String?,
        code: Int?
    ): AccountToken = request {
        // A non-null code picks the verification-code grant even if a password is also passed; for
        // example, code=1234 gives "verify_code" and code=null gives "password".
        val type: String = if (code != null) "verify_code" else "password"
        // The password is always sent DES-encrypted and Base64-encoded, or empty when absent
        val password: String = userPassword?.let { DESUtil.DESAndBase64(it) } ?: ""
        // The same userName value fills both the mobile and userName fields.
        loginApi.login(
            mobile = userName,
            userName = userName,
            userPassword = password,
            client_id = "YOUR_CLIENT_ID",
            client_secret = "YOUR_CLIENT_SECRET",
            grant_type = type,
            code = code
        )
    }

    suspend fun thirdLogin(
        third_token: String,
        type: Int,
        unionid: String,
        openid: String,
        mobile: String? = null,
        code: Int? = null
    ): AccountToken = request {
        // The optional mobile and code default to null and are passed through unchanged.
        loginApi.thirdLogin(
            third_token = third_token,
            type = type,
            unionid = unionid,
            openid = openid,
            mobile = mobile,
            code = code
        )
    }

    suspend fun oneKeyLogin(
        mobToken: String,
        opToken: String,
        operator: String,
    ): AccountToken = request {
        // The grant type is always "mob_click_token" here, and no password is involved.
        loginApi.oneKeyLogin(
            client_id = "YOUR_CLIENT_ID",
            client_secret = "YOUR_CLIENT_SECRET",
            mobToken = mobToken,
            grant_type = "mob_click_token",
            opToken = opToken,
            operator = operator
        )
    }

    suspend fun cacheLogin(): AccountToken = request {
        loginApi.cacheLogin()
    }

    suspend fun createDefault(
        inviteCode: String?,
        shareUid: String,
        shareId: String,
        shareRoomId:String
    ) = request {
        loginApi.createDefault(
            inviteCode = inviteCode,
            shareUid = shareUid,
            shareId = shareId,
            shareRoomId = shareRoomId
        )
    }

    suspend fun logout() = request {
        loginApi.logout()
    }

    suspend fun getUserInfo() = request {
        loginApi.getUserInfo()
    }

    suspend fun completeInfoAndRegister(
        nick: String,
        gender: Int,
        birth: String,
        inviteCode: String?,
    ): UserInfo = request {
        // Arguments are positional, so their order must match completeRegister's parameter order.
        loginApi.completeRegister(
            nick, gender, birth, inviteCode
        )
    }

    suspend fun sendSmsCode(mobile:String) = request {
        // The two trailing 1 values are fixed for every SMS request.
        loginApi.sendSmsCode(mobile, 1, 1)
    }

    suspend fun getRandomNickName() = request {
        loginApi.getRandomNickName()
    }

    suspend fun resetPassword(
        mobile: String,
        code: Int,
        newPwd: String,
    ) = request {
        // newPwd is non-null, so unlike login it is always encrypted and never replaced by an
        // empty string.
        val password = DESUtil.DESAndBase64(newPwd)
        loginApi.resetPassword(
            mobile, code, password
        )
    }
}
