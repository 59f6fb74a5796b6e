/*
 * Asks the user to confirm clearing or closing the room's heart values, with the message picked by
 * type, plus a tick that is tracked only in the icon view's tag string. Confirm saves a per-type
 * flag in MMKVHelper.roomData when ticked, then calls callback with true; cancel dismisses without
 * calling callback.
 */
package com.zalronia.doudou.room.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.zalronia.doudou.R
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.databinding.PopupRoomBeckoningBinding

class RoomBeckoningPopup(context: Context, var type: Int, var callback: (Boolean) -> Unit) : CenterPopupView(context) {

    private var binding: PopupRoomBeckoningBinding? = null

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.run {

            // Any other type leaves the message as the layout defines it.
            when (type) {
                BECKONING_TYPE_EMPTY -> {
                    roomBeckoningTipContent.text = "此操作将会清除当前麦上所有心动值数据，确定关闭吗？"
                }
                BECKONING_TYPE_CLOSE -> {
                    roomBeckoningTipContent.text = "关闭心动值将会清除当前房间所有心动值数据，确定关闭吗？"
                }
            }

            // The tag strings set here must match the one the confirm handler checks.
            roomBeckoningLlTip.setOnClickListener {
                if (roomBeckoningIv.tag.equals("unselect")) {
                    roomBeckoningIv.tag = "select"
                    roomBeckoningIv.setBackgroundResource(R.drawable.icon_cb_selected)
                } else {
                    roomBeckoningIv.tag = "unselect"
                    roomBeckoningIv.setBackgroundResource(R.drawable.icon_cb_unselect)
                }
            }

            roomBeckoningCancel.setOnClickListener {
                dismiss()
            }

            roomBeckoningConfirm.setOnClickListener {
                // An unticked box stores nothing, yet callback still gets true.
                if (roomBeckoningIv.tag.equals("select")) {
                    when (type) {
                        BECKONING_TYPE_EMPTY -> MMKVHelper.roomData.put("BECKONING_EMPTY", true)
                        BECKONING_TYPE_CLOSE -> MMKVHelper.roomData.put("BECKONING_CLOSE", true)
                    }
                }
                callback(true)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_room_beckoning
}
