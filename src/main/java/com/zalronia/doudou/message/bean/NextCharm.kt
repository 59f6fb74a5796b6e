/*
 * Serializable holder of an amount and two strings; every field is nullable and has a default.
 */
package com.zalronia.doudou.message.bean

import java.io.Serializable

data class NextCharm(
    val amount: Int? = 0,
    val large: String? = "",
    val url: String? = ""
) : Serializable
