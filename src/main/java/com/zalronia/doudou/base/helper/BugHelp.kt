package com.zalronia.doudou.base.helper

import android.util.Log

/**
 *@Description: 崩溃收集: an uncaught exception is logged with its thread before the default
 * handler runs.
 */
object BugHelp {

    private var installed = false

    fun init() {
        // Keeps a second init from chaining this handler as its own previous one.
        if (installed) return
        installed = true
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            Log.e("BugHelp", "crash in ${thread.name}", throwable)
            previous?.uncaughtException(thread, throwable)
        }
    }
}
