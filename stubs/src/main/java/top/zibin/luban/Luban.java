/**
 * Stand-in for Luban: compresses images on a background thread. Each loaded image that passes the filter and is over
 * ignoreBy KB is decoded at a reduced size (longer side at most about 1280 px) and saved as JPEG in the target
 * directory; the others are handed back as they are. The listener hears onStart, then onSuccess (or onError) per
 * image, on the main thread.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private Luban() {}

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<Object> sources = new ArrayList<>();
        private int ignoreKb = 100;
        private String targetDir;
        private CompressionPredicate filter;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(Uri uri) {
            sources.add(uri);
            return this;
        }

        public Builder load(File file) {
            sources.add(file);
            return this;
        }

        public Builder load(String path) {
            sources.add(new File(path));
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            ignoreKb = sizeKb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate filter) {
            this.filter = filter;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            // Sources are copied, not cleared, so another launch repeats them; Luban empties its
            // list on launch.
            final List<Object> todo = new ArrayList<>(sources);
            final OnCompressListener callback = listener;
            // Posted once per launch, whereas Luban posts onStart before each image.
            if (callback != null) main.post(callback::onStart);
            new Thread(() -> {
                for (Object source : todo) {
                    try {
                        File result = compress(source);
                        if (callback != null) main.post(() -> callback.onSuccess(result));
                    } catch (Throwable e) {
                        if (callback != null) main.post(() -> callback.onError(e));
                    }
                }
            }, "Luban").start();
        }

        private File compress(Object source) throws IOException {
            String path = source instanceof Uri ? ((Uri) source).getPath() : ((File) source).getPath();
            byte[] bytes;
            try (InputStream in = open(source)) {
                bytes = readAll(in);
            }
            boolean wanted = filter == null || filter.apply(path);
            if (!wanted || bytes.length <= ignoreKb * 1024L) {
                if (source instanceof File) return (File) source;
                return write(bytes, ".jpg"); // a content Uri has no file of its own to hand back
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("not an image: " + path);
            int longSide = Math.max(bounds.outWidth, bounds.outHeight);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (longSide / (options.inSampleSize * 2) >= 1280) options.inSampleSize *= 2;
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (bitmap == null) throw new IOException("cannot decode " + path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            bitmap.recycle();
            return write(out.toByteArray(), ".jpg");
        }

        private InputStream open(Object source) throws IOException {
            if (source instanceof Uri) {
                InputStream in = context.getContentResolver().openInputStream((Uri) source);
                if (in == null) throw new IOException("cannot open " + source);
                return in;
            }
            return new FileInputStream((File) source);
        }

        private File write(byte[] bytes, String suffix) throws IOException {
            // Defaults to the internal cache directory; Luban uses the external one.
            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) throw new IOException("cannot create " + dir);
            File file = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + suffix);
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            return file;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}
