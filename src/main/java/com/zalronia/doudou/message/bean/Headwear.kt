/*
 * Serializable data bean whose nullable fields default to 0, false or empty strings when omitted
 * from the constructor.
 */
package com.zalronia.doudou.message.bean

import java.io.Serializable

data class Headwear(
    val effect: String? = "",
    val id: Int? = 0,
    val isUsed: Boolean? = false,
    val name: String? = "",
    val pic: String? = "",
    val uid: Int? = 0
): Serializable
