/*
 * Exposes the main module's network calls as suspend functions that return bare payloads instead
 * of ResponseData. Each call passes a lambda producing ResponseData to BaseRepository.request,
 * which yields the payload type, and all calls share one ApiMain service created on first use.
 */
package com.zalronia.doudou.main.net

import com.zalronia.doudou.base.net.ApiFactory
import com.zalronia.doudou.base.net.BaseRepository
import com.zalronia.doudou.main.bean.HomeView
import com.zalronia.doudou.main.bean.LookRoomBean
import com.zalronia.doudou.main.bean.RecommendRoomBean
import com.zalronia.doudou.main.bean.SearchRoomBean
import com.zalronia.doudou.main.bean.SearchUserBean
import com.zalronia.doudou.main.bean.TagRoomBean
import java.util.LinkedList

object MainRepository: BaseRepository(){
    /**
     * Built lazily so ApiFactory is only asked for the service when the first request runs, and
     * later calls reuse that same instance.
     */
    private val mainApi: ApiMain by lazy {
        ApiFactory.createService(ApiMain::class.java)
    }

    // 首页数据
    suspend fun getHomeView(tagId: Long? = null): HomeView{
        return request { mainApi.getHomeView(tagId) }
    }

    // 根据标签获取房间列表
    suspend fun getTagRoomList(tagId: Long, pageNum: Int): TagRoomBean{
        // pageSize is not passed, so every page requests the interface default of 20 rooms.
        return request { mainApi.getTagRoomList(tagId, pageNum) }
    }

    // 可能看过列表
    suspend fun getLookRoomList(): List<LookRoomBean>{
        return request { mainApi.getLookRoomList() }
    }

    // 搜索房间列表
    suspend fun searchRoom(key: String, pageNum: Int): List<SearchRoomBean>{
        return request { mainApi.searchRoom(key, pageNum) }
    }

    // 搜索用户
    suspend fun searchUser(key: String, pageNum: Int): List<SearchUserBean>{
        return request { mainApi.searchUser(key, pageNum) }
    }

    // 获取开播推荐
    suspend fun getRecommendRoom(tagId: Long): RecommendRoomBean{
        return request { mainApi.getRecommendRoom(tagId) }
    }

    // 获取需要预加载的资源列表
    suspend fun preloadResourceList(): LinkedList<String>{
        return request { mainApi.preloadResourceList() }
    }


}
