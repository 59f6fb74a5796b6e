package com.zalronia.doudou.base.ext

import android.util.Log

private const val TAG = "doudou"

fun loge(msg: Any?, tag: String = TAG) {
    // A null msg logs as "null" instead of throwing.
    Log.e(tag, msg.toString())
}

fun String.loge(tag: String = TAG) {
    Log.e(tag, this)
}

fun logw(msg: Any?, tag: String = TAG) {
    Log.w(tag, msg.toString())
}

fun String.logw(tag: String = TAG) {
    Log.w(tag, this)
}
