package com.zalronia.doudou.base.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseDialog
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.databinding.DialogBaseMessageBinding

/**
 *@Description: 通用提示弹窗。Two buttons (cancelText left, confirmText right) or, with knowText, one.
 * The callback gets false for the left button and true for the right or the single one.
 */
class BaseMessageDialog : BaseDialog<DialogBaseMessageBinding>() {

    /**
     * Shared by every instance; initView reads whatever the latest show() stored, so a second
     * show() before this one builds its views replaces its texts and callback.
     */
    companion object {
        private var cancelText: String? = null
        private var confirmText: String? = null
        private var knowText: String? = null
        private var title: String? = null
        private var message: String? = null
        private var callback: ((Boolean) -> Unit)? = null

        fun show(
            manager: FragmentManager,
            cancelText: String? = null,
            confirmText: String? = null,
            knowText: String? = null,
            title: String? = null,
            message: String? = null,
            callback: ((Boolean) -> Unit)? = null
        ) {
            this.cancelText = cancelText
            this.confirmText = confirmText
            this.knowText = knowText
            this.title = title
            this.message = message
            this.callback = callback
            BaseMessageDialog().showAllowingStateLoss(manager)
        }
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getLayoutId(): Int = R.layout.dialog_base_message

    override fun initView() {
        if (title.isNullOrEmpty()) {
            binding.dialogBaseTitle.gone()
        } else {
            binding.dialogBaseTitle.visible()
            binding.dialogBaseTitle.text = title
        }
        binding.dialogBaseContent.text = message
        // A non-empty knowText selects the single-button layout, and cancelText and confirmText
        // are then ignored.
        if (knowText.isNullOrEmpty()) {
            binding.dialogBaseOne.gone()
            binding.dialogBaseTwo.visible()
            binding.dialogBaseLeft.text = cancelText ?: "取消"
            binding.dialogBaseRight.text = confirmText ?: "确定"
        } else {
            binding.dialogBaseTwo.gone()
            binding.dialogBaseOne.visible()
            binding.dialogBaseCenter.text = knowText
        }
        binding.dialogBaseLeft.setOnClickListener { close(false) }
        binding.dialogBaseRight.setOnClickListener { close(true) }
        binding.dialogBaseCenter.setOnClickListener { close(true) }
    }

    override fun initData() {
    }

    private fun close(result: Boolean) {
        // Read before dismiss(), since onDestroy may clear the shared field.
        val cb = callback
        dismiss()
        cb?.invoke(result)
    }

    /**
     * The callback current when this instance was created, so that onDestroy clears the shared one
     * only if no later show() has replaced it.
     */
    private val ownCallback = callback

    override fun onDestroy() {
        if (callback === ownCallback) callback = null
        super.onDestroy()
    }
}
