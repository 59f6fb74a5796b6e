/*
 * Gender picker bottom sheet. build stores the initial gender and the result callback in companion
 * fields, then shows a new instance through XPopup. onCreate binds the layout, preselects one side
 * and wires both options to setBoy or setGirl. Confirm sends 1 for boy or 2 for girl to the
 * callback, and onDestroy clears it.
 */
package com.zalronia.doudou.me.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.zalronia.doudou.R
import com.zalronia.doudou.databinding.PopupSelectSexBinding

class SelectSexPopup(context: Context) :
    BottomPopupView(context) {

    /**
     * These fields live in the companion, so every instance shares them, and each call to build
     * overwrites both values for all instances.
     */
    companion object {
        private var block: ((Int?) -> Unit)? = null;
        private var gender: Int? = 1

        fun build(context: Context, gender: Int, block: (Int?) -> Unit) {
            SelectSexPopup.gender = gender
            SelectSexPopup.block = block
            XPopup.Builder(context)
                .animationDuration(0)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(SelectSexPopup(context))
                .show()
        }
    }

    private var binding: PopupSelectSexBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_select_sex
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        // Only 1 preselects boy; any other value, such as 2 or 0, preselects girl.
        if (gender != null && gender == 1) {
            this@SelectSexPopup.setBoy()
        } else {
            this@SelectSexPopup.setGirl()
        }
        binding?.let {
            it.sexTvCancel?.setOnClickListener { dismiss() }
        }
        binding?.let {
            it.sexTvConfirm?.setOnClickListener {
                // After onCreate exactly one side is selected, so a false flag here yields 2.
                if (binding?.sexIvBoy?.isSelected!!) {
                    block?.invoke(1)
                } else if (binding?.sexIvBoy?.isSelected == false) {
                    block?.invoke(2)
                }
                dismiss()
            }
        }
        binding?.let {
            it.sexIvBoy?.setOnClickListener {
                this@SelectSexPopup.setBoy()
            }
        }
        binding?.let {
            it.sexIvGirl?.setOnClickListener {
                this@SelectSexPopup.setGirl()
            }
        }
    }

    /**
     * Keeps the two options mutually exclusive: the chosen side is selected with c_000000 text,
     * and the other is deselected with c_8d8d8d text.
     */
    private fun setBoy() {
        binding?.sexIvBoy?.isSelected = true
        binding?.let { it.sexTvBoy?.setTextColor(ColorUtils.getColor(R.color.c_000000)) }
        binding?.sexIvGirl?.isSelected = false
        binding?.let { it.sexTvGirl?.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d)) }
    }

    private fun setGirl() {
        binding?.sexIvBoy?.isSelected = false
        binding?.let { it.sexTvBoy?.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d)) }
        binding?.sexIvGirl?.isSelected = true
        binding?.let { it.sexTvGirl?.setTextColor(ColorUtils.getColor(R.color.c_000000)) }
    }

    override fun onDestroy() {
        // Drops the shared callback, so the companion keeps no reference to the caller's lambda
        // after the popup is destroyed.
        block = null
        super.onDestroy()
    }
}
