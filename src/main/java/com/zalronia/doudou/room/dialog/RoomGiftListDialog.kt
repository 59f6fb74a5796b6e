/*
 * Shows a bottom-anchored, full-width gift list dialog that the back button or a touch outside can
 * close. show stores the caller's callback in a companion field and then shows a new instance, and
 * onDestroy clears that field.
 */
package com.zalronia.doudou.room.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseDialog
import com.zalronia.doudou.databinding.DialogRoomGiftListBinding

/**
 * @Description 房间礼物列表
 */
class RoomGiftListDialog : BaseDialog<DialogRoomGiftListBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_room_gift_list

    override fun initData() {}

    override fun initView() {
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        isFullWidth = true


    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so that the caller's lambda is not kept after the dialog
        // goes.
        callback = null
        super.onDestroy()
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    companion object {
        /**
         * This is a single static slot, so a second show replaces the first callback, and
         * destroying either dialog clears it for both.
         */
        private var callback: (() -> Unit)? = null
        fun show(
            manager: FragmentManager, callBack: () -> Unit
        ) {
            callback = callBack
            val dialog = RoomGiftListDialog()
            dialog.show(manager, null)
        }
    }

}
