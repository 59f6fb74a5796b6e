/*
 * Shows room search results in a list and opens a room when a row is tapped. search and onResume
 * post a delayed page-1 request to MainVM when the key differs from the last one searched. The
 * searchRoomData observer then replaces the list for first pages and appends any other page.
 * mPageNum and pendingFirstPages are shared between the posted requests and the observer.
 */
package com.zalronia.doudou.main.fragment

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseFragment
import com.zalronia.doudou.databinding.FragmentBaseRecyclerViewBinding
import com.zalronia.doudou.main.adapter.SearchRoomAdapter
import com.zalronia.doudou.main.bean.SearchRoomBean
import com.zalronia.doudou.main.vm.MainVM
import com.zalronia.doudou.room.provider.RoomModuleProvider

class SearchRoomFragment : BaseFragment<FragmentBaseRecyclerViewBinding>() {
    private val viewModel: MainVM by viewModels()
    private var lastKey: String = ""
    private var currentKey: String = ""
    private var mPageNum = 1
    private var pendingFirstPages = 0

    private val adapter: SearchRoomAdapter =
        SearchRoomAdapter(mutableListOf())

    override fun initView() {
        val inflate = layoutInflater.inflate(R.layout.view_empty, null)
        adapter.setEmptyView(inflate)

        // The empty view stays hidden until the first result arrives, when the observer turns it
        // on.
        adapter.isUseEmpty = false

        adapter.setOnItemClickListener { adapter, _, position ->
            val searchRoomBean = adapter.data[position] as SearchRoomBean
            RoomModuleProvider.entryRoom(
                activity,
                searchRoomBean.roomId,
                -1,
                -1
            )
        }

        binding.fragmentBaseRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.fragmentBaseRecyclerView.adapter = adapter
    }

    override fun initData() {
        // The first page replaces the list, later pages are appended
        viewModel.searchRoomData.observe(this) { list ->
            adapter.isUseEmpty = true
            // pendingFirstPages counts first-page requests still unanswered; after two quick
            // searches it is 2, so both results replace the list even once mPageNum has moved to
            // 2.
            val firstPage = mPageNum == 1 || pendingFirstPages > 0
            if (pendingFirstPages > 0) pendingFirstPages--
            if (firstPage) {
                adapter.setList(list)
                mPageNum = 1
            } else {
                adapter.addData(list)
            }
            // After a first page mPageNum becomes 2, so a later result with nothing pending is
            // appended.
            mPageNum++
        }
    }

    fun setCurrentKey(key: String) {
        currentKey = key
    }

    fun search(key: String) {
        if (lastKey != key) {
            // lastKey changes only inside the delayed block, so the same key passed twice within
            // 100 ms posts two requests.
            Handler(Looper.getMainLooper()).postDelayed({
                mPageNum = 1
                pendingFirstPages++
                viewModel.searchRoom(key, mPageNum)
                lastKey = key
            }, 100)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-searches only when setCurrentKey gave a non-empty key that differs from the last key
        // searched.
        if (!StringUtils.isEmpty(currentKey) && lastKey != currentKey) {
            mPageNum = 1
            Handler(Looper.getMainLooper()).postDelayed({
                mPageNum = 1
                pendingFirstPages++
                viewModel.searchRoom(currentKey, mPageNum)
                lastKey = currentKey
            }, 100)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_base_recycler_view

}
