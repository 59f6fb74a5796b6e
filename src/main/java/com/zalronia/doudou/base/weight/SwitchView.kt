package com.zalronia.doudou.base.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.zalronia.doudou.R

/**
 * On/off switch. A click flips isOpened first, then runs the click listener, which reads the new
 * state. Attributes: isOpened, primaryColor (on), offColor, barColor (thumb).
 */
class SwitchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var primaryColor = Color.parseColor("#FF6F9B")
    private var offColor = Color.parseColor("#E3E3E3")
    private var barColor = Color.WHITE
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    /**
     * The setter redraws, so setting the state from code needs no click.
     */
    var isOpened: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwitchView)
        primaryColor = a.getColor(R.styleable.SwitchView_primaryColor, primaryColor)
        offColor = a.getColor(R.styleable.SwitchView_offColor, offColor)
        barColor = a.getColor(R.styleable.SwitchView_barColor, barColor)
        isOpened = a.getBoolean(R.styleable.SwitchView_isOpened, false)
        // The TypedArray must be recycled, and only after all reads.
        a.recycle()
        // Without this, taps never reach performClick.
        isClickable = true
    }

    override fun performClick(): Boolean {
        // Flipped before super runs the OnClickListener, so the listener reads the new state.
        isOpened = !isOpened
        return super.performClick()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height.toFloat()
        val w = width.toFloat()
        rect.set(0f, 0f, w, h)
        paint.color = if (isOpened) primaryColor else offColor
        // A corner radius of h/2 gives a pill shape.
        canvas.drawRoundRect(rect, h / 2, h / 2, paint)
        paint.color = barColor
        // The thumb radius is 0.4h, e.g. h 30 gives 15 - 3 = 12, leaving a 3px margin.
        val r = h / 2 - h / 10
        // The thumb centre sits h/2 from the right edge when on and h/2 from the left edge when
        // off.
        canvas.drawCircle(if (isOpened) w - h / 2 else h / 2, h / 2, r, paint)
    }
}
