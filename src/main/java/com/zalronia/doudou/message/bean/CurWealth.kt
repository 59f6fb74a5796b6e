/*
 * Serializable data bean whose nullable fields default to zero or empty strings when omitted from
 * the constructor.
 */
package com.zalronia.doudou.message.bean

import java.io.Serializable

data class CurWealth(
    val amount: Int? = 0,
    val avatarFrameUrl: String? = "",
    val background: String? = "",
    val large: String? = "",
    val url: String? = "",
    val vggEffect: String? = ""
): Serializable
