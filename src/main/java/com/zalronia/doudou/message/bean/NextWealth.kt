/*
 * Serializable holder of an amount and six strings; every field has a default, so it can be built
 * without arguments.
 */
package com.zalronia.doudou.message.bean

import java.io.Serializable

data class NextWealth(
    val amount: Int? = 0,
    val avatarFrameUrl: String? = "",
    val background: String? = "",
    val large: String? = "",
    val notice: String? = "",
    val url: String? = "",
    val vggEffect: String? = ""
) : Serializable
