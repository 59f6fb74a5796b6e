package com.zalronia.doudou.base.util

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

/**
 * DES (ECB, PKCS5 padding) with the app's shared key, Base64-encoded: how passwords and room
 * passwords travel to the server, which decrypts them with the same key.
 */
object DESUtil {

    /** The key shared with the server (8 bytes used). */
    const val KEY = "doudou@1"

    private const val TRANSFORMATION = "DES/ECB/PKCS5Padding"

    private fun cipher(mode: Int): Cipher {
        // A new cipher is made on every call, because Cipher instances are not thread-safe.
        val key = SecretKeyFactory.getInstance("DES").generateSecret(DESKeySpec(KEY.toByteArray(Charsets.UTF_8)))
        return Cipher.getInstance(TRANSFORMATION).apply { init(mode, key) }
    }

    /**
     * 加密：DES, then Base64.
     */
    @JvmStatic
    fun DESAndBase64(s: String): String {
        val bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(s.toByteArray(Charsets.UTF_8))
        // java.util.Base64 needs Android API 26 or higher.
        return Base64.getEncoder().encodeToString(bytes)
    }

    /**
     * 解密：Base64, then DES. Null when s is null or not a value of DESAndBase64.
     */
    @JvmStatic
    fun DESAndBase64Decrypt(s: String?): String? {
        // Empty input also yields null.
        if (s.isNullOrEmpty()) return null
        // Any decoding, padding or key error returns null instead of throwing.
        return try {
            String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(s.trim())), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }
}
