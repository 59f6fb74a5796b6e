/*
 * A full-width dialog anchored to the bottom of the screen lets the user buy coupon keys with
 * gold. On open it asks RoomVM for the user's box data. The boxMine observer then fills in the
 * gold balance, the key count and the unit price. The total price is recomputed whenever the user
 * picks a preset amount or types a custom one. The buy button sends the current amount to
 * buyCoupon: a non-null boxBuyResult refreshes the balances, and a null one opens a recharge
 * prompt that leads to the wallet. The companion's show stores a callback that onDismiss later
 * calls with the key count last displayed.
 */
package com.zalronia.doudou.room.dialog

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseDialog
import com.zalronia.doudou.databinding.DialogPlayCouponBinding
import com.zalronia.doudou.me.provider.MeModuleProvider
import com.zalronia.doudou.room.vm.RoomVM

class PlayCouponDialog : BaseDialog<DialogPlayCouponBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_play_coupon

    override fun getGravity(): Int = Gravity.BOTTOM

    /**
     * viewModels scopes this RoomVM to the dialog fragment itself, so its LiveData lives only as
     * long as the dialog.
     */
    private val viewModel by viewModels<RoomVM>()

    override fun initView() {
        isFullWidth = true
        // The result of this request arrives through the boxMine observer registered in initData.
        viewModel.boxMine(1)
        SpanUtils.with(binding.couponBuyTip)
            .append("购买").append("1").setForegroundColor(ColorUtils.getColor(R.color.c_edef78))
            .append("个好运鸭，赠送").append("1").setForegroundColor(ColorUtils.getColor(R.color.c_edef78))
            .append("张嘉年华礼券")
            .create()

        binding.playGoldGo.setOnClickListener {
            MeModuleProvider.startWallet(requireContext())
        }

        binding.couponClose.setOnClickListener {
            dismiss()
        }
    }

    override fun initData() {

        // These locals are captured by every listener below, so they serve as shared state for the
        // dialog's lifetime. keyPrice stays 0.0 until boxMine delivers a price pack, so any total
        // picked before then shows 0.
        var keyPrice = 0.0
        var keyNum = 1

        viewModel.boxMine.observe(this) {
            binding.playGoldNum.text = (it.goldNum?.toInt()).toString()
            binding.couponKey.text = "${it.keyNum}"

            it.prizePackDetail?.let { prize ->
                keyPrice = prize.price
                // The unit price is shown truncated, which matches the default keyNum of 1.
                binding.couponBuyPrice.text = "${prize.price.toInt()}"
            }
        }

        viewModel.boxBuyResult.observe(this) {
            if (it != null) {
                ToastUtils.show("购买成功")
                binding.playGoldNum.text = (it.goldNum?.toInt()).toString()
                binding.couponKey.text = "${it.keyNum}"
            } else {
                XPopup.Builder(requireContext())
                    .asConfirm("金币余额不足",
                        "你的金币余额不足，快去充值吧~",
                        "取消",
                        "去充值",
                        {
                            MeModuleProvider.startWallet(requireContext())
                        },
                        {},
                        false, R.layout.popup_confirm_night
                    )
                    .show()
            }
        }

        binding.useKey1.setOnClickListener {
            keyNum = 1
            // The product is truncated after multiplying, not per key: a unit price of 20.5 with
            // 50 keys gives 1025.0, shown as 1025.
            binding.couponBuyPrice.text = "${(keyNum * keyPrice).toInt()}"
            showKeyIndex(1)
        }

        binding.useKey50.setOnClickListener {
            keyNum = 50
            binding.couponBuyPrice.text = "${(keyNum * keyPrice).toInt()}"
            showKeyIndex(2)
        }

        binding.useKey100.setOnClickListener {
            keyNum = 100
            binding.couponBuyPrice.text = "${(keyNum * keyPrice).toInt()}"
            showKeyIndex(3)
        }

        binding.useKey200.setOnClickListener {
            keyNum = 200
            binding.couponBuyPrice.text = "${(keyNum * keyPrice).toInt()}"
            showKeyIndex(4)
        }

        // Focusing the custom field empties it and highlights it through showKeyIndex(5). keyNum
        // keeps the last preset until a number is typed.
        binding.useKeyCustom.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                showKeyIndex(5)
            }
        }
        binding.useKeyCustom.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // showKeyIndex writes the placeholder "自定义" and, for index 5, an empty string into
                // this field, and each write fires this watcher. This check stops either text from
                // being parsed.
                if (!StringUtils.isEmpty(editable.toString()) && editable.toString() != "自定义") {
                    // Input that is not a whole number in the Int range is not taken, like an
                    // empty field above.
                    keyNum = editable.toString().toIntOrNull() ?: return
                    binding.couponBuyPrice.text = "${(keyNum * keyPrice).toInt()}"
                }
            }
        })
        binding.couponBuy.setOnClickListener {
            // This sends whatever keyNum last held, either a preset or the last valid custom
            // number.
            viewModel.buyCoupon(keyNum, 1)
        }
    }

    /**
     * Index 1 to 4 selects a preset amount and 5 selects the custom field. Every background is
     * reset first, so exactly one option ends up highlighted.
     */
    private fun showKeyIndex(index: Int) {

        binding.useKey1.setBackgroundResource(R.drawable.shape_bg_white_16)
        binding.useKey50.setBackgroundResource(R.drawable.shape_bg_white_16)
        binding.useKey100.setBackgroundResource(R.drawable.shape_bg_white_16)
        binding.useKey200.setBackgroundResource(R.drawable.shape_bg_white_16)
        binding.useKeyCustom.setBackgroundResource(R.drawable.shape_bg_white_16)
        // This write fires afterTextChanged, which skips the placeholder, so the keyNum the caller
        // just set stays in place.
        binding.useKeyCustom.setText("自定义")

        when (index) {
            1 -> {
                // Presets hide the keyboard and drop focus from the custom field. Losing focus
                // does not call showKeyIndex(5) again, because the focus listener reacts only when
                // focus is gained.
                view?.let {
                    KeyboardUtils.hideSoftInput(it)
                }
                binding.useKeyCustom.clearFocus()
                binding.useKey1.setBackgroundResource(R.drawable.shape_bg_yellow_gradient_16)
            }

            2 -> {
                view?.let {
                    KeyboardUtils.hideSoftInput(it)
                }
                binding.useKeyCustom.clearFocus()
                binding.useKey50.setBackgroundResource(R.drawable.shape_bg_yellow_gradient_16)
            }

            3 -> {
                view?.let {
                    KeyboardUtils.hideSoftInput(it)
                }
                binding.useKeyCustom.clearFocus()
                binding.useKey100.setBackgroundResource(R.drawable.shape_bg_yellow_gradient_16)
            }

            4 -> {
                view?.let {
                    KeyboardUtils.hideSoftInput(it)
                }
                binding.useKeyCustom.clearFocus()
                binding.useKey200.setBackgroundResource(R.drawable.shape_bg_yellow_gradient_16)
            }

            5 -> {
                binding.useKeyCustom.setText("")
                binding.useKeyCustom.requestFocus()
                binding.useKeyCustom.setBackgroundResource(R.drawable.shape_bg_yellow_gradient_16)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // couponKey holds the key count last received from boxMine or boxBuyResult. Nothing is
        // reported while it is empty.
        if (!StringUtils.isEmpty(binding.couponKey.text.toString())) {
            block?.invoke(binding.couponKey.text.toString().toInt())
        }
        super.onDismiss(dialog)
    }

    companion object {

        /**
         * The callback is stored statically, so it is shared by all instances: each show call
         * replaces it, and it stays referenced after the dialog is dismissed.
         */
        private var block: ((Int) -> Unit)? = null

        fun show(manager: FragmentManager, block: (Int) -> Unit) {
            this.block = block
            PlayCouponDialog().show(manager, null)
        }
    }
}
