/*
 * Builds request signatures. A query string can be split into an ordered map, and a map is joined
 * as key=value pairs in ascending key order. The joined text is followed by &key= and
 * DES_ENCRYPT_KEY_SMS_PARAMS, then hashed with MD5Util and upper-cased.
 */
package com.zalronia.doudou.base.util

import java.net.URLEncoder
import java.util.Locale

/**
 * Des: 接口加密相关工具
 */
object ApiEncryptUtil {
    /**
     * 是否需要加密参数
     */
    const val NEED_ENCRYPT = true

    /**
     * 加密密钥
     */
    private const val DES_ENCRYPT_KEY_SMS_SIGN = "YOUR_SMS_SIGN_KEY"
    const val DES_ENCRYPT_KEY_SMS_PARAMS = "YOUR_SMS_PARAMS_KEY"

    const val CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"

    /**
     * 参数集合变成参数 MAP
     */
    fun urlEncodeToMap(paramStr: String?): Map<String, String> {
        val map: MutableMap<String, String> = LinkedHashMap()
        if (paramStr == null || paramStr.isEmpty()) {
            return map
        }
        val paramArr = paramStr.split("&").toTypedArray()
        var key: String
        var value: String
        for (p in paramArr) {
            // Splits at the first '=', so "a=b=c" gives key a and value b=c. A pair without '='
            // makes substring throw, and a repeated key keeps its last value.
            key = p.substring(0, p.indexOf("="))
            value = p.substring(p.indexOf("=") + 1, p.length)
            map[key] = value
        }
        return map
    }

    /**
     * 参数转签名字符串
     */
    fun paramsToSign(params: Map<String, String>): String {
        // For {b=2, a=1} the signed text is a=1&b=2&key= followed by the key constant. Both flags
        // are false, so keys and values go in unchanged.
        val encryptString = "${formatUrlMap(params, false, false)}&key=$DES_ENCRYPT_KEY_SMS_PARAMS"

        return MD5Util.getMD5String(encryptString)?.uppercase() ?: ""
    }

    private fun formatUrlMap(paraMap: Map<String, String>, urlEncode: Boolean, keyToLower: Boolean): String? {
        var buff: String? = null
        try {
            val infoIds = ArrayList(paraMap.entries)
            // 对所有传入的参数按照字段名从小到大排序
            infoIds.sortWith(Comparator { entry1, entry2 -> entry1.key.compareTo((entry2).key) })// 构造URL 键值对的格式
            val buf = StringBuilder()
            for ((key1, value) in infoIds) {
                if (key1.isBlank()) continue
                var key = key1
                var value1 = value
                if (urlEncode) {
                    value1 = URLEncoder.encode(value1, "utf-8")
                }
                if (keyToLower) {
                    key = key.lowercase(Locale.getDefault())
                }
                buf.append("$key=$value1")
                buf.append("&")
            }
            buff = buf.toString()
            if (buff.isNotEmpty()) {
                // Drops the trailing '&'; an empty map, or one with only blank keys, leaves an
                // empty string.
                buff = buff.substring(0, buff.length - 1)
            }
        } catch (ignored: Exception) {
        }
        return buff
    }
}
