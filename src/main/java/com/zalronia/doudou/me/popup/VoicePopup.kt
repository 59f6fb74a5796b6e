/*
 * Bottom sheet for recording a voice clip, checking its length, and then playing it back or
 * handing it to callBack. One microphone button drives a four-state machine held in audioState:
 * idle asks for the record permission and starts recording, recording stops it, a finished clip is
 * played, and playing is stopped. Recorder and player callbacks from AudioPlayRecordManager move
 * audioState forward and call showByState, which redraws the buttons, tip text and progress bar
 * for the new state. A Chronometer counts elapsed seconds both while recording and while playing,
 * capped by maxAudioSeconds or by the clip length.
 */
package com.zalronia.doudou.me.popup

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.netease.nimlib.sdk.media.player.OnPlayListener
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import com.zalronia.doudou.R
import com.zalronia.doudou.base.audio.AudioPlayRecordManager
import com.zalronia.doudou.base.ext.loge
import com.zalronia.doudou.databinding.PopupVoiceBinding
import java.io.File
import java.util.Locale
import kotlin.math.roundToInt


/**
 * Values of audioState; the microphone click handler and showByState each branch on them.
 */
const val STATE_RECORD_NORMAL = 0
const val STATE_RECORD_RECORDING = 1
const val STATE_RECORD_SUCCESS = 2
const val STATE_PLAY_PLAYING = 3

/**
 * type selects the length limits: 0, 1 and 2 give minimum/maximum seconds of 5/30, 15/60 and
 * 60/180; any other value keeps the 5/30 defaults and leaves the tip text as the layout has it.
 */
class VoicePopup(context: Context, var type: Int? = 0, var callBack: ((File, String) -> Unit)?) : BottomPopupView(context) {
    internal var binding: PopupVoiceBinding? = null
    private var audioManager: AudioPlayRecordManager? = null

    /**
     * 0 未开始录音   1正正在录音   2准备播放录音   3正在播放录音
     */
    internal var audioState = STATE_RECORD_NORMAL
    /**
     * Set only by a recording that passes the minimum length; cleared by re-record and by a submit
     * without a file.
     */
    private var audioFile: File? = null
    /**
     * Clip length in whole seconds, rounded from the recorder's milliseconds; during playback it
     * is also the chronometer's cap.
     */
    private var audioLength = 0
    /**
     * Defaults used when type matches none of the cases in onCreate.
     */
    private var minAudioSeconds = 5
    private var maxAudioSeconds = 30
    /**
     * Seconds elapsed at the last chronometer tick; reset to -1 whenever the chronometer restarts.
     */
    private var value = -1L
    private var audioPlayer: AudioPlayer? = null


    override fun onCreate() {
        super.onCreate()
        // A new manager is made on every onCreate and released in onDismiss.
        audioManager = AudioPlayRecordManager()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.run {
            when (type) {
                0 -> {
                    voiceTvTip.text = "语音最短5s最长不超过30s"
                    minAudioSeconds = 5
                    maxAudioSeconds = 30
                }
                1 -> {
                    voiceTvTip.text = "语音最短15s最长不超过1分钟"
                    minAudioSeconds = 15
                    maxAudioSeconds = 60
                }
                2 -> {
                    voiceTvTip.text = "语音最短1分钟最长不超过3分钟"
                    minAudioSeconds = 60
                    maxAudioSeconds = 180
                }
                else -> {
                }
            }

            voiceClose.setOnClickListener { dismiss() }
            voiceIvMicrophone.setOnClickListener {
                when (audioState) {
                    STATE_RECORD_NORMAL -> {
                        // Recording starts only if every requested permission is granted; a denial
                        // leaves the popup idle with no message.
                        XXPermissions.with(ActivityUtils.getTopActivity())
                                .permission("android.permission.RECORD_AUDIO")
                                .request(object : OnPermissionCallback {
                                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                        if (all) startVoice()
                                    }

                                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {}
                                })
                    }
                    // Only stops the recorder and the counter; the state change arrives later
                    // through the IAudioRecordCallback set in startVoice.
                    STATE_RECORD_RECORDING -> {
                        audioManager?.stopRecord(false)
                        binding?.voiceTvLength?.apply {
                            stop()
                        }
                    }
                    STATE_RECORD_SUCCESS -> {
                        // If the file is gone from disk, nothing happens and the state stays at
                        // SUCCESS.
                        if (audioFile != null && audioFile?.exists() == true) {
                            loge("play audioFilePath: ${audioFile?.path}")
                            audioPlayer = audioManager?.getAudioPlayer(audioFile?.path, object : OnPlayListener {
                                override fun onPrepared() {
                                    binding?.voiceTvMicrophoneTip?.text = "停止播放"
                                }

                                // Natural end of playback returns to the recorded state, so the
                                // clip can be replayed or submitted.
                                override fun onCompletion() {
                                    audioState = STATE_RECORD_SUCCESS
                                    showByState(audioState)
                                }

                                override fun onInterrupt() {
                                    loge(">>>>>>>>>>>>>>>>>>>>>>> onInterrupt")
                                    binding?.voiceTvMicrophoneTip?.text = "停止播放"
                                }

                                override fun onError(error: String?) {
                                    loge(">>>>>>>>>>>>>>>>>>>>>>> onError")
                                    binding?.voiceTvMicrophoneTip?.text = "播放录音"
                                }

                                override fun onPlaying(curPosition: Long) {
                                    loge(">>>>>>>>>>>>>>>>>>>>>>> onPlaying")
                                    binding?.voiceTvMicrophoneTip?.text = "停止播放"
                                }

                            })
                            // State and counter are switched right after play() instead of in
                            // onPrepared, so the timer starts before the player reports that it is
                            // ready.
                            audioManager?.play()
                            audioState = STATE_PLAY_PLAYING
                            startChronometer()
                            showByState(audioState)
                        }

                    }
                    // Manual stop; showByState for SUCCESS stops the chronometer and puts the clip
                    // length back in the counter.
                    STATE_PLAY_PLAYING -> {
                        audioManager?.stopPlay()
                        audioState = STATE_RECORD_SUCCESS
                        showByState(audioState)
                    }
                }
            }

            //重录
            voiceLlRemake.setOnClickListener {
                // Re-record only resets to idle; the previous file is dropped from this field, but
                // this handler does not delete it.
                audioState = STATE_RECORD_NORMAL
                showByState(audioState)
                audioFile = null
                audioLength = 0
            }

            //提交
            voiceLlSubmit.setOnClickListener {
                // Passes the file and its length in seconds as text, for example 12 becomes "12";
                // this handler does not dismiss the popup.
                if (audioFile != null) {
                    callBack?.invoke(audioFile!!, audioLength.toString())
                }else{
                    ToastUtils.show("声音录制失败，请重录~")
                    audioState = STATE_RECORD_NORMAL
                    showByState(audioState)
                    audioFile = null
                    audioLength = 0
                }
            }

            // Each tick derives whole elapsed seconds from the wall-clock base set in
            // startChronometer. The cap is maxAudioSeconds while recording and audioLength while
            // playing; with a 30 s cap, 12 s elapsed shows "12s" and progress 12 / 30 * 100 = 40,
            // and at 30 s the text is pinned to "30s" and the counter stops.
            voiceTvLength.setOnChronometerTickListener {
                value = (System.currentTimeMillis() - it.base) / 1000
                var currentValue = maxAudioSeconds
                if (audioState == STATE_PLAY_PLAYING) currentValue = audioLength
                if (value >= currentValue) {
                    it.text = String.format(Locale.CHINESE, "%ds", currentValue)
                    it.stop()
                } else {
                    it.text = String.format(Locale.CHINESE, "%ds", value)
                    val progress = value * 1.0 / currentValue * 100
                    binding?.voicePb?.progress = progress.toInt()
                }
            }

        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_voice
    }

    /**
     * Used by both recording and playback: it resets value and counts from the current wall-clock
     * time, the same clock the tick listener subtracts from.
     */
    private fun startChronometer() {
        binding?.voiceTvLength?.apply {
            visibility = View.VISIBLE
            format = ""
            value = -1L
            base = System.currentTimeMillis()
            start()
        }
    }

    /**
     * Stops any playback and releases the manager before the base class dismisses; the next
     * onCreate builds a new manager.
     */
    override fun onDismiss() {
        audioManager?.stopPlay()
        audioManager?.release()
        super.onDismiss()
    }

    /**
     * Called from the permission callback. The state is set to RECORDING and the counter started
     * before startRecord, so time is counted from the request; calls made in SUCCESS or PLAYING do
     * nothing.
     */
    internal fun startVoice() {
        if (audioState == STATE_RECORD_RECORDING) {
            ToastUtils.show("已经在录音...")
        } else if (audioState == STATE_RECORD_NORMAL) {
            audioState = STATE_RECORD_RECORDING
            startChronometer()
            audioManager?.startRecord(object : IAudioRecordCallback {
                override fun onRecordReady() {
                }

                // The UI is redrawn as recording only once the recorder reports that it has
                // started.
                override fun onRecordStart(audioFile: File?, recordType: RecordType?) {
                    loge(">>>>>>>>>>>>>> onRecordStart")
                    audioState = STATE_RECORD_RECORDING
                    showByState(audioState)
                }

                override fun onRecordSuccess(file: File?, audioLength: Long, recordType: RecordType?) {
                    loge(">>>>>>>>>>>>>> onRecordSuccess")
                    // audioLength here is in milliseconds. With type 1 the minimum is 15 s, so
                    // 14600 ms is rejected and the state returns to idle, while 15400 ms passes
                    // and is stored as 15 s by rounding.
                    if (audioLength < minAudioSeconds * 1000) {
                        when (type) {
                            0 -> ToastUtils.show("录音不能低于5秒哦~")
                            1 -> ToastUtils.show("录音不能低于15秒哦~")
                            2 -> ToastUtils.show("录音不能低于1分钟哦~")
                        }
                        audioState = STATE_RECORD_NORMAL
                    } else {
                        this@VoicePopup.audioLength = (audioLength / 1000.toDouble()).roundToInt()
                        loge("onRecordSuccess : ${file?.path} lenth  ：${this@VoicePopup.audioLength} type: ${recordType!!.name}")
                        ToastUtils.show("录制完成")
                        audioFile = file
                        audioState = STATE_RECORD_SUCCESS
                    }
                    showByState(audioState)
                }

                // Every failure reported by the recorder is shown as too short, and the state
                // returns to idle.
                override fun onRecordFail() {
                    loge(">>>>>>>>>>>>>> onRecordFail")
                    ToastUtils.show("录制失败,录音时间过短")
                    audioState = STATE_RECORD_NORMAL
                    showByState(audioState)
                }

                override fun onRecordCancel() {
                    loge(">>>>>>>>>>>>>> onRecordCancel")
                    audioState = STATE_RECORD_NORMAL
                    showByState(audioState)
                }

                // Only shows a toast; audioState is not changed in this callback.
                override fun onRecordReachedMaxTime(maxTime: Int) {
                    loge(">>>>>>>>>>>>>> onRecordReachedMaxTime $maxTime")
                    ToastUtils.show("录音时间过长")
                }

            })
        }

    }

    /**
     * Maps a state to the counter text, microphone icon, tip text and the visibility of re-record,
     * submit and the progress bar; RECORDING and PLAYING leave the counter running, and the other
     * two stop it.
     */
    internal fun showByState(state: Int) {
        when (state) {
            STATE_RECORD_NORMAL -> {
                binding?.voiceTvLength?.apply {
                    stop()
                    text = "0s"
                }
                binding?.voiceIvMicrophone?.apply {
                    setImageResource(R.drawable.icon_microphone_white)
                }
                binding?.voiceTvMicrophoneTip?.text = "轻点开始录音"
                binding?.voiceLlRemake?.visibility = View.GONE
                binding?.voiceLlSubmit?.visibility = View.GONE
                binding?.voicePb?.visibility = View.GONE
            }
            STATE_RECORD_RECORDING -> {
                binding?.voiceTvMicrophoneTip?.text = "结束录音"
                binding?.voiceIvMicrophone?.apply {
                    setImageResource(R.drawable.icon_end_white)
                }
                binding?.voiceLlRemake?.visibility = View.GONE
                binding?.voiceLlSubmit?.visibility = View.GONE
                binding?.voicePb?.visibility = View.VISIBLE
            }
            // Puts the rounded clip length back into the counter, for example "12s", replacing any
            // partial playback count.
            STATE_RECORD_SUCCESS -> {
                binding?.voiceTvLength?.apply {
                    text = String.format(Locale.CHINESE, "%ds", audioLength)
                    stop()
                }
                binding?.voiceIvMicrophone?.apply {
                    setImageResource(R.drawable.icon_play_white)
                }
                binding?.voiceTvMicrophoneTip?.text = "播放录音"
                binding?.voiceLlRemake?.visibility = View.VISIBLE
                binding?.voiceLlSubmit?.visibility = View.VISIBLE
                binding?.voicePb?.visibility = View.GONE
            }
            STATE_PLAY_PLAYING -> {
                binding?.voiceTvMicrophoneTip?.text = "停止播放"
                binding?.voiceIvMicrophone?.apply {
                    setImageResource(R.drawable.icon_stop_white)
                }
                binding?.voiceLlRemake?.visibility = View.VISIBLE
                binding?.voiceLlSubmit?.visibility = View.VISIBLE
                binding?.voicePb?.visibility = View.VISIBLE
            }
        }
    }
}
