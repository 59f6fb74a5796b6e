/*
 * Invoking it in a coroutine passes newPasswd to apiMe.setPayPw, returning that response
 * unchanged.
 */
package com.zalronia.doudou.me.net

import com.zalronia.doudou.base.net.ResponseData

internal class SetPayPwRequest(private val newPasswd: String?) {

    suspend operator fun invoke(): ResponseData<String?> {
        return MeRepository.apiMe.setPayPw(newPasswd)
    }

}
