/*
 * Base quick-adapter that attaches a data binding to each item view as its holder is created.
 * convert does nothing here, so subclasses override it to fill binding variables.
 */
package com.zalronia.doudou.base.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class BaseBindingAdapter<T, H : BaseViewHolder>(layoutId: Int) :
    BaseQuickAdapter<T, H>(layoutId) {

    override fun onItemViewHolderCreated(viewHolder: H, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // This runs once per holder, after the superclass setup. The binding object is not kept by
        // this class.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    /**
     * 默认空实现，子类需要时单独绑定对应变量
     */
    override fun convert(holder: H, item: T) {
    }
}
