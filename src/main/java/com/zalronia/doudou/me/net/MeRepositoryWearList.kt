/*
 * Extends MeRepository with a suspend call forwarding an optional pageNumber to apiMe.getWearList.
 */
package com.zalronia.doudou.me.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.me.bean.AdornWearBean

suspend fun MeRepository.getWearList(
    pageNumber: Int?
): ResponseData<List<AdornWearBean>>
= apiMe.getWearList(
    pageNumber = pageNumber
)
