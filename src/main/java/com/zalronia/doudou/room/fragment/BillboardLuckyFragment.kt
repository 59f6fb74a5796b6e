/*
 * Same list as BillboardGodFragment, except that RoomRepository.boxRecordList gets 2 as its second
 * argument. The empty view is built and hidden in initView, then enabled by the first
 * getDataSource call.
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
import com.zalronia.doudou.room.adapter.PlayBillboardAdapter
import com.zalronia.doudou.room.net.RoomRepository

/**
 * 幸运榜
 */
class BillboardLuckyFragment : BaseFragment<FragmentRecordBinding>(), ISimpleListModule{
    override fun getLayoutId() = R.layout.fragment_record
    /**
     * Empty at first; it is filled only from the pages that getDataSource returns.
     */
    override val mAdapter: PlayBillboardAdapter = PlayBillboardAdapter(arrayListOf())

    override fun getRefreshView(): SmartRefreshLayout {
        return binding.srl
    }

    override fun initView() {
        val emptyView = layoutInflater.inflate(R.layout.view_empty, null)
        emptyView.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        emptyView.findViewById<ImageView>(R.id.iv_empty).setImageResource(R.drawable.icon_play_empty)
        emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂时没有数据哦"
        emptyView.findViewById<TextView>(R.id.tv_empty).setTextColor(Color.parseColor("#FFFADD"))
        mAdapter.setEmptyView(emptyView)
        // While this is false, an empty list shows no placeholder. This avoids a "no data" view
        // before the first request.
        mAdapter.isUseEmpty = false
        binding.rv.adapter = mAdapter
        binding.rv.layoutManager = LinearLayoutManager(binding.rv.context)
        // Runs after the adapter, the layout manager and the refresh view are all set.
        initSingleList()
    }

    override fun initData() {

    }

    override suspend fun getDataSource(page: Int, pageSize: Int): Any? {
        mAdapter.isUseEmpty = true
        // Returns the repository result as is, with the paging values passed through.
        return RoomRepository.boxRecordList(1, 2, page, pageSize)
    }
}
