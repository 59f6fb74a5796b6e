/*
 * Shows up to three first-charge packs from the RoomVM newUserPack data, one slot per pack with an
 * image, a name and an item list. A self-reposting main-thread runnable cycles a highlight across
 * the three slot tiles. The first pack is also written to room storage as JSON under
 * firstChargeBag, and LuxuryBagDialog reads that value back. The callback passed to show runs only
 * from the lucky button, and onDestroy clears it.
 */
package com.zalronia.doudou.room.dialog

import android.view.Gravity
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseDialog
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.databinding.DialogInitialChargeBinding
import com.zalronia.doudou.room.adapter.InitialChargeAdapter
import com.zalronia.doudou.room.vm.RoomVM

/**
 * 首充弹窗
 */
class InitialChargeDialog : BaseDialog<DialogInitialChargeBinding>() {

    companion object {

        /**
         * Static and shared by all instances: each show call overwrites it, and onDestroy of any
         * instance sets it to null.
         */
        private var block: (() -> Unit)? = null

        fun show(manager: FragmentManager, block: () -> Unit) {
            this.block = block
            InitialChargeDialog().show(manager, null)
        }

    }

    override fun getLayoutId(): Int = R.layout.dialog_initial_charge

    override fun getGravity(): Int = Gravity.CENTER

    /**
     * Index of the highlighted tile, kept within 0..2 by the runnable in initView.
     */
    private var currentPosition = 0

    /**
     * Maps slot index 0..2 to its tile ImageView so setChoice can look tiles up by position.
     */
    private val funItem = mutableMapOf<Int, ImageView>()

    private val viewModel by viewModels<RoomVM>()

    /**
     * One adapter per pack slot; initView sets each adapter's type to its slot index before
     * attaching it.
     */
    private var mAdapter0 = InitialChargeAdapter(mutableListOf())
    private var mAdapter1 = InitialChargeAdapter(mutableListOf())
    private var mAdapter2 = InitialChargeAdapter(mutableListOf())

    override fun initData() {

    }

    override fun initView() {
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)

        funItem[0] = binding.charge0
        funItem[1] = binding.charge1
        funItem[2] = binding.charge2

        mAdapter0.type = 0
        binding.chargeRv0.adapter = mAdapter0

        mAdapter1.type = 1
        binding.chargeRv1.adapter = mAdapter1

        mAdapter2.type = 2
        binding.chargeRv2.adapter = mAdapter2

        // Cycles the highlighted pack every 400 ms
        ThreadUtils.getMainHandler().postDelayed(object : Runnable {
            // Highlights the current index, then advances it and wraps 3 back to 0, so the
            // sequence is 0,1,2,0,... The runnable reposts itself each time until the dialog is no
            // longer added.
            override fun run() {
                if (!isAdded) return
                setChoice()
                currentPosition += 1
                ThreadUtils.getMainHandler().postDelayed(this, 400)
                if (currentPosition == 3) {
                    currentPosition = 0
                }
            }
        }, 400)

        // Only indices 0 to 2 are used, so any packs beyond the third are ignored; with fewer
        // packs, the remaining slots keep their layout defaults.
        viewModel.newUserPack.observe(this) {
            it.forEachIndexed { index, newUserPackBean ->
                if (index == 0) {
                    ImageLoadUtil.loadParamsImage(newUserPackBean.pic, binding.chargeBag0, 58f)
                    binding.chargeTip0.text = newUserPackBean.name
                    mAdapter0.setList(newUserPackBean.itemList)
                    // Only the first pack is persisted; this JSON is what LuxuryBagDialog later
                    // parses as a NewUserPackBean.
                    MMKVHelper.getRoomData().firstChargeBag = Gson().toJson(newUserPackBean)
                } else if (index == 1) {
                    ImageLoadUtil.loadParamsImage(newUserPackBean.pic, binding.chargeBag1, 58f)
                    binding.chargeTip1.text = newUserPackBean.name
                    mAdapter1.setList(newUserPackBean.itemList)
                } else if (index == 2) {
                    ImageLoadUtil.loadParamsImage(newUserPackBean.pic, binding.chargeBag2, 58f)
                    binding.chargeTip2.text = newUserPackBean.name
                    mAdapter2.setList(newUserPackBean.itemList)
                }
            }
        }

        viewModel.getNewUserPack_2()

        binding.luckyBtn.setOnClickListener {
            // The flag is stored before the callback runs, so code in the callback already sees
            // firstChargeTry as true.
            MMKVHelper.getRoomData().firstChargeTry = true
            block?.invoke()
            dismiss()
        }
        binding.chargeClose.setOnClickListener {
            // Only the second listener dismisses; the first does nothing. Neither listener invokes
            // block, so closing never runs the callback.
            XPopup.Builder(requireActivity()).asConfirm("", "确定放弃新人限量礼包吗？", "确定", "在看看", {}, {
                dismiss()
            }, false, R.layout.popup_confirm_green).show()
        }
    }

    /**
     * Exactly one tile gets the selected drawable. For example, with currentPosition 1, tile 1
     * shows the yes background while tiles 0 and 2 show the no background.
     */
    private fun setChoice() {
        for (i in 0 until 3) {
            if (currentPosition == i) {
                funItem[currentPosition]?.setImageResource(R.drawable.bg_dialog_new_gift_yes)
            } else {
                funItem[i]?.setImageResource(R.drawable.bg_dialog_new_gift_no)
            }
        }
    }

    override fun onDestroy() {
        // Dropping the static reference keeps the companion from holding the lambda, and anything
        // it captured, after the dialog is gone.
        block = null
        super.onDestroy()
    }
}
