/*
 * Serializable holder of two strings and five integers, each nullable and given a default.
 */
package com.zalronia.doudou.message.bean

import java.io.Serializable

data class Photo(
    val attach: String? = "",
    val cover: String? = "",
    val duration: Int? = 0,
    val id: Int? = 0,
    val status: Int? = 0,
    val type: Int? = 0,
    val uid: Int? = 0
) : Serializable
