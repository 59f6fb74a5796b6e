/*
 * Feeds a home list that mixes room cards and a banner carousel, picking the layout from each
 * entity's itemType. convert casts the entity to the bean its type implies, so type 0 and 2
 * entities must be RoomBean and type 1 must be HomeBanner, or the cast throws. The banner row
 * keeps one BannerAdapter per Banner view and refreshes its data and click listener on every bind.
 * Vertical room rows also start a looping SVGA animation parsed from assets.
 */
package com.zalronia.doudou.main.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.widget.ImageView
import android.widget.LinearLayout

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.itheima.roundedimageview.RoundedImageView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.zalronia.doudou.R
import com.zalronia.doudou.base.ext.loge
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.main.bean.BannerBean
import com.zalronia.doudou.main.bean.HomeBanner
import com.zalronia.doudou.main.bean.RoomBean
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class TopTagAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    init {
        // 0: 横向房间, 1: 轮播图, 2: 纵向房间
        addItemType(0, R.layout.item_home_base_view_room_h)
        addItemType(1, R.layout.item_home_base_view_banner)
        addItemType(2, R.layout.item_home_base_view_room_v)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // An itemType other than 0, 1 or 2 binds nothing.
        when(item.itemType) {
            0 -> {
                val bean = item as RoomBean
                if (StringUtils.isEmpty(bean.roomAvatar)) {
                    helper.setImageResource(R.id.item_home_base_view_room_h_avatar, R.drawable.logo_def_white)
                }else {
                    ImageLoadUtil.loadParamsImage(bean.roomAvatar, helper.getView(R.id.item_home_base_view_room_h_avatar)
                        , 110f)
                }
                helper.setText(R.id.item_home_base_view_room_h_title, bean.title)
                // Only a non-empty badge is loaded; with an empty badge this branch leaves the tip
                // view as it was.
                if (!StringUtils.isEmpty(bean.badge)) {
                    ImageLoadUtil.loadImage(context, helper.getView(R.id.item_home_base_view_room_h_left_tip), bean.badge)
                }
            }
            1 -> {
                val bean = item as HomeBanner
                val bannerView = helper.getView<Banner<BannerBean, com.youth.banner.adapter.BannerAdapter<BannerBean, *>>>(
                    R.id.item_home_base_view_banner_banner)
                // The BannerAdapter is created and attached only when the Banner has none of this
                // type. Later binds reuse it and just replace its data.
                var adapter = bannerView.adapter as? BannerAdapter
                if (adapter == null) {
                    adapter = BannerAdapter()
                    bannerView.setAdapter(adapter)
                }
                adapter.setDatas(bean.bannerList)

                // The listener is set again on each bind, replacing the last one. Only entries
                // with skipType 3 act, opening referenceValue in AppWebActivity; every other
                // skipType ignores the click.
                adapter.setOnBannerListener { data, position ->
                    if (data.skipType == 3) {
                        AppWebActivity.openUrl(context, data.referenceValue)
                    }
                }
            }
            2 -> {
                val bean = item as RoomBean
                if (StringUtils.isEmpty(bean.roomAvatar)) {
                    helper.setImageResource(R.id.item_home_base_view_room_v_avatar, R.drawable.logo_def_white)
                }else {
                    ImageLoadUtil.loadParamsImage(bean.roomAvatar, helper.getView(R.id.item_home_base_view_room_v_avatar), 80f)
                }
                ImageLoadUtil.loadParamsNoImage(bean.tagIcon, helper.getView(R.id.item_home_base_view_room_v_tv_tip),
                    42f, 16f)
                helper.setText(R.id.item_home_base_view_room_v_tv_title, bean.title)
                helper.setText(R.id.item_home_base_view_room_v_tv_number, bean.heatNum.toString())

                ImageLoadUtil.loadImage(context, helper.getView(R.id.img_adv_left),bean.avatar)
                helper.setText(R.id.tem_home_base_view_room_tv_nike,bean.nick)
                // The svg view beside the host avatar is hidden on every bind of this type.
                helper.setGone(R.id.img_adv_left_svg,true)
                ImageLoadUtil.loadImageSex(helper.getView(R.id.tem_home_base_view_room_iv_sex),bean.gender)

                // Unlike type 0, the badge view is hidden or shown on both paths, so its
                // visibility always matches the current bean.
                if (StringUtils.isEmpty(bean.badge)) {
                    helper.setGone(R.id.item_home_base_view_room_v_iv_top, true)
                }else {
                    helper.setGone(R.id.item_home_base_view_room_v_iv_top, false)
                    ImageLoadUtil.loadImage(context
                        , helper.getView(R.id.item_home_base_view_room_v_iv_top), bean.badge)
                }
                // The same asset is parsed again each time a vertical row binds, and each parse
                // starts a new animation on that view.
                showSvga(helper.getView(R.id.item_home_base_view_room_v_iv_wave), "icon_renshubo.svga")
            }
        }
    }

    /**
     * Uses a new SVGAParser per call to decode the asset asynchronously. On success it wraps the
     * result in an SVGADrawable, sets a loop count that is not positive so playback repeats, and
     * starts it.
     */
    private fun showSvga(svgaImageView: SVGAImageView, url: String) {
        val parser = SVGAParser(context)
        parser.decodeFromAssets(url, object : SVGAParser.ParseCompletion {

            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                svgaImageView.setImageDrawable(drawable)
                svgaImageView.loops = -1
                svgaImageView.startAnimation()
            }

            // On failure it only logs, so the view keeps whatever drawable it already had.
            override fun onError() {
                loge(">>>>>>>>>>>>>>>>>SVGAParser 解析失败了 ")
            }
        })
    }

    /**
     * Clears the container and the animator list, then adds one round 18dp image per URL. Each
     * image is shifted left by 6dp times its index so they overlap; for example, index 2 sits at
     * -12dp. Images start fully opaque only when there are more than five URLs, otherwise
     * transparent. context must be non-null, because the !! throws otherwise.
     */
    private fun initAnim(context: Context?, vg: LinearLayout, datas: MutableList<String>, animatorSet: ArrayList<ObjectAnimator>, handler: Handler) {
        vg.removeAllViews()
        animatorSet.clear()
        var viewList = arrayListOf<RoundedImageView>()
        val imgSize = ConvertUtils.dp2px(18f)
        datas.forEachIndexed { index, data ->
            val imgView = RoundedImageView(context)
            if (index != 0) imgView.translationX = ConvertUtils.dp2px(-6 * index * 1f).toFloat()
            imgView.alpha = if (datas.size > 5) 1f else 0f
            imgView.layoutParams = LinearLayout.LayoutParams(imgSize, imgSize)
            imgView.isOval = true

            ImageLoadUtil.loadItemHead(context!!,data,imgView as ImageView)


            vg.addView(imgView)
            viewList.add(imgView)
        }
    }

    /**
     * An inner class, so onBindView can use the outer adapter's context. It starts with an empty
     * list and is filled by setDatas from the banner branch.
     */
    private inner class BannerAdapter : BannerImageAdapter<BannerBean>(emptyList()) {
        override fun onBindView(holder: BannerImageHolder, data: BannerBean, position: Int, size: Int) {
            ImageLoadUtil.loadImage(context, holder.imageView, data.picUrl)
        }
    }
}
