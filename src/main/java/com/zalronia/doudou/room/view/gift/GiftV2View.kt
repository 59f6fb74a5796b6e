package com.zalronia.doudou.room.view.gift

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zalronia.doudou.base.event.RxBus
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.room.view.event.AnimationQueueFinishEvent
import com.zalronia.doudou.room.view.message.custom.bean.GiftReceiverMessage
import com.zalronia.doudou.room.view.message.custom.bean.PublicMsgGift
import com.zalronia.doudou.room.view.message.custom.bean.PublicMsgUser
import com.zalronia.doudou.room.view.message.custom.bean.SendInteractionResp

/**
 * The room's gift layer, laid over the whole room screen (it takes no touches).
 *
 * - [startGiftAnimation] / [startInteractionGiftAnimation]: played at once for every gift sent, a
 *   gift icon per receiver flies up from the bottom bar and fades out.
 * - [onReceiveGift]: played when the room's animation queue reaches the gift: the gift's picture
 *   shown large in the middle with "sender 送给 receivers giftName x num" under it, for
 *   [SHOW_MILLIS]; then [onAnimationEnd] is called so the queue can go on with the next one.
 */
class GiftV2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Called when a queued effect ([onReceiveGift]) has finished showing; by default it tells the
     * room's animation queue (AnimationQueueFinishEvent on RxBus) to go on with the next one.
     */
    var onAnimationEnd: (() -> Unit)? = { RxBus.get().post(AnimationQueueFinishEvent()) }

    /** False turns the effects off (room setting "礼物特效"); queued gifts then end at once. */
    var effectsEnabled: Boolean = true

    /**
     * Only the queued centre effect is tracked here; flying icons are not.
     */
    private var showing: View? = null

    init {
        // The layer covers the whole room but takes no touches, so taps reach the views below.
        isClickable = false
        isFocusable = false
    }

    fun startGiftAnimation(message: GiftReceiverMessage) {
        val gift = message.gift ?: return
        // A null receiver list still flies one icon.
        flyIcons(gift.picUrl, message.reciverList?.size ?: 1)
    }

    fun startInteractionGiftAnimation(resp: SendInteractionResp) {
        flyIcons(resp.baseGift.picUrl, resp.receiveList.size)
    }

    fun onReceiveGift(message: GiftReceiverMessage) {
        val gift = message.gift
        if (gift == null) {
            // With no gift it still reports finished, so the queue does not stall on this item.
            finish()
            return
        }
        // The gift-wall picture is preferred; a blank one falls back to picUrl.
        showEffect(gift.giftWallPicUrl.ifBlank { gift.picUrl }, line(message.sender, message.reciverList, gift))
    }

    fun onReceiveGift(resp: SendInteractionResp) {
        val picture = resp.picUrl.ifBlank { resp.baseGift.picUrl }
        showEffect(picture, "${resp.senderUser.nick.orEmpty()} 送给 ${names(resp.receiveList)} ${resp.interactionName} x${resp.num}")
    }

    /** Removes whatever is showing; a queued effect in progress counts as finished. */
    fun clear() {
        animate().cancel()
        // onAnimationEnd fires only when a queued effect was showing, so an idle queue is not told
        // to move on.
        val wasShowing = showing != null
        // This also removes any flying icons still on screen.
        removeAllViews()
        showing = null
        if (wasShowing) onAnimationEnd?.invoke()
    }

    private fun line(sender: PublicMsgUser?, receivers: List<PublicMsgUser>?, gift: PublicMsgGift): String =
        "${sender?.nick.orEmpty()} 送给 ${names(receivers)} ${gift.giftName} x${gift.giftNum}"

    private fun names(users: List<PublicMsgUser>?): String =
        users.orEmpty().mapNotNull { it.nick }.joinToString("、")

    private fun showEffect(picture: String, text: String) {
        // With effects off the item still ends at once, so the queue keeps moving.
        if (!effectsEnabled) {
            finish()
            return
        }
        // A replaced box is dropped without calling finish(); its end action later sees showing
        // !== box and stays silent.
        showing?.let { removeView(it) }
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        val image = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        box.addView(image, LinearLayout.LayoutParams(dp(180), dp(180)))
        box.addView(TextView(context).apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            gravity = Gravity.CENTER
            this.text = text
        }, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(box, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        showing = box
        if (picture.isNotBlank()) Glide.with(image).load(ImageLoadUtil.urlTransform(picture)).into(image)
        box.scaleX = 0.3f
        box.scaleY = 0.3f
        box.alpha = 0f
        box.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(300).withEndAction {
            // Timing: 300 ms in, a 1900 ms hold (SHOW_MILLIS − 600) and 300 ms out, 2500 ms in
            // all.
            box.animate().alpha(0f).setStartDelay(SHOW_MILLIS - 600).setDuration(300).withEndAction {
                // The identity check stops a cleared or replaced box from calling finish() a
                // second time.
                if (showing === box) {
                    removeView(box)
                    showing = null
                    finish()
                }
            }.start()
        }.start()
    }

    private fun flyIcons(picture: String, count: Int) {
        if (!effectsEnabled || picture.isBlank()) return
        // Clamped to 1..9, so zero receivers still fly one icon and large groups fly nine.
        val n = count.coerceIn(1, 9)
        for (i in 0 until n) {
            val icon = ImageView(context)
            addView(icon, LayoutParams(dp(48), dp(48), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
            Glide.with(icon).load(ImageLoadUtil.urlTransform(picture)).into(icon)
            // Spreads icons 56 dp apart around the centre: n=3 gives −56, 0, 56 dp, and n=4 gives
            // −84, −28, 28, 84 dp.
            val dx = (i - (n - 1) / 2f) * dp(56)
            // Icons rise half the view's height; before layout, when height is 0, they rise 300
            // dp.
            val dy = -(if (height > 0) height / 2f else dp(300).toFloat())
            icon.animate().translationX(dx).translationY(dy).scaleX(1.5f).scaleY(1.5f).setDuration(700)
                .withEndAction {
                    icon.animate().alpha(0f).setDuration(300).withEndAction { removeView(icon) }.start()
                }.start()
        }
    }

    private fun finish() {
        onAnimationEnd?.invoke()
    }

    /**
     * The result is truncated: 48 dp at density 2.75 gives 132 px.
     */
    private fun dp(v: Int): Int = (v * resources.displayMetrics.density).toInt()

    companion object {
        /** How long a queued gift effect stays on screen, in milliseconds. */
        const val SHOW_MILLIS = 2500L
    }
}
