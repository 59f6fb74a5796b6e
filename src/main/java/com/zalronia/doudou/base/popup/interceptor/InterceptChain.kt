package com.zalronia.doudou.base.popup.interceptor

/**
 * The chain an Interceptor is given: proceed() hands on to the next interceptor.
 */
interface InterceptChain {
    /**
     * Each interceptor calls this once it is done, to let the next one run.
     */
    fun proceed()
}
