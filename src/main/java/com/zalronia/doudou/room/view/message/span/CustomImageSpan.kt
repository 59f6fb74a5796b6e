package com.zalronia.doudou.room.view.message.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * An image span drawn centred on the text line. With a url, the given drawable is a placeholder of
 * width x height; the picture is loaded with Glide and, once ready, takes its place and the
 * TextView is laid out again.
 */
open class CustomImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    /**
     * Holds the placeholder until the load finishes; getSize, getDrawable and draw all read this
     * field, not the drawable given to ImageSpan.
     */
    private var current: Drawable = drawable

    constructor(drawable: Drawable, textView: TextView, url: String, width: Int, height: Int) : this(drawable) {
        drawable.setBounds(0, 0, width, height)
        load(textView, url) { it.setBounds(0, 0, width, height) }
    }

    /** Loads model (a url or a File) and swaps it in; size sets the loaded drawable's bounds. */
    protected fun load(textView: TextView, model: Any, size: (Drawable) -> Unit) {
        Glide.with(textView).load(model).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                size(resource)
                current = resource
                // setting the same text again lays it out with the new image size
                textView.text = textView.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    override fun getDrawable(): Drawable = current

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = current.bounds
        if (fm != null) {
            val fontFm = paint.fontMetricsInt
            val fontHeight = fontFm.descent - fontFm.ascent
            val imageHeight = rect.height()
            // the line grows to the image when the image is taller than the text
            val top = fontFm.ascent - (imageHeight - fontHeight).coerceAtLeast(0) / 2
            fm.ascent = top
            fm.top = top
            fm.descent = top + maxOf(imageHeight, fontHeight)
            fm.bottom = fm.descent
        }
        // The width is bounds.right because every setBounds here starts at 0.
        return rect.right
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        // save and restore keep the translate from shifting the text drawn after the span.
        canvas.save()
        val fm = paint.fontMetricsInt
        // centre of the text line, then up by half the image height
        val transY = y + (fm.descent + fm.ascent) / 2 - current.bounds.height() / 2
        canvas.translate(x, transY.toFloat())
        current.draw(canvas)
        canvas.restore()
    }
}
