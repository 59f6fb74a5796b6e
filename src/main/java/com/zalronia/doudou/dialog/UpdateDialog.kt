/*
 * Shows a non-cancelable update prompt filled from the UpdateInfo passed to show(), and offers a
 * browser link, an in-app APK download and an install step. The start button calls
 * UpdateVM.startDownload. The dialog observes downloadProcess, and a value of 101 leads to
 * checkInstallPermission. That method either sends the user to the unknown-sources settings screen
 * and installs on return, or calls installApk directly. installApk hands the file to the package
 * installer through FileProvider and then ends the process. The cancel path instead writes an MMKV
 * flag, dismisses the dialog and runs the caller's callback.
 */
package com.zalronia.doudou.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseDialog
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.data.UpdateInfo
import com.zalronia.doudou.databinding.DialogUpdateBinding
import com.zalronia.doudou.vm.UpdateVM
import java.io.File
import kotlin.system.exitProcess

class UpdateDialog : BaseDialog<DialogUpdateBinding>() {

    private val viewModel: UpdateVM by viewModels()

    companion object {
        // Held in the companion so show() can hand data to the new instance; onDestroy clears both
        // fields unless the activity is being recreated, so only one dialog should be shown at a time.
        private var updateInfo: UpdateInfo? = null
        private var callback: (() -> Unit)? = null
        // The arguments are stored before the dialog is created, so initView and initData of the
        // new instance can read them; the fragment is added without a tag.
        fun show(manager: FragmentManager, updateInfo: UpdateInfo, callBack: () -> Unit) {
            this.updateInfo = updateInfo
            callback = callBack
            UpdateDialog().show(manager, null)
        }
    }

    override fun initView() {
        // Back presses and outside taps are both blocked, so the user must press the cancel button
        // or take the download path.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        binding.dialogUpdateTitle.text = updateInfo?.version
        binding.dialogUpdateContent.text = updateInfo?.versionDesc

        binding.dialogUpdateDownloadCancel.setOnClickListener {
            // The newVersion flag is written before dismiss, and the callback runs after dismiss.
            MMKVHelper.init.newVersion = true
            dismiss()
            callback?.invoke()
        }

        binding.dialogGoWeb.setOnClickListener {
            // Nothing happens when updateInfo is null.
            updateInfo?.let {
                AppWebActivity.openLocalBrowser(requireContext(), it.downloadLink)
            }
        }
    }

    override fun initData() {
        updateInfo?.let { info ->
            if (info.status == 3) {
                binding.dialogUpdateDownloadCancel.gone()
            } else {
                binding.dialogUpdateDownloadCancel.visible()
            }

            binding.dialogUpdateDownloadStart.setOnClickListener {
                // The target file goes in the app's external files directory and is named after
                // the version, so version 1.2 gives doudou.1.2.apk.
                viewModel.startDownload(
                    info.downloadLink,
                    info.fileMd5,
                    File(activity?.getExternalFilesDir(null), "doudou.${info.version}.apk")
                )
            }
        }
        // The dialog is the lifecycle owner. A value of 101 starts the install check, and -1 shows
        // an MD5 failure toast and relabels the start button for a retry. Every value, including
        // those two, is also written to the progress bar.
        viewModel.downloadProcess.observe(this) {
            when (it) {
                101 -> {
                    checkInstallPermission()
                }

                -1 -> {
                    Toast.makeText(activity, "md5 校验失败", Toast.LENGTH_SHORT).show()
                    binding.dialogUpdateDownloadStart.text = "重新下载"
                }
            }
            binding.dialogUpdateDownloadProgress.progress = it
        }
    }

    override fun onDestroy() {
        // During a configuration change the companion fields are kept so the recreated dialog can
        // rebind; otherwise they are cleared.
        if (activity?.isChangingConfigurations != true) {
            updateInfo = null
            callback = null
        }
        super.onDestroy()
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_update
    }

    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { }

    /**
     * The result code is ignored and the permission is checked again, so returning without
     * granting it leaves the dialog open with nothing installed.
     */
    private val startActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (activity?.packageManager?.canRequestPackageInstalls() == true) {
                // 安装最新版本的应用程序
                installApk()
            }
        }

    /**
     * 检查是否有APP安装的权限
     */
    private fun checkInstallPermission() {
        val hasInstallPermission: Boolean =
            activity?.packageManager?.canRequestPackageInstalls() ?: false
        if (!hasInstallPermission) {
            // Without permission to install packages, this opens this app's own page under
            // unknown-sources settings; installApk runs on return only if the permission was granted.
            val packageUri: Uri = Uri.parse("package:${activity?.packageName}")
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri)
            startActivityForResult.launch(intent)
        } else {
            installApk()
        }
    }

    /**
     * 安装APK文件
     */
    private fun installApk() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The authority is the package name plus ".FileProvider". The read-grant flag lets the
        // installer open the content URI.
        val uri = FileProvider.getUriForFile(
            activity?.baseContext!!,
            "${activity?.packageName}.FileProvider",
            viewModel.apkPath
        )
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        startActivity(intent)
        // The process ends as soon as the installer activity is started, so the callback never
        // runs on this path.
        exitProcess(0)
    }
}
