/*
 * Contract for a step that is handed an InterceptChain to act on.
 */
package com.zalronia.doudou.base.popup.interceptor

interface Interceptor {

    fun intercept(chain: InterceptChain)
}
