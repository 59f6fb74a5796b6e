package com.zalronia.doudou.base.net

/**
 * State of a request as the views observe it; instances with the same message are equal.
 */
sealed class LoadState {
    abstract val msg: String

    /**
     * Instances are equal when msg matches, so a distinct-until-changed observer skips repeats.
     */
    data class Loading(override val msg: String = "") : LoadState()

    data class Success(override val msg: String = "") : LoadState()

    data class Fail(override val msg: String = "") : LoadState()
}
