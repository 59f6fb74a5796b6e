/*
 * Wraps one audio player and one MediaRecorder for short AAC voice clips. getAudioPlayer must run
 * before play, since play dereferences the player it stores. startRecord creates a fresh
 * timestamped file and reports ready and start to the callback. stopRecord later reports success
 * with the elapsed time, or failure, to that same callback. release stops playback, cancels
 * recording, drops the callback and deletes the last recorded file.
 */
package com.zalronia.doudou.base.audio

import android.media.AudioManager
import android.media.MediaRecorder

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.netease.nimlib.sdk.media.player.OnPlayListener
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType

import java.io.File
import java.io.IOException

class AudioPlayRecordManager {
    private val AUDIO_PREFIX = "audio_"

    /**
     * Created only by getAudioPlayer; isPlaying, seekTo and stopPlay do nothing while it is null.
     */
    private var player: AudioPlayer? = null
    private var recorder: MediaRecorder? = null
    private var mAudioFile: File? = null
    /**
     * Set just after the recorder starts, and used by stopRecord to compute the clip duration.
     */
    private var startedTime: Long = 0L
    private var mCallback: IAudioRecordCallback? = null

    fun isPlaying(): Boolean {
        player?.let {
            if (it.isPlaying) {
                return true
            }
        }
        return false
    }

    /**
     * Each call replaces the stored player, so later play, seekTo and stopPlay calls act on the
     * newest one.
     */
    fun getAudioPlayer(filePath: String?, listener: OnPlayListener?): AudioPlayer {
        player = AudioPlayer(Utils.getApp(), filePath, listener)
        return player as AudioPlayer
    }

    /**
     * 开始播放
     */
    fun play() {
        player!!.start(AudioManager.STREAM_MUSIC)
    }

    fun seekTo(pausedPosition: Int) {
        player?.seekTo(pausedPosition)
    }

    /**
     * 结束播放
     */
    fun stopPlay() {
        player?.stop()
    }

    /**
     * One MediaRecorder is reused across recordings and reset before each one; only a cancelled
     * stop discards it.
     */
    fun startRecord(callback: IAudioRecordCallback) {
        mCallback = callback

        if (recorder == null) {
            recorder = MediaRecorder()
        }
        // 删除上一次录音文件
        mAudioFile?.let {
            if (it.exists()) {
                FileUtils.delete(it.absolutePath)
            }
        }

        // 创建新的录音文件
        mAudioFile = getTempFile("$AUDIO_PREFIX${System.currentTimeMillis()}.aac")
        mAudioFile?.let {
            val dir = it.parentFile
            if (dir?.exists() == true) {
                dir.mkdirs()
            }
        }
        try {
            // MediaRecorder needs this order: reset to idle, then source, then output format, then
            // encoder settings and output file, then prepare.
            recorder?.apply {
                reset()  // 切换录音机状态为空闲
                setAudioSource(MediaRecorder.AudioSource.MIC)  // 设置录音源为麦克风
                setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)  // 输出格式为AAC
                setAudioSamplingRate(44100)  // 采样频率44100
                setAudioEncodingBitRate(128000)  // 128kbit/s码率
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(mAudioFile!!.absolutePath)
                prepare()
            }
            // onRecordReady fires after prepare succeeds, and onRecordStart fires only once start
            // has returned.
            callback.onRecordReady()
            recorder?.start()
            startedTime = System.currentTimeMillis()
            callback.onRecordStart(mAudioFile, RecordType.AAC)
        } catch (e: IOException) {
            e.printStackTrace()
            callback.onRecordFail()
        }
    }

    /**
     * A cancel releases and discards the recorder without any callback. Otherwise the recorder is
     * stopped and reset, then one outcome is reported.
     */
    fun stopRecord(cancel: Boolean) {
        recorder?.let {
            if (cancel) {
                it.release()
                recorder = null
            } else {
                // Measured before stop. For example, a start at t=5,000 ms and a stop at t=8,500
                // ms give a duration of 3,500 ms.
                val duration = System.currentTimeMillis() - startedTime
                // stop can throw, for example when almost nothing was recorded; the error is
                // reported as a failure and the recorder is still reset for reuse.
                var stopped = false
                try {
                    recorder?.stop()
                    stopped = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                recorder?.reset()
                // Success is reported after stop, once the file is finalized.
                if (stopped) {
                    mCallback?.onRecordSuccess(mAudioFile, duration, RecordType.AAC)
                } else {
                    mCallback?.onRecordFail()
                }
            }
        }
    }

    /**
     * Playback is stopped first, and recording is cancelled before the callback is cleared, so no
     * callback fires during release.
     */
    fun release() {
        if (isPlaying()) {
            stopPlay()
        }
        stopRecord(true)
        mCallback = null
        recorder = null
        player?.setOnPlayListener(null)

        mAudioFile?.let {
            if (it.exists()) {
                FileUtils.delete(it.absolutePath)
            }
        }
    }

    /**
     * Files go under the app's internal files directory in TEMP_DIR, which is created if it is
     * missing.
     */
    private fun getTempFile(uniqueName: String): File {
        //设置录音存放目录
        val dir =
            File(Utils.getApp().filesDir.absolutePath + File.separator + "TEMP_DIR")
        if (!dir.exists()) {     //如果不存在该目录则创建该目录
            dir.mkdirs()
        }
        return File(dir.absolutePath + File.separator + uniqueName)
    }
}
