package com.zalronia.doudou.base.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtil {

    private const val MINUTE = 60 * 1000L
    private const val HOUR = 60 * MINUTE

    fun isToday(ms: Long): Boolean {
        val day = Calendar.getInstance().apply { timeInMillis = ms }
        val now = Calendar.getInstance()
        return day[Calendar.YEAR] == now[Calendar.YEAR] && day[Calendar.DAY_OF_YEAR] == now[Calendar.DAY_OF_YEAR]
    }

    private fun isYesterday(ms: Long): Boolean {
        // A timestamp counts as yesterday when moving it 24 hours later lands on today.
        return isToday(ms + 24 * HOUR)
    }

    /**
     * yyyy-MM-dd HH:mm
     */
    fun format(d: Date): String {
        // A new SimpleDateFormat on every call, because it is not thread-safe.
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(d)
    }

    /**
     * 刚刚 / x分钟前 / x小时前 today, 昨天 HH:mm, then MM-dd HH:mm this year, else yyyy-MM-dd.
     */
    fun getTimeShowString(ms: Long): String {
        val diff = System.currentTimeMillis() - ms
        return when {
            // A future time today has a negative diff and shows 刚刚.
            isToday(ms) && diff < MINUTE -> "刚刚"
            // Whole minutes, truncated, so 119 s ago gives 1分钟前.
            isToday(ms) && diff < HOUR -> "${diff / MINUTE}分钟前"
            isToday(ms) -> "${maxOf(diff / HOUR, 1)}小时前"
            isYesterday(ms) -> "昨天 " + pattern("HH:mm", ms)
            isThisYear(ms) -> pattern("MM-dd HH:mm", ms)
            else -> pattern("yyyy-MM-dd", ms)
        }
    }

    /**
     * Like getTimeShowString, without the clock time on older days (withTime adds it).
     */
    fun getTimeShowNoDay(ms: Long, withTime: Boolean): String {
        return when {
            // Today's times keep the relative text whatever withTime is.
            isToday(ms) -> getTimeShowString(ms)
            isYesterday(ms) -> if (withTime) "昨天 " + pattern("HH:mm", ms) else "昨天"
            isThisYear(ms) -> pattern(if (withTime) "MM-dd HH:mm" else "MM-dd", ms)
            else -> pattern(if (withTime) "yyyy-MM-dd HH:mm" else "yyyy-MM-dd", ms)
        }
    }

    private fun isThisYear(ms: Long): Boolean {
        return Calendar.getInstance().apply { timeInMillis = ms }[Calendar.YEAR] == Calendar.getInstance()[Calendar.YEAR]
    }

    private fun pattern(p: String, ms: Long): String = SimpleDateFormat(p, Locale.getDefault()).format(Date(ms))
}
