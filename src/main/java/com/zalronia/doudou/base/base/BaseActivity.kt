/*
 * Base activity that turns on a light status bar and inflates getLayoutId through data binding. It
 * makes itself the binding's lifecycle owner and registers with ActivityUtil, then calls
 * initCreate. onDestroy unbinds the binding and unregisters the activity.
 */
package com.zalronia.doudou.base.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.zalronia.doudou.base.util.ActivityUtil
import com.zalronia.doudou.base.util.StatusBarUtil

abstract class BaseActivity<VDB : ViewDataBinding> : AppCompatActivity() {

    private var _binding: VDB? = null
    /**
     * Throws if read before onCreate has set it.
     */
    val binding: VDB
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true)
        _binding = DataBindingUtil.setContentView(this, getLayoutId())
        (_binding as VDB).apply {
            lifecycleOwner = this@BaseActivity
        }
        ActivityUtil.addActivity(this)
        // This runs last, so subclasses can use binding inside it.
        initCreate()
    }

    protected abstract fun getLayoutId(): Int

    protected abstract fun initCreate()

    override fun onDestroy() {
        (_binding as VDB).unbind()
        ActivityUtil.removeActivity(this)
        super.onDestroy()
    }
}
