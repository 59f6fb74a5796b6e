/*
 * Serializable pairing of CurWealth and NextWealth with an amount; nested values default to new
 * instances.
 */
package com.zalronia.doudou.message.bean

import java.io.Serializable

data class Wealth(
    val curWealth: CurWealth? = CurWealth(),
    val nextWealth: NextWealth? = NextWealth(),
    val wealthAmount: Int? = 0
) : Serializable
