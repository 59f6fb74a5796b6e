package com.zalronia.doudou.room.utils

import com.blankj.utilcode.util.Utils
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.zalronia.doudou.base.util.ImageLoadUtil
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.net.URL

/**
 * SVGA 解析: decodes an animation from a URL as an Rx Single, or from the app's assets straight
 * into an SVGAImageView.
 */
object SvgaParserUtil {

    /**
     * A path without a scheme is taken as relative to ImageLoadUtil.ACCESS_URL. The entity is
     * delivered on the main thread, so the subscriber can set it on a view; a failed parse ends
     * the Single with an error.
     */
    @JvmStatic
    fun decodeFromURL(url: String): Single<SVGAVideoEntity> {
        // An exception thrown in this block, such as a malformed URL, ends the Single with that
        // error.
        return Single.create<SVGAVideoEntity> { emitter ->
            SVGAParser(Utils.getApp()).decodeFromURL(
                URL(ImageLoadUtil.urlTransform(url)),
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        emitter.onSuccess(videoItem)
                    }

                    override fun onError() {
                        // tryOnError drops the error without reporting it when the subscriber has
                        // already disposed.
                        emitter.tryOnError(IllegalStateException("svga parse failed: $url"))
                    }
                })
        }.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Plays the assets animation in the view with the loops and callback the view already has.
     */
    @JvmStatic
    fun loadAssetsInto(assetPath: String, imageView: SVGAImageView) {
        // Uses the view's own context, so decoding is tied to that view.
        SVGAParser(imageView.context).decodeFromAssets(assetPath, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                imageView.setImageDrawable(SVGADrawable(videoItem))
                imageView.startAnimation()
            }

            // A failed parse is ignored and leaves the view as it was.
            override fun onError() {
            }
        })
    }
}
