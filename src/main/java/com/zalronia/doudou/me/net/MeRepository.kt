/*
 * Gives the user-profile screens one suspend call per server operation: profile and labels,
 * attachments, follows and fans, visitors, payment channels and wallet, block list, worn
 * decorations, account bindings, passwords, SMS codes, version info and feedback. Every method
 * passes a lambda that calls the matching ApiMe method to the request helper inherited from
 * BaseRepository, and returns that helper's result as a nullable bean, list or String. The only
 * state the methods share is the lazily built apiMe service, so callers need no setup step and
 * only have to call from a coroutine. Two defaults are applied here rather than by callers:
 * getVisitorList sends queryType 2 when it is omitted, and sendByUser sends a null mobile, passed
 * by name, when it is omitted.
 */
package com.zalronia.doudou.me.net

import com.zalronia.doudou.base.net.ApiFactory
import com.zalronia.doudou.base.net.BaseRepository
import com.zalronia.doudou.data.UpdateInfo
import com.zalronia.doudou.login.bean.Annex
import com.zalronia.doudou.me.bean.AdornCarBean
import com.zalronia.doudou.me.bean.AdornNumBean
import com.zalronia.doudou.me.bean.AdornWaveBean
import com.zalronia.doudou.me.bean.AdornWearBean
import com.zalronia.doudou.me.bean.BalanceBean
import com.zalronia.doudou.me.bean.BlackBean
import com.zalronia.doudou.me.bean.FocusFansBean
import com.zalronia.doudou.me.bean.MeBean
import com.zalronia.doudou.me.bean.ModifyUserBean
import com.zalronia.doudou.me.bean.PayBean
import com.zalronia.doudou.me.bean.PayChannelBean
import com.zalronia.doudou.me.bean.SetUpBean
import com.zalronia.doudou.me.bean.TipsBean
import com.zalronia.doudou.me.bean.VisitorBean
import com.zalronia.doudou.me.bean.WalletBean
import com.zalronia.doudou.me.bean.WalletPayBean

/**
 * Declared as an object, so there is one process-wide instance and every caller shares the same
 * apiMe service. Each public method is a suspend function, so it can only be called from a
 * coroutine or another suspend function. Whatever request does with errors, threading or response
 * unwrapping is decided in BaseRepository, not in this class.
 */
object MeRepository : BaseRepository() {
    /**
     * With Kotlin's default lazy mode, the service is built only when apiMe is first read. That
     * build is synchronized, so two coroutines calling methods at the same time still get the same
     * instance. Because the property is internal, other classes in the same module can reach the
     * raw ApiMe service directly, without going through request.
     */
    internal val apiMe: ApiMe by lazy() {
        // The service comes from ApiFactory, built from the ApiMe interface class. Whatever base
        // address, client and converters ApiMe calls use are therefore set in ApiFactory and not
        // here.
        ApiFactory.createService(ApiMe::class.java)
    }

    //获取我的信息
    suspend fun getMineInfo(): MeBean? {
        // The lambda is only handed to request, so apiMe.getMineInfo runs inside that helper, at
        // the point it chooses. The first call made through this repository is also what triggers
        // the lazy creation of apiMe.
        return request { apiMe.getMineInfo() }
    }

    //获取个人标签
    suspend fun getUserLabel(): List<TipsBean>? {
        // Follows the same pattern as getMineInfo: it takes no arguments and returns whatever
        // request yields, typed as a nullable list of TipsBean. Callers must handle null as well
        // as an empty list.
        return request { apiMe.getUserLabel() }
    }

    //修改用户信息
    suspend fun modifyUserInfo(
        nick: String?,
        avatar: String?,
        gender: String?,
        birth: String?,
        userDesc: String?,
        labelIds: String?

    ): ModifyUserBean? {
        // All six fields are nullable and are forwarded without any checks or defaults, so the
        // server receives whatever null or empty values the caller passes. labelIds is a single
        // String, so any joining of several label ids has to be done by the caller.
        return request {
            // The arguments are passed by position, so their order here must stay in step with the
            // parameter order of ApiMe.modifyUserInfo. Reordering either side without the other
            // would send the values in the wrong fields, and the compiler would not catch it
            // because all six share the type String?.
            apiMe.modifyUserInfo(
                nick,
                avatar,
                gender,
                birth,
                userDesc,
                labelIds
            )
        }
    }

    //添加附件
    suspend fun attachAnnex(attach: String?, duration: String?, type: Int): Annex? =
        request { apiMe.attachAnnex(attach, duration, type) }

    //删除我的附件
    suspend fun delAnnex(id: Long): String? =
        request { apiMe.delAnnex(id) }

    //添加关注
    suspend fun addFocus(focusUid: Long): String? =
        request { apiMe.addFocus(focusUid) }

    //取消关注好友
    suspend fun removeFocus(focusUid: Long): String? =
        request { apiMe.removeFocus(focusUid) }

    //举报
    suspend fun report(targetUid: Long, reason: String, remark: String?, attach: String?): String? =
        request { apiMe.report(targetUid, reason, remark, attach) }

    //获取粉丝列表
    suspend fun getFans(pageNum: Int): List<FocusFansBean>? =
        request { apiMe.getFans(pageNum) }

    //获取关注列表
    suspend fun getFocus(pageNum: Int): List<FocusFansBean>? =
        request { apiMe.getFocus(pageNum) }

    //获取访客列表
    suspend fun getVisitorList(queryType: Int? = 2, pageNum: Int): List<VisitorBean>? =
        request { apiMe.getVisitorList(queryType, pageNum) }


    //查询支付渠道
    suspend fun getPayChannel(operatorType: Int): List<PayChannelBean>? =
        request { apiMe.getPayChannel(operatorType) }

    //微信申请支付申请
    suspend fun applyWxPay(chargeProdId: Long, payChannel: String, channelId: Long): PayBean? =
        request { apiMe.applyWxPay(chargeProdId, payChannel, channelId) }

    //支付宝申请支付
    suspend fun applyAliPay(chargeProdId: Long, payChannel: String, channelId: Long): String? =
        request { apiMe.applyAliPay(chargeProdId, payChannel, channelId) }

    //查询钱包充值商品
    suspend fun queryWalletPayList(): List<WalletPayBean>? = request { apiMe.queryWalletPayList() }

    //查询钱包信息
    suspend fun queryWalletInfo(): WalletBean? = request { apiMe.queryWalletInfo() }


    //返回当前用户的钱
    suspend fun queryBalance(): BalanceBean? = request { apiMe.queryBalance() }

    //获取用户的黑名单
    suspend fun getUserBlockList(pageNumber: Int?, pageSize: Int?): List<BlackBean>? =
        request { apiMe.getUserBlockList(pageNumber, pageSize) }

    //添加黑名单成员
    suspend fun addUserBlock(targetUid: Long): String? =
        request { apiMe.addUserBlock(targetUid) }

    //移除黑名单成员
    suspend fun removeUserBlock(targetUid: Long): String? =
        request { apiMe.removeUserBlock(targetUid) }

    //获取佩戴列表
    suspend fun getWearList(pageNumber: Int?): List<AdornWearBean>? =
        request { apiMe.getWearList(pageNumber) }

    //佩戴头饰
    suspend fun toggleWear(userHeadwearId: Long?): String? =
        request { apiMe.toggleWear(userHeadwearId) }


    /**************获取骑行列表*******************/
    suspend fun getCarList(pageNumber: Int?): List<AdornCarBean>? =
        request { apiMe.getCarList(pageNumber) }

    /**************佩戴骑行*******************/
    suspend fun toggleCar(id: Long?): String? =
        request { apiMe.toggleCar(id) }


    /**************获取音浪列表*******************/
    suspend fun getWaveList(pageNumber: Int?): List<AdornWaveBean>? =
        request { apiMe.getWaveList(pageNumber) }


    /**************佩戴音浪*******************/
    suspend fun toggleWave(id: Long?): String? =
        request { apiMe.toggleWave(id) }


    /**************获取靓号列表*******************/
    suspend fun getPrettyNumList(pageNumber: Int?): List<AdornNumBean>? =
        request { apiMe.getPrettyNumList(pageNumber) }


    /**************佩戴靓号*******************/
    suspend fun toggleNum(id: Long?): String? =
        request { apiMe.toggleNum(id) }


    /**************获取用户的绑定设置*******************/
    suspend fun getSetUp(): SetUpBean? =
        request { apiMe.getSetUp() }


    /**************绑定wechat*******************/
    suspend fun bindWx(thirdToken: String?, unionid: String?, openid: String?): String? =
        request { apiMe.bindWx(thirdToken, unionid, openid) }


    /**************绑定qq*******************/
    suspend fun bindQq(thirdToken: String?, unionid: String?, openid: String?): String? =
        request { apiMe.bindQq(thirdToken, unionid, openid) }


    /**************绑定支付宝*******************/
    suspend fun bindAliPay(withdrawAccount: String?, code: String?): String? =
        request { apiMe.bindAliPay(withdrawAccount, code) }


    /**************设置登录密码*******************/
    suspend fun setLoginPw(newPasswd: String?): String? =
        request { apiMe.setLoginPw(newPasswd) }

    /**************修改登录密码*******************/
    suspend fun setNewLoginPw(oldPassword: String?, newPasswd: String?): String? =
        request { apiMe.setNewLoginPw(oldPassword, newPasswd) }

    /**************重置登录密码*******************/
    suspend fun resetLoginPw(mobile: String?, code: String?, pwd: String?): String? =
        request { apiMe.resetLoginPw(mobile, code, pwd) }

    /**************设置钱包密码*******************/
    suspend fun setPayPw(newPasswd: String?): String? =
        request { apiMe.setPayPw(newPasswd) }

    /**************修改旧钱包密码*******************/
    suspend fun setNewPayPw(oldPassword: String?, newPasswd: String?): String? =
        request { apiMe.setNewPayPw(oldPassword, newPasswd) }

    /**************验证码修改钱包密码*******************/
    suspend fun resetPayPw(code: String?, pwd: String?): String? =
        request { apiMe.resetPayPw(code, pwd) }

    /**************验证短信验证码*******************/
    suspend fun verifyByUser(code: String?): String? =
        request { apiMe.verifyByUser(code) }

    /**************重新绑定手机号*******************/
    suspend fun reBind(oldMobileCode: String?, bindMobile: String?, bindMobileCode: String?): String? =
        request { apiMe.reBind(oldMobileCode, bindMobile, bindMobileCode) }


    /**************发送短信验证码*******************/
    suspend fun sendByUser(bizType: Int, mobile: String? = null): String? =
        request { apiMe.sendByUser(bizType, mobile = mobile) }

    /**************获取是否可以注销用户账号*******************/
    suspend fun canApply(): String? =
        request { apiMe.canApply() }

    /**************获取版本信息*******************/
    suspend fun getVersionInfo(): UpdateInfo? =
        request { apiMe.getVersionInfo() }

    /**************意见反馈*******************/
    suspend fun setFeedBack(content: String?, contact: String?): String? =
        request { apiMe.setFeedBack(content, contact) }


}
