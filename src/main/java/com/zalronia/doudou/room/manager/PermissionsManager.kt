/*
 * Wraps the XXPermissions library to check and request runtime permissions, reducing each request
 * to a single Boolean callback. An XPopup confirm dialog offers a jump to the system settings page
 * after a denial.
 */
package com.zalronia.doudou.room.manager

import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup

object PermissionsManager {

  /**
   * Only reads the current grant state and never prompts the user.
   */
  fun checkPermission(context: Context, permission: String): Boolean {
    return XXPermissions.isGranted(context, permission)
  }

  fun requestMicPermission(context: Context, block: (Boolean) -> Unit) {
    XXPermissions.with(context)
      .permission(Permission.RECORD_AUDIO)
      .request(object : OnPermissionCallback {

        // Reports true without looking at the all flag; only one permission is requested here.
        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
          block.invoke(true)
        }

        // The never flag is ignored, so the caller decides whether to show
        // showGoSettingsPermissionDialog.
        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
          block.invoke(false)
        }
      })
  }

  /**
   * 悬浮窗权限
   */
  fun requestOverlayPermission(context: Context, block: (Boolean) -> Unit) {
    // Same callback handling as requestMicPermission, but for the draw-over-other-apps permission.
    XXPermissions.with(context)
      .permission(Permission.SYSTEM_ALERT_WINDOW)
      .request(object : OnPermissionCallback {

        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
          block.invoke(true)
        }

        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
          block.invoke(false)
        }
      })
  }

  /**
   * 权限被拒后引导去系统设置页开启 (name: 权限名称, 如 "音频")
   */
  fun showGoSettingsPermissionDialog(context: Context, name: String) {
    XPopup.Builder(context)
      .asConfirm("权限申请", "需要${name}权限才能使用该功能，请前往设置开启", "取消", "去设置", {
        // Runs only when the user taps the confirm button; the null cancel listener means
        // cancelling just dismisses the dialog.
        XXPermissions.startPermissionActivity(context, emptyList())
      }, null, false)
      .show()
  }

}
