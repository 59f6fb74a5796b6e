package com.zalronia.doudou.base.util

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

/**
 * MD5 digests as lower-case hex.
 */
object MD5Util {

    @JvmStatic
    fun getMD5String(s: String): String? {
        return try {
            toHex(MessageDigest.getInstance("MD5").digest(s.toByteArray(Charsets.UTF_8)))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Null when the file cannot be read.
     */
    @JvmStatic
    fun getFileMD5String(file: File): String? {
        // Folders and missing files give null before any read.
        if (!file.isFile) return null
        return try {
            val digest = MessageDigest.getInstance("MD5")
            FileInputStream(file).use { input ->
                val buffer = ByteArray(8192)
                // Reads in 8 KB chunks so that large files are never loaded whole.
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    digest.update(buffer, 0, n)
                }
            }
            toHex(digest.digest())
        } catch (e: Exception) {
            null
        }
    }

    private fun toHex(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            // The "and 0xff" drops the sign, so byte -1 prints "ff" rather than "ffffffff".
            sb.append(String.format("%02x", b.toInt() and 0xff))
        }
        return sb.toString()
    }
}
