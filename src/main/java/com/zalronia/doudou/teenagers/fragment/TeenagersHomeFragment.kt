/*
 * Shows a list of AnthologyBean items under a top bar sized for the status bar, with a settings
 * button. initView sets up the bar, the click handlers and the adapter. initData then subscribes
 * to TeenagersVM's anthologyList, putting each emitted list into the adapter, and calls
 * getAnthologyList_2. Tapping a row opens AnthologyActivity with that row's bean.
 */
package com.zalronia.doudou.teenagers.fragment

import androidx.fragment.app.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseFragment
import com.zalronia.doudou.databinding.FragmentTeenagersHomeBinding
import com.zalronia.doudou.teenagers.activity.AnthologyActivity
import com.zalronia.doudou.teenagers.activity.TeenagersSetActivity
import com.zalronia.doudou.teenagers.adapter.AnthologyAdapter
import com.zalronia.doudou.teenagers.bean.AnthologyBean
import com.zalronia.doudou.teenagers.vm.TeenagersVM

class TeenagersHomeFragment : BaseFragment<FragmentTeenagersHomeBinding>() {
    private val viewModel by viewModels<TeenagersVM>()
    /**
     * The adapter starts empty, and rows appear only after anthologyList delivers a list through
     * setList in initData.
     */
    private val mAdapter = AnthologyAdapter(ArrayList())

    override fun getLayoutId(): Int {
        return R.layout.fragment_teenagers_home
    }

    override fun initView() {
        // titleBar pads teenagersTop by the status bar height, and statusBarDarkFont(true) makes
        // the status bar icons dark. Neither takes effect until init() below is called.
        val mImmersionBar = ImmersionBar.with(this, false).apply {
            titleBar(binding.teenagersTop)
            statusBarDarkFont(true)
        }
        mImmersionBar.init()

        binding.teenagersSet.setOnClickListener {
            TeenagersSetActivity.start(requireContext())
        }

        // The listener receives the adapter as BaseQuickAdapter<*, *>, so the item at position in
        // its current data must be cast back to AnthologyBean.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            AnthologyActivity.start(requireContext(), adapter.data[position] as AnthologyBean)
        }

        binding.teenagersRv.adapter = mAdapter
    }

    override fun initData() {
        // setList replaces the whole data set rather than appending, so the screen always shows
        // only the latest emitted list.
        viewModel.anthologyList.observe(this) { mAdapter.setList(it) }
        viewModel.getAnthologyList_2()
    }

}
