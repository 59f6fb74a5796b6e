/*
 * Shows a centered dialog with two buttons and loads no data. The open button hands off to the
 * teenagers module's settings screen through its provider, and the dismiss button only closes the
 * dialog.
 */
package com.zalronia.doudou.main.dialog

import android.view.Gravity
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseDialog
import com.zalronia.doudou.databinding.DialogTeenagerModeBinding
import com.zalronia.doudou.teenagers.provider.TeenagersModuleProvider

/**
 * 未成年人模式对话框
 */
class TeenagerModeDialog : BaseDialog<DialogTeenagerModeBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_teenager_mode

    override fun getGravity(): Int = Gravity.CENTER

    override fun initData() {
    }

    override fun initView() {
        binding.dialogOpen.setOnClickListener {
            // The dialog stays open while the settings screen starts, because this click does not
            // call dismiss.
            TeenagersModuleProvider.startTeenagersSet(requireContext())
        }
        binding.dialogTeenagerModeDismiss.setOnClickListener {
            dismiss()
        }
    }
}
