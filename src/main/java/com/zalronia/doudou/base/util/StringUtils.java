/*
 * Truncates text to a maximum length with "..." appended, or returns a padding value for null or
 * empty input.
 */
package com.zalronia.doudou.base.util;

import android.text.TextUtils;

public class StringUtils {

    public static String subString(String msg, int length, String padding) {
        if (TextUtils.isEmpty(msg)) {
            return padding;
        }
        // With length 3, "abcdef" gives "abc..." while "abc" is returned unchanged, since only
        // strictly longer strings are cut.
        return msg.length() > length? msg.substring(0, length) + "..." : msg;
    }
}
