package com.zalronia.doudou.business.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.Single;

public class BitmapUtils {

    /**
     * Loads the picture at url as a Bitmap (blocking, so subscribe off the main thread); circle
     * crops it to a round picture, as for avatars.
     */
    public static Single<Bitmap> getBitMapByUrl(Context context, String url, boolean circle) {
        return Single.fromCallable(() -> {
            // The application context keeps the load from being tied to an activity that may
            // close.
            RequestBuilder<Bitmap> builder = Glide.with(context.getApplicationContext()).asBitmap().load(url);
            if (circle) {
                builder = builder.apply(RequestOptions.circleCropTransform());
            }
            // get() blocks and throws on failure, and Single passes the error on as onError.
            return builder.submit().get();
        });
    }
}
