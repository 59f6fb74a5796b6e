/** Stand-in for Mob's Data: the SDK's digest and AES-128 helpers, on the JDK's MessageDigest and Cipher. */
package com.mob.tools.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Data {
    private Data() {}

    public static String MD5(String text) {
        return text == null ? null : MD5(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String MD5(byte[] data) {
        return data == null ? null : byteToHex(digest("MD5", data));
    }

    public static byte[] SHA1(String text) {
        return text == null ? null : digest("SHA-1", text.getBytes(StandardCharsets.UTF_8));
    }

    public static String byteToHex(byte[] data) {
        if (data == null) return null;
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    public static byte[] AES128Encode(String key, String content) throws Throwable {
        return aes(Cipher.ENCRYPT_MODE, key).doFinal(content.getBytes(StandardCharsets.UTF_8));
    }

    public static String AES128Decode(String key, byte[] data) throws Throwable {
        return new String(aes(Cipher.DECRYPT_MODE, key).doFinal(data), StandardCharsets.UTF_8);
    }

    private static Cipher aes(int mode, String key) throws Throwable {
        byte[] k = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(k, "AES"));
        return cipher;
    }

    private static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
