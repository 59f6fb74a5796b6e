/*
 * Declares the Retrofit GET endpoints for user summaries, online status and follow relations. Each
 * is a suspend call whose response is a ResponseData holding a bean or a list. The three relation
 * list calls share one search and paging shape.
 */
package com.zalronia.doudou.message.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.login.bean.OnLineBean
import com.zalronia.doudou.message.bean.CounterBean
import com.zalronia.doudou.message.bean.MessageContactBean
import com.zalronia.doudou.message.bean.MessageUserBean
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiMessage {

    /**
     * All ids travel in one uids query value, so a caller with several users must join them into a
     * single string first.
     */
    @GET("/user/summary/query")
    suspend fun queryUserList(@Query("uids") uids: String): ResponseData<List<MessageUserBean>>

    @GET("/user/relation/online/list")
    suspend fun getOnLine(): ResponseData<List<OnLineBean>>

    @GET("/user/summary/card")
    suspend fun getUserCard(@Query("targetUid") targetUid: String): ResponseData<MessageUserBean>

    @GET("/user/relation/counter")
    suspend fun getCounter(): ResponseData<CounterBean>

    /**
     * Retrofit leaves a null search out of the URL; with the defaults, page 1 with a page size of
     * 20 is requested.
     */
    @GET("/user/relation/fans")
    suspend fun getFans(
        @Query("search") search: String? = null,
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 20,
    ): ResponseData<List<MessageContactBean>>

    @GET("/user/relation/focus")
    suspend fun getFocus(
        @Query("search") search: String? = null,
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 20,
    ): ResponseData<List<MessageContactBean>>

    @GET("/user/relation/friend")
    suspend fun getFriend(
        @Query("search") search: String? = null,
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 20,
    ): ResponseData<List<MessageContactBean>>
}
