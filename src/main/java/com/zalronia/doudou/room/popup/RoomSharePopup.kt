/*
 * Shows a bottom sheet with four share targets and passes the chosen SHARE_MEDIA value back to the
 * caller. build keeps the callback in a companion field, which every instance shares, and then
 * shows a new popup with no animation that is destroyed when dismissed. A tap on any target calls
 * doInvoke, which invokes that callback and then dismisses. onDestroy then clears the stored
 * callback.
 */
package com.zalronia.doudou.room.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.zalronia.doudou.R
import com.zalronia.doudou.databinding.PopupRoomShareBinding
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 房间分享 dialog
 */
class RoomSharePopup(context: Context) : BottomPopupView(context) {
    private var binding: PopupRoomShareBinding? = null

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.shareQq?.setOnClickListener {
            doInvoke(SHARE_MEDIA.QQ)
        }
        binding?.shareQz?.setOnClickListener {
            doInvoke(SHARE_MEDIA.QZONE)
        }
        binding?.shareWx?.setOnClickListener {
            doInvoke(SHARE_MEDIA.WEIXIN)
        }
        binding?.shareWf?.setOnClickListener {
            doInvoke(SHARE_MEDIA.WEIXIN_CIRCLE)
        }
    }

    override fun onDestroy() {
        block = null
        super.onDestroy()
    }

    /**
     * The callback has to run before dismiss, because isDestroyOnDismiss leads to onDestroy, which
     * sets block to null.
     */
    private fun doInvoke(event: SHARE_MEDIA) {
        block?.invoke(event)
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_share
    }

    companion object {

        /**
         * This is set by each build call and read by whichever popup is open.
         */
        private var block: ((SHARE_MEDIA) -> Unit)? = null

        fun build(
            context: Context,
            block: (SHARE_MEDIA) -> Unit
        ) {
            this.block = block
            XPopup.Builder(context)
                .animationDuration(0)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(RoomSharePopup(context))
                .show()
        }
    }
}
