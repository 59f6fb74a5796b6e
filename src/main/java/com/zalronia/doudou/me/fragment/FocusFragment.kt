/*
 * Shows a paged list of followed users, lets the user follow or unfollow each one, and opens a
 * private chat when a row is tapped. Requests go through the view model and its results come back
 * by observers: getFocus fills the list, while addFocus and removeFocus only update one row.
 * mPageNum and mClickPosition are shared by the click handlers and the observers.
 */
package com.zalronia.doudou.me.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseFragment
import com.zalronia.doudou.databinding.FragmentFocusFansBinding
import com.zalronia.doudou.me.adapter.FocusFansAdapter
import com.zalronia.doudou.me.bean.FocusFansBean
import com.zalronia.doudou.me.vm.MeVM
import com.zalronia.doudou.message.provider.MessageModuleProvider

class FocusFragment : BaseFragment<FragmentFocusFansBinding>() {
    /**
     * The next page to request. Refresh resets it to 1, and each list result advances it by one,
     * so after page 1 arrives a load-more asks for page 2.
     */
    private var mPageNum = 1
    private val viewModel by viewModels<MeVM>()
    private val mAdapter = FocusFansAdapter(arrayListOf())
    /**
     * The row of the last tapped follow button. The follow and unfollow observers read it, because
     * their results do not say which row they belong to.
     */
    private var mClickPosition = -1
    override fun getLayoutId(): Int = R.layout.fragment_focus_fans

    override fun initView() {
        binding.focusFansSrl.setOnRefreshListener {
            mPageNum = 1
            requestData()
        }
        binding.focusFansSrl.setOnLoadMoreListener {
            requestData()
        }
        val emptyView = layoutInflater.inflate(R.layout.view_empty, null)
        mAdapter.setEmptyView(emptyView)
        mAdapter.isUseEmpty = false
        mAdapter.addChildClickViewIds(R.id.item_focus)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as FocusFansBean
            mClickPosition = position
            when (view.id) {
                R.id.item_focus -> {
                    // A relation of 0 follows at once. Any other value asks for confirmation
                    // before unfollowing.
                    if (item.relation == 0) {
                        viewModel.addFocus(item.uid)
                    } else {
                        XPopup.Builder(requireContext()).asConfirm(
                            "温馨提示",
                            "确定取消关注该用户？",
                            "取消",
                            "确定",
                            {
                                viewModel.removeFocus(item.uid)
                            },
                            {},
                            false,
                            R.layout.popup_confirm
                        ).show()
                    }
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as FocusFansBean
            MessageModuleProvider.toPrivateChat(requireContext(), UserInfo(item.uid.toString(), item.nick.toString(), item.avatar))
        }
        mAdapter.scope = lifecycleScope
        binding.focusFansRv.adapter = mAdapter
    }

    override fun initData() {
        requestData()
        viewModel.focusData.observe(this) {
            // Marks the tapped row as followed and redraws only that row.
            val item = mAdapter.data[mClickPosition]
            item.relation = 1
            mAdapter.notifyItemChanged(mClickPosition)
        }
        viewModel.removeData.observe(this) {
            val item = mAdapter.data[mClickPosition]
            item.relation = 0
            mAdapter.notifyItemChanged(mClickPosition)
        }
        viewModel.focusListData.observe(this) {
            // Both calls are made so that whichever indicator is running is stopped. Page 1
            // replaces the list, and later pages are appended.
            binding.focusFansSrl.finishRefresh()
            binding.focusFansSrl.finishLoadMore()
            mAdapter.isUseEmpty = true
            if (mPageNum == 1) {
                mAdapter.setList(it)
            } else {
                mAdapter.addData(it)
            }
            // This advances even when the page comes back empty.
            mPageNum += 1
        }
    }

    private fun requestData() {
        viewModel.getFocus(mPageNum)
    }
}
