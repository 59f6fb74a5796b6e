/*
 * Feeds a scrolling banner of prize notices. onCreateHolder inflates item_play_notice and wraps it
 * in PlayNoticeHolder, which keeps the one TextView. onBindView then writes a styled sentence into
 * that view for each Notice.
 */
package com.zalronia.doudou.room.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.room.bean.Notice
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class PlayNoticeAdapter(data: List<Notice>) : BannerAdapter<Notice, PlayNoticeAdapter.PlayNoticeHolder>(data) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): PlayNoticeHolder {
        val view = BannerUtils.getView(parent, R.layout.item_play_notice)
        return PlayNoticeHolder(view)
    }

    override fun onBindView(holder: PlayNoticeHolder, data: Notice, position: Int, size: Int) {
        // SpanUtils.with(textView) builds the text in segments, and each setForegroundColor call
        // colours only the segment appended just before it. So the nick, the platform value and
        // the prize name are shown in c_ffb265, while the fixed words keep the default colour.
        // create() sets the finished text on the bound TextView.
        val spanNoice = SpanUtils.with(holder.itemPlayNotice).append("恭喜")
                .append(data.userGeneralDTO?.nick.toString())
                .setForegroundColor(ColorUtils.getColor(R.color.c_ffb265))
                .append("获得价值")
                .append(data.platformValue.toString())
                .setForegroundColor(ColorUtils.getColor(R.color.c_ffb265))
                .append("的")
                .append(data.prizeName.toString())
                .setForegroundColor(ColorUtils.getColor(R.color.c_ffb265))
                .create()
    }

    /**
     * Looks up the notice TextView once when the holder is created, so binding does not search the
     * view tree again.
     */
    inner class PlayNoticeHolder(view: View) : RecyclerView.ViewHolder(view) {
        var itemPlayNotice: TextView = view.findViewById(R.id.item_play_notice)
    }
}
