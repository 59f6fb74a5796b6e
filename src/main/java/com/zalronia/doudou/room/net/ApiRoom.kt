/*
 * Declares the Retrofit endpoints used inside a room: reading and editing room details and
 * settings, entering and validating a room, moving and locking mic seats, gift-value and screen
 * switches, lottery boxes, sharing, rankings, visitors and favorites. Every method is a suspend
 * call that maps its parameters to query strings on GETs or to form fields on form-encoded POSTs,
 * and returns the payload wrapped in ResponseData. Nullable parameters act as optional: Retrofit
 * leaves a null value out of the request, so update calls send only the fields given. Kotlin
 * default arguments are filled in by the caller before Retrofit sees the call.
 */
package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.room.bean.BoxKeyResultBean
import com.zalronia.doudou.room.bean.BoxMineBean
import com.zalronia.doudou.room.bean.BoxResultBean
import com.zalronia.doudou.room.bean.BoxViewBean
import com.zalronia.doudou.room.bean.MemberCardBean
import com.zalronia.doudou.room.bean.NewUserPackBean
import com.zalronia.doudou.room.bean.Notice
import com.zalronia.doudou.room.bean.RecordBean
import com.zalronia.doudou.room.bean.RoomBean
import com.zalronia.doudou.room.bean.RoomBgBean
import com.zalronia.doudou.room.bean.RoomCharmBean
import com.zalronia.doudou.room.bean.RoomDetailsBean
import com.zalronia.doudou.room.bean.RoomHourBean
import com.zalronia.doudou.room.bean.RoomInitParam
import com.zalronia.doudou.room.bean.RoomMemberGet
import com.zalronia.doudou.room.bean.RoomShareBean
import com.zalronia.doudou.room.bean.RoomTagList
import com.zalronia.doudou.room.bean.RoomVisitorBean
import com.zalronia.doudou.room.bean.RoomWealthBean
import com.zalronia.doudou.room.bean.UserGuildBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Some state-changing calls, such as closeRoom and the mic moves, are GETs while others are POSTs.
 * The annotation on each method, not its purpose, decides whether values travel in the URL or in
 * the form body.
 */
interface ApiRoom {

    // ============================================
    // 房间管理 (Room Management)
    // ============================================

    @GET(value = "/room/me")
    suspend fun getMeRoom(): ResponseData<RoomBean>

    /**
     * Fetches the full RoomDetailsBean for one room, identified only by the roomId query value.
     */
    @GET(value = "/room/detail")
    suspend fun getRoomDetail(@Query("roomId") roomId: Long): ResponseData<RoomDetailsBean>

    /**
     * Returns every background available to the given room as a list, not as a paged result.
     */
    @GET(value = "/room/background/list")
    suspend fun getRoomBgList(@Query("roomId") roomId: Long): ResponseData<List<RoomBgBean>>

    /**
     * Sends roomId and backgroundId as form fields. The reply is only a String, not the updated
     * background, so the client has to update its own view of the room.
     */
    @FormUrlEncoded
    @POST(value = "/room/background/use")
    suspend fun setRoomBg(
        @Field("roomId") roomId: Long,
        @Field("backgroundId") backgroundId: Long
    ): ResponseData<String>

    /**
     * Although the path sits under /home, the list is requested with the current roomId.
     */
    @GET(value = "/home/side/recommend/list")
    suspend fun getRecommendList(@Query("roomId") roomId: Long): ResponseData<List<RoomBean>>

    /**
     * permitType is the only filter, and it is always sent because it is a non-null Int.
     */
    @GET(value = "/room/tag/normal/list")
    suspend fun getRoomTagList(@Query("permitType") permitType: Int): ResponseData<List<RoomTagList>>

    /**
     * roomValid and roomCallback take the same roomId, source and refValue. This call and
     * roomCallback both yield RoomInitParam, whereas roomValid returns only a String.
     */
    @GET(value = "/room/initEnter/data")
    suspend fun initEnterRoomData(
        @Query("roomId") roomId: Long,
        @Query("source") source: Int,
        @Query("refValue") refValue: Int // 入口渠道 Value
    ): ResponseData<RoomInitParam>

    /**
     * Sends the same three values as initEnterRoomData as query parameters, and returns only a
     * String result.
     */
    @GET(value = "/room/in/valid")
    suspend fun roomValid(
        @Query("roomId") roomId: Long,
        @Query("source") source: Int,
        @Query("refValue") refValue: Int // 入口渠道 Value
    ): ResponseData<String>

    /**
     * Carries the same trio as initEnterRoomData, but as form fields in a POST body instead of a
     * query string.
     */
    @FormUrlEncoded
    @POST(value = "/room/callback")
    suspend fun roomCallback(
        @Field("roomId") roomId: Long,
        @Field("source") source: Int,
        @Field("refValue") refValue: Int // 入口渠道 Value
    ): ResponseData<RoomInitParam>

    /**
     * tagId is always sent. title and roomDesc may be null and are then omitted from the form. The
     * result is a RoomInitParam, the same type that entering a room returns.
     */
    @FormUrlEncoded
    @POST(value = "/room/open")
    suspend fun openRoom(
        @Field("tagId") tagId: Int,
        @Field("title") title: String?,
        @Field("roomDesc") roomDesc: String?,
    ): ResponseData<RoomInitParam>

    /**
     * Closes the room with a plain GET, so roomId travels in the URL.
     */
    @GET(value = "/room/close")
    suspend fun closeRoom(@Query("roomId") roomId: Long): ResponseData<String>

    /**
     * Every field except roomId is nullable, which makes this a partial update. For example,
     * roomUpdate(id, null, "New", null, null, null, null) sends only roomId and title.
     */
    @FormUrlEncoded
    @POST(value = "/room/update")
    suspend fun roomUpdate(
        @Field("roomId") roomId: Long,
        @Field("avatar") avatar: String?,
        @Field("title") title: String?,
        @Field("roomDesc") roomDesc: String?,
        @Field("introduction") introduction: String?,
        @Field("backPic") backPic: String?,
        @Field("roomPwd") roomPwd: String?,
    ): ResponseData<String>

    /**
     * Follows the same partial-update pattern as roomUpdate. Booleans are sent as the text true or
     * false, and isCloseInteraction and leaveMode as integers. The last three parameters default
     * to null, so callers can leave them out.
     */
    @FormUrlEncoded
    @POST(value = "/room/param/update")
    suspend fun roomParamUpdate(
        @Field("roomId") roomId: Long,
        @Field("showGiftValue") showGiftValue: Boolean?,
        @Field("hasAnimationEffect") hasAnimationEffect: Boolean?,
        @Field("isCloseInteraction") isCloseInteraction: Int?,
        @Field("isOpenRobot") isOpenRobot: Boolean?,
        @Field("welcomeRobotName") welcomeRobotName: String?,
        @Field("welcomeRemark") welcomeRemark: String?,
        @Field("leaveMode") leaveMode: Int?,
        @Field("boxMsgClose") boxMsgClose: Boolean?,
        @Field("openPublicMsg") openPublicMsg: Boolean? = null,
        @Field("openTime") openTime: String? = null,
        @Field("closeTime") closeTime: String? = null
    ): ResponseData<String>

    /**
     * Because this endpoint is a GET, the password goes into the URL query string rather than a
     * body. A null password is left out of the request.
     */
    @GET(value = "/room/check/password")
    suspend fun roomCheckPassword(
        @Query("roomId") roomId: Long,
        @Query("password") password: String?
    ): ResponseData<String>

    // ============================================
    // 房间交互 (Room Interaction)
    // ============================================

    @GET(value = "/room/mic/change")
    suspend fun roomMicChange(
        @Query("targetUid") targetUid: Long,
        @Query("roomId") roomId: Long,
        @Query("position") position: Int
    ): ResponseData<String>

    /**
     * position selects the mic seat. Up, down and change all take targetUid, roomId and position
     * in that order.
     */
    @GET(value = "/room/mic/up")
    suspend fun roomMicUp(
        @Query("targetUid") targetUid: Long,
        @Query("roomId") roomId: Long,
        @Query("position") position: Int
    ): ResponseData<String>

    /**
     * roomMicLock and roomMicLockPos differ from the moves: they put roomId first, take a state
     * value and have no targetUid, so positional arguments must follow each signature.
     */
    @GET(value = "/room/mic/down")
    suspend fun roomMicDown(
        @Query("targetUid") targetUid: Long,
        @Query("roomId") roomId: Long,
        @Query("position") position: Int
    ): ResponseData<String>

    // 禁麦/解禁
    @GET(value = "/room/mic/lock")
    suspend fun roomMicLock(
        @Query("roomId") roomId: Long,
        @Query("position") position: Int,
        @Query("state") state: Int
    ): ResponseData<String>

    // 锁麦/解锁
    @GET(value = "/room/mic/lock/pos")
    suspend fun roomMicLockPos(
        @Query("roomId") roomId: Long,
        @Query("position") position: Int,
        @Query("state") state: Int
    ): ResponseData<String>

    /**
     * Looks up one target member's card within the room, with both ids sent as query values.
     */
    @GET(value = "/room/member/card")
    suspend fun roomMemberCard(
        @Query("roomId") roomId: Long,
        @Query("targetUid") targetUid: Long,
    ): ResponseData<MemberCardBean>

    /**
     * The Kotlin parameter is named userId, but the query key sent is uid.
     */
    @GET(value = "/room/member/get")
    suspend fun roomMemberGet(
        @Query("roomId") roomId: Long,
        @Query("uid") userId: Long,
    ): ResponseData<RoomMemberGet>

    /**
     * The signature takes targetUid before roomId, the reverse of most calls here, so positional
     * arguments must keep that order.
     */
    @FormUrlEncoded
    @POST(value = "/room/kick")
    suspend fun roomKick(
        @Field("targetUid") targetUid: Long,
        @Field("roomId") roomId: Long
    ): ResponseData<String>

    // ============================================
    // 礼物相关 (Gift Management)
    // ============================================

    @FormUrlEncoded
    @POST(value = "/room/gift/value/clean")
    suspend fun cleanGift(
        @Field("roomId") roomId: Long,
        @Field("uidList") uidList: String? = null
    ): ResponseData<String>

    /**
     * Gift values are switched off and on through two separate paths rather than one endpoint with
     * a flag. switchScreen with type 1 also carries a gift switch.
     */
    @FormUrlEncoded
    @POST(value = "/room/gift/value/switch/close")
    suspend fun closeGift(
        @Field("roomId") roomId: Long
    ): ResponseData<String>

    /**
     * The counterpart of closeGift; the only form field it sends is roomId.
     */
    @FormUrlEncoded
    @POST(value = "/room/gift/value/switch/open")
    suspend fun openGift(
        @Field("roomId") roomId: Long
    ): ResponseData<String>

    // ============================================
    // 屏幕相关 (Screen Control)
    // ============================================

    @FormUrlEncoded
    @POST(value = "/room/param/switch/screen")
    suspend fun switchScreen(
        @Field("type") type: Int, // 1礼物开关, 2扫雷开关, 3其他开关
        @Field("switchStatus") switchStatus: Boolean,
        @Field("roomId") roomId: Long
    ): ResponseData<String>

    /**
     * Sends only roomId. The String result says nothing about what was cleared.
     */
    @FormUrlEncoded
    @POST(value = "/room/param/clean/screen")
    suspend fun cleanScreen(
        @Field("roomId") roomId: Long
    ): ResponseData<String>

    /**
     * Sets leave mode as a Boolean switch, while roomParamUpdate accepts leaveMode as a nullable
     * Int.
     */
    @FormUrlEncoded
    @POST(value = "/room/param/update/leaveMode")
    suspend fun updateLeaveMode(
        @Field("roomId") roomId: Long, // 房间号
        @Field("switchStatus") switchStatus: Boolean // 在线离开清屏：true开启，false关闭
    ): ResponseData<String>

    // ============================================
    // 礼箱抽奖 (Lottery Box)
    // ============================================

    @GET(value = "/box/view")
    suspend fun getBoxView(
        @Query("boxType") boxType: Int,
    ): ResponseData<BoxViewBean?>

    /**
     * Returns the notice list for one box type, keyed only by boxType.
     */
    @GET(value = "/box/record/notice/list")
    suspend fun getNotice(
        @Query("boxType") boxType: Int,
    ): ResponseData<List<Notice>>

    /**
     * The payload type is nullable, so even a response that arrives can hold no BoxKeyResultBean,
     * and callers have to handle that case.
     */
    @FormUrlEncoded
    @POST(value = "/box/buy")
    suspend fun buyCoupon(
        @Field("count") count: Int,
        @Field("boxType") boxType: Int
        // 款式标识 1-小礼箱 2-大礼箱 3-跨房礼箱
    ): ResponseData<BoxKeyResultBean?>

    /**
     * num defaults to 1. Because num is nullable, passing null explicitly leaves the form with no
     * num field. The result may also be null.
     */
    @FormUrlEncoded
    @POST(value = "/box/draw")
    suspend fun drawBox(
        @Field("num") num: Int? = 1,
        @Field("boxType") boxType: Int, // 款式标识 1-小礼箱 2-大礼箱 3-跨房礼箱
        @Field("roomId") roomId: Long,
    ): ResponseData<BoxResultBean?>

    /**
     * prizeLevel and pageNumber are required here, and pageSize defaults to 20. If pages count
     * from 1, pageNumber 3 with the default size covers records 41 to 60.
     */
    @GET(value = "/box/record/list")
    suspend fun boxRecordList(
        @Query("boxType") boxType: Int, // 款式标识 1-小礼箱 2-大礼箱 3-跨房礼箱
        @Query("prizeLevel") prizeLevel: Int, // 每个档位及对应数字，1传奇，2史诗，3稀有，4普通
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int? = 20
    ): ResponseData<List<RecordBean>>

    /**
     * Leaving prizeLevel at its null default sends no prizeLevel parameter. This differs from
     * boxRecordList, where one level must be chosen.
     */
    @GET(value = "/box/record/me")
    suspend fun boxMeRecord(
        @Query("boxType") boxType: Int,
        @Query("prizeLevel") prizeLevel: Int? = null, // 每个档位及对应数字，1传奇，2史诗，3稀有，4普通
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int? = 20
    ): ResponseData<List<RecordBean>>

    /**
     * Returns a single BoxMineBean for the given boxType, not a list.
     */
    @GET(value = "/box/mine")
    suspend fun boxMine(
        @Query("boxType") boxType: Int
    ): ResponseData<BoxMineBean>

    // ============================================
    // 房间分享 (Share)
    // ============================================

    @FormUrlEncoded
    @POST(value = "/user/share/create")
    suspend fun roomShare(
        @Field("shareType") shareType: Int, // 分享帖子 10，分享房间 11
        @Field("shareUrl") shareUrl: String?,
        @Field("platform") platform: Int, /* 分享平台，1-微信，2-微信朋友圈，3-qq，4-qq空间，5-微博 */
    ): ResponseData<RoomShareBean>

    // ============================================
    // 房间排行 (Room Ranking)
    // ============================================

    /**
     * 获取房间财富榜
     * @param roomId 房间号
     * @param type 榜单类型 (1:日榜, 2:周榜, 3:月榜, 4:超级榜)
     * @param pageSize 每页数量
     * @param pageNumber 页码
     */
    @GET(value = "/rank/room/wealth/page")
    suspend fun getRoomWealth(
        @Query("roomId") roomId: Long,
        @Query("type") type: Int, // 1：日榜，2：周榜，3：月榜，4超级榜
        @Query("pageSize") pageSize: Int? = 20,
        @Query("pageNumber") pageNumber: Int? = 1,
    ): ResponseData<RoomWealthBean>

    /**
     * 获取房间魅力榜
     * @param roomId 房间号
     * @param type 榜单类型 (1:日榜, 2:周榜, 3:月榜)
     * @param pageNumber 页码
     * @param pageSize 每页数量
     */
    @GET(value = "/rank/room/charm/page")
    suspend fun getRoomCharm(
        @Query("roomId") roomId: Long,
        @Query("type") type: Int, // 1：日榜，2：周榜，3：月榜
        @Query("pageNumber") pageNumber: Int? = 1, // 页码
        @Query("pageSize") pageSize: Int? = 20 // 每页数量
    ): ResponseData<RoomCharmBean>

    /**
     * 获取当前小时榜
     * @param roomId 房间号
     * @param type 榜单类型 (0:本次进房, 1:全天)
     * @param pageNumber 页码
     * @param pageSize 每页数量
     */
    @GET(value = "/rank/room/hour/page")
    suspend fun getHourPage(
        @Query("roomId") roomId: Long,
        @Query("type") type: Int, // 0：本次进房，1：全天
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int? = 20
    ): ResponseData<RoomHourBean>

    // ============================================
    // 用户相关 (User Related)
    // ============================================

    @GET(value = "/prize/pack/newuser/list")
    suspend fun getNewUserPack(): ResponseData<List<NewUserPackBean>>

    /**
     * Takes no arguments at all, so nothing in the request itself selects a user or room.
     */
    @GET(value = "/guild/member")
    suspend fun guildMember(): ResponseData<UserGuildBean>

    /**
     * Both paging values have defaults, page 1 and 20 per page, so roomVisitorList(id) requests
     * the first 20 visitors. Unlike the ranking calls, it returns a bare list.
     */
    @GET(value = "/visitor/room/listUser")
    suspend fun roomVisitorList(
        @Query("roomId") roomId: Long,
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 20
    ): ResponseData<List<RoomVisitorBean>>

    /**
     * A form-encoded POST that carries only roomId. The String result carries no favorite state.
     */
    @FormUrlEncoded
    @POST(value = "/user/favorite/room/add")
    suspend fun addRoomFavorite(
        @Field("roomId") roomId: Long
    ): ResponseData<String>
}
