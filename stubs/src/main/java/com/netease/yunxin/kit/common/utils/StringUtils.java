package com.netease.yunxin.kit.common.utils;

/** Stand-in for the yunxin kit's StringUtils: emptiness checks. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }
}
