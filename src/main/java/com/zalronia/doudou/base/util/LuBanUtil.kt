/*
 * Compresses one image asynchronously with the Luban library, taking the image as a Uri, a File or
 * a path string, and delivers results to the caller's OnCompressListener. All three overloads use
 * the same settings and write output into a folder under external storage that getPath builds.
 */
package com.zalronia.doudou.base.util

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import java.io.File
import java.util.Locale
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

object LuBanUtil {

    //异步压缩图片
    fun asynchronous(context: Context, uri: Uri, listener: OnCompressListener) {
        // Luban's ignoreBy leaves images of about 100 KB or less uncompressed. The filter returns
        // false for empty paths and for GIFs (compared case-insensitively), so "Photo.GIF" is not
        // compressed.
        Luban.with(context)
            .load(uri)
            .ignoreBy(100)
            .setTargetDir(getPath())
            .filter {
                !(TextUtils.isEmpty(it) || it.lowercase(Locale.getDefault()).endsWith(".gif"))
            }
            .setCompressListener(listener).launch()
    }

    //异步压缩图片
    fun asynchronous(context: Context, file: File, listener: OnCompressListener) {
        Luban.with(context)
            .load(file)
            .ignoreBy(100)
            .setTargetDir(getPath())
            .filter {
                !(TextUtils.isEmpty(it) || it.lowercase(Locale.getDefault()).endsWith(".gif"))
            }
            .setCompressListener(listener).launch()
    }

    //异步压缩图片
    fun asynchronous(context: Context, url: String, listener: OnCompressListener) {
        Luban.with(context)
            .load(url)
            .ignoreBy(100)
            .setTargetDir(getPath())
            .filter {
                !(TextUtils.isEmpty(it) || it.lowercase(Locale.getDefault()).endsWith(".gif"))
            }
            .setCompressListener(listener).launch()
    }

    /**
     * getPath
     * 获取压缩后的图片保存路劲
     *
     * @return 图片压缩后保存的文件夹
     */
    private fun getPath(): String {
        val path = Environment.getExternalStorageDirectory().toString() + "/doudou/image/"
        // mkdirs runs on every call and its result is ignored, so a folder that already exists is
        // fine.
        File(path).mkdirs()
        return path
    }
}
