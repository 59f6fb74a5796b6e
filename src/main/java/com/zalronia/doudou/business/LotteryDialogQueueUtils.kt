/*
 * Keeps one process-wide FIFO queue of lottery dialogs and shows them one at a time. Each dialog
 * stays until dismissed, and its dismiss listener clears showingDialog and shows the next. All
 * callers share the state because this is an object.
 */
package com.zalronia.doudou.business

import java.util.LinkedList
import java.util.Queue

object LotteryDialogQueueUtils {
    private val mMyQueue = MyQueue()
    var showingDialog: BaseBusinessDialog? = null
        private set

    fun addDialog(dialog: BaseBusinessDialog?) {
        if (dialog != null) {
            mMyQueue.offer(dialog)
        }
    }

    fun show() {
        // While a dialog is shown, show does nothing. Newly added dialogs wait until the dismiss
        // listener runs.
        if (showingDialog == null) {
            showingDialog = mMyQueue.poll()
            if (showingDialog != null) {
                showingDialog?.showDialog()
                showingDialog?.setOnDismissListener {
                    showingDialog = null
                    LotteryDialogQueueUtils.show()
                }
            }
        }
    }

    /**
     * 清空队列
     */
    fun clearQueue() {
        mMyQueue.removeAll()
    }

    /**
     * 清空队列并关闭正在显示的弹框
     */
    fun release() {
        mMyQueue.removeAll()
        if (showingDialog?.isShowing == true) {
            // The listener is removed first so that this dismissal does not start the next dialog.
            showingDialog?.setOnDismissListener(null)
            showingDialog?.dismiss()
            showingDialog = null
        }
    }

    class MyQueue {
        private val mDialogQueue: Queue<BaseBusinessDialog> = LinkedList()

        fun offer(dialog: BaseBusinessDialog) {
            mDialogQueue.offer(dialog)
        }

        fun poll(): BaseBusinessDialog? {
            return mDialogQueue.poll()
        }

        fun removeAll() {
            mDialogQueue.clear()
        }
    }
}
