/*
 * Serializable bean: omitted nested fields default to new CurExper and NextExper instances, and
 * experAmount defaults to 0.
 */
package com.zalronia.doudou.message.bean

import java.io.Serializable

data class Exper(
    val curExper: CurExper? = CurExper(),
    val experAmount: Int? = 0,
    val nextExper: NextExper? = NextExper()
): Serializable
