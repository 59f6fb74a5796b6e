package com.zalronia.doudou.base.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class JavaUtil {

    /**
     * 0 when s is null or not a whole number.
     */
    public static long str2long(String s) {
        // Decimals such as "1.5" also give 0.
        if (s == null) return 0;
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String transBigNum(int num) {
        return transBigNum((double) num);
    }

    /**
     * Amounts of 10000 and more in 万 with up to two decimals (12345 -> 1.23万); smaller ones as
     * they are, without a trailing ".0".
     */
    public static String transBigNum(double num) {
        BigDecimal value = BigDecimal.valueOf(num);
        // Both branches truncate (DOWN): 19999 gives "1.99万", and 9999.99 stays "9999.99".
        if (Math.abs(num) >= 10000) {
            return value.divide(BigDecimal.valueOf(10000), 2, RoundingMode.DOWN)
                    .stripTrailingZeros().toPlainString() + "万";
        }
        // toPlainString keeps 100.00 as "100" after stripping zeros, where toString would give
        // "1E+2".
        return value.setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }
}
