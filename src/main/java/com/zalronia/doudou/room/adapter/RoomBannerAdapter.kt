/*
 * Feeds a banner of room ranking entries. onCreateHolder inflates item_room_banner into
 * RoomBannerHolder. onBindView picks a background and a label from roomListType and
 * roomListRanking.
 */
package com.zalronia.doudou.room.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalronia.doudou.R
import com.zalronia.doudou.room.bean.RoomListBanner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class RoomBannerAdapter(data: MutableList<RoomListBanner>) : BannerAdapter<RoomListBanner, RoomBannerAdapter.RoomBannerHolder>(data) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RoomBannerHolder {
        val view = BannerUtils.getView(parent, R.layout.item_room_banner)
        return RoomBannerHolder(view)
    }

    override fun onBindView(holder: RoomBannerHolder, data: RoomListBanner, position: Int, size: Int) {
        // Type 0 uses the hour-list background; every other type uses the charm-list background.
        if (data.roomListType == 0) {
            holder.itemLl.setBackgroundResource(R.drawable.bg_hour_list)
            // The ranking is compared as a string. For example, name "A" with ranking "3" shows "A
            // 3", while "0" shows "A 10+" for type 0.
            if (data.roomListRanking != "0") {
                holder.itemListTv.text = data.roomListName + " " + data.roomListRanking
            } else {
                holder.itemListTv.text = data.roomListName + " 10+"
            }

        } else {
            holder.itemLl.setBackgroundResource(R.drawable.bg_charm_list)
            // For other lists, a "0" ranking shows the name alone.
            if (data.roomListRanking != "0") {
                holder.itemListTv.text = data.roomListName + " " + data.roomListRanking
            } else {
                holder.itemListTv.text = data.roomListName
            }
        }
    }

    /**
     * Holds the background container and the label, both looked up once per created holder.
     */
    inner class RoomBannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        var itemLl: LinearLayout = view.findViewById(R.id.item_ll)
        var itemListTv: TextView = view.findViewById(R.id.item_list_tv)
    }
}
