package com.zalronia.doudou.room.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView whose vertical fading edge shows only at the top: older messages fade out there,
 * while the newest line at the bottom stays sharp (MessageView sets the edge length and turns the
 * vertical fading edge on).
 */
class FadingEdgeTopRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Zero strength turns the fade off at the bottom whatever the scroll position; the top keeps
     * RecyclerView's own strength.
     */
    override fun getBottomFadingEdgeStrength(): Float = 0f
}
