/*
 * Shows the user's favorited rooms as a paged list where each row can open its room or be removed
 * from favorites. The fragment supplies the adapter, refresh view and getDataSource to
 * ISimpleListModule. initView wires the row buttons and the RecyclerView, then hands off to
 * initSingleList.
 */
package com.zalronia.doudou.me.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseFragment
import com.zalronia.doudou.base.base.ISimpleListModule
import com.zalronia.doudou.base.dialog.BaseMessageDialog
import com.zalronia.doudou.base.ext.launch
import com.zalronia.doudou.databinding.FragmentFavoritesBinding
import com.zalronia.doudou.me.adapter.SimpleRoomAdapter
import com.zalronia.doudou.me.bean.SimpleRoomInfo
import com.zalronia.doudou.me.net.FavoritesRepository
import com.zalronia.doudou.room.provider.RoomModuleProvider

class FavoritesFragment : BaseFragment<FragmentFavoritesBinding>(), ISimpleListModule {

    override val mAdapter = SimpleRoomAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_favorites

    override fun initData() {}

    override fun getRefreshView(): SmartRefreshLayout = binding.smartRefreshLayout

    override fun initView() {
        val mAdapter = mAdapter

        val emptyView = layoutInflater.inflate(R.layout.view_empty, null)
        mAdapter.setEmptyView(emptyView)
        // Kept off here and switched on in getDataSource, so the empty placeholder can show only
        // once a fetch has begun.
        mAdapter.isUseEmpty = false

        mAdapter.addChildClickViewIds(R.id.iv_live, R.id.room_delete)
        mAdapter.setOnItemChildClickListener { adapter, v, position ->
            val item = adapter.data[position] as SimpleRoomInfo
            when (v.id) {
                R.id.iv_live -> {
                    // Taps on rooms that are not valid are ignored.
                    if (item.valid) {
                        RoomModuleProvider.entryRoom(requireContext(), item.roomId, -1, -1)
                    }
                }

                else -> {
                    BaseMessageDialog.show(childFragmentManager, "取消", "确定", message = "确定要取消收藏该房间？") {
                        if (it) {
                            launch({
                                FavoritesRepository.removeFavorites(item.roomId)
                                // Runs only if removeFavorites returns without throwing. It uses
                                // the position captured when the row was tapped.
                                mAdapter.removeAt(position)
                                ToastUtils.show("删除成功")
                            }, {
                                // On failure the error is only printed, and the row stays in the
                                // list.
                                it.printStackTrace()
                            }, {})
                        }
                    }
                }
            }
        }

        with(binding.recyclerView) {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this.context)
        }

        // Called last, after the adapter and layout manager are attached.
        initSingleList()
    }

    override suspend fun getDataSource(page: Int, pageSize: Int): Any? {
        mAdapter.isUseEmpty = true
        return FavoritesRepository.getFavoritesList(page, pageSize)
    }
}
