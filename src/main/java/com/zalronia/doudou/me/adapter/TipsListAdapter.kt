/*
 * Shows each TipsBean as its parent label name over a LabelsView of its sub labels, preselecting
 * those whose id is in selectList. Selection changes in every row pass through one intercept that
 * updates mSelectNum and selectList, which all rows share, and then reports both to callBack.
 */
package com.zalronia.doudou.me.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.donkingliang.labels.LabelsView
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.me.bean.TipsBean

class TipsListAdapter(
    data: MutableList<TipsBean>,
    var selectList: MutableList<Int>,
    var callBack: ((mSelectNum: Int, selectList: MutableList<Int>) -> Unit)?
) : BaseQuickAdapter<TipsBean, BaseViewHolder>(R.layout.item_tips_list, data) {
    var mSelectNum = 0

    @SuppressLint("CheckResult")
    override fun convert(holder: BaseViewHolder, item: TipsBean) {
        holder.setText(R.id.item_tv_tip_father, item.parentLabel.name)
        val selectIndex = mutableListOf<Int>()
        // The label provider runs once per sub label, so it also collects the indexes of labels
        // already in selectList before setSelects is applied.
        holder.getView<LabelsView>(R.id.item_lv_tips).setLabels(item.subLabelList) { _, index, label ->
            //设置已选择的标签
            if (selectList.size > 0) {
                selectList.forEach {
                    if (it == label.id) {
                        selectIndex.add(index)
                    }
                }
            }
            label.name
        }
        //根据已有数据 选择对应的标签
        if (selectIndex.isNotEmpty()) {
            holder.getView<LabelsView>(R.id.item_lv_tips).setSelects(selectIndex)
        }

        //点击事件
        holder.getView<LabelsView>(R.id.item_lv_tips).setOnSelectChangeIntercept(object :
            LabelsView.OnSelectChangeIntercept {
            override fun onIntercept(
                label: TextView?,
                data: Any?,
                oldSelect: Boolean,
                newSelect: Boolean,
                position: Int
            ): Boolean {
                // Returning true vetoes the change: once 7 labels are counted, further selections
                // are refused with a toast, while deselection still goes through.
                if (mSelectNum == 7 && newSelect) {
                    ToastUtils.show("亲，个性标签最多选择7个~")
                    return true
                }
                if (newSelect) {
                    mSelectNum++
                    selectList.add(item.subLabelList[position].id)
                } else {
                    mSelectNum--
                    selectList.remove(item.subLabelList[position].id)
                }

                callBack?.let { it(mSelectNum, selectList) }

                // Returning false lets LabelsView apply the requested change.
                return false
            }
        })
    }

}
