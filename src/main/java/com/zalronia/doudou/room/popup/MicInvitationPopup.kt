/*
 * Shows a view-mode popup placed on the right that reports a RoomSettingEvent to a callback. build
 * stores the callback in a companion field before showing the popup. onDestroy clears that field
 * again.
 */
package com.zalronia.doudou.room.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.zalronia.doudou.R
import com.zalronia.doudou.databinding.PopupMicInvitationBinding
import com.zalronia.doudou.room.enums.RoomSettingEvent

class MicInvitationPopup(context: Context) : BasePopupView(context) {

    private var binding: PopupMicInvitationBinding? = null

    override fun getInnerLayoutId(): Int {
        return R.layout.popup_mic_invitation
    }

    override fun onCreate() {
        super.onCreate()
        // Binding is made against popupImplView, the view inflated from getInnerLayoutId.
        binding = DataBindingUtil.bind(popupImplView)
    }

    override fun onDestroy() {
        block = null
        super.onDestroy()
    }

    /**
     * The callback is called before dismiss, while the field still holds it. A later onDestroy
     * sets it to null.
     */
    private fun doInvoke(event: RoomSettingEvent){
        block?.invoke(event)
        dismiss()
    }

    companion object {
        /**
         * This field is shared by all instances, so each build call replaces the previous
         * callback.
         */
        private var block: ((RoomSettingEvent) -> Unit)? = null

        fun build(context: Context, block: (RoomSettingEvent) -> Unit) {
            this.block = block
            XPopup.Builder(context)
                .isDestroyOnDismiss(true).popupPosition(PopupPosition.Right).isViewMode(true).asCustom(MicInvitationPopup(context)).show()
        }

    }


}
