/*
 * Full-screen preview of a room background passed in by intent. Type 0 shows a static image, and
 * any other type downloads the file through Glide and plays it on a loop in the MP4 view. The
 * close button finishes the screen, and onDestroy stops playback.
 */
package com.zalronia.doudou.room.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseActivity
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.databinding.ActivityRoomBgPreviewBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val ROOM_BG_TYPE = "ROOM_BG_TYPE"

private const val ROOM_BG_URL = "ROOM_BG_URL"

class RoomBgPreviewActivity : BaseActivity<ActivityRoomBgPreviewBinding>() {

    companion object {

        /**
         * type selects image (0) or video (non-zero), and url is the source for either.
         */
        fun start(context: Context, type: Int, url: String) {
            val intent = Intent(context, RoomBgPreviewActivity::class.java)
            intent.putExtra(ROOM_BG_TYPE, type)
            intent.putExtra(ROOM_BG_URL, url)
            context.startActivity(intent)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_room_bg_preview
    }

    override fun initCreate() {
        // A missing type extra defaults to 0, so the image path is taken.
        if (intent.getIntExtra(ROOM_BG_TYPE, 0) == 0) {
            //背景图片
            binding.roomBg.visible()
            intent.getStringExtra(ROOM_BG_URL)?.let {
                ImageLoadUtil.loadFullScreenImage(this, it, binding.roomBg)
            }
        } else {
            //MP4
            intent.getStringExtra(ROOM_BG_URL)?.let {
                // The download is tied to lifecycleScope, so leaving the screen cancels it.
                lifecycleScope.launch {
                    try {
                        // Glide's blocking get() runs on the IO dispatcher to keep it off the main
                        // thread; the coroutine then resumes on main for playback.
                        withContext(Dispatchers.IO) {
                            Glide.with(this@RoomBgPreviewActivity).asFile().load(ImageLoadUtil.urlTransform(it))
                                .submit().get()
                        }
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so that coroutine cancellation still
                        // propagates. Any other failure yields null, and playback is skipped.
                        throw e
                    } catch (e: Exception) {
                        null
                    }?.let { file ->
                        binding.roomBgMp4.setLoop(Int.MAX_VALUE) //循环
                        binding.roomBgMp4.startPlay(file)
                    }
                }
            }
            // The video view is shown at once, before the download finishes.
            binding.roomBgMp4.visible()
        }
        binding.roomBgClose.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        // Stops playback before the base class teardown runs.
        binding.roomBgMp4.stopPlay()
        super.onDestroy()
    }

}
