/*
 * Invoking it in a coroutine passes newPasswd, possibly null, to apiMe.setLoginPw and returns its
 * response.
 */
package com.zalronia.doudou.me.net

import com.zalronia.doudou.base.net.ResponseData

internal class SetLoginPwRequest(private val newPasswd: String?) {

    suspend operator fun invoke(): ResponseData<String?> {
        return MeRepository.apiMe.setLoginPw(newPasswd)
    }

}
