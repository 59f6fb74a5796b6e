package com.zalronia.doudou.business.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.zalronia.doudou.business.BaseBusinessDialog
import com.zalronia.doudou.business.widget.RoomNotificationView

/**
 * 全服礼物飘屏: a banner strip at the top of the screen showing one full-server notice
 * (gift, rank or draw banner), drawn by RoomNotificationView.
 */
class AllServiceGiftLevelOneDialog(
    context: Context,
    private val data: Any,
    private val type: Int
) : BaseBusinessDialog(context) {

    private val notificationView = RoomNotificationView(context)

    /**
     * The queue closes the banner after RoomNotificationView's default time.
     */
    override val duration: Int = RoomNotificationView.DURATION_DEFAULT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(notificationView)
        setCanceledOnTouchOutside(false)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.TOP)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            // Touches outside the banner pass through to the screen below, and with no dim the
            // room stays usable.
            addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun showDialog() {
        super.showDialog()
        // The notice is added only after show.
        notificationView.add(data, type)
    }
}
