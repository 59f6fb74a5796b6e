package com.zalronia.doudou.base.ext

import android.view.View

/**
 * Null views are skipped, so optional bindings can be passed directly.
 */
fun visible(vararg views: View?) {
    views.forEach { it?.visibility = View.VISIBLE }
}

fun gone(vararg views: View?) {
    views.forEach { it?.visibility = View.GONE }
}

fun invisible(vararg views: View?) {
    views.forEach { it?.visibility = View.INVISIBLE }
}
