package com.zalronia.doudou.room.manager

import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

/**
 * Thin wrapper over XXPermissions; every request reports a single Boolean to the caller's block.
 */
object PermissionsManager {

  fun checkPermission(context: Context, permission: String): Boolean {
    return XXPermissions.isGranted(context, permission)
  }

  fun requestMicPermission(context: Context, block: (Boolean) -> Unit) {
    XXPermissions.with(context)
      .permission(Permission.RECORD_AUDIO)
      .request(object : OnPermissionCallback {

        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
          block.invoke(true)
        }

        // Any denial, including a permanent one flagged by never, maps to false; callers cannot
        // tell the two apart.
        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
          block.invoke(false)
        }
      })
  }

  /**
   * 悬浮窗权限
   */
  fun requestOverlayPermission(context: Context, block: (Boolean) -> Unit) {
    XXPermissions.with(context)
      .permission(Permission.SYSTEM_ALERT_WINDOW)
      .request(object : OnPermissionCallback {

        // Fires as soon as SYSTEM_ALERT_WINDOW is granted; the all flag is ignored.
        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
          block.invoke(true)
        }

        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
          block.invoke(false)
        }
      })
  }

}
