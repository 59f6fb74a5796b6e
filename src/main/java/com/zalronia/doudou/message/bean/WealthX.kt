/*
 * Serializable holder of wealth display data; each nullable field defaults to zero or an empty
 * string.
 */
package com.zalronia.doudou.message.bean

import java.io.Serializable

data class WealthX(
    val amount: Int? = 0,
    val avatarFrameUrl: String? = "",
    val background: String? = "",
    val large: String? = "",
    val url: String? = "",
    val vggEffect: String? = ""
): Serializable
