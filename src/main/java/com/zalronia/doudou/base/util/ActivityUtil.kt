/*
 * Keeps a process-wide stack of activities that callers push and remove themselves, and uses it to
 * finish one, the top or all of them, and to return the top, which is the most recently added
 * entry. Reading or finishing the top on an empty stack throws EmptyStackException.
 */
package com.zalronia.doudou.base.util

import android.app.Activity
import java.util.Stack

object ActivityUtil {
    private val stack by lazy { Stack<Activity>() }

    /** 添加 activity.  */
    fun addActivity(activity: Activity) {
        stack.add(activity)
    }

    /** 移除 activity.  */
    fun removeActivity(activity: Activity) {
        if (stack.contains(activity)) {
            stack.remove(activity)
        }
    }

    /** 结束 activity */
    fun finishActivity(activity: Activity?) {
        activity?.let {
            stack.remove(it)
            it.finish()
        } ?: kotlin.run {
            val lastElement = stack.lastElement()
            stack.remove(lastElement)
            lastElement.finish()
        }
    }

    /** 关闭所有的 activity.  */
    fun finishAllActivity() {
        for (i in stack.indices) {
            stack[i].finish()
        }
        stack.clear()
    }

    /** 校验 activity 存不存活.  */
    fun checkActivityValid(activity: Activity?): Boolean {
        try {
            // An activity that is null, finishing or destroyed counts as invalid, and so does any
            // exception thrown by these checks.
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                return false
            }
        } catch (e: Exception) {
            return false
        }
        return true
    }

    @get:JvmName("topActivity") val topActivity: Activity get() = getTopActivity()

    /** 获取最上层的 activity.  */
    fun getTopActivity(): Activity {
        // [EmptyStackException]：在访问此堆栈的元素时没有元素时抛出
        return stack.lastElement()
    }
}
