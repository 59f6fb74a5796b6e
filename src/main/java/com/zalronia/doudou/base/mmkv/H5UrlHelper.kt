/*
 * Builds the web page URLs the app opens. Most URLs join three parts: the H5_HEAD value stored in
 * the SPACE_INIT MMKV space, one of three fixed body paths (project, output or activity), and a
 * page suffix. The head is read from storage on every access through MMKVHelper.getInit(), so
 * InitData.setH5Url has to run first. Until it does, these URLs start at the bare body path. A few
 * values skip the stored head: the two Complete variants use the fixed h5Complete base, and
 * appCustomerService returns a fixed address.
 */
package com.zalronia.doudou.base.mmkv

/**
 * Key under which InitData.setH5Url stores the server head. It is public because InitData writes
 * it and this object reads it back.
 */
const val H5_HEAD = "H5_HEAD"

//服务端版本
private const val H5_BODY_PROJECT = "/h5/modules/project/index.html#/"
/**
 * Each body ends in "#/", so the page suffixes below become hash routes. For example, head +
 * H5_BODY_PROJECT + "myLevel" gives ".../index.html#/myLevel".
 */
private const val H5_BODY_OUTPUT = "/h5/modules/output/index.html#/"
private const val H5_BODY_ACTIVITY = "/h5/activity/project/index.html#/"

//用户协议
private const val USER_PROTOCOL = "h5Page?id=android_userprotocol"
//隐私协议
private const val PRIVACY = "h5Page?id=android_privacy"

//公会相关协议
private const val GUILD_PROTOCOL = "h5Page?id=guildProtocol"
//第三方SDK 和隐私说明
private const val H5_SDK = "h5Page?id=android_SDK"
//未成年人保护计划
private const val MINOR_PROTECTION_PLAN = "h5Page?id=minorProtectionPlan"
//注销协议
private const val CANCELLATION_AGREEMENT = "h5Page?id=cancellationAgreement"
//充值协议
private const val RECHARGE_PROTOCOL = "h5Page?id=rechargeProtocol"
//个人信息
private const val INFORMATION = "h5Page?id=personalInformation"
//家族V值
private const val MY_LEVEL = "myLevel"
//公会每日排行木
private const val GUILD_TOP = "guildTop"
//周公解梦
private const val WISE_MAN = "wiseMan/index"
//周公解梦记录
private const val WISE_RECORD = "wiseMan/record"
//帮助与反馈
private const val CONTACT = "setup/help"
//礼品中心
private const val GIFT_BAG = "giftExchange"
//礼品背包
private const val GIFT_BAG_MY = "giftExchange/my"
//房间分享
private const val ROOM_SHARE = "sharePage?"
//VIP卡描述h5
private const val VIP_CARD = "h5Page?id=VIPCardDescription"
//流水
private const val ROOM_STREAM = "room/flowWater/index"
//签约主播协议
private const val LIVE_BROADCAST_PROTOCOL = "h5Page?id=liveBroadcastProtocol"
//每小时憨豆排行
private const val ROOM_HOUR = "h5Page?id=descriptionHourChart"
//我的公会
private const val GUILD_MY = "guildMe?guildId="
//公会详情
private const val GUILD_DETAILS = "guildCard?&guildId="
//社区规范
private const val COMMUNITY_NORMS = "h5Page?id=communityNorms"
//游戏禁开
private const val NOT_CODE = "h5Page?id=notCode"
//彩蛋说明
private const val COLOR_DESC = "h5Page?id=colorfulCarnivalDescription"
//幸运值说明
private const val LUCKY_DESC = "h5Page?id=luckyValueDescription"
//个人认证
private const val CERTIFICATION_HELP = "identityFinancial"
//钱包
private const val WALLET = "wallet"
//账单明细
private const val BILL = "bill/golden?type=1"
//注销描述
private const val LOG_OFF = "logOff/index"
//平台榜单
private const val PLATFORM_RANKING = "platformRanking"
//人工客服
private const val APP_CUSTOMER_SERVICE = "https://wpa1.qq.com/XXXXXXXX?_type=wpa&qidian=true"

/**
 *@Description: H5Url帮助
 */
object H5UrlHelper {

    /**
     * Fixed base that does not depend on the stored head. Only the Complete variants of the user
     * and privacy agreements use it.
     */
    private const val h5Complete = "http://devapi.example/h5/modules/project/index.html#/"


    /**
     * 用户协议
     */
    val userProtocol: String
        get() {
            // With a stored head X, the result is X +
            // "/h5/modules/project/index.html#/h5Page?id=android_userprotocol".
            return "${h5MmkvProject}${USER_PROTOCOL}"
        }


    /**
     * 隐私协议
     */
    val privacy: String
        get() {
            return "${h5MmkvProject}${PRIVACY}"
        }

    /**
     * 公会相关协议
     */
    val guildProtocol: String
        get() {
            return "${h5MmkvProject}${GUILD_PROTOCOL}"
        }


    /**
     *
     * 第三方SDK使用和隐私说明
     */
    val h5Sdk: String
        get() {
            return "${h5MmkvProject}${H5_SDK}"
        }

    /**
     *
     * 未成年人保护计划
     */
    val minorProtectionPlan: String
        get() {
            return "${h5MmkvProject}${MINOR_PROTECTION_PLAN}"
        }


    /**
     * 注销协议
     */
    val cancellationAgreement: String
        get() {
            return "${h5MmkvProject}${CANCELLATION_AGREEMENT}"
        }


    /**
     * 充值协议
     */
    val rechargeProtocol: String
        get() {
            return "${h5MmkvProject}${RECHARGE_PROTOCOL}"
        }

    /**
     * 社区规范
     */
    val communityNorms: String
        get() {
            return "${h5MmkvProject}${COMMUNITY_NORMS}"
        }

    /**
     * 游戏禁开
     */
    val notCode: String
        get() {
            return "${h5MmkvProject}${NOT_CODE}"
        }

    /**
     * Read on every access, so a head saved later through setH5Url is seen by these URLs at once.
     */
    private val h5MmkvProject: String
        get() = MMKVHelper.getInit().getString(H5_HEAD) + H5_BODY_PROJECT


    /**
     * 认证描述
     */
    val certificationHelp: String
        get() {
            return "${h5MmkvProject}${CERTIFICATION_HELP}"
        }


    /**
     * 壹圈圈签约主播协议
     */
    val liveBroadcastProtocol: String
        get() {
            return "${h5MmkvProject}${LIVE_BROADCAST_PROTOCOL}"
        }


    /**
     * 钱包
     */
    val wallet: String
        get() {
            // Built on the output body, not the project body. bill is the only other URL that does
            // this.
            return "$h5MmkvOutput$WALLET"
        }


    /**
     *  账单明细
     */
    val bill: String
        get() {
            // The suffix already carries the query "type=1" after the route.
            return "$h5MmkvOutput$BILL"
        }


    /**
     * 注销申请描述
     */
    fun logOff(): String {
        // A function rather than a property, but built the same way from the project base.
        return "${h5MmkvProject}${LOG_OFF}"
    }


    /**
     * 周公解梦
     */
    val wiseMan: String
        get() {
            return "${h5MmkvProject}${WISE_MAN}"
        }


    /**
     * 周公解梦记录
     */
    val wiseManRecord: String
        get() {
            return "${h5MmkvProject}${WISE_RECORD}"
        }


    /**
     * 帮助与反馈
     */
    val contact: String
        get() {
            return "${h5MmkvProject}${CONTACT}"
        }


    /**
     * 礼品中心
     */
    val giftBag: String
        get() {
            return "${h5MmkvProject}${GIFT_BAG}"
        }


    /**
     * 礼品背包
     */
    val giftBagMy: String
        get() {
            return "${h5MmkvProject}${GIFT_BAG_MY}"
        }


    /**
     * 房间分享
     */
    fun getRoomShare(shareRoomId: String? = "", shareUid: String = "", shareId: String? = ""): String {
        // Arguments are inserted as they are, with no URL encoding. A null shareRoomId or shareId
        // becomes the text "null". The defaults give
        // "...sharePage?shareRoomId=&shareUid=&shareId=".
        return "${h5MmkvProject}${ROOM_SHARE}shareRoomId=${shareRoomId}&shareUid=${shareUid}&shareId=${shareId}"
    }


    /**
     * 彩蛋说明
     */
    val colorDesc: String
        get() {
            return "${h5MmkvProject}${COLOR_DESC}"
        }


    /**
     * 幸运值说明
     */
    val luckyDesc: String
        get() {
            return "${h5MmkvProject}${LUCKY_DESC}"
        }

    /**
     * 流水
     */
    val roomStream: String
        get() {
            return "${h5MmkvProject}${ROOM_STREAM}"
        }


    /**
     * 我的公会
     */
    fun getMyGuild(id: String): String {
        // id is appended right after "guildId=" without encoding. An empty id gives a URL that
        // ends in "guildId=".
        return "${h5MmkvProject}${GUILD_MY}${id}"
    }

    /**
     * 公会详情
     */
    fun getGuildDetails(id: String): String {
        // The suffix begins "guildCard?&", so the id follows "&guildId=" after an empty first
        // query item.
        return "${h5MmkvProject}${GUILD_DETAILS}${id}"
    }


    /**
     * 家族V值
     */
    val myLevel: String
        get() {
            return "${h5MmkvProject}${MY_LEVEL}"
        }

    /**
     * 公会人气榜
     */
    val guildTop: String
        get() {
            return "${h5MmkvProject}${GUILD_TOP}"
        }


    /**
     * 每小时排行说明
     */
    val hourRole: String
        get() {
            return "${h5MmkvProject}${ROOM_HOUR}"
        }


    /**
     * Same per-access read of H5_HEAD as the project base; with no head stored, getString gives ""
     * and the URL starts at "/h5/modules/output/...".
     */
    private val h5MmkvOutput: String
        get() = MMKVHelper.getInit().getString(H5_HEAD) + H5_BODY_OUTPUT



    /**
     * Same per-access read of H5_HEAD, joined with the activity body, used only by platformRanking.
     */
    private val h5MmkvActivity: String
        get() = MMKVHelper.getInit().getString(H5_HEAD) + H5_BODY_ACTIVITY



    /**
     * 平台榜单
     */
    val platformRanking: String
        get() {
            // The only URL built on the activity body.
            return "$h5MmkvActivity$PLATFORM_RANKING"
        }


    /**
     * VIP卡描述
     */
    val vipCard: String
        get() {
            return "$h5MmkvProject$VIP_CARD"
        }


    /**
     * 个人信息
     */
    val information: String
        get() {
            return "$h5MmkvProject$INFORMATION"
        }


    /**
     * APP7*24小时人工客服QQ
     */

    fun appCustomerService(): String {
        // Returns a fixed address that ignores the stored head.
        return APP_CUSTOMER_SERVICE
    }


    /**
     * 用户协议 HTTP版
     */
    val userProtocolComplete: String
        get() {
            // Built on h5Complete, so unlike userProtocol it gives a full URL even before any head
            // is stored.
            return "${h5Complete}${USER_PROTOCOL}"
        }

    /**
     * 隐私协议 HTTP版
     */
    val privacyComplete: String
        get() {
            return "${h5Complete}${PRIVACY}"
        }


}
