package com.zalronia.doudou.room.view.gift.utils

import com.blankj.utilcode.util.SizeUtils
import com.zalronia.doudou.base.util.ImageLoadUtil

/**
 * Resolves an image path for an animation's fetched picture (see ImageLoadUtil.urlTransform) and,
 * when it is served from ACCESS_URL and a side is given, asks the image server for that size in
 * pixels, e.g. 40 x 0 dp at 3x gives "?imageView2/3/w/120/h/0".
 */
fun imgUrlTransform(url: String, widthDp: Float, heightDp: Float): String {
    // ACCESS_URL is checked on the resolved path, so a short path that urlTransform expands to
    // that server still gets a size query.
    val full = ImageLoadUtil.urlTransform(url)
    if (full.isEmpty() || !full.contains(ImageLoadUtil.ACCESS_URL) || (widthDp <= 0 && heightDp <= 0)) {
        return full
    }
    // A side that is not given is sent as 0 rather than left out, so the query always carries both
    // w and h.
    val width = if (widthDp > 0) SizeUtils.dp2px(widthDp) else 0
    val height = if (heightDp > 0) SizeUtils.dp2px(heightDp) else 0
    return "$full?imageView2/3/w/$width/h/$height"
}
