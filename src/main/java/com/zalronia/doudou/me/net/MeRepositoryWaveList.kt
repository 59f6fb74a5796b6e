/*
 * Extends MeRepository with a suspend call forwarding an optional pageNumber to apiMe.getWaveList.
 */
package com.zalronia.doudou.me.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.me.bean.AdornWaveBean

suspend fun MeRepository.getWaveList(
    pageNumber: Int?
): ResponseData<List<AdornWaveBean>>
= apiMe.getWaveList(
    pageNumber = pageNumber
)
