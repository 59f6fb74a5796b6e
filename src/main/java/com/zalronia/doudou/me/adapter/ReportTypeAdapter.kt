/*
 * Renders each ReportTypeBean as a row with a check icon and its reportType text. The selection
 * lives only in the bean's isSelect flag, so the icon changes only when the bean is changed and
 * the row is bound again.
 */
package com.zalronia.doudou.me.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.me.bean.ReportTypeBean

class ReportTypeAdapter(data: MutableList<ReportTypeBean>) :
    BaseQuickAdapter<ReportTypeBean, BaseViewHolder>(R.layout.item_report_type, data) {
    override fun convert(holder: BaseViewHolder, item: ReportTypeBean) {
        if (item.isSelect) {
            holder.setImageResource(R.id.report_cb_other, R.drawable.icon_cb_selected_green)
        } else {
            holder.setImageResource(R.id.report_cb_other, R.drawable.icon_cb_unselect)
        }
        holder.setText(R.id.report_tv_content, item.reportType)
    }
}
