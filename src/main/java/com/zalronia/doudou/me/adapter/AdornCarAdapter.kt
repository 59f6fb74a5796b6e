/*
 * Binds each AdornCarBean into an item_adorn_car row: the in-use badge, the background, the name
 * text, and a preview that is a static picture, an SVGA animation or a WebP animation. convert
 * sets the badge from isUsed, then sets the background again from isSelect, then picks the preview
 * view from the effect and pic strings. Every branch sets the visibility of both preview views, so
 * a recycled row does not keep the previous item's preview.
 */
package com.zalronia.doudou.me.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.zalronia.doudou.R
import com.zalronia.doudou.base.ext.invisible
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.me.bean.AdornCarBean

/**
 * @Package      com.zalronia.doudou.me.adapter
 */
class AdornCarAdapter(data: MutableList<AdornCarBean>) :
    BaseQuickAdapter<AdornCarBean, BaseViewHolder>(R.layout.item_adorn_car, data) {
    override fun convert(holder: BaseViewHolder, item: AdornCarBean) {
        // isUsed only toggles item_adorn_ing here: setGone(id, false) shows it and true hides it.
        // The isSelect check below replaces the background set in both branches.
        when (item.isUsed) {
            true -> {
                holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_box_grey_10)
                    .setGone(R.id.item_adorn_ing, false)
            }

            false -> {
                holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_box_grey_10)
                    .setGone(R.id.item_adorn_ing, true)
            }
        }
        //是否为选中状态
        if (item.isSelect) {
            holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_box_grey_10)
        } else {
            holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_grey_10)
        }
        holder.setText(R.id.item_wave_tv, item.name)

        val imageView = holder.getView<ImageView>(R.id.item_adorn_iv)
        val svgaView = holder.getView<SVGAImageView>(R.id.item_adorn_svg)
        // An empty effect means there is no animation, so pic is used instead. If pic is also
        // empty, both preview views stay invisible.
        if (item.effect.length == 0) {
            if (item.pic.isNotEmpty()) {
                visible(imageView)
                invisible(svgaView)
                ImageLoadUtil.loadParamsImage(item.pic, imageView, 68f)
            } else {
                invisible(imageView)
                invisible(svgaView)
            }

        } else {
            // The suffix test ignores case, so x.SVGA goes to the SVGA view and x.WebP goes to the
            // image view. Any other suffix falls back to pic.
            if (item.effect.endsWith(".svga", true)) {
                invisible(imageView)
                visible(svgaView)
                ImageLoadUtil.loadSvgaAnimation(svgaView, item.effect)
            } else if (item.effect.endsWith(".webp", true)) {
                visible(imageView)
                invisible(svgaView)
                ImageLoadUtil.loadWebpAnimation(item.effect, imageView)
            } else {
                if (item.pic.isNotEmpty()) {
                    visible(imageView)
                    invisible(svgaView)
                    ImageLoadUtil.loadParamsImage(item.pic, imageView, 68f)
                } else {
                    invisible(imageView)
                    invisible(svgaView)
                }

            }

        }

    }
}
