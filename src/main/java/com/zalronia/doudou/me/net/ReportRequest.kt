/*
 * Invoking it in a coroutine passes targetUid, reason, remark and attach, nulls included, straight
 * to apiMe.report.
 */
package com.zalronia.doudou.me.net

import com.zalronia.doudou.base.net.ResponseData

internal class ReportRequest(private val targetUid: Long, private val reason: String?, private val remark: String?, private val attach: String?) {

    suspend operator fun invoke(): ResponseData<String?> {
        return MeRepository.apiMe.report(targetUid, reason, remark, attach)
    }

}
