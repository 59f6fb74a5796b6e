package com.zalronia.doudou.base.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Ring progress: a grey track and a coloured arc of progress / maxProgress, from the top.
 */
class CircleProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var maxProgress = 100
    private var progress = 0
    /**
     * The stroke is 6dp, e.g. 18px at density 3.
     */
    private val stroke = 6 * resources.displayMetrics.density
    private val oval = RectF()

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        color = Color.parseColor("#33FFFFFF")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FFD45C")
    }

    fun setMaxProgress(max: Int) {
        // The max is at least 1, so onDraw never divides by zero.
        maxProgress = if (max <= 0) 1 else max
        invalidate()
    }

    fun setProgress(value: Int) {
        // Clamped against the max at the time of the call, so set the max first.
        progress = value.coerceIn(0, maxProgress)
        invalidate()
    }

    fun getProgress(): Int = progress

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The oval is inset by half the stroke so the ring stays inside the view. With a 100px
        // view and an 18px stroke, it spans 9 to 91.
        val half = stroke / 2
        oval.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        // -90 degrees starts the arc at the top. Progress 25 of 100 sweeps 90 degrees.
        canvas.drawArc(oval, -90f, 360f * progress / maxProgress, false, progressPaint)
    }
}
