/*
 * Draws a drawable inside text at a given height, with a width that follows the drawable's own
 * aspect ratio, and shifts it vertically to sit with the surrounding line. The constructor fixes
 * the drawable's bounds once. getSize then reads those bounds to reserve line height and width,
 * and draw reads them again to place the image.
 */
package com.zalronia.doudou.room.view.message.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import com.blankj.utilcode.util.SizeUtils
import kotlin.math.roundToInt

class AutoWidthImageSpan(private val drawable: Drawable, height: Int) : ImageSpan(drawable) {


    init {
        // This is intrinsic height over intrinsic width. A drawable with no positive intrinsic
        // width gives 0, which later makes the image zero wide.
        val ratio =
            if (drawable.intrinsicWidth > 0) drawable.intrinsicHeight.toFloat() / drawable.intrinsicWidth.toFloat() else 0f
        val imgHeight = height
        // Example: an intrinsic size of 40x20 gives a ratio of 0.5, so a height of 30 becomes a
        // width of 60.
        val imgWidth = if (ratio > 0) (imgHeight / ratio).roundToInt() else 0
        drawable.setBounds(0, 0, imgWidth, imgHeight)
    }

    override fun getDrawable(): Drawable {
        return drawable
    }


    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        canvas.save()
        val fontMetricsInt = paint.fontMetricsInt
        // The image starts flush with the bottom of the line. ALIGN_BASELINE lifts it by the font
        // descent. ALIGN_BOTTOM recomputes it from baseline y: with y 100, ascent -30, descent 8
        // and height 30, the result is (108 + 70) / 2 - 15 = 74.
        var transY = bottom - drawable.bounds.bottom
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= fontMetricsInt.descent
        } else if (mVerticalAlignment == ALIGN_BOTTOM) {
            // default alignment: center the image on the text line
            transY = (y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2 - drawable.bounds.bottom / 2
        }
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint, text: CharSequence, start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val drawable = drawable
        val rect = drawable.bounds
        val fontMetricsInt = paint.fontMetricsInt
        val fontHeight = fontMetricsInt.bottom - fontMetricsInt.top
        val halfHeight = (rect.bottom - rect.top) / 2
        // Rewrites fm so the line fits the image, moved up by a quarter of the font height. For
        // example, an image height of 30 and a font height of 40 give an ascent of -25 and a
        // descent of 5.
        val offset = fontHeight / 4

        fm?.ascent = -(halfHeight + offset)
        fm?.top = -(halfHeight + offset)
        fm?.bottom = halfHeight - offset
        fm?.descent = halfHeight - offset

        // The width is the image width plus a 3dp gap after it.
        return rect.right + SizeUtils.dp2px(3f)
    }

}
