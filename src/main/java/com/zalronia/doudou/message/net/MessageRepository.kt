/*
 * Single shared entry point for these network calls: each method forwards to the lazily built
 * ApiMessage service inside the inherited request wrapper, and returns whatever request produces.
 */
package com.zalronia.doudou.message.net

import com.zalronia.doudou.base.net.ApiFactory
import com.zalronia.doudou.base.net.BaseRepository
import com.zalronia.doudou.login.bean.OnLineBean
import com.zalronia.doudou.message.bean.CounterBean
import com.zalronia.doudou.message.bean.MessageContactBean
import com.zalronia.doudou.message.bean.MessageUserBean

object MessageRepository : BaseRepository() {

    /**
     * Built once, on first access, by ApiFactory; Kotlin's default lazy is synchronized, so
     * concurrent first calls share one instance.
     */
    private val messageApi: ApiMessage by lazy {
        ApiFactory.createService(ApiMessage::class.java)
    }

    suspend fun queryUserList(uids: String) = request {
        messageApi.queryUserList(uids)
    }

    suspend fun getOnLine() = request {
        messageApi.getOnLine()
    }

    suspend fun getUserCard(targetUid: String) = request {
        messageApi.getUserCard(targetUid)
    }

    suspend fun getCounter() = request {
        messageApi.getCounter()
    }

    /**
     * Only search and page are forwarded, so pageSize keeps the interface default; pageNum 3 sends
     * pageNumber=3&pageSize=20.
     */
    suspend fun getFans(search: String?, pageNum: Int) = request {
        messageApi.getFans(search, pageNum)
    }

    suspend fun getFocus(search: String?, pageNum: Int) = request {
        messageApi.getFocus(search, pageNum)
    }

    suspend fun getFriend(search: String?, pageNum: Int) = request {
        messageApi.getFriend(search, pageNum)
    }
}
