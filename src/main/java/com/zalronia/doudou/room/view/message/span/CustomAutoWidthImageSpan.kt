package com.zalronia.doudou.room.view.message.span

import android.graphics.drawable.Drawable
import android.widget.TextView
import java.io.File

/**
 * An image span of a fixed width whose height follows the picture's aspect ratio. The picture at
 * url (a local file path when fromDisk) is loaded with Glide; until then the drawable given is
 * shown at width x width.
 */
class CustomAutoWidthImageSpan @JvmOverloads constructor(
    drawable: Drawable,
    textView: TextView,
    url: String,
    width: Int,
    fromDisk: Boolean = false
) : CustomImageSpan(drawable) {

    init {
        drawable.setBounds(0, 0, width, width)
        load(textView, if (fromDisk) File(url) else url) {
            // A picture with no intrinsic width, such as a colour drawable, stays square.
            // Otherwise a width of 60 on a 200 x 100 picture gives a height of 30, in integer
            // maths.
            val height = if (it.intrinsicWidth > 0) width * it.intrinsicHeight / it.intrinsicWidth else width
            it.setBounds(0, 0, width, height)
        }
    }
}
