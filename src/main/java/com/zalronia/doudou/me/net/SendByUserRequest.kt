package com.zalronia.doudou.me.net

import com.zalronia.doudou.base.net.ResponseData

/**
 * Holds only the business type; invoking sends the request for that type through MeRepository.
 */
internal class SendByUserRequest(private val bizType: Int) {

    // The API's second parameter is left at its default value.
    suspend operator fun invoke(): ResponseData<String?> {
        return MeRepository.apiMe.sendByUser(bizType)
    }
}
