/*
 * Wraps a small Retrofit API for rooms the user has favorited or visited: it lists them page by
 * page and removes one entry by room id. The object builds its Api service lazily on first use and
 * keeps that single instance. List calls hand the raw ResponseData back for the caller to inspect.
 * Removal calls go through the inherited requestForCheck and return the String it produces from
 * the ResponseData<JsonElement> reply.
 */
package com.zalronia.doudou.me.net

import com.google.gson.JsonElement
import com.zalronia.doudou.base.net.ApiFactory
import com.zalronia.doudou.base.net.BaseRepository
import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.me.bean.SimpleRoomInfo

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object FavoritesRepository: BaseRepository() {

    private val api: Api by lazy {
        ApiFactory.createService(Api::class.java)
    }

    suspend fun getFavoritesList(
        page: Int,
        pageSize: Int
    ): ResponseData<List<SimpleRoomInfo>> {
        return api.getFavoritesList(page,pageSize)
    }

    suspend fun removeFavorites(
        roomId: Long
    ): String {
        return requestForCheck{api.removeFavorites(roomId)}
    }
    suspend fun removeRoomVisitor(
        roomId: Long
    ): String {
        return requestForCheck{api.removeRoomVisitor(roomId)}
    }

    suspend fun getListRoom(
        page: Int,
        pageSize: Int
    ): ResponseData<List<SimpleRoomInfo>> {
        return api.getListRoom(page,pageSize)
    }

    interface Api {

        /**
         * Paths without a leading slash resolve against the base URL's own path, while
         * /visitor/user/removeRoom resolves from the host root. The two forms reach the same place
         * only when the base URL has no path segment.
         */
        @GET("user/favorite/room/list")
        suspend fun getFavoritesList(
            @Query("pageNumber") pageNumber: Int,
            @Query("pageSize") pageSize: Int,
        ): ResponseData<List<SimpleRoomInfo>>

        @GET("visitor/user/listRoom")
        suspend fun getListRoom(
            @Query("pageNumber") pageNumber: Int,
            @Query("pageSize") pageSize: Int,
        ): ResponseData<List<SimpleRoomInfo>>

        @FormUrlEncoded
        @POST("user/favorite/room/remove")
        suspend fun removeFavorites(
            @Field("roomId") roomId: Long
        ): ResponseData<JsonElement>

        @FormUrlEncoded
        @POST("/visitor/user/removeRoom")
        suspend fun removeRoomVisitor(@Field("roomId") roomId: Long): ResponseData<JsonElement>
    }
}
