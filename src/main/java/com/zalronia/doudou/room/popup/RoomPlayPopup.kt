/*
 * Shows a popup with a room's play text, using a fixed placeholder when the text is empty. When
 * showType is 1 it closes itself after 5000 ms. The edit button is visible only to the manager,
 * super manager and creator roles, read from RoomManager.roomInitData. Tapping edit calls callBack
 * with 0 and then dismisses.
 */
package com.zalronia.doudou.room.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.core.BasePopupView
import com.zalronia.doudou.R
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.room.enums.UserRole
import com.zalronia.doudou.room.manager.RoomManager

/**
 * Only showType 1 starts the timed close; 0, null or any other value keep the popup open until a
 * button is tapped.
 */
class RoomPlayPopup constructor(
    context: Context,
    val content: String,
    val showType: Int? = 0, // 1: 5秒后自动关闭
    var callBack: ((Int) -> Unit)?
) : BasePopupView(context) {
    override fun getInnerLayoutId(): Int {
        return R.layout.popup_room_play
    }

    override fun onCreate() {
        super.onCreate()
        if (showType == 1) {
            handler.postDelayed({
                dismiss()
            }, 5000)
        }
        // 角色判断
        when (UserRole.getUserRole(RoomManager.roomInitData?.role)) {
            UserRole.MANAGER, UserRole.SUPER_MANAGER, UserRole.CREATOR -> {
                findViewById<View>(R.id.room_play_edit).visible()
            }

            else -> {
                findViewById<View>(R.id.room_play_edit).gone()

            }
        }
        if (content.isEmpty()){
            findViewById<TextView>(R.id.room_play_content).text = "这个人很懒，什么都没有写~"

        }else{
            findViewById<TextView>(R.id.room_play_content).text = content

        }
        findViewById<ImageView>(R.id.room_play_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.room_play_edit).setOnClickListener {
            // The callback runs while the popup is still showing, and 0 is the only code this
            // popup ever sends.
            callBack?.invoke(0)
            dismiss()
        }

    }
}
