package com.zalronia.doudou.business

import android.app.Dialog
import android.content.Context

/**
 * A dialog shown through a dialog queue: lower priority values are shown first, and the queue
 * closes it after duration seconds (0: the queue's default).
 */
abstract class BaseBusinessDialog(context: Context, themeResId: Int = 0) : Dialog(context, themeResId) {

    var priority: Int = 0

    open val duration: Int = 0

    open fun showDialog() {
        // The checks make repeated calls do nothing.
        if (!isShowing) show()
    }

    open fun dismissDialog() {
        if (isShowing) dismiss()
    }
}
