/*
 * Invoking it in a coroutine passes oldPassword then newPasswd to apiMe.setNewLoginPw; neither is
 * checked here.
 */
package com.zalronia.doudou.me.net

import com.zalronia.doudou.base.net.ResponseData

internal class SetNewLoginPwRequest(private val oldPassword: String?, private val newPasswd: String?) {

    suspend operator fun invoke(): ResponseData<String?> {
        return MeRepository.apiMe.setNewLoginPw(oldPassword, newPasswd)
    }

}
