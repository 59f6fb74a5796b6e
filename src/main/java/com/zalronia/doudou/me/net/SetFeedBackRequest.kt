/*
 * Invoking it in a coroutine passes content and contact, possibly null, unchanged to
 * apiMe.setFeedBack.
 */
package com.zalronia.doudou.me.net

import com.zalronia.doudou.base.net.ResponseData

internal class SetFeedBackRequest(private val content: String?, private val contact: String?) {

    suspend operator fun invoke(): ResponseData<String?> {
        return MeRepository.apiMe.setFeedBack(content, contact)
    }

}
