/** Stand-in for SVGAPlayer's SVGAParser: parsing (and downloading) an animation belongs to the renderer, so this reads
 *  nothing and hands the ParseCompletion an empty SVGAVideoEntity on the main thread; playing it then reports the
 *  animation finished (see SVGAImageView). */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * onError is never called here; SVGAPlayer's parser calls it when a source cannot be read.
 */
public class SVGAParser {
    private final Handler main = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {}

    public void decodeFromURL(URL url, ParseCompletion callback) {
        complete(callback);
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        complete(callback);
    }

    public void decodeFromInputStream(InputStream input, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        if (closeInputStream) {
            try {
                input.close();
            } catch (IOException ignored) {
            }
        }
        complete(callback);
    }

    private void complete(ParseCompletion callback) {
        if (callback != null) main.post(() -> callback.onComplete(new SVGAVideoEntity()));
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
