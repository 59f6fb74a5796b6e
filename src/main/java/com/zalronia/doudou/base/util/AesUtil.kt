/*
 * Encrypts UTF-8 text with AES in ECB mode with PKCS5 padding and returns it as Base64 without
 * line breaks, and decrypt reverses both steps. The key is made from the UTF-8 bytes of the given
 * string and is built anew on every call. Exceptions are printed and logged with the method name,
 * and null is returned instead.
 */
package com.zalronia.doudou.base.util

import android.text.TextUtils
import android.util.Base64
import android.util.Log
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * <p>
 * 说明：对称加密算法AES
 * </p>
 */
object AesUtil {
    const val KEY = "YOUR_AES_KEY_16B"
    private val TAG = this::class.java.name

    /**
     * 加密/解密算法 / 工作模式 / 填充模式
     */
    private const val CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding"

    private val CHARSET_UTF8 = StandardCharsets.UTF_8

    /**
     * 定义名称
     */
    private const val KEY_ALGORITHM = "AES"

    /**
     * AES加密
     *
     * @param secretKey String
     * @param data      String
     * @return String
     */
    fun encrypt(secretKey: String, data: String): String? {
        try {
            // The key string must encode to 16, 24 or 32 bytes; any other length makes init throw,
            // so encrypt returns null.
            val aesKey = SecretKeySpec(secretKey.toByteArray(CHARSET_UTF8), KEY_ALGORITHM)
            val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
            cipher.init(Cipher.ENCRYPT_MODE, aesKey)
            return base64Encode(cipher.doFinal(data.toByteArray(CHARSET_UTF8)))
        } catch (e: Exception) {
            handleException("encrypt", e)
        }
        return null
    }

    /**
     * AES解密
     *
     * @param secretKey  String
     * @param base64Data String
     * @return String
     */
    fun decrypt(secretKey: String, base64Data: String?): String? {
        try {
            // An empty key or payload returns null at once, with nothing logged.
            if (TextUtils.isEmpty(secretKey) || TextUtils.isEmpty(base64Data)) {
                return null
            }
            val data = base64Decode(base64Data)
            val aesKey = SecretKeySpec(secretKey.toByteArray(CHARSET_UTF8), KEY_ALGORITHM)
            val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
            cipher.init(Cipher.DECRYPT_MODE, aesKey)
            // A wrong key or damaged ciphertext normally fails here while the padding is removed,
            // so decrypt returns null.
            val decryptData = cipher.doFinal(data)
            return String(decryptData, CHARSET_UTF8)
        } catch (e: Exception) {
            handleException("decrypt", e)
        }
        return null
    }

    private fun base64Encode(data: ByteArray): String {
        return Base64.encodeToString(data, Base64.NO_WRAP)
    }

    private fun base64Decode(data: String?): ByteArray {
        return Base64.decode(data, Base64.NO_WRAP)
    }

    private fun handleException(methodName: String, e: Exception) {
        e.printStackTrace()
        Log.e(TAG, "$methodName---->$e")
    }
}
