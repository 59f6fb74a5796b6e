package com.zalronia.doudou.base.util

import java.math.BigDecimal
import java.math.RoundingMode

object BigDecimalUtil {

    /**
     * True when a > b as numbers; false when either is not a number.
     */
    @JvmStatic
    fun compareTo(a: String?, b: String?): Boolean {
        return try {
            // Compares by value, so "1.0" equals "1". Null or unparsable input throws here and
            // yields false.
            BigDecimal(a?.trim()).compareTo(BigDecimal(b?.trim())) > 0
        } catch (e: Exception) {
            false
        }
    }

    /**
     * a / b as a percentage with scale decimals (half up); "0" when b is 0 or missing.
     */
    @JvmStatic
    fun divideInt(a: Int?, b: Int?, scale: Int): String {
        if (a == null || b == null || b == 0) return "0"
        // For example, 1 and 3 with scale 2 give "33.33".
        return BigDecimal(a).multiply(BigDecimal(100))
            .divide(BigDecimal(b), scale, RoundingMode.HALF_UP)
            .toPlainString()
    }
}
