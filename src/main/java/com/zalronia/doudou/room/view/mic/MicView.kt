/*
 * Shows one seat: its number and either the seated user's name, avatar, headwear, sound wave and
 * gift value, or an empty, locked or boss placeholder, plus a mute marker. setMicUser fills the
 * seat from a RoomMicInfo. cleanMic resets it, choosing the boss or normal look from the flag set
 * by setBossMic and then applying mute and lock. Flags for mute, lock, wave and boss carry state
 * between these calls, so lock drawing depends on the mute flag and showMicWave depends on the
 * last wave state.
 */
package com.zalronia.doudou.room.view.mic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zalronia.doudou.R
import com.zalronia.doudou.databinding.LayoutMicViewBinding
import com.zalronia.doudou.room.bean.RoomMicInfo
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

class MicView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var dataBinding: LayoutMicViewBinding

    private var position: Int = 0

    /**
     * Holds the last data passed to setMicUser. Only cleanNormal sets it back to null.
     */
    private var micInfo: RoomMicInfo? = null

    private val isMicMute = AtomicBoolean(false)
    private val isMicLock = AtomicBoolean(false)
    private val isShowWaveView = AtomicBoolean(false)
    private val isBoss = AtomicBoolean(false)

    fun setPosition(position: Int) {
        this.position = position
        dataBinding.seatNumber.text = "$position"
    }

    init {
        dataBinding =
            DataBindingUtil.inflate<LayoutMicViewBinding>(
                LayoutInflater.from(context),
                R.layout.layout_mic_view,
                this,
                true
            )

        // At construction isBoss has not been set yet, so the else branch draws the first look.
        if (isBoss.get()) {
            dataBinding.seatAvatar.setAvatarImageResource(R.drawable.icon_status_boss)
            dataBinding.ivBoss.visibility = VISIBLE
            dataBinding.seatNumber.visibility = GONE

            dataBinding.seatHeatCount.text = "0"
            dataBinding.seatName.text = "点击上座"
            dataBinding.seatName.setTextColor(
                ContextCompat.getColor(
                    dataBinding.seatName.context,
                    R.color.c_ffe47a
                )
            )
        } else {
            dataBinding.seatNumber.text = "0"
            dataBinding.seatName.text = "号麦"
            dataBinding.seatAvatar.setAvatarImageResource(R.drawable.icon_status_def)
            dataBinding.seatAvatar.setWave(false)
            dataBinding.seatHeatCount.visibility = INVISIBLE
        }
    }

    fun showHeadCount(isVisible: Boolean) {
        dataBinding.seatHeatCount.setVisibility(if (isVisible) VISIBLE else INVISIBLE)
    }

    private fun setMicMute(isMute: Boolean) {
        isMicMute.set(isMute)
        // Mute only controls the seatStatus icon, which is either shown with the mute image or
        // hidden.
        if (isMute) {
            dataBinding.seatStatus.setImageResource(R.drawable.icon_seat_mute_read)
            dataBinding.seatStatus.visibility = VISIBLE
        } else {
            dataBinding.seatStatus.visibility = GONE
        }

    }

    private fun setMicLock(isLock: Boolean) {
        isMicLock.set(isLock)
        // A lock replaces the avatar with the lock icon and redraws the mute icon from isMicMute.
        // Unlocking changes nothing here, which leaves the avatar set by the clean step.
        if (isLock) {
            dataBinding.seatAvatar.setAvatarImageResource(R.drawable.icon_status_lock)
            if (isMicMute.get()) {
                dataBinding.seatStatus.visibility = VISIBLE
                dataBinding.seatStatus.setImageResource(R.drawable.icon_seat_mute_read)
            } else {
                dataBinding.seatStatus.visibility = GONE
            }
        }
    }


    fun setBossMic() {
        // Only records the flag. The boss look appears on the next cleanMic call, which then takes
        // the cleanBoss path.
        isBoss.set(true)
    }

    fun showMicWave(isShowWave: Boolean) {
        // A repeated call with the same state returns early, so setWave runs only when the state
        // changes.
        if (isShowWave == isShowWaveView.get()) {
            return
        }
        isShowWaveView.set(isShowWave)
        dataBinding.seatAvatar.setWave(isShowWave)
    }


    fun setMicUser(data: RoomMicInfo, scope: CoroutineScope) {
        micInfo = data
        data?.let {
            // With no userinfo, nothing on screen changes and the seat keeps its previous look,
            // although micInfo has already been replaced.
            it.userinfo?.let {
                dataBinding.seatHeatCount.text = "${it.giftValue}"
                dataBinding.seatName.text = it.nick
                dataBinding.seatAvatar.setAvatar(it.avatar)

                // Headwear is reset with nulls first and then set from this user's headwear. Its
                // pic and effect may each be null.
                dataBinding.seatAvatar.setHeadWear(null, null, scope)
                dataBinding.seatAvatar.setHeadWear(
                    it.headwear?.pic,
                    it.headwear?.effect,
                    scope
                )
                dataBinding.seatAvatar.setWaveView(it.soundwave?.effect, scope)
                // The wave starts hidden and showMicWave turns it on. isShowWaveView is reset
                // here, so a following showMicWave(true) shows the wave again.
                dataBinding.seatAvatar.setWave(false)
                isShowWaveView.set(false)

                // For an occupied seat only mute is applied, and isMicLock keeps its previous
                // value.
                setMicMute(data.isMute())
            }
        }
    }

    fun cleanMic(isMute: Boolean, isLock: Boolean) {
        // The order matters. The clean step sets the base avatar, setMicMute records mute, and
        // setMicLock then may replace the avatar with the lock icon and reads that mute flag.
        if (isBoss.get()) {
            cleanBoss()
        } else {
            cleanNormal()
        }
        setMicMute(isMute)
        setMicLock(isLock)
    }

    private fun cleanBoss() {
        // This is the boss placeholder: boss avatar and badge, hidden seat number, a zero heat
        // count and highlighted name text. Unlike cleanNormal, it keeps micInfo.
        dataBinding.seatAvatar.setAvatarImageResource(R.drawable.icon_status_boss)
        dataBinding.ivBoss.visibility = VISIBLE
        dataBinding.seatNumber.visibility = GONE

        dataBinding.seatHeatCount.text = "0"
        dataBinding.seatName.text = "点击上座"
        dataBinding.seatName.setTextColor(
            ContextCompat.getColor(
                dataBinding.seatName.context,
                R.color.c_ffe47a
            )
        )
        dataBinding.seatAvatar.setWave(false)
        dataBinding.seatAvatar.setHeadWear(null, null, null)
    }

    private fun cleanNormal() {
        // Of the two reset paths, only the normal one forgets the stored seat data.
        micInfo = null

        dataBinding.seatName.text = "号麦"
        dataBinding.seatHeatCount.text = "0"
        dataBinding.seatAvatar.setAvatarImageResource(R.drawable.icon_status_def)
        dataBinding.seatAvatar.setWave(false)
        dataBinding.seatAvatar.setHeadWear(null, null, null)

    }

    /**
     * Returns phAvatar's center in the window: its position plus half its measured size.
     * Example: at 200,400 with a 100x100 size this gives 250,450. It is only valid after layout.
     */
    fun getItemCenter(): IntArray {
        val xy = IntArray(2)
        dataBinding.phAvatar.getLocationInWindow(xy)
        xy[0] += dataBinding.phAvatar.measuredWidth / 2
        xy[1] += dataBinding.phAvatar.measuredHeight / 2
        return xy
    }
}
