/*
 * Binds one recommended-room card. It loads the room avatar, sets the title, owner nick, heat
 * number and gender icon, and starts a looping PAG animation from the assets. An optional tag icon
 * is shown with its divider view, or both are hidden when the room has no tag.
 */
package com.zalronia.doudou.room.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.room.bean.RoomBean

import org.libpag.PAGFile
import org.libpag.PAGView

class RecommendRoomAdapter(data: MutableList<RoomBean>) : BaseQuickAdapter<RoomBean, BaseViewHolder>(R.layout.item_recommend_room, data) {
    override fun convert(holder: BaseViewHolder, item: RoomBean) {
        // The avatar load is skipped when roomAvatar is null or empty.
        if (!StringUtils.isEmpty(item.roomAvatar)) {
            ImageLoadUtil.loadParamsImage(item.roomAvatar, holder.getView(R.id.item_recommend_riv), 72.0f)
        }

        holder.setText(R.id.item_recommend_nike, item.title)
                .setText(R.id.item_recommend_user, item.nick)
                .setText(R.id.item_recommend_num, item.heatNum)

        ImageLoadUtil.loadImageSex(holder.getView(R.id.item_recommend_sex), item.gender)
        // 加载 PAG 动画
        holder.getView<PAGView>(R.id.item_recommend_pag).setComposition(PAGFile.Load(context.assets, "icon_renshubo.pag"))
        // Int.MAX_VALUE repeats keep the animation looping for as long as the row is on screen.
        holder.getView<PAGView>(R.id.item_recommend_pag).setRepeatCount(Int.MAX_VALUE)
        holder.getView<PAGView>(R.id.item_recommend_pag).play()

        // The tag image and item_recommend_v always change visibility together; a null or empty
        // tagIcon hides both.
        if (StringUtils.isEmpty(item.tagIcon)) {
            holder.setGone(R.id.item_recommend_iv, true)
            holder.setGone(R.id.item_recommend_v, true)
        } else {
            // Loads the tag at 32 by 15 and shows both views, undoing a hide left over from a
            // reused row.
            ImageLoadUtil.loadParamsImage(item.tagIcon, holder.getView(R.id.item_recommend_iv), 32.0f, 15.0f)
            holder.setGone(R.id.item_recommend_iv, false)
            holder.setGone(R.id.item_recommend_v, false)
        }
    }
}
