/*
 * Binds RoomBean rows for the nested room lists on the home screen, in one of three styles chosen
 * by the FragmentRoomType fixed at construction. The horizontal style shows only the title. The
 * vertical style fills the room avatar, tag, heat, owner avatar and nickname, gender, a corner
 * badge and a looping wave animation. The card style fills the title, a rotating background
 * colour, a room-type label and owner details. Images go through ImageLoadUtil, and showSvga
 * decodes the wave from an asset file.
 */
package com.zalronia.doudou.main.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.main.bean.RoomBean
import com.zalronia.doudou.main.enums.FragmentRoomType

/**
 * The layout passed in must contain the view ids that the branch for itemType looks up, since each
 * branch uses its own set of ids.
 */
class HomeRoomItemAdapter(layoutResId: Int, private val itemType: FragmentRoomType) :
    BaseQuickAdapter<RoomBean, BaseViewHolder>(layoutResId, null) {
    override fun convert(holder: BaseViewHolder, item: RoomBean) {
        when (itemType) {
            FragmentRoomType.FRAGMENT_HORIZONTAL -> { // 小屏方式的Item
                holder.setText(R.id.item_home_base_view_room_h_title, item.title)
            }

            FragmentRoomType.FRAGMENT_VERTICAL -> { // 列表方式的Item
                // 房间头像
                if (StringUtils.isEmpty(item.roomAvatar)) {
                    // A blank avatar URL falls back to the bundled default logo instead of calling
                    // the image loader.
                    holder.setImageResource(R.id.item_home_base_view_room_v_avatar, R.drawable.logo_def_white)
                } else {
                    ImageLoadUtil.loadParamsImage(
                        item.roomAvatar,
                        holder.getView(R.id.item_home_base_view_room_v_avatar), 80F
                    )
                }
                // 标签
                ImageLoadUtil.loadParamsNoImage(
                    item.tagIcon,
                    holder.getView(R.id.item_home_base_view_room_v_tv_tip), 42F, 16F
                )
                // 房间标题
                holder.setText(R.id.item_home_base_view_room_v_tv_title, item.title)
                // 房间热度
                holder.setText(R.id.item_home_base_view_room_v_tv_number, item.heatNum.toString())
                // 房主头像
                ImageLoadUtil.loadImage(
                    context,
                    holder.getView(R.id.img_adv_left), item.avatar
                )
                // 房主昵称
                holder.setText(R.id.tem_home_base_view_room_tv_nike, item.nick)
                // The animated avatar view is hidden on every bind, so only the static owner
                // avatar is shown.
                holder.setGone(R.id.img_adv_left_svg, true)
                // 性别
                ImageLoadUtil.loadImageSex(holder.getView(R.id.tem_home_base_view_room_iv_sex), item.gender)
                // 右上角的角标
                if (StringUtils.isEmpty(item.badge)) {
                    // Visibility is set in both branches because holders are recycled: without
                    // this, a row with no badge could keep the visible badge of an earlier row.
                    holder.setGone(R.id.item_home_base_view_room_v_iv_top, true)
                } else {
                    holder.setGone(R.id.item_home_base_view_room_v_iv_top, false)
                    ImageLoadUtil.loadImage(context, holder.getView(R.id.item_home_base_view_room_v_iv_top), item.badge)
                }
                // 波浪
                showSvga(holder.getView(R.id.item_home_base_view_room_v_iv_wave), "icon_renshubo.svga")
            }

            FragmentRoomType.FRAGMENT_CARD -> { // 卡片方式的Item
                holder.setText(R.id.item_home_base_view_card_tv_title, item.title)
                // The background cycles through four colours by adapter position. For example,
                // position 5 gives 5 % 4 = 1, which selects the blue card.
                when (holder.layoutPosition % 4) {
                    0 -> holder.setImageResource(R.id.item_home_base_view_card_bg, R.drawable.bg_room_card_pink)
                    1 -> holder.setImageResource(R.id.item_home_base_view_card_bg, R.drawable.bg_room_card_blue)
                    2 -> holder.setImageResource(R.id.item_home_base_view_card_bg, R.drawable.bg_room_card_purple)
                    3 -> holder.setImageResource(R.id.item_home_base_view_card_bg, R.drawable.bg_room_card_cyan)
                }
                // 房间类型
                when (item.type) {
                    1 -> holder.setText(R.id.item_home_base_view_card_tv_type, "竞拍房")
                    2 -> holder.setText(R.id.item_home_base_view_card_tv_type, "轻聊房")
                    3 -> holder.setText(R.id.item_home_base_view_card_tv_type, "轰趴房")
                    4 -> holder.setText(R.id.item_home_base_view_card_tv_type, "相亲房")
                    5 -> holder.setText(R.id.item_home_base_view_card_tv_type, "电台房")
                    6 -> holder.setText(R.id.item_home_base_view_card_tv_type, "游戏房")
                    7 -> holder.setText(R.id.item_home_base_view_card_tv_type, "电影房")
                    10 -> holder.setText(R.id.item_home_base_view_card_tv_type, "PK房")
                    12 -> holder.setText(R.id.item_home_base_view_card_tv_type, "非诚勿扰房")
                    13 -> holder.setText(R.id.item_home_base_view_card_tv_type, "跨房PK房")
                    14 -> holder.setText(R.id.item_home_base_view_card_tv_type, "视频直播房")
                    15 -> holder.setText(R.id.item_home_base_view_card_tv_type, "四人相亲房")
                    16 -> holder.setText(R.id.item_home_base_view_card_tv_type, "KTV房")
                    17 -> holder.setText(R.id.item_home_base_view_card_tv_type, "匹配大厅")
                    18 -> holder.setText(R.id.item_home_base_view_card_tv_type, "SUD游戏房")
                    19 -> holder.setText(R.id.item_home_base_view_card_tv_type, "KTV房")
                }
                // 房间热度
                holder.setText(R.id.item_home_base_view_card_tv_number, item.heatNum.toString())
                // 房主头像
                if (!StringUtils.isEmpty(item.avatar)) {
                    ImageLoadUtil.loadImage(
                        context,
                        holder.getView(R.id.item_home_base_view_card_riv_head), item.avatar
                    )
                }
                // 房主昵称
                holder.setText(R.id.item_home_base_view_card_tv_nike, item.nick)
                // 性别
                ImageLoadUtil.loadImageSex(
                    holder.getView(R.id.item_home_base_view_card_iv_sex),
                    item.gender
                )
            }

            else -> {
                // Any other room type, such as the banner type, is rejected.
                throw IllegalArgumentException("不支持的item类型！")
            }
        }
    }

    /**
     * @desc   加载Svga动画
     */
    private fun showSvga(svgaImageView: SVGAImageView, url: String) {
        // A new parser is created on each call from the adapter's context. Decoding completes
        // through the callback, so the drawable is applied and started only inside onComplete.
        val parser = SVGAParser(context)
        parser.decodeFromAssets(url, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                svgaImageView.setImageDrawable(drawable)
                svgaImageView.loops = -1 //设置循环次数,-1：无限循环
                svgaImageView.startAnimation()
            }

            // If decoding fails, the view's current image is left unchanged.
            override fun onError() {

            }
        })
    }
}
