package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ApiFactory
import com.zalronia.doudou.base.net.BaseRepository
import com.zalronia.doudou.room.bean.RoomManagerBean

/**
 * 房间成员
 */
object MemberRepository : BaseRepository() {
    /**
     * api
     */
    private val apiMember by lazy {
        // The service is built on first use by any of these calls, and that one instance is shared
        // by every later request in this object.
        ApiFactory.createService(ApiMembers::class.java)
    }
    /**
     * 请求 房间成员
     * @param roomId
     */
    suspend fun getRoomMemberUser(roomId: Long) = request {
        // Each call goes through the shared request wrapper in BaseRepository.
        apiMember.getRoomMemberUser(roomId)
    }

    /**
     * 请求 房间成员-管理员
     * @param roomId
     * @param pageNum
     * @param pageSize
     */
    suspend fun getRoomMemberManagerList(
        roomId: Long,
        pageNum: Int? = defPageNum,
        pageSize: Int? = defPageSize
    ) = request {
        // Unless the caller overrides them, pageNum is 1 and pageSize is 12. The block and taboo
        // lists use the same defaults. Nullable values are forwarded as given, so a null page
        // number or size reaches the service as null.
        apiMember.getRoomMemberManagerList(roomId, pageNum, pageSize)
    }
    /**
     * 房间成员-设置管理员
     * @param roomId
     * @param targetUid
     */
    suspend fun addRoomManager(
        roomId: Long, targetUid: Long
    ) = request {
        apiMember.addRoomManager(roomId, targetUid)
    }
    /**
     * 房间成员-取消管理员
     * @param roomId
     * @param targetUid
     */
    suspend fun removeRoomManager(
        roomId: Long, targetUid: Long
    ) = request {
        apiMember.removeRoomManager(roomId, targetUid)
    }
    /**
     * 房间成员-设置超级管理员
     * @param roomId
     * @param targetUid
     */
    suspend fun addRoomSuperManager(
        roomId: Long, targetUid: Long
    ) = request {
        apiMember.addRoomSuperManager(roomId, targetUid)
    }
    /**
     * 房间成员-取消超级管理员
     * @param roomId
     * @param targetUid
     */
    suspend fun removeRoomSuperManager(
        roomId: Long, targetUid: Long
    ) = request {
        apiMember.removeRoomSuperManager(roomId, targetUid)
    }
    /**
     * 禁播同步信息
     * @param roomId
     */
    suspend fun getBlockNum(
        roomId: String
    ) = request {
        // This call takes the room id as a String, unlike getTabooNum and the other calls here,
        // which take a Long.
        apiMember.getBlockNum(roomId)
    }
    /**
     * 房间成员-禁言列表
     * @param roomId
     * @param pageNum
     * @param pageSize
     */
    suspend fun getRoomMemberBlockList(
        roomId: Long,
        pageNum: Int? = defPageNum,
        pageSize: Int? = defPageSize
    ) = request {
        apiMember.getRoomMemberBlockList(roomId, pageNum, pageSize)
    }
    /**
     * 房间成员-设置禁言
     * @param roomId
     * @param targetUid
     */
    suspend fun addMemberBlock(
        roomId: Long, targetUid: Long
    ) = request {
        apiMember.addMemberBlock(roomId, targetUid)
    }
    /**
     * 房间成员-取消禁言
     * @param roomId
     * @param targetUid
     */
    suspend fun removeMemberBlock(
        roomId: Long, targetUid: Long
    ) = request {
        apiMember.removeMemberBlock(roomId, targetUid)
    }
    /**
     * 禁播同步花钻信息
     * @param roomId
     */
    suspend fun getTabooNum(
        roomId: Long,
    ) = request {
        apiMember.getTabooNum(roomId)
    }
    /**
     * 房间成员-禁播列表
     * @param roomId
     * @param pageNum
     * @param pageSize
     */
    suspend fun getRoomMemberTabooList(
        roomId: Long,
        pageNum: Int? = defPageNum,
        pageSize: Int? = defPageSize
    ) = request {
        apiMember.getRoomMemberTabooList(roomId, pageNum, pageSize)
    }
    /**
     * 房间成员-设置禁播
     * @param roomId
     * @param targetUid
     * @param remark
     * @param duration
     */
    suspend fun addMemberTaboo(
        roomId: Long, targetUid: Long, remark: String = "", duration: Long? = 2592000
    ) = request {
        // When the caller passes nothing, remark goes out as an empty string and duration as
        // 2592000. An explicit null duration is passed through to the service unchanged.
        apiMember.addMemberTaboo(roomId, targetUid, remark, duration)
    }
    /**
     * 房间成员-取消禁播
     * @param roomId
     * @param targetUid
     */
    suspend fun removeMemberTaboo(
        roomId: Long, targetUid: Long
    ): String = request {
        // The declared String return type ties this call to a service method whose result request
        // yields as String. If the service return type changes, this line stops compiling.
        apiMember.removeMemberTaboo(roomId, targetUid)
    }

    /**
     * 默认页码
     */
    private const val defPageNum = 1

    /**
     * 每页显示条数
     */
    private const val defPageSize = 12
}
