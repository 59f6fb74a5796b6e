/*
 * Lists box records of box type 1 with prize level 2 from RoomRepository.boxMeRecord in a
 * RecyclerView under a SmartRefreshLayout. The adapter, refresh view and getDataSource are
 * supplied to the ISimpleListModule contract. initSingleList is called once the adapter and layout
 * manager are attached.
 */
package com.zalronia.doudou.room.fragment

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseFragment
import com.zalronia.doudou.base.base.ISimpleListModule
import com.zalronia.doudou.databinding.FragmentRecordBinding
import com.zalronia.doudou.room.adapter.RecordAdapter
import com.zalronia.doudou.room.net.RoomRepository

class RecordRareFragment : BaseFragment<FragmentRecordBinding>() , ISimpleListModule {

    override val mAdapter : RecordAdapter = RecordAdapter(ArrayList())

    override fun getRefreshView(): SmartRefreshLayout =
        binding.srl

    override fun initView() {
        val empty = layoutInflater.inflate(R.layout.view_empty, null)
        empty.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        empty.findViewById<ImageView>(R.id.iv_empty)
            .setImageResource(R.drawable.icon_play_empty)
        empty.findViewById<TextView>(R.id.tv_empty).text = "暂时没有数据哦"
        empty.findViewById<TextView>(R.id.tv_empty)
            .setTextColor(Color.parseColor("#FFFADD"))
        mAdapter.setEmptyView(empty)
        // Hidden here and switched on again in getDataSource, so the empty placeholder can appear
        // only after a page has been requested.
        mAdapter.isUseEmpty = false

        binding.rv.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }

        initSingleList()
    }

    override fun initData() {

    }

    override fun getLayoutId(): Int  = R.layout.fragment_record

    override suspend fun getDataSource(page: Int, pageSize: Int): Any? {
        mAdapter.isUseEmpty = true
        // prizeLevel = 2 narrows the records to one prize level. page and pageSize come straight
        // from the list module's call.
        return RoomRepository.boxMeRecord(boxType = 1, prizeLevel = 2, pageNumber = page, pageSize = pageSize)
    }
}
