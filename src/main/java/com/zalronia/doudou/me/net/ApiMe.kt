/*
 * Declares a Retrofit service for the signed-in user's account area. It covers wallet and
 * recharge, owned adornments, follow and fan relations, visitors, profile edits, passwords, phone
 * and third-party binding, SMS codes, blocking and feedback. Each suspend method stands for one
 * HTTP call. GET methods carry their arguments as query parameters, and POST methods are
 * form-encoded, so each argument becomes one form field. Every reply is parsed into ResponseData
 * around the declared payload type. Kotlin default arguments fill in paging and version values
 * when a caller omits them, and Retrofit leaves out any query parameter or form field whose value
 * is null.
 */
package com.zalronia.doudou.me.net

import com.blankj.utilcode.util.AppUtils
import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.data.UpdateInfo
import com.zalronia.doudou.login.bean.Annex
import com.zalronia.doudou.me.bean.AdornCarBean
import com.zalronia.doudou.me.bean.AdornNumBean
import com.zalronia.doudou.me.bean.AdornWaveBean
import com.zalronia.doudou.me.bean.AdornWearBean
import com.zalronia.doudou.me.bean.BalanceBean
import com.zalronia.doudou.me.bean.BlackBean
import com.zalronia.doudou.me.bean.FocusFansBean
import com.zalronia.doudou.me.bean.HomepageBean
import com.zalronia.doudou.me.bean.MeBean
import com.zalronia.doudou.me.bean.ModifyUserBean
import com.zalronia.doudou.me.bean.PayBean
import com.zalronia.doudou.me.bean.PayChannelBean
import com.zalronia.doudou.me.bean.SetUpBean
import com.zalronia.doudou.me.bean.TipsBean
import com.zalronia.doudou.me.bean.VisitorBean
import com.zalronia.doudou.me.bean.WalletBean
import com.zalronia.doudou.me.bean.WalletPayBean

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiMe {

    @GET("/wallet/query")
    suspend fun queryWallet(): ResponseData<WalletBean>

    @GET("/charge/prods")
    suspend fun queryWalletPayList(): ResponseData<List<WalletPayBean>>

    /**
     * Posts the same path and the same three fields as applyAliPay. The only difference is that
     * the reply's payload is parsed as PayBean here and as a plain String there, so which of the
     * two methods a caller uses decides how the reply is read.
     */
    @FormUrlEncoded
    @POST("/charge/pay/apply")
    suspend fun applyWxPay(
        @Field("chargeProdId") chargeProdId: Long,
        @Field("payChannel") payChannel: String,
        @Field("channelId") channelId: Long,
    ): ResponseData<PayBean>

    @FormUrlEncoded
    @POST("/charge/pay/apply")
    suspend fun applyAliPay(
        @Field("chargeProdId") chargeProdId: Long,
        @Field("payChannel") payChannel: String,
        @Field("channelId") channelId: Long,
    ): ResponseData<String>

    /**
     * The four adornment list calls (cars, headwear, pretty numbers, sound waves) share one shape:
     * they start at pageNumber 1 with 10 items per page by default. Passing null for either
     * argument drops that query parameter from the request.
     */
    @GET("/car/user/list")
    suspend fun getCarList(
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 10,
    ): ResponseData<List<AdornCarBean>>

    @GET("/headwear/user/list")
    suspend fun getWearList(
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 10,
    ): ResponseData<List<AdornWearBean>>

    @GET("/prettyNumber/user/list")
    suspend fun getPrettyNumList(
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 10,
    ): ResponseData<List<AdornNumBean>>

    @GET("/soundwave/user/list")
    suspend fun getWaveList(
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 10,
    ): ResponseData<List<AdornWaveBean>>

    /**
     * Each toggle call sends the owned item's id under its own form field name: userHeadwearId
     * here, userCarId for cars, and plain id for numbers and waves. With the default null the
     * field is left out of the request.
     */
    @FormUrlEncoded
    @POST("/headwear/user/toggle")
    suspend fun toggleWear(
        @Field("userHeadwearId") userHeadwearId: Long? = null,
    ): ResponseData<String>

    /**
     * The Kotlin parameter is named id, but it goes on the wire as userCarId, so renaming it does
     * not change the request.
     */
    @FormUrlEncoded
    @POST("/car/user/toggle")
    suspend fun toggleCar(
        @Field("userCarId") id: Long? = null,
    ): ResponseData<String>

    @FormUrlEncoded
    @POST("/prettyNumber/user/toggle")
    suspend fun toggleNum(
        @Field("id") id: Long? = null,
    ): ResponseData<String>

    @FormUrlEncoded
    @POST("/soundwave/user/toggle")
    suspend fun toggleWave(
        @Field("id") id: Long? = null,
    ): ResponseData<String>

    @FormUrlEncoded
    @POST("/visitor/user/doVisit")
    suspend fun doVisit(
        @Field("targetUid") targetUid: Long,
    ): ResponseData<String>

    @FormUrlEncoded
    @POST("/user/relation/addFocus")
    suspend fun addFocus(
        @Field("focusUid") focusUid: Long,
    ): ResponseData<String>

    /**
     * Relation lists default to 20 items per page, twice the adornment lists. getFans uses the
     * same defaults and the same FocusFansBean item type.
     */
    @GET("/user/relation/focus")
    suspend fun getFocus(
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 20,
    ): ResponseData<List<FocusFansBean>>

    @FormUrlEncoded
    @POST("/user/relation/removeFocus")
    suspend fun removeFocus(
        @Field("focusUid") focusUid: Long,
    ): ResponseData<String>

    @GET("/user/relation/fans")
    suspend fun getFans(
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 20,
    ): ResponseData<List<FocusFansBean>>

    @GET("/user/summary/detail")
    suspend fun getPersonalDetail(
        @Query("targetUid") targetUid: Long,
    ): ResponseData<HomepageBean>

    /**
     * Defaults queryType to 2 and sends no pageSize at all, so the page length is whatever the
     * server returns for pageNumber.
     */
    @GET("/visitor/user/list")
    suspend fun getVisitorList(
        @Query("queryType") queryType: Int? = 2,
        @Query("pageNumber") pageNumber: Int? = 1,
    ): ResponseData<List<VisitorBean>>

    @GET("/user/summary/mine")
    suspend fun getMineInfo(): ResponseData<MeBean>

    /**
     * The default expression is evaluated on each call that omits versionCode, so it sends the
     * installed app's version code as AppUtils reports it at that moment.
     */
    @GET("/app/version/check")
    suspend fun getVersionInfo(
        @Query("versionCode") versionCode: Int = AppUtils.getAppVersionCode()
    ): ResponseData<UpdateInfo>

    @GET("/user/label/list")
    suspend fun getUserLabel(): ResponseData<List<TipsBean>>

    /**
     * attach and duration are nullable and dropped when null, while type is a non-null Int and is
     * always sent. The reply's payload is parsed as an Annex.
     */
    @FormUrlEncoded
    @POST("/user/attach/add")
    suspend fun attachAnnex(
        @Field("attach") attach: String?,
        @Field("duration") duration: String?,
        @Field("type") type: Int,
    ): ResponseData<Annex>

    @FormUrlEncoded
    @POST("/user/attach/del")
    suspend fun delAnnex(
        @Field("id") id: Long,
    ): ResponseData<String>

    /**
     * Only the non-null arguments become form fields, so a partial edit sends just the fields the
     * caller sets. labelIds travels as one string rather than a list.
     */
    @FormUrlEncoded
    @POST("/user/modify")
    suspend fun modifyUserInfo(
        @Field("nick") nick: String?,
        @Field("avatar") avatar: String?,
        @Field("gender") gender: String?,
        @Field("birth") birth: String?,
        @Field("userDesc") userDesc: String?,
        @Field("labelIds") labelIds: String?,
    ): ResponseData<ModifyUserBean>

    @FormUrlEncoded
    @POST("/user/mobile/reBind")
    suspend fun reBind(
        @Field("oldMobileCode") oldMobileCode: String?,
        @Field("bindMobile") bindMobile: String?,
        @Field("bindMobileCode") bindMobileCode: String?
    ): ResponseData<String>

    @FormUrlEncoded
    @POST("/impeach/user/report")
    suspend fun report(
        @Field("targetUid") targetUid: Long,
        @Field("reason") reason: String?,
        @Field("remark") remark: String?,
        @Field("attach") attach: String?,
    ): ResponseData<String>

    /**
     * The Kotlin name userId is sent as the query parameter targetUserNo.
     */
    @GET("/wallet/user")
    suspend fun userWallet(
        @Query("targetUserNo") userId: Long,
    ): ResponseData<String>

    @FormUrlEncoded
    @POST("/user/wallet/passwd/reset")
    suspend fun resetPayPw(
        @Field("code") code: String?,
        @Field("passwd") passwd: String?,
    ): ResponseData<String>

    @FormUrlEncoded
    @POST("/account/pwd/reset")
    suspend fun resetLoginPw(
        @Field("mobile") mobile: String?,
        @Field("code") code: String?,
        @Field("pwd") pwd: String?,
    ): ResponseData<String>

    /**
     * Kind defaults to 1; passing null omits the field entirely. Mobile names the new phone to bind
     * (bizType 3); the other codes go to the user's own phone.
     */
    @FormUrlEncoded
    @POST("/sms/sendByUser")
    suspend fun sendByUser(
        @Field("bizType") bizType: Int,
        @Field("kind") kind: Int? = 1,
        @Field("mobile") mobile: String? = null,
    ): ResponseData<String>

    @GET("/sms/verifyByUser")
    suspend fun verifyByUser(
        @Query("code") code: String?,
    ): ResponseData<String>

    @FormUrlEncoded
    @POST("/impeach/user/feedback")
    suspend fun setFeedBack(
        @Field("content") content: String?,
        @Field("contact") contact: String?,
    ): ResponseData<String>

    @FormUrlEncoded
    @POST("/user/special/black/add")
    suspend fun addUserBlock(
        @Field("targetUid") targetUid: Long,
    ): ResponseData<String>

    @FormUrlEncoded
    @POST("/user/special/black/remove")
    suspend fun removeUserBlock(
        @Field("targetUid") targetUid: Long,
    ): ResponseData<String>

    /**
     * Unlike the other paged lists, there are no defaults here, so every caller must pass both
     * values. Passing null omits that parameter.
     */
    @GET("/user/special/black/list")
    suspend fun getUserBlockList(
        @Query("pageNumber") pageNumber: Int?,
        @Query("pageSize") pageSize: Int?,
    ): ResponseData<List<BlackBean>>

    @FormUrlEncoded
    @POST("/user/withdraw/alipay/bind")
    suspend fun bindAliPay(
        @Field("withdrawAccount") withdrawAccount: String?,
        @Field("code") code: String?,
    ): ResponseData<String>

    /**
     * bindQq and bindWx send the same three fields to different paths. Only the path tells the
     * server which third-party account is being bound.
     */
    @FormUrlEncoded
    @POST("/account/tencent/bind")
    suspend fun bindQq(
        @Field("thirdToken") thirdToken: String?,
        @Field("unionid") unionid: String?,
        @Field("openid") openid: String?,
    ): ResponseData<String>

    @FormUrlEncoded
    @POST("/account/wechat/bind")
    suspend fun bindWx(
        @Field("thirdToken") thirdToken: String?,
        @Field("unionid") unionid: String?,
        @Field("openid") openid: String?,
    ): ResponseData<String>

    /**
     * The Kotlin names oldPassword and newPassword are sent as oldPasswd and newPasswd.
     * setNewLoginPw, by contrast, sends oldPassword and newPassword unchanged, so the wire names
     * differ per endpoint.
     */
    @FormUrlEncoded
    @POST("/user/wallet/passwd/modify")
    suspend fun setNewPayPw(
        @Field("oldPasswd") oldPassword: String?,
        @Field("newPasswd") newPassword: String?,
    ): ResponseData<String>

    @FormUrlEncoded
    @POST("/account/pwd/modify")
    suspend fun setNewLoginPw(
        @Field("oldPassword") oldPassword: String?,
        @Field("newPassword") newPassword: String?,
    ): ResponseData<String>

    @GET("/user/setup")
    suspend fun getSetUp(): ResponseData<SetUpBean>

    @FormUrlEncoded
    @POST("/user/wallet/passwd/set")
    suspend fun setPayPw(
        @Field("passwd") passwd: String?,
    ): ResponseData<String>

    /**
     * Sends the password as newPasswd, while resetLoginPw sends its password as pwd and setPayPw
     * as passwd. Each endpoint keeps its own field name.
     */
    @FormUrlEncoded
    @POST("/account/pwd/set")
    suspend fun setLoginPw(
        @Field("newPasswd") newPasswd: String?,
    ): ResponseData<String>

    @GET("/user/purse/get")
    suspend fun queryBalance(): ResponseData<BalanceBean>

    /**
     * Returns the same WalletBean type as queryWallet but from a separate path, so a change to
     * WalletBean affects how both replies are parsed.
     */
    @GET("/charge/summary/mine")
    suspend fun queryWalletInfo(): ResponseData<WalletBean>

    @GET("/user/talent/canApply")
    suspend fun canApply(): ResponseData<String>

    @GET("/charge/channel/list")
    suspend fun getPayChannel(
        @Query("operatorType") operatorType: Int
    ): ResponseData<List<PayChannelBean>>

}
