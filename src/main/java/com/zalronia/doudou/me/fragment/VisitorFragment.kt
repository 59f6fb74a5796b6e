/*
 * Shows a paged list of visitors in a pull-to-refresh layout and lets the user follow or unfollow
 * each one. initView reads the type argument, wires refresh and load-more to requestData, and
 * handles the follow button. initData sends the first request and observes MeVM results. The
 * listeners and observers share mPageNum and mClickPosition: each list result advances the page,
 * and each follow or unfollow result updates the row that was clicked last.
 */
package com.zalronia.doudou.me.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseFragment
import com.zalronia.doudou.databinding.FragmentVisitorBinding
import com.zalronia.doudou.me.adapter.VisitorAdapter
import com.zalronia.doudou.me.bean.VisitorBean
import com.zalronia.doudou.me.vm.MeVM

private const val VISITOR_TYPE = "VISITOR_TYPE"

class VisitorFragment : BaseFragment<FragmentVisitorBinding>() {

    companion object {
        /**
         * The type is stored in the arguments Bundle, and initView reads it back with a default of
         * 0.
         */
        fun install(type: Int): VisitorFragment {
            return VisitorFragment().apply {
                val bundle = Bundle()
                bundle.putInt(VISITOR_TYPE, type)
                arguments = bundle
            }
        }
    }

    private val viewModel by viewModels<MeVM>()

    private var mFragmentType: Int? = 0
    private var mPageNum: Int = 1
    private val mAdapter = VisitorAdapter(ArrayList())
    private var mClickPosition: Int = -1

    override fun initView() {
        arguments?.let {
            mFragmentType = it.getInt(VISITOR_TYPE, 0)
            mAdapter.type = mFragmentType
        }
        binding.apply {
            visitorSrl.setOnRefreshListener {
                // Setting the page back to 1 makes the next result replace the list through
                // setList instead of appending to it.
                mPageNum = 1
                requestData()
            }
            visitorSrl.setOnLoadMoreListener {
                requestData()
            }
        }
        mAdapter.setEmptyView(layoutInflater.inflate(R.layout.view_empty, null))
        // The empty view stays hidden until the first list result turns it on, so it does not show
        // while loading.
        mAdapter.isUseEmpty = false
        mAdapter.addChildClickViewIds(R.id.item_focus)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as VisitorBean
            mClickPosition = position
            if (view.id == R.id.item_focus) {
                // A relation of 0 or 3 follows at once; any other relation asks for confirmation
                // before calling removeFocus.
                when (data.relation == 0 || data.relation == 3) {
                    true -> viewModel.addFocus(data.uid)
                    false -> XPopup.Builder(requireContext())
                        .asConfirm(
                            "温馨提示",
                            "确定取消关注该用户？",
                            "取消","确定",
                            { viewModel.removeFocus(data.uid) },
                            {},
                            false, R.layout.popup_confirm
                        ).show()
                }
            }
        }
        mAdapter.scope = lifecycleScope
        binding.visitorRv.adapter = mAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_visitor
    }

    override fun initData() {
        requestData()
        viewModel.apply {
            focusData.observe(this@VisitorFragment) {
                // Marks the row at mClickPosition as followed, the row recorded by the click
                // listener.
                mAdapter.data[mClickPosition].relation = 1
                mAdapter.notifyItemChanged(mClickPosition)
            }
            removeData.observe(this@VisitorFragment) {
                mAdapter.data[mClickPosition].relation = 0
                mAdapter.notifyItemChanged(mClickPosition)
            }
            visitorListData.observe(this@VisitorFragment) { list ->
                binding.visitorSrl.finishRefresh()
                binding.visitorSrl.finishLoadMore()
                mAdapter.isUseEmpty = true
                // Page 1 replaces the list and later pages append; after the first load mPageNum
                // becomes 2, so load-more asks for page 2.
                when (mPageNum == 1) {
                    true -> mAdapter.setList(list)
                    false -> mAdapter.addData(list)
                }
                mPageNum += 1
            }
        }
    }

    private fun requestData() {
        viewModel.getVisitorList(mFragmentType, mPageNum)
    }
}
