/*
 * Invoking it in a coroutine passes focusUid to apiMe.removeFocus and returns that response
 * unchanged.
 */
package com.zalronia.doudou.me.net

import com.zalronia.doudou.base.net.ResponseData

internal class RemoveFocusRequest(private val focusUid: Long) {

    suspend operator fun invoke(): ResponseData<String?> {
        return MeRepository.apiMe.removeFocus(focusUid)
    }

}
