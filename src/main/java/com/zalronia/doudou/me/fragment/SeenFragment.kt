/*
 * Shows a paged list of rooms fetched from FavoritesRepository in a RecyclerView with
 * pull-to-refresh. Tapping an item's live icon enters the room, but only when the item is valid.
 * Tapping its delete control asks for confirmation, calls the repository to remove the record,
 * then drops the row from the adapter. Paging is handed to ISimpleListModule through
 * initSingleList, which can draw on getRefreshView and getDataSource.
 */
package com.zalronia.doudou.me.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseFragment
import com.zalronia.doudou.base.base.ISimpleListModule
import com.zalronia.doudou.base.dialog.BaseMessageDialog
import com.zalronia.doudou.base.ext.launch
import com.zalronia.doudou.databinding.FragmentSeenBinding
import com.zalronia.doudou.me.adapter.SimpleRoomAdapter
import com.zalronia.doudou.me.net.FavoritesRepository
import com.zalronia.doudou.room.provider.RoomModuleProvider

class SeenFragment : BaseFragment<FragmentSeenBinding>(), ISimpleListModule {

    override val mAdapter: SimpleRoomAdapter = SimpleRoomAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_seen

    override fun initView() {
        mAdapter.apply {
            setEmptyView(layoutInflater.inflate(R.layout.view_empty, null))
            isUseEmpty = false
            // Only these two child ids reach the listener below, so any click that is not on
            // iv_live is handled as a delete.
            addChildClickViewIds(R.id.iv_live, R.id.room_delete)
            setOnItemChildClickListener { _, view, position ->
                val item = mAdapter.data[position]
                if (view.id == R.id.iv_live) {
                    if (item.valid) {
                        RoomModuleProvider.entryRoom(requireContext(), item.roomId, -1, -1)
                    }
                } else {
                    BaseMessageDialog.show(
                        childFragmentManager,
                        "取消",
                        "确定",
                        null,
                        null,
                        "确定要删除该记录？"
                    ) {
                        if (it) {
                            launch({
                                FavoritesRepository.removeRoomVisitor(item.roomId)
                                // This runs only after removeRoomVisitor returns without throwing,
                                // so a failed request leaves the row in place. The position used
                                // is the one captured when the click happened.
                                removeAt(position)
                                ToastUtils.show("删除成功")
                            }, {
                                // Failures are only printed, and the user sees no toast.
                                it.printStackTrace()
                            }, {

                            })
                        }
                    }
                }
            }
        }

        binding.recyclerView.apply {
            this.adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }

        initSingleList()
    }

    override fun getRefreshView(): SmartRefreshLayout = binding.smartRefreshLayout

    override suspend fun getDataSource(page: Int, pageSize: Int): Any? {
        // The empty view is only shown once a real load has happened
        mAdapter.isUseEmpty = true
        return FavoritesRepository.getListRoom(page, pageSize)
    }

    override fun initData() {

    }


}
