/*
 * Stand-in for DslTabLayout (com.angcyo.tablayout), in Kotlin because setTabLayoutConfig takes a lambda with receiver.
 * DslTabLayout: a horizontal row whose children are the tabs. A tab click selects it and tells the listeners (so
 * ViewPager2Delegate turns the page); the selected tab gets the indicator and, once a config is set, the config's
 * colours, bold text and scale. DslTabLayoutConfig: those style options. DslSelector: re-applies the style.
 * Uses android-all classes only (this module's Kotlin step does not see the unpacked AAR classes).
 */
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

open class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** Told of every selection change; fromUser is true for a tab click. */
    fun interface OnTabSelectedListener {
        fun onTabSelected(index: Int, fromUser: Boolean)
    }

    val tabIndicator: DslTabIndicator = DslTabIndicator(context)
    var tabLayoutConfig: DslTabLayoutConfig? = null
        private set
    val dslSelector: DslSelector = DslSelector(this)

    /** The selected tab's index, or -1 before there is any tab. */
    var currentItemIndex: Int = -1
        private set

    private val listeners = mutableListOf<OnTabSelectedListener>()
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val indicatorRect = RectF()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setWillNotDraw(false)
    }

    fun setTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        val tabConfig = tabLayoutConfig ?: DslTabLayoutConfig().also { tabLayoutConfig = it }
        tabConfig.config()
        updateTabStyle()
    }

    fun addOnTabSelectedListener(listener: OnTabSelectedListener) {
        listeners.add(listener)
    }

    fun removeOnTabSelectedListener(listener: OnTabSelectedListener) {
        listeners.remove(listener)
    }

    /** Selects the tab at index; notify tells the listeners when the selection changed. */
    fun setCurrentItem(index: Int, notify: Boolean, fromUser: Boolean) {
        if (index < 0 || index >= childCount || index == currentItemIndex) return
        currentItemIndex = index
        updateTabStyle()
        if (notify) listeners.toList().forEach { it.onTabSelected(index, fromUser) }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), true, true) }
        if (currentItemIndex < 0) currentItemIndex = 0
        updateTabStyle()
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        if (currentItemIndex >= childCount) currentItemIndex = childCount - 1
        updateTabStyle()
    }

    internal fun updateTabStyle() {
        val config = tabLayoutConfig
        for (i in 0 until childCount) {
            val tab = getChildAt(i)
            val selected = i == currentItemIndex
            tab.isSelected = selected
            if (config == null) continue
            if (tab is TextView) {
                tab.setTextColor(if (selected) config.tabSelectColor else config.tabDeselectColor)
                if (config.tabEnableTextBold) tab.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
            val scale = if (config.tabEnableGradientScale && !selected) config.tabMinScale else 1f
            tab.scaleX = scale
            tab.scaleY = scale
        }
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val tab = if (currentItemIndex in 0 until childCount) getChildAt(currentItemIndex) else return
        val indicator = tabIndicator
        if (indicator.indicatorStyle == DslTabIndicator.INDICATOR_STYLE_NONE) return
        val width = when (indicator.indicatorWidth) {
            -1 -> tab.width
            -2 -> tab.width - tab.paddingLeft - tab.paddingRight
            else -> indicator.indicatorWidth
        }.toFloat()
        val height = indicator.indicatorHeight.toFloat()
        val center = (tab.left + tab.right + tab.paddingLeft - tab.paddingRight) / 2f
        val top = when (indicator.indicatorStyle) {
            DslTabIndicator.INDICATOR_STYLE_TOP -> 0f
            DslTabIndicator.INDICATOR_STYLE_BOTTOM -> this.height - height
            else -> (this.height - height) / 2f
        }
        indicatorRect.set(center - width / 2f, top, center + width / 2f, top + height)
        indicatorPaint.color = indicator.indicatorColor
        canvas.drawRoundRect(indicatorRect, height / 2f, height / 2f, indicatorPaint)
    }
}

/** The style a DslTabLayout gives its tabs once set through setTabLayoutConfig {}. */
class DslTabLayoutConfig {
    var tabSelectColor: Int = Color.WHITE
    var tabDeselectColor: Int = Color.parseColor("#999999")
    var tabEnableGradientScale: Boolean = false
    var tabEnableGradientColor: Boolean = false
    var tabEnableTextBold: Boolean = false
    var tabMinScale: Float = 0.8f
}

/** Re-applies the selection style of its DslTabLayout. */
class DslSelector(private val tabLayout: DslTabLayout) {
    fun updateStyle() {
        tabLayout.updateTabStyle()
    }
}
