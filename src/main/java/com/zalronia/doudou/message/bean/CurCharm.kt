/*
 * Serializable entry holding an amount and two strings, each defaulted to non-null.
 */
package com.zalronia.doudou.message.bean

import java.io.Serializable

data class CurCharm(
    val amount: Int? = 0,
    val large: String? = "",
    val url: String? = ""
):Serializable
