/*
 * Fetches a user's homepage data and records a visit to it, running each ApiMe endpoint call
 * through the request wrapper inherited from BaseRepository.
 */
package com.zalronia.doudou.me.net

import com.zalronia.doudou.base.net.ApiFactory
import com.zalronia.doudou.base.net.BaseRepository
import com.zalronia.doudou.me.bean.HomepageBean

/**
 * 个人主页 Repository（单例）。
 */
object HomepageRepository : BaseRepository() {

    /**
     * Built lazily on first use, then shared by both methods for the life of this singleton
     * object.
     */
    private val apiMe by lazy { ApiFactory.createService(ApiMe::class.java) }

    /** 获取个人主页数据 */
    suspend fun getPersonalDetail(targetUid: Long): HomepageBean = request {
        apiMe.getPersonalDetail(targetUid)
    }

    /** 访问用户主页 */
    suspend fun doVisit(targetUid: Long): String = request {
        apiMe.doVisit(targetUid)
    }
}
