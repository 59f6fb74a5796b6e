package com.zalronia.doudou.base.ext

import android.content.res.Resources
import android.view.View
import kotlin.math.roundToInt

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.click(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}

/**
 * Click that ignores further clicks within time ms of the last one taken.
 */
fun View.clickWithTrigger(time: Long = 600, block: (View) -> Unit) {
    // lastClick is captured per call, so each view has its own. Starting at 0 lets the first click
    // through.
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= time) {
            lastClick = now
            block(it)
        }
    }
}

/**
 * Pixels per dp of the screen, rounded.
 */
fun getDpi(): Int = Resources.getSystem().displayMetrics.density.roundToInt().coerceAtLeast(1)
