/*
 * Serializable charm total paired with current and next charm entries, all defaulted.
 */
package com.zalronia.doudou.message.bean

import java.io.Serializable

data class Charm(
    val charmAmount: Int? = 0,
    val curCharm: CurCharm? = CurCharm(),
    val nextCharm: NextCharm? = NextCharm()
): Serializable
