package com.zalronia.doudou.base.net

/**
 * State of a request as the views observe it; instances with the same message are equal.
 */
sealed class LoadState {
    data class Loading(val msg: String = "") : LoadState()

    data class Success(val msg: String = "") : LoadState()

    data class Fail(val msg: String = "") : LoadState()
}
