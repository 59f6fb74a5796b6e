/*
 * Shows a fixed set of seat views taken from one of two inflated layouts, and keeps a map from
 * seat index to MicView. Callers set micCount and bossPosition and then call updateView.
 * updateView binds the first micCount seats, wires their clicks to the callback from
 * onMicViewClick and, after layout, publishes each seat's center to RoomManager.micPosition. Seat
 * data then comes in through setMicData or updateMicViewChange, which send each RoomMicInfo to the
 * MicView at its position, either filling it with a user or clearing it.
 */
package com.zalronia.doudou.room.view.mic

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.collection.set
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalronia.doudou.R
import com.zalronia.doudou.base.ext.loge
import com.zalronia.doudou.room.bean.RoomMicInfo
import com.zalronia.doudou.room.manager.RoomManager
import kotlinx.coroutines.CoroutineScope

@SuppressLint("ClickableViewAccessibility")
class CustomMicListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    var micCount = 0

    /**
     * These are the seat indexes that get the boss flag. Only updateView reads them, so changing
     * this list has no effect until updateView runs again.
     */
    var bossPosition: List<Int>? = null

    private val micViewMap = mutableMapOf<Int, MicView>()

    private var layoutType = 0

    private var view: View? = null

    init {
        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomMicListView)
            // Attribute index 0 picks the layout: 0 inflates the party layout, and any other value
            // inflates the private one.
            layoutType = ta.getInt(0, 0)
            ta.recycle()
        }
        view = when (layoutType) {
            0 -> LayoutInflater.from(context).inflate(R.layout.layout_mic_party, this, true)
            else -> LayoutInflater.from(context).inflate(R.layout.layout_mic_private, this, true)
        }

        // micCount is still 0 here, so this call binds no seats.
        updateView()
    }


    @SuppressLint("DiscouragedApi")
    fun updateView() {
        // Seats at or above the new count are dropped from the map and hidden. For example,
        // shrinking micCount from 8 to 5 hides seats 5, 6 and 7.
        micViewMap.keys.filter { it >= micCount }.forEach { micViewMap.remove(it)?.visibility = GONE }
        for (index in 0 until micCount) {
            // Seats are found by their resource id name, so the inflated layout must contain
            // room_mic_0 up to room_mic_<micCount-1>.
            val idStr = "room_mic_$index"
            val mic = findViewById<MicView>(
                resources.getIdentifier(
                    idStr,
                    "id",
                    view?.context?.packageName
                )
            )
            mic.visibility = VISIBLE
            mic.setPosition(index)
            mic.setOnClickListener {
                // block is read when the click happens. A callback set later still applies, and a
                // cleared one makes the click do nothing.
                block?.invoke(index)
            }
            if (bossPosition?.contains(index) == true) {
                mic.setBossMic()
            }
            micViewMap[index] = mic
        }
        // Positions are read in a posted task so that the seats have already been laid out. The
        // shared map is cleared first so that seats removed above leave no stale points.
        post {
            RoomManager.micPosition.clear()
            micViewMap.forEach {
                val center = it.value.getItemCenter()
                val point = Point(center[0], center[1])
                RoomManager.micPosition[it.key] = point
            }
        }


    }

    fun setMicData(data: List<RoomMicInfo>?, scope: CoroutineScope) {
        loge("setMicData: $data")
        data?.forEach {
            // Entries whose position has no MicView are skipped, and a null list does nothing.
            val mic = micViewMap[it.position]
            if (it.existUser()) {
                mic?.setMicUser(it, scope)
            } else {
                mic?.cleanMic(it.isMute(), it.isLock())
            }
        }
    }

    fun updateMicViewChange(position: Int, data: RoomMicInfo?, scope: CoroutineScope) {
        if (data == null) {
            return
        }
        micViewMap[position]?.let {
            loge("updateMicViewChange data:$data")
            if (data.existUser()) {
                it.setMicUser(data, scope)
            } else {
                it.cleanMic(data.isMute(), data.isLock())
            }

        }
    }

    fun showHeatCount(show: Boolean) {
        micViewMap.forEach {
            it.value.showHeadCount(show)
        }
    }

    fun showWaveView(position: Int, show: Boolean) {
        micViewMap[position]?.showMicWave(show)
    }

    private var block: ((Int) -> Unit)? = null

    fun onMicViewClick(block: (Int) -> Unit) {
        this.block = block
    }

    /**
     * Drops the click callback, so after the view is reattached, onMicViewClick must be called
     * again.
     */
    override fun onDetachedFromWindow() {
        block = null
        super.onDetachedFromWindow()
    }
}
