/*
 * Serializable bean grouping charm, exper and wealth, each of which defaults to a fresh instance
 * when omitted.
 */
package com.zalronia.doudou.message.bean

import java.io.Serializable

data class Level(
    val charm: Charm? = Charm(),
    val exper: Exper? = Exper(),
    val wealth: Wealth? = Wealth()
): Serializable
