/*
 * Exposes the room feature's server calls as suspend functions on one shared object: room
 * lifecycle, mic seats, settings, rankings, members, gifts, treasure boxes and new-user packs.
 * Each function passes its arguments unchanged to the lazily built ApiRoom service. All but the
 * two box record queries wrap that call in BaseRepository's request and return the typed value it
 * yields. Apart from the service instance this object keeps no state, so it imposes no call order
 * of its own.
 */
package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ApiFactory
import com.zalronia.doudou.base.net.BaseRepository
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

/**
 * As a Kotlin object, one instance is shared by the whole app. It inherits request from
 * BaseRepository, which almost every call below goes through.
 */
object RoomRepository : BaseRepository() {

    /**
     * The service is built on first access rather than when RoomRepository is loaded. Kotlin's
     * default lazy is synchronized, so concurrent first calls from different coroutines still
     * create only one service. Internal visibility lets other code in this module call ApiRoom
     * directly, bypassing request.
     */
    internal val apiRoom by lazy {
        // ApiFactory builds the implementation from the ApiRoom interface class. The lazy delegate
        // caches the result, and every call below reuses it.
        ApiFactory.createService(ApiRoom::class.java)
    }

    /**
     * 房间标签
     */
    suspend fun getRoomTagList(permitType: Int): List<RoomTagList> =
        request { apiRoom.getRoomTagList(permitType) }

    /**
     * 获取用户房间
     */
    suspend fun getMeRoom(): RoomBean = request { apiRoom.getMeRoom() }

    /**
     * 打开房间
     * tagId 标签ID
     * title 房间标题
     * roomDesc 房间描述
     */
    suspend fun openRoom(tagId: Int, title: String? = null, roomDesc: String? = null): RoomInitParam =
        request { apiRoom.openRoom(tagId, title, roomDesc) }

    /**
     * 关闭房间
     */
    suspend fun closeRoom(roomId: Long): String = request { apiRoom.closeRoom(roomId) }

    /**
     * 房间有效性
     */
    suspend fun roomValid(roomId: Long, source: Int, refValue: Int): String =
        request { apiRoom.roomValid(roomId, source, refValue) }

    /**
     * 检查房间密码
     */
    suspend fun roomCheckPassword(roomId: Long, password: String?): String =
        request { apiRoom.roomCheckPassword(roomId, password) }

    /**
     * 进入房间前初始化数据
     */
    suspend fun initEnterRoomData(roomId: Long, source: Int, refValue: Int): RoomInitParam =
        request { apiRoom.initEnterRoomData(roomId, source, refValue) }

    /**
     * 进入房间回调
     */
    suspend fun roomCallback(roomId: Long, source: Int, refValue: Int): RoomInitParam =
        request { apiRoom.roomCallback(roomId, source, refValue) }

    /**
     * Every field besides roomId is nullable but has no default, so each caller must pass all of
     * them explicitly, null included. How a null field is treated is decided by the service, not
     * here.
     */
    suspend fun roomUpdate(
        roomId: Long,
        avatar: String?,
        title: String?,
        roomDesc: String?,
        introduction: String?,
        backPic: String?,
        roomPwd: String?
    ): String = request {
        // Passed in the order the service declares them (roomId first, roomPwd last).
        apiRoom.roomUpdate(
            roomId,
            avatar,
            title,
            roomDesc,
            introduction,
            backPic,
            roomPwd
        )
    }

    /**
     * Nine settings are required positionally even though they are nullable. openPublicMsg,
     * openTime and closeTime default to null, so callers that only change earlier settings can
     * omit them. isCloseInteraction and leaveMode are Int codes, while most of the other switches
     * are Booleans.
     */
    suspend fun roomParamUpdate(
        roomId: Long,
        showGiftValue: Boolean?,
        hasAnimationEffect: Boolean?,
        isCloseInteraction: Int?,
        isOpenRobot: Boolean?,
        welcomeRobotName: String?,
        welcomeRemark: String?,
        leaveMode: Int?,
        boxMsgClose: Boolean?,
        openPublicMsg: Boolean? = null,
        openTime: String? = null,
        closeTime: String? = null
    ): String = request {
        // Arguments are passed in parameter order. Many neighbours share a type (several Boolean?
        // and String?), so swapping two would still compile; keep this list aligned with ApiRoom's
        // declaration.
        apiRoom.roomParamUpdate(
            roomId,
            showGiftValue,
            hasAnimationEffect,
            isCloseInteraction,
            isOpenRobot,
            welcomeRobotName,
            welcomeRemark,
            leaveMode,
            boxMsgClose,
            openPublicMsg,
            openTime,
            closeTime
        )
    }

    /**
     * Unlike most calls here, roomId comes last. switchStatus is sent as given, alongside the type
     * code it applies to.
     */
    suspend fun switchScreen(type: Int, switchStatus: Boolean, roomId: Long): String =
        request { apiRoom.switchScreen(type, switchStatus, roomId) }

    /**
     * A one-argument action in the same shape as openGift and closeGift. Its String result is
     * handed back untouched.
     */
    suspend fun cleanScreen(roomId: Long): String =
        request { apiRoom.cleanScreen(roomId) }


    /**
     * 上麦
     * @param targetUid 用户id
     * @param roomId 房间id
     * @param position 麦位置
     */

    suspend fun roomMicUp(targetUid: Long, roomId: Long, position: Int): String =
        request {
            // For all three seat moves, targetUid comes before roomId. By contrast, roomMicLock
            // and roomMicLockPos take roomId first and name no target user.
            apiRoom.roomMicUp(
                targetUid,
                roomId,
                position
            )
        }

    /**
     * 下麦
     * @param targetUid 用户id
     * @param roomId 房间id
     * @param position 麦位置
     */

    suspend fun roomMicDown(targetUid: Long, roomId: Long, position: Int): String =
        request {
            // Takes the same three arguments as roomMicUp, with position identifying the seat.
            apiRoom.roomMicDown(
                targetUid,
                roomId,
                position
            )
        }

    /**
     * 换麦
     * @param targetUid 用户id
     * @param roomId 房间id
     * @param position 麦位置
     */

    suspend fun roomMicChange(targetUid: Long, roomId: Long, position: Int): String =
        request {
            // Forwarding is identical to roomMicUp and roomMicDown; only the service method
            // differs. Any change to the argument list therefore has to be made in all three.
            apiRoom.roomMicChange(
                targetUid,
                roomId,
                position
            )
        }

    /**
     * 踢出房间
     */
    suspend fun roomKick(targetUid: Long, roomId: Long): String =
        request { apiRoom.roomKick(targetUid, roomId) }

    /**
     * 麦克风锁
     * 锁麦位
     */
    suspend fun roomMicLock(
        roomId: Long,
        position: Int,
        state: Int
    ): String = request { apiRoom.roomMicLock(roomId, position, state) }

    /**
     * 锁麦位
     */
    suspend fun roomMicLockPos(
        roomId: Long,
        position: Int,
        state: Int
    ): String = request { apiRoom.roomMicLockPos(roomId, position, state) }

    /**
     * 房间背景列表
     */
    suspend fun getRoomBgList(roomId: Long): List<RoomBgBean> =
        request { apiRoom.getRoomBgList(roomId) }

    /**
     * 房间设置背景
     */
    suspend fun setRoomBg(roomId: Long, backgroundId: Long): String =
        request { apiRoom.setRoomBg(roomId, backgroundId) }


    /**
     * 推荐房间列表
     */
    suspend fun getRecommendList(roomId: Long): List<RoomBean> =
        request { apiRoom.getRecommendList(roomId) }


    /**
     * 小时榜榜单
     */
    suspend fun getHourPage(
        roomId: Long,
        type: Int,
        pageNumber: Int,
        pageSize: Int? = 15
    ): RoomHourBean = request {
        // pageSize defaults to 15 here but to 20 in getRoomWealth. This call sends pageNumber
        // before pageSize, whereas getRoomWealth forwards pageSize before pageNumber, so check
        // ApiRoom's order before copying either pattern. For example, getHourPage(id, 1, 2) asks
        // for page 2 with 15 entries.
        apiRoom.getHourPage(
            roomId,
            type,
            pageNumber,
            pageSize
        )
    }

    /**
     * 房间财富榜
     */
    suspend fun getRoomWealth(
        roomId: Long,
        type: Int,
        pageNumber: Int,
        pageSize: Int? = 20
    ): RoomWealthBean =
        request { apiRoom.getRoomWealth(roomId, type, pageSize, pageNumber) }

    /**
     * 房间魅力榜
     */
    suspend fun getRoomCharm(
        roomId: Long,
        type: Int,
        pageNumber: Int
    ): RoomCharmBean =
        request { apiRoom.getRoomCharm(roomId, type, pageNumber) }

    /**
     * 收藏房间
     */
    suspend fun addRoomFavorite(roomId: Long): String =
        request { apiRoom.addRoomFavorite(roomId) }

    /**
     * 房间成员名片
     */
    suspend fun roomMemberCard(roomId: Long, targetUid: Long): MemberCardBean =
        request { apiRoom.roomMemberCard(roomId, targetUid) }

    /**
     * 获取房间成员
     */
    suspend fun roomMemberGet(roomId: Long, userId: Long): RoomMemberGet =
        request { apiRoom.roomMemberGet(roomId, userId) }

    /**
     * 修改退房模式
     */
    suspend fun updateLeaveMode(roomId: Long, switchStatus: Boolean): String =
        request { apiRoom.updateLeaveMode(roomId, switchStatus) }

    /**
     * 开启礼物
     */
    suspend fun openGift(roomId: Long): String = request { apiRoom.openGift(roomId) }

    /**
     * 关闭礼物
     */
    suspend fun closeGift(roomId: Long): String = request { apiRoom.closeGift(roomId) }

    /**
     * 房间详情
     */
    suspend fun getRoomDetail(roomId: Long): RoomDetailsBean =
        request { apiRoom.getRoomDetail(roomId) }

    /**
     * 房间访客列表
     */
    suspend fun roomVisitorList(
        roomId: Long,
        pageNumber: Int? = 1
    ): List<RoomVisitorBean> =
        request { apiRoom.roomVisitorList(roomId, pageNumber) }

    /**
     * 清空礼物栏
     */
    suspend fun cleanGift(
        roomId: Long,
        uidList: String? = null
    ): String = request { apiRoom.cleanGift(roomId, uidList) }

    /**
     * 公会成员
     */

    suspend fun guildMember(): UserGuildBean =
        request { apiRoom.guildMember() }

    /**
     * No room id is sent: the share is described only by shareType, an optional shareUrl and the
     * platform code. The server replies with a RoomShareBean.
     */
    suspend fun roomShare(
        shareType: Int,
        shareUrl: String?,
        platform: Int
    ): RoomShareBean =
        request { apiRoom.roomShare(shareType, shareUrl, platform) }

    /**
     * 宝箱主界面
     */

    suspend fun getBoxView(boxType: Int): BoxViewBean =
        request { apiRoom.getBoxView(boxType) }

    /**
     * 抽宝箱
     */
    suspend fun drawBox(num: Int, boxType: Int, roomId: Long): BoxResultBean =
        request { apiRoom.drawBox(num, boxType, roomId) }

    /**
     * 抽宝箱记录
     */
    suspend fun boxMeRecord(
        boxType: Int,
        prizeLevel: Int? = null,
        pageNumber: Int,
        pageSize: Int?
    ): ResponseData<List<RecordBean>> =
        apiRoom.boxMeRecord(boxType, prizeLevel, pageNumber, pageSize)

    /**
     * 宝箱记录列表
     */
    suspend fun boxRecordList(
        boxType: Int,
        prizeLevel: Int,
        pageNumber: Int,
        pageSize: Int?
    ): ResponseData<List<RecordBean>> =
        apiRoom.boxRecordList(boxType, prizeLevel, pageNumber, pageSize)

    /**
     * 购买钥匙
     */
    suspend fun buyCoupon(count: Int, boxType: Int): BoxKeyResultBean =
        request { apiRoom.buyCoupon(count, boxType) }

    /**
     * 宝箱-我的
     */
    suspend fun boxMine(boxType: Int): BoxMineBean =
        request { apiRoom.boxMine(boxType) }

    /**
     * 宝箱公告
     */

    suspend fun getNotice(boxType: Int): List<Notice> =
        request { apiRoom.getNotice(boxType) }


    /**
     * 新人礼包查询
     */
    suspend fun getNewUserPack(): List<NewUserPackBean> =
        request { apiRoom.getNewUserPack() }

}
