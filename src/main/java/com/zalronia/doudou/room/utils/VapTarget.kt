package com.zalronia.doudou.room.utils

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.qgame.animplayer.AnimView
import java.io.File

/**
 * Glide target for a downloaded VAP (mp4) effect file: plays it in the given AnimView as soon as
 * the file is ready.
 */
class VapTarget(private val animView: AnimView) : CustomTarget<File>() {

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        // Playback starts as soon as Glide hands over the file.
        animView.startPlay(resource)
    }

    /**
     * Nothing to release here: the file stays on disk and the AnimView keeps it.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
