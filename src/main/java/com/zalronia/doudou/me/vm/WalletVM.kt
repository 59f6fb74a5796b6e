/*
 * Fetches wallet info, the wallet pay list, pay channels and Wx or Ali pay orders from
 * MeRepository, and publishes each result into its own LiveData for observers. Each call goes
 * through launch with two blocks: one assigns the result, and the other shows a toast with the
 * error text. The fields do not depend on each other, so the calls can be made in any order.
 */
package com.zalronia.doudou.me.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.base.ext.launch
import com.zalronia.doudou.me.bean.PayBean
import com.zalronia.doudou.me.bean.PayChannelBean
import com.zalronia.doudou.me.bean.WalletBean
import com.zalronia.doudou.me.bean.WalletPayBean
import com.zalronia.doudou.me.net.MeRepository

class WalletVM : ViewModel() {
    val walletData: MutableLiveData<WalletBean> =
        MutableLiveData<WalletBean>()
    val walletList: MutableLiveData<List<WalletPayBean>> =
        MutableLiveData<List<WalletPayBean>>()
    val walletWxPay: MutableLiveData<PayBean> =
        MutableLiveData<PayBean>()
    /**
     * The Ali pay result is a plain String, while the Wx path publishes a PayBean.
     */
    val walletAliPay: MutableLiveData<String> =
        MutableLiveData<String>()
    val payChannelList: MutableLiveData<List<PayChannelBean>> =
        MutableLiveData<List<PayChannelBean>>()

    fun queryWalletPayList() {
        launch({
            // Setting LiveData.value must happen on the main thread, so launch has to run this
            // block there.
            walletList.value = MeRepository.queryWalletPayList()
        }, {
            // On failure, the list is reset to empty so observers still get an update. The other
            // error blocks publish nothing.
            walletList.value = ArrayList()
            ToastUtils.show("queryUserWallet : $it")
        })
    }

    fun queryWalletInfo() {
        launch({
            walletData.value = MeRepository.queryWalletInfo()
        }, {
            ToastUtils.show("queryUserWallet : $it")
        })
    }

    fun getPayChannel(operatorType: Int) {
        launch({
            payChannelList.value = MeRepository.getPayChannel(operatorType)
        }, {
            ToastUtils.show("getPayChannel : $it")
        })
    }

    fun applyWxPay(chargeProdId: Long, payChannel: String, channelId: Long) {
        launch({
            walletWxPay.value = MeRepository.applyWxPay(chargeProdId, payChannel, channelId)
        }, {
            ToastUtils.show("applyWxPay : $it")
        })
    }

    fun applyAliPay(chargeProdId: Long, payChannel: String, channelId: Long) {
        launch({
            walletAliPay.value = MeRepository.applyAliPay(chargeProdId, payChannel, channelId)
        }, {
            ToastUtils.show("applyAliPay : $it")
        })
    }
}
