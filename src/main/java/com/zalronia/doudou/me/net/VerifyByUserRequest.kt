/*
 * Suspends while passing code unchanged to apiMe.verifyByUser, returning its ResponseData.
 */
package com.zalronia.doudou.me.net

import com.zalronia.doudou.base.net.ResponseData

suspend fun verifyByUserRequest(code: String): ResponseData<String> = MeRepository.apiMe.verifyByUser(code);
