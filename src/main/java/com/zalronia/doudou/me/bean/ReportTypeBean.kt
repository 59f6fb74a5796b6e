package com.zalronia.doudou.me.bean

/**
 * 举报类型: one reason row; isSelect marks the reason that is sent.
 */
data class ReportTypeBean(
    val reportType: String,
    var isSelect: Boolean = false
)
