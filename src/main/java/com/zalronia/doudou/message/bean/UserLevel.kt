package com.zalronia.doudou.message.bean

import java.io.Serializable

/**
 * Serializable holder grouping CharmX, ExperX and WealthX with a uid; each nested object defaults
 * to a freshly constructed instance.
 */
data class UserLevel(
    val charm: CharmX? = CharmX(),
    val exper: ExperX? = ExperX(),
    val uid: Int? = 0,
    val wealth: WealthX? = WealthX()
) : Serializable
