package com.zalronia.doudou.room.view.play.raffleview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * The play-fun draw board: a square split into a 4 x 4 grid. The first twelve children (the prize
 * cells prize_index_0..11, in that order) go clockwise round the border starting at the top-left
 * corner, so the draw's running light can step through them by index; any further children (e.g.
 * the draw button) are centred in the 2 x 2 middle.
 */
class LuckyDrawLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /** The prize cell at [index] (0..11, clockwise from the top-left), or null. */
    fun cellAt(index: Int): View? = if (index in 0 until CELLS && index < childCount) getChildAt(index) else null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        val h = MeasureSpec.getSize(heightMeasureSpec)
        val side = when {
            // When one side is unspecified, as inside a scroll view, the other side sets the
            // square; otherwise the smaller side does.
            MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED -> h
            MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED -> w
            else -> minOf(w, h)
        }
        // Integer division: a side of 402 gives cells of 100, and the 2 px left over stays empty
        // at the right and bottom.
        val cell = side / 4
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Children after the twelfth are two cells wide, filling the middle 2 x 2.
            val size = if (i < CELLS) cell else cell * 2
            child.measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY))
        }
        setMeasuredDimension(side, side)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Uses the measured square side, so cells match onMeasure even when the parent lays the
        // view out larger.
        val cell = measuredWidth / 4
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (i < CELLS) {
                // POSITIONS has exactly CELLS entries, e.g. index 4 is (3, 1): the right column,
                // second row.
                val (col, row) = POSITIONS[i]
                child.layout(col * cell, row * cell, (col + 1) * cell, (row + 1) * cell)
            } else {
                child.layout(cell, cell, cell * 3, cell * 3)
            }
        }
    }

    companion object {
        const val CELLS = 12
        /** (column, row) of each prize cell, clockwise from the top-left corner. */
        private val POSITIONS = arrayOf(
            0 to 0, 1 to 0, 2 to 0, 3 to 0, 3 to 1, 3 to 2,
            3 to 3, 2 to 3, 1 to 3, 0 to 3, 0 to 2, 0 to 1
        )
    }
}
