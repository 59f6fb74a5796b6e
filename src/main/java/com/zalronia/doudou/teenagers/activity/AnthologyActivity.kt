/*
 * Shows one anthology entry passed in as a parcelable extra: its picture, title, author and text,
 * plus optional audio. When an audio URL is present, a throwaway MediaPlayer is prepared
 * asynchronously only to read the duration, while actual playback goes through
 * AudioPlayRecordManager. Once the duration is known, a Chronometer is started, and its tick
 * listener turns elapsed seconds into the label and a 0–100 progress bar. The fields
 * maxAudioSeconds and value are shared between the prepared callback, startChronometer and the
 * tick listener.
 */
package com.zalronia.doudou.teenagers.activity

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.zalronia.doudou.R
import com.zalronia.doudou.base.audio.AudioPlayRecordManager
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityAnthologyBinding
import com.zalronia.doudou.teenagers.bean.AnthologyBean
import java.io.IOException
import java.util.Locale

/**
 * Intent extra key, written by start and read back in initCreate.
 */
private const val ANTHOLOGY_DATA = "ANTHOLOGY_DATA"

class AnthologyActivity : BaseBusinessActivity<ActivityAnthologyBinding>() {

    /**
     * Created in initCreate and released in onDestroy; it owns actual playback.
     */
    private var audioManager: AudioPlayRecordManager? = null
    private var audioPlayer: AudioPlayer? = null

    /**
     * Holds MediaPlayer.duration converted to seconds, which the tick listener compares against
     * elapsed seconds.
     */
    private var maxAudioSeconds = 0

    override fun getLayoutId(): Int = R.layout.activity_anthology

    override fun initCreate() {
        ImmersionBar.with(this, false).titleBar(binding.anthologyBar).statusBarDarkFont(true)
            .init()

        binding.anthologyBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) = finish()
        })

        audioManager = AudioPlayRecordManager()

        intent?.apply {
            // A missing extra leaves data null, so the texts are set to null and picUrl becomes
            // the string "null".
            val data = getParcelableExtra<AnthologyBean>(ANTHOLOGY_DATA)
            ImageLoadUtil.loadParamsImage(data?.picUrl.toString(),
                binding.anthologyIv, 345f, 256f)

            binding.anthologyTitle.text = data?.title
            binding.anthologyAuthor.text = data?.author
            binding.anthologyContent.text = data?.poetryContent

            // A null or empty audio URL skips the whole audio block, so maxAudioSeconds stays 0
            // and the chronometer is never started.
            if (!data?.audioUrl.isNullOrEmpty()) {
                val mediaPlayer = MediaPlayer()
                try {
                    mediaPlayer.setDataSource(data?.audioUrl)
                    // Asynchronous prepare; the duration is read and the bar filled in once
                    // the player reports it is prepared.
                    mediaPlayer.setOnPreparedListener { mp ->
                        val durationSeconds = mp.duration / 1000
                        if (durationSeconds != 0) {
                            maxAudioSeconds = durationSeconds
                            // Progress is written as a percentage in the tick listener, so the
                            // maximum is fixed at 100 rather than the duration.
                            binding.anthologyPb.max = 100
                            val muteTxt =
                                "${durationSeconds / 60}:${durationSeconds % 60}"
                            binding.anthologyEnd.text = muteTxt
                            // This player only measures the duration, so it is released before the
                            // chronometer starts.
                            mp.release()
                            startChronometer()
                        } else {
                            // With a zero duration, the bottom audio area is hidden instead.
                            binding.anthologyBottom.gone()
                        }
                    }
                    mediaPlayer.prepareAsync()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // Runs without waiting for the duration probe, so playback is attempted
                // regardless of its result.
                audioPlayer = audioManager?.getAudioPlayer(data?.audioUrl, null)
                audioManager?.play()
            }
        }

        // 每次计时回调时刷新已播放秒数和进度
        binding.anthologyStart.setOnChronometerTickListener {
            // Elapsed whole seconds since the base that startChronometer sets from
            // System.currentTimeMillis.
            value = (System.currentTimeMillis() - it.base) / 1000
            // Once elapsed time reaches the duration, the label is pinned to the duration and the
            // chronometer stops, so progress is left at its last value.
            if (value >= maxAudioSeconds) {
                val text = "${String.format(Locale.CHINESE , "%ds", maxAudioSeconds)}"
                it.text = text
                it.stop()
            }else {
                val text = "${String.format(Locale.CHINESE , "%ds", value)}"
                it.text = text
                // For example, value 50 with maxAudioSeconds 125 gives 50 / 125 × 100 = 40.
                val progress = value * 1.0 / maxAudioSeconds * 100
                binding.anthologyPb.progress = progress.toInt()
            }
        }
    }

    private fun startChronometer() {
        // The tick listener sets the text itself on every tick.
        binding.anthologyStart.format = "0:00"
        // Reset before start so the shared counter starts afresh; each tick then overwrites it
        // with measured seconds.
        value = 1
        binding.anthologyStart.base = System.currentTimeMillis()
        binding.anthologyStart.start()
    }

    /**
     * Elapsed playback seconds, shared between startChronometer and the tick listener.
     */
    private var value = -1L

    override fun onDestroy() {
        super.onDestroy()
        audioManager?.release()
    }

    companion object {
        /**
         * Puts the bean under ANTHOLOGY_DATA, so AnthologyBean must be Parcelable for initCreate
         * to read it back.
         */
        fun start(context: Context, anthologyData: AnthologyBean) {
            val starter = Intent(context, AnthologyActivity::class.java)
            starter.putExtra(ANTHOLOGY_DATA, anthologyData)
            context.startActivity(starter)
        }
    }
}
