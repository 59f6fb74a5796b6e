/*
 * Shows a paged list of fans with pull-to-refresh and load-more, lets the user follow back or
 * unfollow from each row, and opens a private chat when a row is tapped. A refresh resets the page
 * to 1, and each list result either replaces or appends the adapter data before the page counter
 * advances. Follow and unfollow results are written to the row stored in mClickPosition, so each
 * result lands on whichever row was tapped last.
 */
package com.zalronia.doudou.me.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseFragment
import com.zalronia.doudou.databinding.FragmentFocusFansBinding
import com.zalronia.doudou.me.adapter.FocusFansAdapter
import com.zalronia.doudou.me.bean.FocusFansBean
import com.zalronia.doudou.me.vm.MeVM
import com.zalronia.doudou.message.provider.MessageModuleProvider

class FansFragment: BaseFragment<FragmentFocusFansBinding>() {

    /**
     * Next page to request: after a refresh it is 1, and once that page arrives it becomes 2, so a
     * load-more then asks for page 2.
     */
    private var mPageNum = 1
    private val viewModel by viewModels<MeVM>()
    private val mAdapter = FocusFansAdapter(arrayListOf())
    /**
     * Index of the last tapped row; it stays -1 until a tap, and the follow and unfollow observers
     * index the adapter data with it.
     */
    private var mClickPosition = -1

    override fun initView() {

        binding.focusFansSrl.setOnRefreshListener {
            mPageNum = 1
            requestData()
        }
        binding.focusFansSrl.setOnLoadMoreListener {
            requestData()
        }
        binding.focusFansRv.adapter = mAdapter.apply {
            setEmptyView(this@FansFragment.layoutInflater.inflate(R.layout.view_empty, null))
            // The empty view stays hidden until the first list result arrives, so it does not show
            // while loading.
            isUseEmpty = false
            addChildClickViewIds(R.id.item_focus)
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as FocusFansBean
                mClickPosition = position
                when(view.id){
                    R.id.item_focus -> {
                        // relation 3: not followed yet, so follow; otherwise confirm unfollow
                        if(item.relation == 3){
                            viewModel.addFocus(item.uid)
                        } else {
                            XPopup.Builder(requireContext()).asConfirm("温馨提示", "确定取消关注该用户？", "取消", "确定", {
                                viewModel.removeFocus(item.uid)
                            }, {},
                                false, R.layout.popup_confirm)
                                .show()
                        }
                    }
                }
            }

            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as FocusFansBean
                MessageModuleProvider.toPrivateChat(requireContext(), UserInfo(item.uid.toString(), item.nick.toString(), item.avatar))
            }
            scope = lifecycleScope
        }
    }

    override fun initData() {
        requestData()

        // After a follow succeeds, the tapped row's relation is set to 2, so a later tap on it
        // opens the unfollow confirmation.
        viewModel.focusData.observe(this) {
            val item = mAdapter.data[mClickPosition]
            item.relation = 2
            mAdapter.notifyItemChanged(mClickPosition)
        }
        // After an unfollow succeeds, the relation goes back to 3, so the next tap follows again.
        viewModel.removeData.observe(this) {
            val item = mAdapter.data[mClickPosition]
            item.relation = 3
            mAdapter.notifyItemChanged(mClickPosition)
        }
        viewModel.fansListData.observe(this){
            binding.focusFansSrl.finishRefresh()
            binding.focusFansSrl.finishLoadMore()
            mAdapter.isUseEmpty = true
            // Page 1 replaces the whole list, while later pages are appended.
            if(mPageNum == 1){
                mAdapter.setList(it)
            } else {
                mAdapter.addData(it)
            }
            mPageNum++
        }
    }

    private fun requestData(){
        viewModel.getFans(mPageNum)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_focus_fans
    }

}
