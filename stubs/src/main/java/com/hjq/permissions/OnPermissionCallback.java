package com.hjq.permissions;

import java.util.List;

/** Stand-in for hjq XXPermissions' OnPermissionCallback: the outcome of a permission request. */
public interface OnPermissionCallback {
    /** {@code all}: every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** {@code never}: the user chose not to be asked again (only the settings page can grant them). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
