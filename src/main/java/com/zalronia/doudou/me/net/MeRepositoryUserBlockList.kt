/*
 * Extends MeRepository with a suspend call to apiMe.getUserBlockList, passing both page values by
 * position.
 */
package com.zalronia.doudou.me.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.me.bean.BlackBean

suspend fun MeRepository.getUserBlockList(
    pageNumber: Int?,
    pageSize: Int?
): ResponseData<List<BlackBean>> =
    apiMe.getUserBlockList(
        pageNumber,
        pageSize
    )
