package com.zalronia.doudou.base.util

import android.content.Context
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

object FileCacheUtil {

    /**
     * Size of the internal and external cache folders, e.g. "0K", "12.5KB", "3.2MB".
     */
    fun getCacheSize(context: Context): String {
        var size = folderSize(context.cacheDir)
        size += folderSize(context.externalCacheDir)
        return formatSize(size)
    }

    private fun folderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (file.isFile) return file.length()
        // listFiles returns null for an unreadable folder, which then counts as 0.
        return file.listFiles()?.sumOf { folderSize(it) } ?: 0
    }

    fun formatSize(size: Long): String {
        val kb = size / 1024.0
        // Anything under 1024 bytes shows "0K", not a byte count.
        if (kb < 1) return "0K"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = kb
        var i = 0
        // Stops at TB, so larger sizes stay in TB. For example, 1536 bytes gives "1.5KB".
        while (value >= 1024 && i < units.size - 1) {
            value /= 1024
            i++
        }
        return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + units[i]
    }
}
