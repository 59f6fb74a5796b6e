/*
 * Base fragment that inflates getLayoutId through data binding and ties the binding to the view
 * lifecycle. Once the view exists it calls initView and then initData. onDestroyView unbinds the
 * binding before the superclass tears down the view.
 */
package com.zalronia.doudou.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<VDB : ViewDataBinding> : Fragment() {
    private var _binding: VDB? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    protected val binding: VDB
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.apply {
            // The view lifecycle owner, not the fragment, so LiveData bindings stop updating once
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before initData, so data loading can rely on views that were already set
        // up.
        initView()
        initData()
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    protected abstract fun getLayoutId(): Int

    protected abstract fun initView()

    protected abstract fun initData()
}
