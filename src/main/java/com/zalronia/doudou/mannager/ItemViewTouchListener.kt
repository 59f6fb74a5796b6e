package com.zalronia.doudou.mannager

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

/**
 * Drags a window added to wm: each move shifts its layout params by the finger's travel. A touch
 * that barely moves is passed on as a click.
 */
class ItemViewTouchListener(
    private val wl: WindowManager.LayoutParams,
    private val windowManager: WindowManager
) : View.OnTouchListener {

    private var x = 0f
    private var y = 0f
    private var moved = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                x = event.rawX
                y = event.rawY
                moved = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - x
                val dy = event.rawY - y
                if (moved || Math.abs(dx) > 5 || Math.abs(dy) > 5) {
                    moved = true
                    x = event.rawX
                    y = event.rawY
                    wl.x += dx.toInt()
                    wl.y += dy.toInt()
                    windowManager.updateViewLayout(view, wl)
                }
            }
            MotionEvent.ACTION_UP -> if (!moved) view.performClick()
        }
        return true
    }
}
