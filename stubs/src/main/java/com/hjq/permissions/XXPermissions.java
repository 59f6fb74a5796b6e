package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for hjq XXPermissions: answers a request from the host's current permission state (no dialog):
 * onGranted(granted, all) for the granted ones, onDenied(denied, false) for the others, posted to the main thread,
 * consistently with isGranted. Special permissions are read where the system keeps them (overlay: Settings,
 * all-files access: its app-op, notifications before Android 13: the notification manager).
 */
public final class XXPermissions {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment == null ? null : fragment.getContext());
    }

    public XXPermissions permission(String permission) {
        if (permission != null && !permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    /**
     * Unlike XXPermissions, no dialog is shown: the callback only reports the permissions' current
     * state.
     */
    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (isGranted(context, permission) ? granted : denied).add(permission);
        }
        if (callback == null) {
            return;
        }
        MAIN.post(() -> {
            if (denied.isEmpty()) {
                callback.onGranted(granted, true);
                return;
            }
            if (!granted.isEmpty()) {
                callback.onGranted(granted, false);
            }
            // never is always false in this stub, while XXPermissions sets it when the user chose
            // not to be asked again.
            callback.onDenied(denied, false);
        });
    }

    public static boolean isGranted(Context context, String... permissions) {
        if (context == null || permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isGranted(Context context, String permission) {
        if (context == null) {
            return false;
        }
        switch (permission) {
            case Permission.SYSTEM_ALERT_WINDOW:
                return Settings.canDrawOverlays(context);
            case Permission.MANAGE_EXTERNAL_STORAGE:
                if (Build.VERSION.SDK_INT >= 30) {
                    // the app-op of all-files access, as Environment.isExternalStorageManager() reads it for the
                    // primary external storage (that form indexes the user's external dirs, which a host may lack)
                    return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
                }
                return checked(context, "android.permission.READ_EXTERNAL_STORAGE")
                        && checked(context, "android.permission.WRITE_EXTERNAL_STORAGE");
            case Permission.POST_NOTIFICATIONS:
                if (Build.VERSION.SDK_INT < 33) {
                    return NotificationManagerCompat.from(context).areNotificationsEnabled();
                }
                return checked(context, permission);
            default:
                return checked(context, permission);
        }
    }

    private static boolean checked(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Opens the app's page in the system settings, where the user can grant the permissions. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        if (context == null) {
            return;
        }
        // The list is ignored: this stub always opens the app details page, where XXPermissions
        // picks a page suited to the permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startPermissionActivity(Fragment fragment, List<String> permissions) {
        if (fragment != null) {
            startPermissionActivity(fragment.getContext(), permissions);
        }
    }
}
