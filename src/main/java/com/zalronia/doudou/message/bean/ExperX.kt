/*
 * Serializable bean of an amount and two strings, which default to 0 and empty.
 */
package com.zalronia.doudou.message.bean

import java.io.Serializable

data class ExperX(
    val amount: Int? = 0,
    val large: String? = "",
    val url: String? = ""
): Serializable
