/*
 * ViewModel that loads another user's homepage data into homepageData and records a visit, both
 * through HomepageRepository inside launch.
 */
package com.zalronia.doudou.me.vm

import androidx.lifecycle.MutableLiveData
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.base.base.BaseViewModel
import com.zalronia.doudou.base.ext.launch
import com.zalronia.doudou.base.net.LoadState
import com.zalronia.doudou.me.bean.HomepageBean
import com.zalronia.doudou.me.net.HomepageRepository

class HomepageVM : BaseViewModel() {
    var homepageData = MutableLiveData<HomepageBean>()

    /**
     * Sets loadState to Loading and then to Success once the repository result is posted; the
     * second block given to launch sets Fail, shows the error as a toast and leaves homepageData
     * unchanged.
     */
    fun getPersonalDetail(targetUid: Long) {
        launch({
            loadState.value = LoadState.Loading()
            homepageData.value = HomepageRepository.getPersonalDetail(targetUid)
            loadState.value = LoadState.Success()
        },
            {
                loadState.value = LoadState.Fail()
                ToastUtils.show(it.toString())
            })
    }

    /**
     * The visit result is discarded; only errors are shown.
     */
    fun doVisit(targetUid: Long) {
        launch({
            HomepageRepository.doVisit(targetUid)
        }, {
            ToastUtils.show(it.toString())
        })
    }

}
