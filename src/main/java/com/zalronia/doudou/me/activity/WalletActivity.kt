/*
 * Runs the wallet screen: it shows the user's gold-bean and diamond balances, an optional banner
 * strip and a list of recharge products, and it starts a recharge. Tapping a product stores its id
 * in chargeProdId, checks the agreement checkbox state held in the walletIvAgree view tag, and
 * asks WalletVM for pay channels. The payChannelList observer then shows a bottom list, and the
 * chosen channel triggers an Alipay or WeChat order request. The walletAliPay and walletWxPay
 * observers pass the returned order data to PayHelper to open the matching payment SDK.
 */
package com.zalronia.doudou.me.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.CollectionUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.zalronia.doudou.R
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.ext.loge
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.base.helper.UmHelper
import com.zalronia.doudou.base.mmkv.H5UrlHelper
import com.zalronia.doudou.base.popup.SignTipPopup
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.base.util.JavaUtil
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.base.weight.OriginalDrawStatusClickSpan
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityWalletBinding
import com.zalronia.doudou.me.adapter.WalletPayAdapter
import com.zalronia.doudou.me.bean.WalletBanner
import com.zalronia.doudou.me.vm.WalletVM
import com.zalronia.doudou.pay.PayHelper
import com.zalronia.doudou.pay.ali.OnAliPayListener
import com.zalronia.doudou.pay.wechat.OnWxPayListener
import com.zalronia.doudou.room.provider.RoomModuleProvider
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class WalletActivity : BaseBusinessActivity<ActivityWalletBinding>() {

    companion object {
        /**
         * Builds an explicit intent with no extras, so the screen loads everything itself once it
         * is created.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context,WalletActivity::class.java))
        }
    }

    /**
     * Holds the LiveData that the observers in initData react to: wallet info, pay channels and
     * the order payloads for each payment type.
     */
    internal val viewModel by viewModels<WalletVM>()

    /**
     * Starts empty and is filled by the walletData observer through setList.
     */
    private val mAdapter = WalletPayAdapter(ArrayList())

    /**
     * Stays -1 until a product with a non-null id is tapped, and that value is sent with each pay
     * order request.
     */
    private var chargeProdId = -1L

    override fun getLayoutId(): Int = R.layout.activity_wallet

    /**
     * Listeners and the agreement row are set up before the adapter is attached, so every product
     * tap sees the checkbox wiring already in place.
     */
    override fun initCreate() {
        binding.title.setOnTitleBarListener(object :OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                AppWebActivity.openUrl(this@WalletActivity, H5UrlHelper.appCustomerService())
            }
        })

        binding.walletBill.setOnClickListener {
            AppWebActivity.openUrl(this, H5UrlHelper.bill)
        }

        binding.walletDiamondsIv.setOnClickListener {
            AppWebActivity.openUrl(this, H5UrlHelper.wallet)
        }

        initAgree()

        mAdapter.setOnItemClickListener { _, _, position ->
            chargeProdId = mAdapter.data[position].id ?: chargeProdId
            // The view tag is the only record of agreement state, so this check and the toggle in
            // initAgree must use the same "select" and "unselect" strings.
            if (binding.walletIvAgree.getTag().equals("unselect")) {
                val IMMessage = getString(R.string.text_recharge_agree)
                val description = getString(R.string.text_recharge_agree_content, IMMessage)

                // Accepting in the popup ticks the checkbox and continues the same flow as an
                // already-agreed tap, while declining leaves the state unchanged and requests
                // nothing.
                XPopup.Builder(this@WalletActivity).asCustom(
                    SignTipPopup(
                        this@WalletActivity,
                        description,
                        IMMessage,
                        H5UrlHelper.rechargeProtocol,
                        rightTxt = "同意并充值",
                        callBack = {
                            if (it) {
                                binding.walletIvAgree.setBackgroundResource(R.drawable.icon_cb_selected)
                                binding.walletIvAgree.setTag("select")
                                viewModel.getPayChannel(1)
                            }
                        }
                    )

                ).show()
                return@setOnItemClickListener
            }
            viewModel.getPayChannel(1)
        }
        binding.walletRv.adapter = mAdapter

        // The query starts before the observers are registered in initData; LiveData still
        // delivers its latest value to an observer added later.
        viewModel.queryWalletInfo()

        initData()
    }

    private fun initData() {
        // Each wallet update redraws both balances, rebuilds the banner adapter and replaces the
        // whole product list.
        viewModel.walletData.observe(this) {
            binding.walletGoldBeanCount.text = "${it.userPurse?.goldNum}"
            // An empty or null banner list hides the banner, so no blank strip is left on screen.
            if (CollectionUtils.isEmpty(it.bannerList)) {
                binding.walletBanner.gone()
            } else {
                binding.walletBanner.setAdapter(object :
                    BannerImageAdapter<WalletBanner>(it.bannerList) {

                    override fun onBindView(
                        holder: BannerImageHolder?,
                        data: WalletBanner?,
                        position: Int,
                        size: Int
                    ) {
                        if (holder == null) return
                        if (data == null) return
                        ImageLoadUtil.loadParamsImage(data.picUrl.toString(),holder.imageView,345f,68f)
                    }
                }).setOnBannerListener { data, position ->
                    val entity = data as WalletBanner
                    // 1: no action, 2: enter room, 3: open web page
                    when(entity.skipType){
                        3 -> AppWebActivity.openUrl(this,entity.referenceValue)
                        1 -> {}
                        // referenceValue is converted to a long room id, and the two -1 arguments
                        // are passed unchanged to the room entry call.
                        2 -> RoomModuleProvider.entryRoom(this@WalletActivity,JavaUtil.str2long(entity.referenceValue),-1,-1)
                    }
                }
                binding.walletBanner.visible()
            }
            mAdapter.setList(it.chargeProdList)
            binding.walletDiamondsCount.text = "${it.userPurse?.diamondNum}"
        }
        viewModel.walletWxPay.observe(this) {
            // Each WeChat order field is passed by name into PayHelper, with payType 0 selecting
            // the WeChat path.
            PayHelper.goPay(payType = 0, this, appId = it.appid, packageValue =  it.`package`, sign =it.sign, partnerId = it.partnerid, prepayId = it.prepayid, nonceStr =   it.noncestr, timestamp =it.timestamp, wxListener =
            object : OnWxPayListener {
                override fun onWeChatPay(code: Int, msg: String) {}
            })
        }
        viewModel.walletAliPay.observe(this) {
            // payType 1 selects Alipay, and the raw order string is passed as it is; the result is
            // only written to the log.
            PayHelper.goPay(payType = 1, this, orderInfo =  it, aliListener =
            object : OnAliPayListener {
                override fun onAliPay(status: String, json: String, description: String) {
                    loge(">>>>>>>>>>>>>>>>> 支付宝支付的code：$status json：$json 返回信息：$description","ABo")
                }
            })
        }
        viewModel.payChannelList.observe(this) { list ->
            val items = list.map { it.name }.toTypedArray()
            XPopup.Builder(this).asBottomList("请选择支付方式", items) { position, text ->
                // 1: Alipay, 2: WeChat Pay
                when (list[position].type) {
                    1 -> {
                        viewModel.applyAliPay(chargeProdId, list[position].channel, list[position].id)
                    }

                    2 -> {
                        // Checks that WeChat is installed before requesting a WeChat order; if it
                        // is missing, only a toast appears and no order is made.
                        if (UmHelper.isInstallWX(this@WalletActivity)) {
                            viewModel.applyWxPay(chargeProdId, list[position].channel, list[position].id)
                        } else {
                            ToastUtils.show("您暂未安装微信")
                        }
                    }
                    else -> {}
                }
            }.show()
        }
    }

    /**
     * Builds the agreement sentence and makes the agreement title inside it blue and tappable.
     */
    private fun initAgree(){
        val IMMessage = getString(R.string.text_recharge_agree)
        val description = getString(R.string.text_recharge_agree_content_init, IMMessage)
        val spannableString = SpannableString(description)
        // Both spans cover the first occurrence of the title in the sentence; for example, a title
        // of length 8 found at index 17 gives a range of 17 to 25.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#007FFF")),
            description.indexOf(IMMessage),
            description.indexOf(IMMessage) + IMMessage.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            object : OriginalDrawStatusClickSpan() {
                override fun onClick(widget: View) {

                    //跳转协议
                    AppWebActivity.openUrl(widget.context, H5UrlHelper.privacy)
                }
            },
            description.indexOf(IMMessage),
            description.indexOf(IMMessage) + IMMessage.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        binding.walletTvAgree.setText(spannableString)
        // Without LinkMovementMethod the TextView would not pass taps to the click span.
        binding.walletTvAgree.setMovementMethod(LinkMovementMethod.getInstance())

        // Only the drawable is reset here; the tag that the product-click check reads is not set
        // in this method.
        binding.walletIvAgree.setBackgroundResource(R.drawable.icon_cb_unselect)
        binding.walletIvAgree.setOnClickListener {
            // Each tap flips the tag and the drawable together, so the icon always shows the state
            // that the product-click check reads.
            if (it.tag.equals("unselect")) {
                it.setTag("select")
                binding.walletIvAgree.setBackgroundResource(R.drawable.icon_cb_selected)
            } else {
                it.setTag("unselect")
                binding.walletIvAgree.setBackgroundResource(R.drawable.icon_cb_unselect)
            }
        }

    }
}
