/*
 * Bottom-sheet dialog that lets the user pick a recharge product and pay for it through Alipay or
 * WeChat Pay. initData registers observers on WalletVM and then requests the product list, which
 * fills the adapter. Tapping an item records its index. The recharge button, once an item is
 * chosen, asks the view model for payment channels, and their arrival opens a bottom list of
 * channel names. Picking a channel requests an order, and the resulting Alipay order string or
 * WeChat fields are handed to PayHelper.goPay.
 */
package com.zalronia.doudou.me.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseDialog
import com.zalronia.doudou.base.dialog.showAllowingStateLoss
import com.zalronia.doudou.base.helper.UmHelper
import com.zalronia.doudou.databinding.DialogRechargeBinding
import com.zalronia.doudou.me.adapter.RechargeAdapter
import com.zalronia.doudou.me.bean.WalletPayBean
import com.zalronia.doudou.me.vm.WalletVM
import com.zalronia.doudou.pay.PayHelper
import com.zalronia.doudou.pay.ali.OnAliPayListener
import com.zalronia.doudou.pay.wechat.OnWxPayListener

class RechargeDialog : BaseDialog<DialogRechargeBinding>() {
    private val walletVm: WalletVM by viewModels()
    private val mRechargeAdapter = RechargeAdapter(mutableListOf())
    private var mRechargeList = listOf<WalletPayBean>()
    /**
     * Stays -1 until the first tap, so the recharge button refuses to continue; later it indexes
     * mRechargeList when an order is requested.
     */
    private var mRechargeIndex = -1//底部选择的充值金额下标
    override fun getLayoutId(): Int {
        return R.layout.dialog_recharge
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initView() {
        isFullWidth = true
        binding.rechargeClose.setOnClickListener { dismiss() }
        // Clears every bean's flag, then marks the tapped one, so exactly one item shows as
        // selected after the list is pushed back to the adapter.
        mRechargeAdapter.setOnItemClickListener { _, _, position ->
            mRechargeList.forEach { it.isSelect = false }
            mRechargeList[position].isSelect = true
            mRechargeAdapter.setList(mRechargeList)
            mRechargeIndex = position
        }
        binding.rechargeRv.adapter = mRechargeAdapter
        binding.rechargeBtn.setOnClickListener {
            if (mRechargeIndex < 0) {
                ToastUtils.show("请选择充值产品")
                return@setOnClickListener
            }
            // The channels arrive through the payChannelList observer, which then opens the
            // picker.
            walletVm.getPayChannel(1)
        }
    }

    override fun initData() {
        // Mode 0 sends the server-issued WeChat fields to PayHelper.
        walletVm.walletWxPay.observe(this, {
            PayHelper.goPay(
                0,
                requireActivity(),
                appId = it.appid,
                sign = it.sign,
                timestamp = it.timestamp,
                nonceStr = it.noncestr,
                packageValue = it.`package`,
                partnerId = it.partnerid,
                prepayId = it.prepayid,
                wxListener = object : OnWxPayListener {
                    override fun onWeChatPay(code: Int, msg: String) {

                    }
                })
        })

        // Mode 1 passes the Alipay order string unchanged.
        walletVm.walletAliPay.observe(this, {
            PayHelper.goPay(
                1,
                requireActivity(),
                orderInfo = it,
                aliListener = object : OnAliPayListener {
                    override fun onAliPay(status: String, json: String, description: String) {

                    }
                }
            )
        })

        walletVm.payChannelList.observe(this, {
            // Names are added in channel order, so the picked position maps back to the same
            // element it[position].
            val payStyleList = mutableListOf<String>()
            it.forEach { pay ->
                payStyleList.add(pay.name)
            }
            XPopup.Builder(requireContext())
                .asBottomList("请选择支付方式", payStyleList.toTypedArray()) { position, text ->
                    when (it[position].type) {
                        1 -> walletVm.applyAliPay(
                            mRechargeList[mRechargeIndex].id,
                            it[position].channel,
                            it[position].id
                        )
                        2 -> {
                            if (UmHelper.isInstallWX(requireActivity())) {
                                walletVm.applyWxPay(
                                    mRechargeList[mRechargeIndex].id,
                                    it[position].channel,
                                    it[position].id
                                )
                            } else {
                                ToastUtils.show("您暂未安装微信")
                            }
                        }
                    }
                }.show()
        })

        walletVm.walletList.observe(this, {
            mRechargeList = it
            mRechargeAdapter.setList(it)
        })

        // Requested last, after all observers are registered in this method.
        walletVm.queryWalletPayList()
    }

    companion object {
        fun show(manager: FragmentManager) {
            RechargeDialog().showAllowingStateLoss(manager)
        }
    }
}
