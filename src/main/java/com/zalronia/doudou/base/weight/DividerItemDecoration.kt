package com.zalronia.doudou.base.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Gap of size dp in colorRes between the items of a list laid out in orientation
 * (RecyclerView.HORIZONTAL or VERTICAL); none after the last item.
 */
class DividerItemDecoration(
    context: Context,
    private val orientation: Int,
    size: Int,
    colorRes: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Converts dp to px rounded to the nearest pixel, e.g. 1dp at density 2.75 gives 3px.
     */
    private val sizePx = (size * context.resources.displayMetrics.density + 0.5f).toInt()
    private val paint = Paint().apply { color = ContextCompat.getColor(context, colorRes) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // No gap is added after the last item or after a view with NO_POSITION. With an empty
        // adapter count - 1 is -1, so no item gets a gap.
        if (position == RecyclerView.NO_POSITION || position >= count - 1) return
        // Any orientation other than HORIZONTAL is treated as vertical.
        if (orientation == RecyclerView.HORIZONTAL) outRect.right = sizePx else outRect.bottom = sizePx
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Uses the same rule as getItemOffsets, so paint only fills space that was reserved.
            if (position == RecyclerView.NO_POSITION || position >= count - 1) continue
            if (orientation == RecyclerView.HORIZONTAL) {
                // Fills the strip just past the child's right edge, which is the offset set above.
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + sizePx).toFloat(), child.bottom.toFloat(), paint)
            } else {
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + sizePx).toFloat(), paint)
            }
        }
    }
}
