/*
 * Shows one of three contact lists, types 0, 1 and 2, chosen by the argument given to install,
 * with search, pull-to-refresh and paging. Refresh, load-more, search edits and onResume all call
 * requestData, which starts a MessageVM request for the current type. The matching LiveData
 * observer in initData then replaces or extends the adapter rows. mPageNum is shared by both
 * sides: it is reset to 1 before a fresh load and advanced after every delivered page.
 */
package com.zalronia.doudou.message.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseFragment
import com.zalronia.doudou.databinding.FragmentMessageListBinding
import com.zalronia.doudou.me.provider.MeModuleProvider
import com.zalronia.doudou.message.adapter.MessageContactAdapter
import com.zalronia.doudou.message.bean.MessageContactBean
import com.zalronia.doudou.message.provider.MessageModuleProvider
import com.zalronia.doudou.message.vm.MessageVM

private const val CONTACT_TYPE = "type"

class ContactListFragment : BaseFragment<FragmentMessageListBinding>() {

    /**
     * List type read from arguments and copied into the adapter; it stays 0 when no arguments are
     * set.
     */
    private var mFragmentType: Int? = 0
    private val viewModel: MessageVM by viewModels()
    private var mSearch: String? = null
    /**
     * Next page to request; the value 1 means the next result replaces the list instead of
     * extending it.
     */
    private var mPageNum = 1
    private val mAdapter = MessageContactAdapter(arrayListOf())

    override fun getLayoutId(): Int {
        return R.layout.fragment_message_list
    }


    override fun initView() {
        // Arguments are read before any listener is attached, so the adapter has its type and
        // coroutine scope before rows are bound.
        arguments?.let { bundle ->
            mFragmentType = bundle.getInt(CONTACT_TYPE, 0)
            mAdapter.mType = mFragmentType!!
            mAdapter.scope = lifecycleScope
        }
        binding.messageSrl.setOnRefreshListener {
            mPageNum = 1
            requestData()
        }
        binding.messageSrl.setOnLoadMoreListener {
            // Load-more keeps mPageNum, which the observer has already moved past the last
            // delivered page.
            requestData()
        }
        val emptyView = layoutInflater.inflate(R.layout.view_empty, null)
        mAdapter.setEmptyView(emptyView)
        // Kept off until the first result arrives, so the empty view does not show during the
        // first load.
        mAdapter.isUseEmpty = false
        mAdapter.addChildClickViewIds(R.id.item_focus)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item_focus -> {
                    //关注
                    val data = adapter.data[position] as MessageContactBean
                    // Relation 3 or 0 starts a follow request; any other value asks for
                    // confirmation and then unfollows. On success only lists of type 0 and 2
                    // change the row. For example, in type 2 a follow sets 2 and an unfollow sets
                    // 3, while a type 1 row stays as it is until the next reload.
                    when (data.relation) {
                        3, 0 -> {
                            MeModuleProvider.addFocus(data.uid) {
                                if (it) {
                                    when (mFragmentType) {
                                        0 -> {
                                            data.relation = 1
                                            mAdapter.notifyItemChanged(position)
                                        }
                                        2 -> {
                                            data.relation = 2
                                            mAdapter.notifyItemChanged(position)
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            XPopup.Builder(requireContext())
                                .asConfirm("温馨提示", "确定取消关注该用户？", "取消", "确定",
                                    {
                                        MeModuleProvider.removeFocus(data.uid) {
                                            if (it) {
                                                when (mFragmentType) {
                                                    0 -> {
                                                        data.relation = 0
                                                        mAdapter.notifyItemChanged(position)
                                                    }
                                                    2 -> {
                                                        data.relation = 3
                                                        mAdapter.notifyItemChanged(position)
                                                    }
                                                }
                                            }
                                        }
                                    }, {}, false, R.layout.popup_confirm
                                ).show()
                        }
                    }
                }
            }
        }
        //对列表的点击事件进行处理
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as MessageContactBean
            // Opens a private chat, passing the uid as a string id along with the nick and avatar.
            MessageModuleProvider.toPrivateChat(
                requireContext(), UserInfo(
                    data.uid.toString(),
                    data.nick,
                    data.avatar
                )
            )

        }
        binding.messageRv.adapter = mAdapter
        binding.messageSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit restarts from page 1 with the new term and shows the clear button.
            override fun afterTextChanged(s: Editable?) {
                mSearch = s.toString()
                mPageNum = 1
                requestData()
                binding.messageClean.visibility = View.VISIBLE
            }
        })
        binding.messageClean.setOnClickListener {
            // setText fires afterTextChanged, which reloads page 1 with an empty term and shows
            // the button, so the button is hidden only after that.
            binding.messageSearch.setText("")
            mSearch = ""
            binding.messageClean.visibility = View.GONE
        }

    }

    override fun initData() {
        // The three observers share this logic. For example, a refresh requests page 1, the result
        // replaces the list and mPageNum becomes 2. The next load-more then requests page 2,
        // appends it, and mPageNum becomes 3.
        viewModel.focusData.observe(this) {
            mAdapter.isUseEmpty = true
            if (mPageNum == 1) {
                mAdapter.setList(it)
            } else {
                mAdapter.addData(it)
            }
            mPageNum++
        }
        viewModel.friendData.observe(this) {
            mAdapter.isUseEmpty = true
            if (mPageNum == 1) {
                mAdapter.setList(it)
            } else {
                mAdapter.addData(it)
            }
            mPageNum++
        }
        viewModel.fansData.observe(this) {
            mAdapter.isUseEmpty = true
            if (mPageNum == 1) {
                mAdapter.setList(it)
            } else {
                mAdapter.addData(it)
            }
            mPageNum++
        }
    }

    /**
     * Ends both indicators at once, before the request is made. A type other than 0, 1 or 2
     * requests nothing.
     */
    private fun requestData() {
        binding.messageSrl.finishRefresh()
        binding.messageSrl.finishLoadMore()
        when (mFragmentType) {
            0 -> viewModel.getFocus(mSearch, mPageNum)
            1 -> viewModel.getFriend(mSearch, mPageNum)
            2 -> viewModel.getFans(mSearch, mPageNum)
        }
    }

    /**
     * Each resume reloads from page 1, so the next result replaces all rows.
     */
    override fun onResume() {
        super.onResume()
        mPageNum = 1
        requestData()
    }

    companion object {
        /**
         * Stores the list type in the arguments bundle, where initView reads it back with a
         * default of 0.
         */
        fun install(type: Int): ContactListFragment {
            val contactFragment = ContactListFragment()
            val bundle = Bundle()
            bundle.putInt(CONTACT_TYPE, type)
            contactFragment.arguments = bundle
            return contactFragment
        }
    }
}
