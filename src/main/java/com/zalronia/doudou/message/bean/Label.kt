/*
 * Serializable bean in which omitted ids default to 0 and omitted strings to empty.
 */
package com.zalronia.doudou.message.bean

import java.io.Serializable

data class Label(
    val id: Int? = 0,
    val name: String? = "",
    val parentId: Int? = 0,
    val url: String? = ""
): Serializable
