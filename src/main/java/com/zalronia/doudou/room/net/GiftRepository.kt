/*
 * Fetches a room's gift list and sends gifts through two Retrofit endpoints. The singleton
 * repository passes each suspend call to a private Retrofit interface through the inherited
 * request helper. That helper takes the ResponseData envelope and returns the bare payload type to
 * callers. The service is built lazily on first use.
 */
package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ApiFactory
import com.zalronia.doudou.base.net.BaseRepository
import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.room.bean.GiftInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object GiftRepository : BaseRepository() {

    /**
     * Created on first access, so ApiFactory builds nothing until a gift call runs.
     */
    private val api by lazy { ApiFactory.createService(ApiGift::class.java) }

    /**
     * 礼物列表
     */
    suspend fun giftList(uid: Long, roomId: Long?): List<GiftInfo> {
        return request {
            // Retrofit leaves a null roomId out of the query string.
            api.giftList(uid, roomId)
        }
    }

    /**
     * 送礼
     */
    suspend fun sendGift(
        targetUids: String,
        sendType: Int,
        giftSource: Int,
        giftId: String,
        giftNum: Int,
        roomId: Long,
        wholeMicro: Boolean
    ): String {
        return request {
            api.sendGift(
                targetUids,
                sendType,
                giftSource,
                giftId,
                giftNum,
                roomId,
                wholeMicro
            )
        }
    }

    private interface ApiGift {

        @GET("/gift/list")
        suspend fun giftList(
            @Query("uid") uid: Long, @Query("roomId") roomId: Long?
        ): ResponseData<List<GiftInfo>>

        @FormUrlEncoded
        @POST("/gift/send")
        suspend fun sendGift(
            @Field("targetUids") targetUids: String,
            @Field("sendType") sendType: Int,
            @Field("giftSource") giftSource: Int,
            @Field("giftId") giftId: String,
            @Field("giftNum") giftNum: Int,
            @Field("roomId") roomId: Long,
            @Field("wholeMicro") wholeMicro: Boolean
        ): ResponseData<String>

    }

}
