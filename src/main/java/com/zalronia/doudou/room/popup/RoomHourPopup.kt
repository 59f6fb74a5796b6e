/*
 * Shows a bottom sheet that ranks rooms for the current clock hour, with a live countdown to the
 * next full hour. The companion build() stores the caller's callback in a shared static slot and
 * shows the popup through XPopup. onCreate binds the layout, wires the clicks, starts a TimeCount
 * and calls requestData, which fetches the room's hour page and fills the top-three slots, the
 * user's own rank row and the adapter list. Pick and gift clicks go through doInvoke, which
 * reports the event to the callback and dismisses. onDestroy then clears the callback and cancels
 * the timer.
 */
package com.zalronia.doudou.room.popup

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.coroutineScope

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.zalronia.doudou.R
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.databinding.PopupRoomHourBinding
import com.zalronia.doudou.room.adapter.RoomHourAdapter
import com.zalronia.doudou.room.bean.Hour
import com.zalronia.doudou.room.bean.MyRank
import com.zalronia.doudou.room.bean.RoomHourBean
import com.zalronia.doudou.room.enums.RoomHourEvent
import com.zalronia.doudou.room.manager.RoomManager
import com.zalronia.doudou.room.net.RoomRepository

import java.text.DecimalFormat
import java.util.Calendar

import kotlin.math.floor

import kotlinx.coroutines.launch

class RoomHourPopup(context: Context) : BottomPopupView(context) {

    /**
     * Null until onCreate binds the inflated layout, so every view access goes through a safe
     * call.
     */
    private var binding: PopupRoomHourBinding? = null
    /**
     * Holds the timer that is running now; onFinish swaps in the next hour's timer, so onDestroy
     * cancels the live one.
     */
    private var mCountDownTimer: TimeCount? = null
    private val mAdapter = RoomHourAdapter(ArrayList())

    companion object {
        // Static, so all instances share it: each build call overwrites it, and onDestroy on any
        // instance clears it.
        private var block: ((RoomHourEvent, pickRoomId: Long?) -> Unit)? = null
        fun build(context: Context, block: ((RoomHourEvent, pickRoomId: Long?) -> Unit)) {
            this.block = block
            // isDestroyOnDismiss(true) makes a dismiss run onDestroy, which is where block and the
            // timer are cleared.
            XPopup
                .Builder(context)
                .animationDuration(0)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(RoomHourPopup(context)).show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_room_hour

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        // Adapter items are cast to Hour, so only Hour objects may be put into mAdapter.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val hour = adapter.data[position] as Hour
            doInvoke(RoomHourEvent.ROOM_HOUR_PICK, hour.roomId)
        }
        binding?.let {
            // Calls the callback directly with room id 0 and does not dismiss the popup, unlike
            // doInvoke.
            it.roomHourAsk.setOnClickListener { block?.invoke(RoomHourEvent.ROOM_HOUR_WEB, 0) }
            // The header takes the device's current hour of day (0 to 23), followed by a fixed
            // label.
            it.roomHourShow.text = "${Calendar.getInstance().get(Calendar.HOUR_OF_DAY)}\u70b9\u5c0f\u65f6\u699c"
            it.roomHourRv.adapter = mAdapter
        }
        val nowMills = TimeUtils.getNowMills()
        val hour: Long = 60 * 60 * 1000
        // Adding one hour and formatting with minutes and seconds fixed at 00 gives the start of
        // the next hour. The span to that moment is shown as text, with its unit words replaced,
        // until the first timer tick overwrites it.
        var millis2String = TimeUtils.millis2String(nowMills + hour, "yyyy-MM-dd HH:00:00")
        millis2String = TimeUtils.getFitTimeSpanByNow(millis2String, 4)
        millis2String = millis2String.replace("\u5206\u949f",":").replace("\u79d2","")
        binding?.roomHourSurplus?.setText(millis2String)
        // Count down to the start of the next full hour
        val nextHourMillis = TimeUtils.string2Millis(TimeUtils.millis2String(TimeUtils.getNowMills() + hour, "yyyy-MM-dd HH:00:00"))
        // Example: at 14:37:20, now plus one hour is 15:37:20, which truncates to 15:00:00. The
        // timer therefore runs 22 min 40 s and ticks once per second.
        mCountDownTimer = TimeCount(nextHourMillis - System.currentTimeMillis(), 1000)
        mCountDownTimer?.start()
        requestData()
        binding?.roomHourGifts?.setOnClickListener { doInvoke(RoomHourEvent.ROOM_HOUR_GIFT, null) }

    }

    @SuppressLint("SetTextI18n")
    private fun requestData() {
        lifecycle.coroutineScope.launch {
            // With no current room there is nothing to fetch, so the coroutine ends and the views
            // keep their layout defaults.
            val id: Long? = RoomManager.roomInitData?.roomId ?: return@launch
            val data: RoomHourBean = RoomRepository.getHourPage(id!!, 1, 1)
            if (CollectionUtils.isEmpty(data.beforeTop)) {
                binding?.roomHourLast?.visibility = View.GONE
            } else {
                binding?.roomHourLast?.visibility = View.VISIBLE
                // Only indices 0 to 2 map to the three fixed podium slots. Extra entries are
                // ignored, and with fewer than three entries the unused slots keep their earlier
                // content.
                for (i in data.beforeTop.indices) {
                    val hour = data.beforeTop[i]
                    when (i) {
                        0 -> {
                            binding?.roomHourListFirstRiv?.apply {
                                // An empty avatar falls back to the app logo and an empty title to
                                // a fixed placeholder text. Tapping the slot picks that entry's
                                // room through doInvoke.
                                if (StringUtils.isEmpty(hour.avatar))
                                    setImageResource(R.mipmap.app_logo)
                                else
                                    ImageLoadUtil.loadParamsImage("${hour.avatar}", this, 52f)
                            }
                            if (StringUtils.isEmpty(hour.title)) binding?.roomHourListFirstNike?.text = "\u865a\u4f4d\u4ee5\u5f85"
                            else binding?.roomHourListFirstNike?.text = hour.title
                            binding?.roomHourListFirstV?.setOnClickListener {
                                doInvoke(RoomHourEvent.ROOM_HOUR_PICK, hour.roomId)
                            }
                        }
                        1 -> {
                            binding?.roomHourListSecondRiv?.apply {
                                if (StringUtils.isEmpty(hour.avatar))
                                    setImageResource(R.mipmap.app_logo)
                                else
                                    ImageLoadUtil.loadParamsImage("${hour.avatar}", this, 52f)
                            }
                            if (StringUtils.isEmpty(hour.title)) binding?.roomHourListSecondNike?.text = "\u865a\u4f4d\u4ee5\u5f85"
                            else binding?.roomHourListSecondNike?.text = hour.title
                            binding?.roomHourListSecondV?.setOnClickListener {
                                doInvoke(RoomHourEvent.ROOM_HOUR_PICK, hour.roomId)
                            }
                        }
                        2 -> {
                            binding?.roomHourListThirdRiv?.apply {
                                if (StringUtils.isEmpty(hour.avatar))
                                    setImageResource(R.mipmap.app_logo)
                                else
                                    ImageLoadUtil.loadParamsImage("${hour.avatar}", this, 52f)
                            }
                            if (StringUtils.isEmpty(hour.title)) binding?.roomHourListThirdNike?.text = "\u865a\u4f4d\u4ee5\u5f85"
                            else binding?.roomHourListThirdNike?.text = hour.title
                            binding?.roomHourListThirdV?.setOnClickListener {
                                doInvoke(RoomHourEvent.ROOM_HOUR_PICK, hour.roomId)
                            }
                        }
                    }
                }
            }


            val myRank: MyRank = data.myRank
            // A rank of 0 means the user is not listed. The gap shown is the last listed entry's
            // prevGapAmount minus the user's own; for example, 500 minus 120 gives 380. An empty
            // list shows 1, and a null prevGapAmount on the last entry leaves the text as it was.
            if (myRank.rank == 0) {
                binding?.roomHourRanking?.text = "\u672a\u4e0a\u699c"
                if (CollectionUtils.isEmpty(data.list)) {
                    binding?.roomHourGapNum?.text = "1"
                } else {
                    val asInt: Int? = data.list[data.list.size - 1].prevGapAmount
                    asInt?.let {
                        binding?.roomHourGapNum?.text = "${asInt - myRank.prevGapAmount}"
                    }
                }
            } else {
                binding?.roomHourRanking?.text = "${myRank.rank}"
                // Rank 1 has nobody ahead, so the gap label is hidden and a fixed top-place text
                // replaces the number.
                if (myRank.rank == 1) {
                    binding?.roomHourGap?.gone()
                    binding?.roomHourGapNum?.text = "\u5c0f\u65f6\u699cNO.1"
                } else {
                    binding?.roomHourGapNum?.text = "${myRank.prevGapAmount}"
                }
            }
            binding?.roomHourAvatar?.setAvatar(myRank.avatar)
            binding?.roomHourUserNike?.text = myRank.title
            // Pads an empty list with three blank Hour entries so the list still shows three rows;
            // this requires data.list to be mutable.
            if (CollectionUtils.isEmpty(data.list)) {
                data.list.add(Hour())
                data.list.add(Hour())
                data.list.add(Hour())
            }
            mAdapter.setList(data.list)
        }
    }

    /**
     * The callback runs before dismiss, because dismissal leads to onDestroy, which sets the
     * shared block to null.
     */
    private fun doInvoke(event: RoomHourEvent, pickRoomId: Long?) {
        block?.invoke(event, pickRoomId)
        dismiss()
    }

    override fun onDestroy() {
        block = null
        mCountDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Redraws minutes and seconds on each tick. When it finishes, it chains a fresh timer to the
     * following hour, so the display keeps counting while the popup lives.
     */
    inner class TimeCount(
        millisInFuture: Long,
        countDownInterval: Long
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            val format = DecimalFormat("##.##")
            // Minutes are the whole minutes remaining, and seconds come from integer division of
            // the leftover milliseconds. So 1,360,000 ms shows "22 : 40", and 65,000 ms shows "1 :
            // 5" with no zero padding.
            val floor: Double = floor(millisUntilFinished / (60 * 1000.0))
            binding?.roomHourSurplus?.text = "${floor.toInt()} : ${
                format.format(
                    (millisUntilFinished % (60 * 1000)  / 1000)
                )
            }"
        }

        override fun onFinish() {
            // Recomputes the next full hour the same way onCreate does, measured from the moment
            // this timer ends.
            val hour: Long = 60 * 60 * 1000
            val nextHourMillis = TimeUtils.string2Millis(
                TimeUtils.millis2String(
                    TimeUtils.getNowMills() + hour,
                    "yyyy-MM-dd HH:00:00"
                )
            )
            // Reassigning mCountDownTimer makes onDestroy cancel this new timer rather than the
            // finished one.
            mCountDownTimer = TimeCount(nextHourMillis - System.currentTimeMillis(), 1000)
            mCountDownTimer?.start()
        }

    }

}
