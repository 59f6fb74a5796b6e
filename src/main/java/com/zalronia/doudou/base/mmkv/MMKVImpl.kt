/*
 * Base class for the typed MMKV spaces. Subclasses pass in their MMKV instance and build
 * properties from these put and get helpers. The put overloads pick the MMKV encode call from the
 * value's runtime type. The getters return fixed defaults (empty string, zero or false) when a key
 * is absent.
 */
package com.zalronia.doudou.base.mmkv

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.util.Collections

open class MMKVImpl(
    open val mmkv: MMKV
) {


    fun put(key: String, value: Any?): Boolean {
        // A value whose type matches no branch, such as a Char or Short, is not stored, and the
        // method returns false.
        val success: Boolean = when (value) {
            is String -> {
                mmkv.encode(key, value)
            }
            is Float -> {
                mmkv.encode(key, value)
            }
            is Boolean -> {
                mmkv.encode(key, value)
            }
            is Int -> {
                mmkv.encode(key, value)
            }
            is Long -> {
                mmkv.encode(key, value)
            }
            is Double -> {
                mmkv.encode(key, value)
            }
            is ByteArray -> {
                mmkv.encode(key, value)
            }
            else -> false
        }
        return success
    }

    fun <T : Parcelable?> put(key: String, value: T): Boolean {
        return if (value == null) {
            false
        } else mmkv.encode(key, value)
    }

    fun put(key: String, value: Set<String>?): Boolean {
        return if (value == null) {
            false
        } else mmkv.encode(key, value)
    }

    fun getString(key: String): String {
        // The ?: "" covers a null from decodeString, so callers never receive null.
        return mmkv.decodeString(key, "") ?: ""
    }

    fun getInt(key: String): Int {
        return mmkv.decodeInt(key, 0)
    }

    fun getDouble(key: String): Double {
        return mmkv.decodeDouble(key, 0.0)
    }

    fun getLong(key: String): Long {
        return mmkv.decodeLong(key, 0L)
    }

    fun getBoolean(key: String): Boolean {
        return mmkv.decodeBool(key, false)
    }

    fun getFloat(key: String): Float {
        return mmkv.decodeFloat(key, 0f)
    }

    fun getByteArray(key: String): ByteArray? {
        return mmkv.decodeBytes(key)
    }

    /**
     * Reified, so that T's class can be passed to decodeParcelable at the call site.
     */
    inline fun <reified T : Parcelable> getParcelable(key: String): T? {
        return mmkv.decodeParcelable(key, T::class.java)
    }


    fun getStringSet(key: String): Set<String>? {
        // An absent key gives the empty set that is passed in as the default.
        return mmkv.decodeStringSet(key, Collections.emptySet())
    }

    /**
     * 移除
     */
    fun removeKey(key: String) {
        mmkv.removeValueForKey(key)
    }

    /**
     * 移除全部内容
     */
    fun clearAll() {
        mmkv.clearAll()
    }


}
