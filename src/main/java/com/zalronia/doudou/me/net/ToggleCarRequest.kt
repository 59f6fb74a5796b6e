/*
 * Suspends while passing id unchanged to apiMe.toggleCar, returning its ResponseData.
 */
package com.zalronia.doudou.me.net

import com.zalronia.doudou.base.net.ResponseData

suspend fun toggleCarRequest(id: Long?): ResponseData<String> = MeRepository.apiMe.toggleCar(id);
