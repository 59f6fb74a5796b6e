/** Stand-in for the yunxin kit's String?.toLongOrNull: the number, or null for null or non-numeric text. */
package com.netease.yunxin.kit.common.utils

import kotlin.text.toLongOrNull as stdToLongOrNull

fun String?.toLongOrNull(): Long? = this?.stdToLongOrNull()
