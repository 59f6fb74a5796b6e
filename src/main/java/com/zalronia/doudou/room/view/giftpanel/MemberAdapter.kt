/*
 * Shows mic seats as gift targets, using map, keyed by seat position, to hold the user id of each
 * chosen seat. A tap toggles the seat: adding it posts 0 to micUpLiveData, and removing it posts
 * the user id to micDownLiveData. The tapped row is then rebound, and convert reads its selected
 * state back from map. changeInteractionMode refreshes the whole list only when the mode actually
 * changes.
 */
package com.zalronia.doudou.room.view.giftpanel

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.adapter.BaseBindingAdapter
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.databinding.ItemGiftMemberBinding
import com.zalronia.doudou.room.bean.RoomMicInfo
import com.zalronia.doudou.room.manager.RoomManager
import java.util.concurrent.ConcurrentHashMap

class MemberAdapter(private val tvAllMic: View) : BaseBindingAdapter<RoomMicInfo, BaseViewHolder>(R.layout.item_gift_member) {

    var isInteractionMode = false
    /**
     * Keys are seat positions, not adapter indexes, so selections hold across list refreshes.
     */
    val map = ConcurrentHashMap<Int, Long>()

    override fun getItemCount(): Int {
        if (isInteractionMode) {
            val iterator = map.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next().key == 7
            }
        }
        return super.getItemCount()
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The holder is stored on the view so the shared listener reads the current layoutPosition
        // at click time.
        viewHolder.itemView.setTag(-1, viewHolder)
        viewHolder.itemView.setOnClickListener {
            val holder = it.getTag(-1) as BaseViewHolder
            val layoutPosition = holder.layoutPosition

            val item = getItem(layoutPosition)
            // getUserId()!! throws if the tapped seat has no user.
            if (map[item.position] == null) {
                map[item.position] = item.getUserId()!!
                RoomManager.micUpLiveData.value = 0
            } else {
                RoomManager.micDownLiveData.value = item.getUserId()!!
                map.remove(item.position)
            }
            notifyItemChanged(layoutPosition)
        }
    }

    /**
     * Ids follow the adapter index, so row 3 gets id 3 whatever seat it shows.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun convert(holder: BaseViewHolder, item: RoomMicInfo) {
        val binding = holder.getBinding<ItemGiftMemberBinding>()!!
        binding.selected = map[item.position] != null
        binding.executePendingBindings()
        // The size comes from the avatar view's current width, which reads 0 before layout.
        ImageLoadUtil.loadParamsImage(item.userinfo?.avatar ?: "", binding.ivAvatar, binding.ivAvatar.width.toFloat() * 1f)
        // For example, seat position 3 is labelled "3麦".
        binding.tvMic.text = StringBuilder().append(item.position).append("麦").toString()
        binding.tvMic.isSelected = binding.selected!!
    }

    fun notifyDataChanged() {
        notifyDataSetChanged()
    }

    fun changeInteractionMode(interactionMode: Boolean) {
        if (isInteractionMode == interactionMode) {
            return
        }
        isInteractionMode = interactionMode
        notifyDataChanged()
    }
}
