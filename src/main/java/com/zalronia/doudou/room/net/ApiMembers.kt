/*
 * Declares the Retrofit endpoints for administering a room's members: managers and super managers,
 * blocked members, the taboo list, member counts and the caller's own member record. Changes are
 * form-encoded POSTs that carry roomId and targetUid in the request body, while reads are GETs
 * that put their values in the query string. Each method is a suspend function that returns the
 * server payload inside ResponseData. The three list calls accept a nullable page number and size.
 * Retrofit drops a null query value, so passing null sends no paging parameter, and the Kotlin
 * name pageNum maps to the key pageNumber.
 */
package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.room.bean.RoomManagerBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit generates the implementation from these annotations and keeps no state between calls.
 * Two calls for the same room are therefore independent requests, and the order in which they
 * complete is not fixed.
 */
interface ApiMembers {


    // ---------------------------------
    //
    //        房间成员
    //
    // ----------------------------------



    //  房管管理：新增房管（房主）
    @FormUrlEncoded
    @POST(value = "/room/member/manager/add")
    suspend fun addRoomManager(
        @Field("roomId") roomId: Long,
        @Field("targetUid") targetUid: Long,
    ): ResponseData<String>

    // 房管管理：房管列表（房主）
    @GET(value = "/room/member/manager/list")
    suspend fun getRoomMemberManagerList(
        @Query("roomId") roomId: Long,
        @Query("pageNumber") pageNum: Int?,
        @Query("pageSize") pageSize: Int?,
    ): ResponseData<List<RoomManagerBean>>


    // 房管管理：删除房管（房主）
    @FormUrlEncoded
    @POST(value = "/room/member/manager/delete")
    suspend fun removeRoomManager(
        @Field("roomId") roomId: Long,
        @Field("targetUid") targetUid: Long,
    ): ResponseData<String>

    // 上麦权限管理：列表（房主或管理员）
    @GET(value = "/room/member/taboo/list")
    suspend fun getRoomMemberTabooList(
        @Query("roomId") roomId: Long,
        @Query("pageNumber") pageNum: Int?,
        @Query("pageSize") pageSize: Int?,
    ): ResponseData<List<RoomManagerBean>>

    // 上麦权限管理：移出上麦权限（房主或管理员）
    @FormUrlEncoded
    @POST(value = "/room/member/taboo/delete")
    suspend fun removeMemberTaboo(
        @Field("roomId") roomId: Long,
        @Field("targetUid") targetUid: Long,
    ): ResponseData<String>

    // 拉黑：拉黑（房主或管理员）
    @FormUrlEncoded
    @POST(value = "/room/member/block/add")
    suspend fun addMemberBlock(
        @Field("roomId") roomId: Long,
        @Field("targetUid") targetUid: Long,
    ): ResponseData<String>

    // 拉黑：列表（房主或管理员）
    @GET(value = "/room/member/block/list")
    suspend fun getRoomMemberBlockList(
        @Query("roomId") roomId: Long,
        @Query("pageNumber") pageNum: Int?,
        @Query("pageSize") pageSize: Int?,
    ): ResponseData<List<RoomManagerBean>>


    // 拉黑：移出拉黑（房主或管理员）
    @FormUrlEncoded
    @POST(value = "/room/member/block/delete")
    suspend fun removeMemberBlock(
        @Field("roomId") roomId: Long,
        @Field("targetUid") targetUid: Long,
    ): ResponseData<String>

    // 禁言：禁言（房主或管理员）
    @FormUrlEncoded
    @POST(value = "/room/member/taboo/add")
    suspend fun addMemberTaboo(
        @Field("roomId") roomId: Long,
        @Field("targetUid") targetUid: Long,
        @Field("remark") remark: String?,
        @Field("duration") duration: Long?,
    ): ResponseData<String>


    /**
     * roomId is typed String here but Long in getTabooNum, so callers convert the id before
     * calling. The count arrives as a String payload and has to be parsed before it can be used as
     * a number.
     */
    @GET(value = "/room/member/getBlockNum")
    suspend fun getBlockNum(
        @Query("roomId") roomId: String,
    ): ResponseData<String>

    /**
     * Same shape as getBlockNum, except that roomId is a Long.
     */
    @GET(value = "/room/member/getTabooNum")
    suspend fun getTabooNum(
        @Query("roomId") roomId: Long,
    ): ResponseData<String>


    //  房间成员：成员用户信息（房间内成员）
    @GET(value = "/room/member/user")
    suspend fun getRoomMemberUser(
        @Query("roomId") roomId: Long,
    ): ResponseData<String>


    //  房管管理：新增副手房主（房主）
    @FormUrlEncoded
    @POST(value = "/room/member/superManager/add")
    suspend fun addRoomSuperManager(
        @Field("roomId") roomId: Long,
        @Field("targetUid") targetUid: Long,
    ): ResponseData<String>

    // 删除副手房主（房主）
    @FormUrlEncoded
    @POST(value = "/room/member/superManager/delete")
    suspend fun removeRoomSuperManager(
        @Field("roomId") roomId: Long,
        @Field("targetUid") targetUid: Long,
    ): ResponseData<String>
}
