/*
 * Shows a small floating window for the current room on top of an activity, and removes it again.
 * `showCurrentWindow` returns early while `isMiniShowing` is set. Otherwise it loads the rotation
 * animation once and places the window at the right edge, a quarter of the way down the screen. It
 * then inflates the binding if the weak reference is empty, wires the avatar, return, mute, close
 * and drag handlers, and adds the view. `closeAllSuspendWindow` removes the view through the
 * window manager of the activity it is given and clears the flag, so it should get the activity
 * that showed the window.
 */
package com.zalronia.doudou.mannager

import android.app.Activity
import android.graphics.PixelFormat
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.databinding.LayoutRoomMiniBinding
import com.zalronia.doudou.room.activity.RoomActivity
import com.zalronia.doudou.room.manager.RoomManager
import com.zalronia.doudou.room.manager.RoomStreamManager
import com.zalronia.doudou.room.net.closeRoomRequest
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

//悬浮
object RoomMiniManager {

    /**
     * Held weakly, so once the binding is collected the next show inflates a fresh one.
     */
    private var floatRootView: WeakReference<LayoutRoomMiniBinding> = WeakReference(null)
    private var loadAnimator: Animation? = null
    /**
     * Set at the start of showing and cleared only in `closeAllSuspendWindow`, so the view is
     * added at most once per show/close cycle.
     */
    var isMiniShowing: AtomicBoolean = AtomicBoolean(false)

    //在当前Activity显示
    fun showCurrentWindow(activity: Activity) {
        if (isMiniShowing.get()) {
            return
        }
        isMiniShowing.set(true)
        //音频动画
        if (loadAnimator == null) {
            // Loaded once with the first caller's context and reused by every later show.
            val rotateAnimation =
                AnimationUtils.loadAnimation(activity, R.anim.image_animation)
            //使用的是线性差值器，保证匀速
            val interpolator = LinearInterpolator()
            rotateAnimation.interpolator = interpolator
            loadAnimator = rotateAnimation
        }
        //窗口参数
        val wmParam = WindowManager.LayoutParams()
        wmParam.width = WindowManager.LayoutParams.WRAP_CONTENT
        wmParam.height = WindowManager.LayoutParams.WRAP_CONTENT
        // `WRAP_CONTENT` is -2, so x is the screen width plus 2. For example, 1080 gives 1082,
        // which puts the window against the right edge.
        wmParam.x = ScreenUtils.getScreenWidth().minus(wmParam.width)
        // A quarter of the screen height, e.g. 2340 becomes 585.
        wmParam.y = (ScreenUtils.getScreenHeight() * 0.25).toInt()
        // Touches outside the window still reach the activity, and the window never takes key
        // focus.
        wmParam.flags =
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        wmParam.format = PixelFormat.RGBA_8888 // 背景透明
        //创建
        if (floatRootView.get() == null) {
            val binding: LayoutRoomMiniBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.layout_room_mini,
                null,
                false
            )
            floatRootView = WeakReference(binding)
        }
        floatRootView.get()?.let {
            //更新数据
            val roomInitData = RoomManager.roomInitData
            roomInitData?.let { data ->
                ImageLoadUtil.loadImage(it.roomMiniImage, data.avatar)
            }

            it.roomMiniImage.animation = loadAnimator
            it.roomMiniImage.setOnClickListener { view ->
                //返回当前房间
                RoomActivity.start(view.context)
            }

            // The tag mirrors the speaker state: "yes" means the speaker is on. Only the tag is
            // set here, not the icon.
            it.roomMiniMute.tag = if (RoomStreamManager.speakerStatus.get()) {
                "yes"
            } else {
                "no"
            }

            //静音开关
            it.roomMiniRl.setOnClickListener { _ ->
                if (it.roomMiniMute.tag == "yes") {
                    it.roomMiniMute.tag = "no"
                    it.roomMiniMute.setImageResource(R.drawable.icon_speaker_off)
                    RoomStreamManager.muteSpeaker(true)
                } else {
                    it.roomMiniMute.tag = "yes"
                    it.roomMiniMute.setImageResource(R.drawable.icon_speaker_on)
                    RoomStreamManager.muteSpeaker(false)
                }
            }
            //关闭房间
            it.roomMiniCloseRl.setOnClickListener {
                // The window goes first, then the close request runs in `roomScope` with errors
                // swallowed. A missing or non-numeric room id skips the request but still exits
                // the room.
                closeAllSuspendWindow(activity)
                RoomManager.currentRoomId?.toLongOrNull()?.let { id -> RoomManager.roomScope.launch { runCatching { closeRoomRequest(id) } } }
                RoomManager.exitRoom()
            }

            // The listener gets the same params and window manager, so it can move this window as
            // it is dragged.
            it.root.setOnTouchListener(
                ItemViewTouchListener(
                    wmParam,
                    activity.windowManager
                )
            )
            //显示
            activity.windowManager.addView(it.root, wmParam)
        }

    }

    fun closeAllSuspendWindow(activity: Activity) {
        if (isMiniShowing.get()) {
            // Only removes when the flag is set, so a second call does nothing.
            activity.windowManager?.removeView(floatRootView.get()?.root)
            isMiniShowing.set(false)
        }
    }
}
