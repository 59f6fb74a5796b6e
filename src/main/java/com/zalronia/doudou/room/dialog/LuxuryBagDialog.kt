/*
 * Shows the item list of the pack that InitialChargeDialog stored as JSON under firstChargeBag,
 * parsed back into a NewUserPackBean. The main button runs the callback given to show and then
 * dismisses; the close button only dismisses. The callback lives in a static companion field that
 * onDestroy clears.
 */
package com.zalronia.doudou.room.dialog

import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseDialog
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.databinding.DialogLuxuryBagBinding
import com.zalronia.doudou.room.adapter.LuxuryBagAdapter
import com.zalronia.doudou.room.bean.NewUserPackBean

class LuxuryBagDialog : BaseDialog<DialogLuxuryBagBinding>() {

    companion object {

        private var block: (() -> Unit)? = null

        fun show(manager: FragmentManager, block: () -> Unit) {
            this.block = block
            LuxuryBagDialog().show(manager, null)
        }

    }

    override fun getLayoutId(): Int = R.layout.dialog_luxury_bag

    override fun getGravity(): Int = Gravity.CENTER

    override fun initData() {

    }

    private val mLuxuryBagAdapter = LuxuryBagAdapter(mutableListOf())

    override fun initView() {
        // When nothing has been stored, the list gets no adapter and stays empty, but both buttons
        // still work.
        if (!StringUtils.isEmpty(MMKVHelper.getRoomData().firstChargeBag)) {
            val bean: NewUserPackBean = GsonUtils.fromJson(
                MMKVHelper.getRoomData().firstChargeBag,
                NewUserPackBean::class.java
            )
            // With more than three items, the list gets 15dp side margins. setMargins also sets
            // the top and bottom margins to 0. With three or fewer items, the layout's own margins
            // stay.
            if (bean.itemList.size > 3) {
                val params = binding.dialogRv.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(SizeUtils.dp2px(15f), 0, SizeUtils.dp2px(15f), 0)
                binding.dialogRv.layoutParams = params
            }
            mLuxuryBagAdapter.setList(bean.itemList)
            binding.dialogRv.adapter = mLuxuryBagAdapter
        }
        binding.dialogBtn.setOnClickListener {
            block?.invoke()
            dismiss()
        }
        // Unlike dialogBtn, this path never invokes block.
        binding.chargeClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroy() {
        // Same static-field clearing as in InitialChargeDialog, so the companion does not keep the
        // lambda after the dialog is destroyed.
        block = null
        super.onDestroy()
    }

}
