/*
 * Holds LiveData for home, tag, room and search screens, each filled by one fetch method that runs
 * a MainRepository call through launch with a success block and a failure block. Failures are
 * handled per method: list feeds get an empty list, the tag list still signals refresh, the home
 * view only toasts, and the recommended room posts the message to a separate LiveData.
 * preloadResource fetches a list of names and downloads the .svga ones one after another through
 * Glide.
 */
package com.zalronia.doudou.main.vm

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.base.ext.launch
import com.zalronia.doudou.base.ext.loge
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.main.bean.HomeView
import com.zalronia.doudou.main.bean.LookRoomBean
import com.zalronia.doudou.main.bean.RecommendRoomBean
import com.zalronia.doudou.main.bean.SearchRoomBean
import com.zalronia.doudou.main.bean.SearchUserBean
import com.zalronia.doudou.main.bean.TagRoomBean
import com.zalronia.doudou.main.net.MainRepository

import java.io.File
import java.util.LinkedList

class MainVM(application: Application) : AndroidViewModel(application) {

    val homeData = MutableLiveData<HomeView>()

    val tagRoomListData = MutableLiveData<TagRoomBean>()

    /**
     * Set to true once getTagRoomList ends, whether it succeeded or failed, so observers can stop
     * a refresh indicator; it is never set to false here.
     */
    val refreshState = MutableLiveData<Boolean>()

    /**
     * This and the two search LiveData below receive an empty list on failure, so observers still
     * get a value after a failed load.
     */
    val lookRoomData = MutableLiveData<List<LookRoomBean>>()

    val searchRoomData = MutableLiveData<List<SearchRoomBean>>()

    val searchUserData = MutableLiveData<List<SearchUserBean>>()

    val recommendRoom = MutableLiveData<RecommendRoomBean>()


    /**
     * Gets only the failure message of getRecommendRoom; recommendRoom keeps whatever value it had
     * before.
     */
    val recommendRoomEmpty = MutableLiveData<String>()

    fun getHomeView(tagId: Long? = null) {
        launch({
            homeData.value = MainRepository.getHomeView(tagId)
        }, {
            // On failure homeData is left unchanged and the message is only shown as a toast.
            ToastUtils.show(it.message)
        })
    }

    fun getTagRoomList(tagId: Long, pageNum: Int) {
        launch({
            tagRoomListData.value = MainRepository.getTagRoomList(tagId, pageNum)
            refreshState.value = true
        }, {
            refreshState.value = true
        })
    }

    fun getLookRoomList() {
        launch({
            lookRoomData.value = MainRepository.getLookRoomList()
        }, {
            lookRoomData.value = arrayListOf()
        })
    }

    fun searchRoom(key: String, pageNum: Int) {
        launch({
            searchRoomData.value = MainRepository.searchRoom(key, pageNum)
        }, {
            searchRoomData.value = arrayListOf()
        })
    }

    fun searchUser(key: String, pageNum: Int) {
        launch({
            searchUserData.value = MainRepository.searchUser(key, pageNum)
        }, {
            searchUserData.value = arrayListOf()
        })
    }

    fun getRecommendRoom(tagId: Long) {
        launch({
            recommendRoom.value = MainRepository.getRecommendRoom(tagId)
        }, {
            recommendRoomEmpty.value = it.message
        })
    }

    fun preloadResource(context: Context) {
        launch({
            // An empty list means nothing is preloaded; otherwise loadPreloadData consumes the
            // list.
            val list = MainRepository.preloadResourceList()
            if (list.isNotEmpty()) loadPreloadData(context, list)
        }, {
            // Preload failures are only printed.
            it.printStackTrace()
        })
    }

    // Takes entries off the list one at a time; .svga files are preloaded through Glide before moving on.
    fun loadPreloadData(context: Context, preloadList: LinkedList<String>) {
        // Each call removes the head entry, so the list shrinks to empty and pollFirst then
        // returns null, ending the chain.
        val str = preloadList.pollFirst() ?: return
        loge("loadPreloadData: $str")
        // The match ignores case, so "a.SVGA" is preloaded too.
        if (str.endsWith(".svga", true)) {
            val url = ImageLoadUtil.ACCESS_URL + "/" + str
            // Fetches the file at low priority, and preload fills Glide's cache without showing
            // anything.
            Glide.with(context).asFile().load(url).priority(Priority.LOW)
                .addListener(object : RequestListener<File?> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<File?>, isFirstResource: Boolean
                    ): Boolean {
                        // Moving on after a failure keeps one bad file from stopping the rest.
                        loadPreloadData(context, preloadList)
                        return false
                    }

                    override fun onResourceReady(
                        resource: File, model: Any, target: Target<File?>, dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        // The next entry starts only after this one is done, so downloads run one
                        // at a time; for ["a.svga","b.png","c.svga"] it loads a, skips b, loads c,
                        // then stops.
                        loadPreloadData(context, preloadList)
                        return true
                    }
                })
                .preload()
        } else {
            // Entries that are not .svga are skipped at once without any request.
            loadPreloadData(context, preloadList)
        }
    }
}
