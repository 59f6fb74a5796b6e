/*
 * Builds regex character classes from a fixed set of code points, with some written as regex
 * escapes and some as Java escapes; getPrintableString replaces each matching character with □.
 */
package com.zalronia.doudou.base.util;

import android.text.TextUtils;

public class RegexUtil {
    private static String INVISIBLE_CHARS = "\\u2063\\u3000\u200A-\u206F\u0600-\u06FF\n";

    /**
     * The ^ sits outside the brackets, so it acts as a start anchor rather than negating the
     * class.
     */
    private static String VISIBLE_CHARS = "^[" + INVISIBLE_CHARS + "]";
    private static String NOT_VISIBLE_CHARS = "[" + INVISIBLE_CHARS + "]";

    /**
     * 获取可显示的字符的正则表达式
     */
    public static String getPrintableStringReg() {
        return VISIBLE_CHARS;
    }

    /**
     * 获取不可显示的字符的正则表达式
     */
    public static String getNotPrintableStringReg() {
        return TextUtils.isEmpty(NOT_VISIBLE_CHARS) ? "" : NOT_VISIBLE_CHARS;
    }

    /**
     * 获取可显示的字符串，不可显示的字符以□代替
     */
    public static String getPrintableString(String origin) {
        if (TextUtils.isEmpty(origin))
            return "";
        // Each matching character is replaced on its own, so "a\nb" becomes "a□b"; null or empty
        // input returns "".
        return origin.replaceAll(getNotPrintableStringReg(), "□");
    }
}
