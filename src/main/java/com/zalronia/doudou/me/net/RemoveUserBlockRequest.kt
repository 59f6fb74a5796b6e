/*
 * Invoking it in a coroutine passes targetUid to apiMe.removeUserBlock and returns that response
 * unchanged.
 */
package com.zalronia.doudou.me.net

import com.zalronia.doudou.base.net.ResponseData

internal class RemoveUserBlockRequest(private val targetUid: Long) {

    suspend operator fun invoke(): ResponseData<String?> {
        return MeRepository.apiMe.removeUserBlock(targetUid)
    }

}
