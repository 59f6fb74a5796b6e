/*
 * Base dialog fragment that makes its dialog non-cancelable with a transparent background. Gravity
 * comes from getGravity. It inflates getLayoutId through data binding, then runs initView and
 * initData before handing back the root view. On each resume, the full-width and full-height flags
 * stretch the window to the display's width or height. onDestroyView unbinds the binding.
 */
package com.zalronia.doudou.base.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

abstract class BaseDialog<VDB : ViewDataBinding> : DialogFragment() {

    private var _binding: VDB? = null
    val binding: VDB
        get() = _binding!!
    /**
     * Reached only through isFullHeight and setFullHeight, while subclasses set isFullWidth
     * directly; both are read in onResume.
     */
    private var isFullHeight: Boolean = false
    protected var isFullWidth: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs only when a dialog already exists; with no dialog, these window settings are
        // skipped.
        this.dialog?.apply {
            this.setCancelable(false)
            this.setCanceledOnTouchOutside(false)
            this.window?.apply {
                this.attributes?.gravity = getGravity()
            }
            // Writing the attributes back makes the window apply the gravity change made above.
            this.window?.attributes = this.window?.attributes

            this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
        }
        // Both run inside onCreateView, so they run before the fragment's onViewCreated.
        initView()
        initData()
        return binding.root
    }

    /**
     * This runs on every resume, so flags changed before the next resume take effect then. Sizes
     * come from the window manager's default display in pixels.
     */
    override fun onResume() {
        super.onResume()
        if (isFullWidth) {
            val width = this.dialog?.window?.windowManager?.defaultDisplay?.width
            val attributes = this.dialog?.window?.attributes
            attributes?.run {
                width?.let {
                    this.width = it
                }
            }
            this.dialog?.window?.attributes = attributes
        }
        if (isFullHeight) {
            val height = this.dialog?.window?.windowManager?.defaultDisplay?.height
            val attributes = this.dialog?.window?.attributes
            attributes?.run {
                height?.let {
                    this.height = it
                }
            }
            this.dialog?.window?.attributes = attributes
        }
    }

    override fun onDestroyView() {
        // Throws if no binding was ever inflated for this dialog.
        binding.unbind()
        super.onDestroyView()
    }

    protected abstract fun getLayoutId(): Int

    protected abstract fun getGravity(): Int

    /**
     * 页面view加载之前调用，用来初始化binding中的view
     */
    protected abstract fun initView()

    protected abstract fun initData()

    protected fun isFullHeight(): Boolean {
        return isFullHeight
    }

    protected fun setFullHeight(fullHeight: Boolean) {
        isFullHeight = fullHeight
    }


}
