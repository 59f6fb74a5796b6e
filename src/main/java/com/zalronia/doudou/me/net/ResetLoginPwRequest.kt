/*
 * Invoking it in a coroutine passes mobile, code and pwd, possibly null and unchecked, to
 * apiMe.resetLoginPw.
 */
package com.zalronia.doudou.me.net

import com.zalronia.doudou.base.net.ResponseData

internal class ResetLoginPwRequest(private val mobile: String?, private val code: String?, private val pwd: String?) {

    suspend operator fun invoke(): ResponseData<String?> {
        return MeRepository.apiMe.resetLoginPw(mobile, code, pwd)
    }

}
