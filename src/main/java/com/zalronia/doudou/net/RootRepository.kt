/*
 * Wraps each ApiRoot call in BaseRepository.request; ApiFactory creates the Retrofit service
 * lazily on first use.
 */
package com.zalronia.doudou.net

import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.base.net.ApiFactory
import com.zalronia.doudou.base.net.BaseRepository
import com.zalronia.doudou.data.InitParam
import com.zalronia.doudou.data.UpdateInfo

object RootRepository : BaseRepository() {
    private val apiRoot by lazy { ApiFactory.createService(ApiRoot::class.java) }

    /**
     * The uid is read from the user stored in MMKVHelper each time this runs.
     */
    suspend fun clientActivation() = request { apiRoot.clientActivation(MMKVHelper.user.userId) }

    suspend fun clientInit() = request { apiRoot.clientInit() }

    suspend fun getVersionInfo() = request { apiRoot.getVersionInfo() }
}
