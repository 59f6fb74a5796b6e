/*
 * Lists users found by a search key and opens a user's home page when a row is tapped. A search
 * starts from search(key), or on resume for a key stored by setCurrentKey. Both paths reset to
 * page 1, wait 100 ms, ask MainVM for results and record the key in lastKey, which stops a repeat
 * of the same key. Results from searchUserData replace the list on page 1 and are appended on any
 * other page.
 */
package com.zalronia.doudou.main.fragment

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseFragment
import com.zalronia.doudou.databinding.FragmentBaseRecyclerViewBinding
import com.zalronia.doudou.main.adapter.SearchUserAdapter
import com.zalronia.doudou.main.bean.SearchUserBean
import com.zalronia.doudou.main.vm.MainVM
import com.zalronia.doudou.me.provider.MeModuleProvider

class SearchUserFragment : BaseFragment<FragmentBaseRecyclerViewBinding>() {

    private val viewModel by viewModels<MainVM>()

    private var lastKey = ""

    private var currentKey = ""

    override fun getLayoutId() = R.layout.fragment_base_recycler_view

    private var mPageNum = 1

    private val adapter = SearchUserAdapter(mutableListOf())

    override fun initView() {
        val emptyView =
            layoutInflater.inflate(R.layout.view_empty, null);
        adapter.setEmptyView(emptyView)
        // The empty view stays hidden until the first result arrives, so the list does not look
        // empty before any search has run.
        adapter.isUseEmpty = false
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as SearchUserBean
            MeModuleProvider.startHomePage(requireActivity(), item.uid)
        }
        adapter.scope = lifecycleScope
        binding.fragmentBaseRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.fragmentBaseRecyclerView.adapter = adapter
    }

    override fun initData() {
        viewModel.searchUserData.observe(this) {
            adapter.isUseEmpty = true
            if (mPageNum == 1) {
                adapter.setList(it)
            } else {
                adapter.addData(it)
            }

        }
    }

    fun search(key: String) {
        // lastKey changes only inside the delayed block, so two calls with the same new key within
        // 100 ms both post a search.
        if(lastKey != key){
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                mPageNum = 1
                viewModel.searchUser(key, mPageNum)
                lastKey = key
            }, 100)
        }
    }

    fun setCurrentKey(key: String){
        currentKey = key
    }

    override fun onResume() {
        super.onResume()
        // With currentKey "abc" and lastKey "", a search runs and lastKey becomes "abc", so later
        // resumes skip it.
        if (!StringUtils.isEmpty(currentKey) && !lastKey.equals(currentKey)){
            mPageNum = 1
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                viewModel.searchUser(currentKey, mPageNum)
                lastKey = currentKey
            }, 100)
        }
    }
}
