/*
 * Serializable holder with the same three nullable, defaulted fields as NextCharm.
 */
package com.zalronia.doudou.message.bean

import java.io.Serializable

data class NextExper(
    val amount: Int? = 0,
    val large: String? = "",
    val url: String? = ""
) : Serializable
