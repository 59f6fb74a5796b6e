/*
 * Rewrites the URL with ImageLoadUtil.urlTransform and returns the File that Glide fetches,
 * waiting on the submitted request.
 */
package com.zalronia.doudou.room.fragment

import com.bumptech.glide.Glide
import com.zalronia.doudou.base.util.ImageLoadUtil
import java.io.File

internal suspend fun loadMp4File(
    fragment: BaseRoomFragment<*>,
    backgroundMp4: String,
): File =
    Glide.with(fragment.requireContext())
        .asFile()
        .load(ImageLoadUtil.urlTransform(backgroundMp4))
        .submit()
        .get()
