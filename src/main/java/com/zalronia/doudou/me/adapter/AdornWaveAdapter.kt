/*
 * Binds each AdornWaveBean into an item_adorn_wave row with the in-use badge, background, name and
 * a preview. effect and pic are checked with isNullOrEmpty, then read through toString once they
 * are known to be non-empty. The preview is chosen in a fixed order: no effect uses pic, an .svga
 * effect uses the SVGA view, a .webp effect uses the image view, and any other effect falls back
 * to pic.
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
import com.zalronia.doudou.me.bean.AdornWaveBean

/**
 * @Package      com.zalronia.doudou.me.adapter
 */
class AdornWaveAdapter(data: MutableList<AdornWaveBean>) :
    BaseQuickAdapter<AdornWaveBean, BaseViewHolder>(R.layout.item_adorn_wave, data) {
    override fun convert(holder: BaseViewHolder, item: AdornWaveBean) {
        // isUsed drives only the item_adorn_ing badge. The isSelect check below overwrites the
        // background set here.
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
        // Null and empty effect are treated alike, so a bean with a null effect and a set pic
        // shows the static picture.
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
            // endsWith with ignoreCase true matches a.svga and A.SVGA alike.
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
                    visible(imageView)
                    invisible(svgaView)
                    ImageLoadUtil.loadParamsImage(item.pic.toString(), imageView, 68f)
                } else {
                    invisible(imageView)
                    invisible(svgaView)
                }
            }

        }
    }
}
