/*
 * Invoking it in a coroutine passes code and pwd, unchecked and possibly null, to
 * apiMe.resetPayPw.
 */
package com.zalronia.doudou.me.net

import com.zalronia.doudou.base.net.ResponseData

internal class ResetPayPwRequest(private val code: String?, private val pwd: String?) {

    suspend operator fun invoke(): ResponseData<String?> {
        return MeRepository.apiMe.resetPayPw(code, pwd)
    }

}
