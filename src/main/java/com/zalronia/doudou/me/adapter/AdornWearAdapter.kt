/*
 * Binds each AdornWearBean into a row built from the same item_adorn_wave layout and view ids as
 * the wave adapter, so the badge, background, name and preview are set the same way. effect and
 * pic are tested with isNullOrEmpty. A non-empty effect picks SVGA or WebP by its suffix, compared
 * without case, and other effects fall back to pic.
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
import com.zalronia.doudou.me.bean.AdornWearBean

/**
 * @Package      com.zalronia.doudou.me.adapter
 */
class AdornWearAdapter(data: MutableList<AdornWearBean>) :
    BaseQuickAdapter<AdornWearBean, BaseViewHolder>(R.layout.item_adorn_wave, data) {
    override fun convert(holder: BaseViewHolder, item: AdornWearBean) {
        // true shows item_adorn_ing and false hides it. The isSelect check after this decides
        // item_adorn_bg.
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
        // With no effect, pic alone decides: a non-empty pic is shown in the image view, otherwise
        // both preview views are made invisible.
        if (item.effect.isNullOrEmpty()) {
            if (!item.pic.isNullOrEmpty()) {
                visible(imageView)
                invisible(svgaView)
                ImageLoadUtil.loadParamsImage(item.pic.toString(), imageView, 68f)
            } else {
                invisible(imageView)
                invisible(svgaView)
            }
        } else {
            // For example, effect a.svga plays in svgaView with the image view invisible, while
            // b.webp goes to the image view with svgaView invisible.
            if (item.effect.toString().endsWith(".svga", true)) {
                invisible(imageView)
                visible(svgaView)
                ImageLoadUtil.loadSvgaAnimation(svgaView, item.effect.toString())
            } else if (item.effect.toString().endsWith(".webp", true)) {
                visible(imageView)
                invisible(svgaView)
                ImageLoadUtil.loadWebpAnimation(item.effect.toString(), imageView)
            } else {
                if (!item.pic.isNullOrEmpty()) {
                    ImageLoadUtil.loadParamsImage(item.pic.toString(), imageView, 68f)
                } else {
                    invisible(imageView)
                    invisible(svgaView)
                }

            }
        }
    }
}
