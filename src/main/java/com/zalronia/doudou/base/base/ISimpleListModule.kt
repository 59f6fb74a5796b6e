/*
 * Runs paged loading for a list in a SmartRefreshLayout and feeds the pages into a
 * BaseQuickAdapter. The next page number is stored as a view tag on the refresh layout, not in a
 * field. initSingleList must run first so that pull-to-refresh and load-more reach this listener.
 */
package com.zalronia.doudou.base.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalronia.doudou.R
import com.zalronia.doudou.base.ext.launch
import com.zalronia.doudou.base.net.ResponseData

/**
 * Implementers supply the data, the refresh view and the adapter. LifecycleOwner provides
 * lifecycleScope, which ties each load to the owner's lifecycle.
 */
interface ISimpleListModule : OnRefreshLoadMoreListener, LifecycleOwner {

    companion object {
        const val MODE_NODE = 0      // 不初始化
        const val MODE_DEFAULT = 1   // 初始化首页数据
        const val MODE_AUTO_SMART = 2 // 由刷新控件自动触发首页加载
    }

    suspend fun getDataSource(page: Int, pageSize: Int): Any?

    fun getRefreshView(): SmartRefreshLayout

    val mAdapter: BaseQuickAdapter<*, out BaseViewHolder>

    fun getIndex(): Int {
        // Falls back to 1 when the tag is missing or is not an Int.
        return getRefreshView().getTag(R.id.page_index) as? Int ?: 1
    }

    fun setIndex(index: Int): Int {
        var i = index
        // Zero or negative values are clamped, so setIndex(-3) stores and returns 1.
        if (i <= 0) i = 1
        getRefreshView().setTag(R.id.page_index, i)
        return i
    }

    fun getPageSize(): Int {
        return 20
    }

    /**
     * MODE_NODE only registers the listener and loads nothing.
     */
    fun initSingleList(mode: Int = MODE_DEFAULT) {
        getRefreshView().setOnRefreshLoadMoreListener(this)
        if (mode == MODE_DEFAULT) {
            loadFirstPage(getRefreshView())
        } else if (mode == MODE_AUTO_SMART) {
            getRefreshView().autoRefresh()
        }
    }

    fun loadFirstPage(refreshLayout: RefreshLayout) {
        val index = setIndex(1)
        val pageSize = getPageSize()

        // Only the first-page load sets this flag to true; the cancel handlers set it back to
        // false.
        getRefreshView().setTag(R.id.page_loading, true)

        // The result is cast to a ResponseData list. After success the list replaces the adapter
        // data and the index becomes 2.
        lifecycleScope.launch(
            block = {
                val list = (getDataSource(index, pageSize) as ResponseData<List<Any?>>).data
                setIndex(index + 1)
                (mAdapter as BaseQuickAdapter<Any?, *>).setList(list)
                refreshLayout.finishRefresh()
                if (list.isNotEmpty() && list.size < pageSize) {
                    // With a pageSize of 20, a first page of 5 items ends paging. An empty first
                    // page leaves load-more open.
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
            },
            error = {
                refreshLayout.finishRefresh()
            },
            cancel = {
                getRefreshView().setTag(R.id.page_loading, false)
            }
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadFirstPage(refreshLayout)
    }

    /**
     * Does nothing by default.
     */
    fun onReloadData() {

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val index = getIndex()
        val pageSize = getPageSize()
        // On error the index is not advanced, so the next load-more asks for the same page again.
        lifecycleScope.launch(
            block = {
                val list = (getDataSource(index, pageSize) as ResponseData<List<Any?>>).data
                setIndex(index + 1)
                (mAdapter as BaseQuickAdapter<Any?, *>).addData(list)
                if (list.size < pageSize) {
                    // With a pageSize of 20, a page of 19 items or an empty page stops further
                    // paging, while exactly 20 items keeps it open.
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    refreshLayout.finishLoadMore()
                }
            },
            error = {
                refreshLayout.finishLoadMore(false)
            },
            cancel = { getRefreshView().setTag(R.id.page_loading, false) }
        )
    }
}
