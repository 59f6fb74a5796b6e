/*
 * Invoking it in a coroutine passes oldPassword then newPasswd to apiMe.setNewPayPw and returns
 * that response unchanged.
 */
package com.zalronia.doudou.me.net

import com.zalronia.doudou.base.net.ResponseData

internal class SetNewPayPwRequest(private val oldPassword: String?, private val newPasswd: String?) {

    suspend operator fun invoke(): ResponseData<String?> {
        return MeRepository.apiMe.setNewPayPw(oldPassword, newPasswd)
    }

}
