/*
 * Loads message-screen data from MessageRepository through BaseViewModel's launch, which takes a
 * success block and an error block. Each result either lands in a LiveData field for observers or
 * goes to a caller-supplied callback with a success flag. On failure the list loaders post an
 * empty list, the counter posts null, and most paths show a toast. The focus, fans and friend
 * loaders share contactJob, so only the latest of those three requests can deliver.
 */
package com.zalronia.doudou.message.vm

import androidx.lifecycle.MutableLiveData
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.base.base.BaseViewModel
import com.zalronia.doudou.base.ext.launch
import com.zalronia.doudou.login.bean.OnLineBean
import com.zalronia.doudou.message.bean.CounterBean
import com.zalronia.doudou.message.bean.MessageContactBean
import com.zalronia.doudou.message.bean.MessageUserBean
import com.zalronia.doudou.message.net.MessageRepository
import kotlinx.coroutines.Job

class MessageVM : BaseViewModel() {

    val onLineData = MutableLiveData<List<OnLineBean>>()
    val counterData = MutableLiveData<CounterBean?>() // 统计
    val focusData = MutableLiveData<List<MessageContactBean>>()  // 关注|粉丝|好友
    val friendData = MutableLiveData<List<MessageContactBean>>()
    val fansData = MutableLiveData<List<MessageContactBean>>()

    val userCardData = MutableLiveData<MessageUserBean>()

    // The contact list request in flight; a newer one cancels it, so an older reply never lands on a newer list.
    private var contactJob: Job? = null

    /**
     * The result goes only to the callback, as (true, list) on success or (false, null) with a
     * toast on failure; no LiveData is touched.
     */
    fun queryUserList(userIds: String, block: (Boolean, List<MessageUserBean>?) -> Unit) {
        launch({
            val res = MessageRepository.queryUserList(userIds)
            block(true, res)
        }, {
            it.printStackTrace()
            block(false, null)
            ToastUtils.show("queryUserList ${it.message}")
        })
    }


    fun getOnLine() {
        launch({
            onLineData.value = MessageRepository.getOnLine()
        }, {
            // Posting an empty list still notifies observers, so a failed load clears the previous
            // list instead of leaving it shown.
            onLineData.value = arrayListOf()
        })
    }


    fun getUserCard(targetUid: String) {
        launch({
            userCardData.value = MessageRepository.getUserCard(targetUid)
        }, {
            // On failure userCardData is not updated, so observers keep the last card they
            // received.
            ToastUtils.show("getUserCard ${it.message}")
        })
    }

    /**
     * This overload sends the card only to the callback, so a lookup here does not update
     * userCardData.
     */
    fun getUserCard(targetUid: String, block: (Boolean, MessageUserBean?) -> Unit) {
        launch({
            val res = MessageRepository.getUserCard(targetUid)
            block(true, res)
        }, {
            block(false, null)
            ToastUtils.show("getUserCard ${it.message}")
        })
    }

    fun getCounter() {
        launch({
            counterData.value = MessageRepository.getCounter()
        }, {
            // Null clears the previous counts, so observers must handle a null CounterBean.
            counterData.value = null
            ToastUtils.show(it.message)
        })
    }


    fun getFocus(search: String? = null, pageNum: Int) {
        // contactJob is shared by all three list loaders, so calling getFocus while getFans is
        // still running cancels the fans request as well.
        contactJob?.cancel()
        contactJob = launch({
            focusData.value = MessageRepository.getFocus(search, pageNum)
        }, {
            focusData.value = arrayListOf()
            ToastUtils.show("getFocus ${it.message}")
        })
    }

    fun getFans(search: String? = null, pageNum: Int) {
        contactJob?.cancel()
        contactJob = launch({
            fansData.value = MessageRepository.getFans(search, pageNum)
        }, {
            fansData.value = arrayListOf()
            ToastUtils.show("getFans ${it.message}")
        })
    }

    fun getFriend(search: String? = null, pageNum: Int) {
        contactJob?.cancel()
        contactJob = launch({
            friendData.value = MessageRepository.getFriend(search, pageNum)
        }, {
            friendData.value = arrayListOf()
            ToastUtils.show("getFriend ${it.message}")
        })
    }

}
