/*
 * Base interceptor that stores the chain it receives so subclasses can reach it.
 */
package com.zalronia.doudou.base.popup.interceptor

abstract class BaseInterceptImpl: Interceptor {

    protected var mChain: InterceptChain? = null

    override fun intercept(chain: InterceptChain) {
        mChain = chain
    }
}
