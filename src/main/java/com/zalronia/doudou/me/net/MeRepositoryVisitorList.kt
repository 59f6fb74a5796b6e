/*
 * Extends MeRepository with a suspend call to apiMe.getVisitorList, where the required pageNum is
 * passed on as pageNumber.
 */
package com.zalronia.doudou.me.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.me.bean.VisitorBean

suspend fun MeRepository.getVisitorList(
    queryType: Int?,
    pageNum: Int
): ResponseData<List<VisitorBean>>
= apiMe.getVisitorList(
    queryType = queryType,
    pageNumber = pageNum
)
