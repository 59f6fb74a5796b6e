/** Stand-in for Mob's ResHelper: casts with a default, the SDK's cache files, object files and the screen size. */
package com.mob.tools.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ResHelper {
    private ResHelper() {}

    @SuppressWarnings("unchecked")
    public static <T> T forceCast(Object value, T defaultValue) {
        if (value == null) return defaultValue;
        try {
            return (T) value;
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static File getCacheRootFile(Context context, String name) {
        return new File(new File(context.getCacheDir(), "Mob"), name);
    }

    public static File getDataCacheFile(Context context, String name) {
        File file = new File(new File(context.getFilesDir(), "Mob"), name);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        return file;
    }

    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public static Object readObjectFromFile(String path) throws Throwable {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(path))) {
            return in.readObject();
        }
    }

    public static boolean saveObjectToFile(String path, Object value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(path))) {
            out.writeObject(value);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
