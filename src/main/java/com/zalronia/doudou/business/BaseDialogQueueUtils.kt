/*
 * Shows queued dialogs one at a time on a coroutine scope, each for a fixed time. MyQueue keeps
 * dialogs sorted by ascending priority, and equal priorities keep their arrival order. queueShow
 * launches a main-thread coroutine that polls the head, shows it, waits its duration, dismisses it
 * and calls queueShow again for the next one. showJob and showingDialog together stop a second
 * display from starting while one runs. Callers add with addDialog and then call queueShow.
 */
package com.zalronia.doudou.business

import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BaseDialogQueueUtils(
    val scope: CoroutineScope
) {
    private val mMyQueue = MyQueue()
    var showingDialog: BaseBusinessDialog? = null
    private var showJob: Job? = null

    fun addDialog(dialog: BaseBusinessDialog) {
        mMyQueue.offer(dialog)
    }

    /**
     * Returns early while a dialog is showing or about to show; the running coroutine calls queueShow again after
     * its delay, so the queue drains one dialog at a time.
     */
    fun queueShow() {
        if (showJob?.isActive == true || showingDialog?.isShowing == true) return
        showJob = scope.launch(Dispatchers.Main) {
            showingDialog = mMyQueue.poll()
            var duration: Long
            // An empty queue ends the chain, leaving showingDialog null.
            val currentShowingDialog: BaseBusinessDialog = showingDialog ?: return@launch
            // 显示弹框
            currentShowingDialog.showDialog()
            // The duration is in seconds. For example, 5 gives 5000 ms, while 0 or a negative
            // value falls back to 7000 ms.
            duration = currentShowingDialog.duration.toLong() * 1000
            if (duration <= 0) {
                duration = 7000
            }
            delay(duration)
            currentShowingDialog.dismissDialog()
            // This coroutine is still active here, so without clearing showJob the guard in the
            // recursive queueShow call would return and the queue would stall.
            showJob = null
            queueShow()
        }
    }

    fun clearQueue() {
        mMyQueue.removeAll()
    }

    fun release() {
        mMyQueue.removeAll()
        if (showingDialog?.isShowing == true) {
            showingDialog?.dismissDialog()
        }
    }

    class MyQueue {
        private val mDialogList: LinkedList<BaseBusinessDialog> = LinkedList()

        // 优先级升序, 压入队列后，保持相对稳定和有序
        fun offer(dialog: BaseBusinessDialog) {
            if (mDialogList.isEmpty()) {
                // 空队列，分配到表头
                mDialogList.addFirst(dialog)
                return
            }
            val lastPriority = mDialogList.last().priority
            if (dialog.priority == lastPriority) {
                // 与列表尾部的一致，则放到最后
                mDialogList.addLast(dialog)
                return
            }
            var index = 0 // 这里不能直接用floor/ceil，因为要保持队列的稳定性
            while (index < mDialogList.size) {
                val currentPriority = mDialogList[index].priority
                // Using >= puts a new dialog after every existing one of equal priority, which
                // keeps the order stable.
                if (dialog.priority >= currentPriority) {
                    // 新进来的，不小于当前值，那么需要继续
                    index++
                } else break // 新进来的已经找到了位置
            }
            if (index == 0) {
                // 放到首位
                mDialogList.addFirst(dialog)
            } else if (index == mDialogList.size) {
                // 遍历完仍未找到，放到最后
                mDialogList.addLast(dialog)
            } else {
                // 找到了
                mDialogList.add(index, dialog)
            }
        }

        /**
         * The head holds the lowest priority value.
         */
        fun poll(): BaseBusinessDialog? {
            return mDialogList.poll()
        }

        fun removeAll() {
            mDialogList.clear()
        }

    }

}
