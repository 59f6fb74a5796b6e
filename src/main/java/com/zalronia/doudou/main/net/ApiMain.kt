/*
 * Describes the main module's HTTP API as Retrofit suspend GET calls. It covers home data, tag
 * room pages, recently viewed rooms, room and user search, start-stream recommendations and the
 * preload resource list. Each argument becomes a query parameter, and each body is parsed into
 * ResponseData around the payload type.
 */
package com.zalronia.doudou.main.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.main.bean.HomeView
import com.zalronia.doudou.main.bean.LookRoomBean
import com.zalronia.doudou.main.bean.RecommendRoomBean
import com.zalronia.doudou.main.bean.SearchRoomBean
import com.zalronia.doudou.main.bean.SearchUserBean
import com.zalronia.doudou.main.bean.TagRoomBean
import java.util.LinkedList
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Callers get an implementation from ApiFactory.createService rather than implementing this
 * themselves; MainRepository obtains one this way.
 */
interface ApiMain {

    /**
     * A null tagId leaves the parameter out of the query, so the default call fetches the home
     * view without a tag filter.
     */
    @GET("/home/view")
    suspend fun getHomeView(
        @Query("tagId") tagId: Long? = null
    ): ResponseData<HomeView>

    /**
     * 根据标签获取房间列表
     */
    @GET("/home/party/room/list")
    suspend fun getTagRoomList(
        @Query("tagId") tagId: Long,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int? = 20
    ): ResponseData<TagRoomBean>

    /**
     * 可能看过列表
     */
    @GET("/visitor/user/listRoom")
    suspend fun getLookRoomList(
        @Query("pageSize") pageSize: Int? = 5
    ): ResponseData<List<LookRoomBean>>

    /**
     * 搜索房间
     */
    @GET("/search/room")
    suspend fun searchRoom(
        @Query("key") key: String,
        @Query("pageNumber") pageNumber: Int? = 1
    ): ResponseData<List<SearchRoomBean>>

    /**
     * 搜索用户
     */
    @GET("/search/user")
    suspend fun searchUser(
        @Query("key") key: String,
        @Query("pageNumber") pageNumber: Int? = 1
    ): ResponseData<List<SearchUserBean>>

    /**
     * 获取开播推荐
     */
    @GET("/home/recommend/room")
    suspend fun getRecommendRoom(
        @Query("tagId") tagId: Long
    ): ResponseData<RecommendRoomBean>

    /**
     * 获取需要预加载的资源列表
     */
    @GET("/client/resource/list")
    suspend fun preloadResourceList(): ResponseData<LinkedList<String>>
}
