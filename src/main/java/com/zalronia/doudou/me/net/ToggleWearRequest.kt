/*
 * Suspends while passing userHeadwearId unchanged to apiMe.toggleWear, returning its ResponseData.
 */
package com.zalronia.doudou.me.net

import com.zalronia.doudou.base.net.ResponseData

suspend fun toggleWearRequest(userHeadwearId: Long?): ResponseData<String> = MeRepository.apiMe.toggleWear(userHeadwearId);
