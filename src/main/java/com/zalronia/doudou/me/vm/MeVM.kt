/*
 * Each public method runs one MeRepository call inside launch and publishes the outcome to a
 * LiveData that observers watch; a thrown error is routed to the second lambda instead. List
 * loaders post the server page on success and an empty list on failure, so an observer always
 * receives a value and can end its loading state. Action calls post true after the repository
 * returns without throwing, and some also post false on failure. toggleAdornResult is shared by
 * four toggle methods, so its observer cannot tell which toggle produced a value.
 */
package com.zalronia.doudou.me.vm

import androidx.lifecycle.MutableLiveData
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.base.base.BaseViewModel
import com.zalronia.doudou.base.ext.launch
import com.zalronia.doudou.base.net.ApiException
import com.zalronia.doudou.login.bean.Annex
import com.zalronia.doudou.me.bean.AdornCarBean
import com.zalronia.doudou.me.bean.AdornNumBean
import com.zalronia.doudou.me.bean.AdornWaveBean
import com.zalronia.doudou.me.bean.AdornWearBean
import com.zalronia.doudou.me.bean.BlackBean
import com.zalronia.doudou.me.bean.FocusFansBean
import com.zalronia.doudou.me.bean.MeBean
import com.zalronia.doudou.me.bean.ModifyUserBean
import com.zalronia.doudou.me.bean.TipsBean
import com.zalronia.doudou.me.bean.VisitorBean
import com.zalronia.doudou.me.net.MeRepository

/**
 * Each field holds the most recent result of its request; a newer call overwrites it regardless of
 * which call finishes first.
 */
class MeVM : BaseViewModel() {
    val meData: MutableLiveData<MeBean> = MutableLiveData()
    val tipsData: MutableLiveData<List<TipsBean>> = MutableLiveData()
    val modifyData: MutableLiveData<ModifyUserBean> = MutableLiveData()
    val attachData: MutableLiveData<Annex> = MutableLiveData()
    val delData: MutableLiveData<Annex> = MutableLiveData()
    /**
     * focusData, removeData and reportData are only ever set to true, so a failed call leaves them
     * unchanged and shows only a toast.
     */
    val focusData: MutableLiveData<Boolean> = MutableLiveData()
    val removeData: MutableLiveData<Boolean> = MutableLiveData()
    val reportData: MutableLiveData<Boolean> = MutableLiveData()
    val focusListData: MutableLiveData<List<FocusFansBean>> = MutableLiveData()
    val fansListData: MutableLiveData<List<FocusFansBean>> = MutableLiveData()
    val visitorListData: MutableLiveData<List<VisitorBean>> = MutableLiveData()
    val blackListData: MutableLiveData<List<BlackBean>> = MutableLiveData()
    /**
     * Unlike the three flags above, blackResult also receives false when removing the block fails.
     */
    val blackResult: MutableLiveData<Boolean> = MutableLiveData()
    val waveList: MutableLiveData<List<AdornWaveBean>> = MutableLiveData()
    val wearList: MutableLiveData<List<AdornWearBean>> = MutableLiveData()
    val carList: MutableLiveData<List<AdornCarBean>> = MutableLiveData()
    val numList: MutableLiveData<List<AdornNumBean>> = MutableLiveData()
    /**
     * Written by toggleWear, toggleCar, toggleWave and toggleNum: true when the repository call
     * returns, false when it throws.
     */
    val toggleAdornResult: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set by canApply(): 0 when the call succeeds, 1 for error code 120016, 2 for 120018; other
     * outcomes leave it unchanged.
     */
    val canApply: MutableLiveData<Int> = MutableLiveData()

    fun getMineInfo() {
        launch({
            meData.value = MeRepository.getMineInfo()
        }, {
            // toString() shows the exception's class name along with its message, unlike the
            // failure handlers further down that show only the message.
            ToastUtils.show(it.toString())
        })
    }

    fun getUserLabel() {
        launch({
            tipsData.value = MeRepository.getUserLabel()
        }, {
            ToastUtils.show(it.toString())
        })
    }

    /**
     * All parameters default to null and are passed on unchanged, so modifyUserInfo(nick = "a")
     * sends "a" followed by five nulls.
     */
    fun modifyUserInfo(
        nick: String? = null,
        avatar: String? = null,
        gender: String? = null,
        birth: String? = null,
        userDesc: String? = null,
        labelIds: String? = null
    ) {
        launch({
            modifyData.value =
                MeRepository.modifyUserInfo(nick, avatar, gender, birth, userDesc, labelIds)
        }, {
            // it.message can be null here, whereas the list loaders below call toString() on the
            // message.
            ToastUtils.show(it.message)
        })
    }

    fun attachAnnex(attach: String, duration: String? = null, type: Int) {
        launch({
            attachData.value = MeRepository.attachAnnex(attach, duration, type)
        }, {
            ToastUtils.show(it.toString())
        })
    }

    /**
     * The caller's annex is posted back rather than a server response, so the observer knows which
     * attachment to drop.
     */
    fun delAnnex(id: Long, annex: Annex) {
        launch({
            MeRepository.delAnnex(id)
            // Reached only when delAnnex returns without throwing, so a failed delete never posts
            // the annex.
            delData.value = annex
        }, {
            ToastUtils.show(it.toString())
        })
    }

    fun addFocus(focusUid: Long) {
        launch({
            MeRepository.addFocus(focusUid)
            focusData.value = true
        }, {
            ToastUtils.show(it.toString())
        })
    }

    fun removeFocus(focusUid: Long) {
        launch({
            MeRepository.removeFocus(focusUid)
            removeData.value = true
        }, {
            ToastUtils.show(it.toString())
        })
    }

    fun report(targetUid: Long, reason: String, remark: String? = null, attach: String? = null) {
        launch({
            MeRepository.report(targetUid, reason, remark, attach)
            reportData.value = true
        }, {
            ToastUtils.show(it.toString())
        })
    }

    fun getFocus(pageNum: Int) {
        launch({
            focusListData.value = MeRepository.getFocus(pageNum)
        }, {
            // An empty list is posted on failure so a paging observer still gets a value and can
            // stop loading.
            focusListData.value = mutableListOf()
            ToastUtils.show(it.message.toString())
        })
    }

    fun getFans(pageNum: Int) {
        launch({
            fansListData.value = MeRepository.getFans(pageNum)
        }, {
            fansListData.value = mutableListOf()
            ToastUtils.show(it.message.toString())
        })
    }

    /**
     * queryType defaults to 2; passing null explicitly forwards null rather than 2.
     */
    fun getVisitorList(queryType: Int? = 2, pageNum: Int) {
        launch({
            visitorListData.value = MeRepository.getVisitorList(queryType, pageNum)
        }, {
            visitorListData.value = mutableListOf()
            ToastUtils.show(it.message.toString())
        })
    }

    /**
     * pageSize defaults to 20; pageNumber has no default, so callers must pass it, even if they
     * pass null.
     */
    fun getUserBlockList(pageNumber: Int?, pageSize: Int? = 20) {
        launch({
            blackListData.value = MeRepository.getUserBlockList(pageNumber, pageSize)
        }, {
            blackListData.value = mutableListOf()
            ToastUtils.show(it.message.toString())
        })
    }

    fun removeUserBlock(targetUid: Long) {
        launch({
            MeRepository.removeUserBlock(targetUid)
            blackResult.value = true
        }, {
            blackResult.value = false
            ToastUtils.show(it.message.toString())
        })
    }

    fun getWearList(pageNumber: Int?) {
        launch({
            wearList.value = MeRepository.getWearList(pageNumber)
        }, {
            wearList.value = mutableListOf()
            ToastUtils.show(it.message.toString())
        })
    }

    /**
     * A null id, the default, is forwarded to the repository unchanged; the same holds for the
     * other three toggle methods.
     */
    fun toggleWear(id: Long? = null) {
        launch({
            MeRepository.toggleWear(id)
            toggleAdornResult.value = true
        }, {
            toggleAdornResult.value = false
            ToastUtils.show(it.message.toString())
        })
    }

    fun getCarList(pageNumber: Int?) {
        launch({
            carList.value = MeRepository.getCarList(pageNumber)
        }, {
            carList.value = mutableListOf()
            ToastUtils.show(it.message.toString())
        })
    }

    fun toggleCar(id: Long? = null) {
        launch({
            MeRepository.toggleCar(id)
            toggleAdornResult.value = true
        }, {
            toggleAdornResult.value = false
            ToastUtils.show(it.message.toString())
        })
    }

    fun getWaveList(pageNumber: Int?) {
        launch({
            waveList.value = MeRepository.getWaveList(pageNumber)
        }, {
            waveList.value = mutableListOf()
            ToastUtils.show(it.message.toString())
        })
    }

    fun toggleWave(id: Long? = null) {
        launch({
            MeRepository.toggleWave(id)
            toggleAdornResult.value = true
        }, {
            toggleAdornResult.value = false
            ToastUtils.show(it.message.toString())
        })
    }

    fun getPrettyNumList(pageNumber: Int?) {
        launch({
            numList.value = MeRepository.getPrettyNumList(pageNumber)
        }, {
            numList.value = mutableListOf()
            ToastUtils.show(it.message.toString())
        })
    }

    fun toggleNum(id: Long? = null) {
        launch({
            MeRepository.toggleNum(id)
            toggleAdornResult.value = true
        }, {
            toggleAdornResult.value = false
            ToastUtils.show(it.message.toString())
        })
    }

    fun canApply() {
        launch({
            // The returned value is ignored; reaching the next line only means the call did not
            // throw.
            MeRepository.canApply()
            canApply.value = 0
        }, {
            // Specific server error codes are mapped to apply states; other API errors are shown
            if (it is ApiException) {
                when (it.code) {
                    120016 -> {
                        canApply.value = 1
                    }

                    120018 -> {
                        canApply.value = 2
                    }

                    else -> {
                        // This shows msg from the ApiException rather than message or toString(),
                        // and canApply keeps its previous value.
                        ToastUtils.show(it.msg)
                    }
                }
            }
        })
    }
}
