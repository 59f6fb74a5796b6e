/*
 * Lays out TagBean tiles three across the screen. Each bind sets the root's width to a third of
 * the screen width minus 30dp, then loads the tag picture at half that width, with a larger second
 * size for the first position.
 */
package com.zalronia.doudou.main.adapter

import android.widget.RelativeLayout

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.main.bean.TagBean

class TagListAdapter(data: MutableList<TagBean>) : BaseQuickAdapter<TagBean, BaseViewHolder>(
    R.layout.item_home_top_image_navigation, data) {

    override fun convert(helper: BaseViewHolder, item: TagBean) {
        // Integer division drops any remainder. For example, a 1080px screen at density 3 gives
        // (1080 - 90) / 3 = 330px per tile and a 165px image width.
        val width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)) / 3
        val relativeLayout = helper.getView<RelativeLayout>(R.id.item_home_top_root)
        val layoutParams = relativeLayout.layoutParams
        layoutParams.width = width
        relativeLayout.layoutParams = layoutParams

        // 第一个标签图片显示得更高
        if (helper.layoutPosition == 0) {
            // layoutPosition is read at bind time, so the larger image follows whichever tag
            // currently sits first.
            ImageLoadUtil.loadParamsImage(item.pict, helper.getView(R.id.item_home_top_iv_navigation), (width / 2).toFloat(), 118f)
        }else {
            ImageLoadUtil.loadParamsImage(item.pict, helper.getView(R.id.item_home_top_iv_navigation), (width / 2).toFloat(), 56f)
        }
     }
}
