package com.zalronia.doudou.base.net

/**
 * A failed server answer: the server's code and its message ("" when it sent none).
 */
class ApiException(val code: Int, msg: String?) : RuntimeException(msg ?: "") {
    /**
     * Kept non-null so callers can show it without a null check.
     */
    val msg: String = msg ?: ""
}
