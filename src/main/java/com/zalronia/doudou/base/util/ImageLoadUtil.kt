/*
 * Wraps Glide and the SVGA parser so screens can load images, animated WebP, SVGA and avatar
 * futures with one call. Most loaders first pass their input through urlTransform, which leaves
 * local file paths alone, cleans "http" addresses and prefixes relative paths with the image
 * domain, optionally adding a server-side resize suffix. The shared state is ACCESS_URL, read from
 * MMKV once, and the two default drawables. Many overloads return early on an empty URL, leaving
 * the view untouched.
 */
package com.zalronia.doudou.base.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.zalronia.doudou.R
import com.zalronia.doudou.base.ext.loge
import com.zalronia.doudou.base.mmkv.MMKVHelper
import java.io.File
import java.net.URL

/**
 * 图片加载
 */
@SuppressLint("CheckResult")
object ImageLoadUtil {
    /**
     * Placeholder drawable shown while a request runs; errorImg below is the same resource, shown
     * on failure.
     */
    private val loadImg = R.drawable.logo_def_white
    private val errorImg = R.drawable.logo_def_white
    /**
     * Read once when the object is first initialised, so a later change to "IMG_DOMAIN" in MMKV is
     * not seen until the process restarts.
     */
    val ACCESS_URL = MMKVHelper.getInit().getString("IMG_DOMAIN")
    const val PIC_PROCESSING = "?imageslim"

    /**
     * Square variant: the one dp size becomes both width and height in px, e.g. 40f at density 3
     * gives "/w/120/h/120" when the URL is on ACCESS_URL.
     */
    fun loadParamsImage(url: String, iv: ImageView, imgParams: Float) {
        if (StringUtils.isEmpty(url)) {
            return
        }
        Glide.with(iv.context)
            .load(
                urlTransform(
                    url,
                    ConvertUtils.dp2px(imgParams),
                    ConvertUtils.dp2px(imgParams)
                )
            )
            .placeholder(loadImg)
            .error(errorImg)
            .into(iv)
    }

    /**
     * Unlike the square overload there is no empty-URL guard, so an empty string is handed to
     * Glide as is.
     */
    fun loadParamsImage(url: String, iv: ImageView, imgWidth: Float, imgHeight: Float) {
        Glide.with(iv.context)
            .load(
                urlTransform(
                    url,
                    ConvertUtils.dp2px(imgWidth),
                    ConvertUtils.dp2px(imgHeight)
                )
            )
            .placeholder(loadImg)
            .error(errorImg)
            .into(iv)
    }

    /**
     * Same sizing as loadParamsImage but with no placeholder or error drawable, so the view keeps
     * its current content until the load finishes.
     */
    fun loadParamsNoImage(url: String, iv: ImageView, imgWidth: Float, imgHeight: Float) {
        Glide.with(iv.context)
            .load(
                urlTransform(
                    url,
                    ConvertUtils.dp2px(imgWidth),
                    ConvertUtils.dp2px(imgHeight)
                )
            )
            .into(iv)
    }

    /**
     * No size suffix and no empty check; the full-size image is requested.
     */
    fun loadFullScreenImage(context: Context, url: String, iv: ImageView) {
        Glide.with(context).load(urlTransform(url)).into(iv)
    }

    fun loadImage(drawableId: Int, iv: ImageView) {
        Glide.with(iv.context)
            .load(drawableId)
            .placeholder(loadImg)
            .error(errorImg)
            .into(iv)
    }

    /**
     * Resize suffix is added only for URLs containing ACCESS_URL and when at least one side is
     * positive; negatives are clamped, e.g. width 200 and height -1 give
     * "?imageView2/3/w/200/h/0".
     */
    private fun urlTransform(url: String, width: Int, height: Int): String {
        var url = url
        url = urlTransform(url)
        if (StringUtils.isEmpty(url)) {
            return url
        }
        val text = StringBuilder(url)
        if (url.contains(ACCESS_URL) && (width > 0 || height > 0)) {
            text.append("?imageView2/3/w/")
            text.append(width.coerceAtLeast(0))
            text.append("/h/")
            text.append(height.coerceAtLeast(0))
        }
        return text.toString()
    }

    /**
     * Classifies the path in three ways and returns the empty string unchanged.
     */
    fun urlTransform(url: String): String {
        var url = url
        if (StringUtils.isEmpty(url)) {
            return url
        }
        // Paths under "/storage" or the app's "/data/user/0/" directory are kept, so local files
        // are not sent to the image domain.
        if (url.startsWith("/storage") || url.contains("/data/user/0/")) {
            // local file paths are used as they are
        } else if (url.startsWith("http")) {
            // Collapses a doubled slash after "com" that appears when a base and a path both carry
            // a slash.
            url = url.replace("com//", "com/")
        } else {
            // Relative paths are joined to the domain; if ACCESS_URL itself ends in "com/", the
            // added "/" makes "com//", which the replace turns back into "com/".
            url = "$ACCESS_URL/$url".replace("com//", "com/")
        }
        return url
    }

    fun loadImage(iv: ImageView, bitmap: Bitmap) {
        Glide.with(iv).load(bitmap).into(iv)
    }

    /**
     * asBitmap decodes to a static bitmap, so an animated source shows only its first frame; the
     * 700 ms cross-fade runs after the caller's options are applied.
     */
    fun loadImage(iv: ImageView, url: String, requestOptions: RequestOptions) {
        Glide.with(iv)
            .asBitmap()
            .load(urlTransform(url))
            .apply(requestOptions)
            .transition(BitmapTransitionOptions.withCrossFade(700))
            .into(iv)
    }

    fun loadImage(iv: ImageView, uri: Uri, requestOptions: RequestOptions) {
        Glide.with(iv)
            .asBitmap()
            .load(uri)
            .apply(requestOptions)
            .into(iv);
    }

    /**
     * The same drawable serves as placeholder and error image, so a failed load looks like one
     * that has not finished.
     */
    fun loadImage(context: Context, url: String, iv: ImageView, placeholder: Drawable) {
        if (StringUtils.isEmpty(url)) {
            return
        }
        val fullUrl = urlTransform(url)
        Glide.with(context)
            .asBitmap()
            .load(fullUrl)
            .transition(BitmapTransitionOptions.withCrossFade(700))
            .placeholder(placeholder)
            .error(placeholder)
            .into(iv)
    }

    /**
     * Drawable variant of the overload above: without asBitmap, animated sources keep animating.
     */
    fun loadImage(context: Context, url: String, iv: ImageView, defaultRes: Int) {
        if (StringUtils.isEmpty(url)) {
            return
        }
        val fullUrl = urlTransform(url)
        Glide.with(context)
            .load(fullUrl)
            .transition(DrawableTransitionOptions.withCrossFade(700))
            .placeholder(defaultRes)
            .error(defaultRes)
            .into(iv)
    }

    /**
     * dontAnimate skips the fade, since the bitmap is already in memory.
     */
    fun loadImage(context: Context, bitmap: Bitmap, imageView: ImageView, defaultRes: Int) {
        Glide.with(context)
            .load(bitmap)
            .dontAnimate()
            .placeholder(defaultRes)
            .error(defaultRes)
            .into(imageView)
    }

    /**
     * No error drawable is set here, unlike the Bitmap overload.
     */
    fun loadImage(context: Context, file: File, iv: ImageView, defaultRes: Int) {
        Glide.with(context)
            .load(file)
            .dontAnimate()
            .placeholder(defaultRes)
            .into(iv)
    }

    fun loadImage(context: Context, drawableId: Int, iv: ImageView) {
        Glide.with(context)
            .load(drawableId)
            .transition(DrawableTransitionOptions.withCrossFade(700))
            .into(iv)
    }

    fun loadImage(context: Context, file: File, iv: ImageView) {
        Glide.with(context)
            .load(file)
            .dontAnimate()
            .into(iv)
    }

    fun loadItemHead(context: Context, url: String, iv: ImageView) {
        if (StringUtils.isEmpty(url)) {
            return
        }
        val fullUrl = urlTransform(url)
        Glide.with(context)
            .load(fullUrl)
            .placeholder(loadImg)
            .error(errorImg)
            .into(iv)
    }

    /**
     * A destroyed Activity is rejected first because Glide.with throws for one; the empty check
     * comes next.
     */
    fun loadImage(context: Context, url: String, iv: ImageView) {
        if (context is Activity) {
            if (context.isDestroyed) {
                return
            }
        }
        if (StringUtils.isEmpty(url)) {
            return
        }
        val fullUrl = urlTransform(url)
        Glide.with(context)
            .load(fullUrl)
            .error(errorImg)
            .placeholder(loadImg)
            .into(iv)
    }

    /**
     * Sets only a placeholder, no error drawable.
     */
    fun loadImage(iv: ImageView, url: String, placeholder: Int) {
        if (StringUtils.isEmpty(url)) {
            return
        }
        val fullUrl = urlTransform(url)
        Glide.with(iv.context)
            .load(fullUrl)
            .placeholder(placeholder)
            .into(iv)
    }

    /**
     * The URL is transformed here and again inside the callee; for a result starting with "http"
     * the second pass only repeats the "com//" collapse.
     */
    fun loadImage(context: Context, iv: ImageView, url: String, placeholder: Drawable) {
        if (StringUtils.isEmpty(url)) {
            return
        }
        loadImage(context, urlTransform(url), iv, placeholder)
    }

    fun loadImage(context: Context, iv: ImageView, url: String) {
        if (StringUtils.isEmpty(url)) {
            return
        }
        loadImage(context, urlTransform(url), iv)
    }

    fun loadImage(iv: ImageView, url: String) {
        if (StringUtils.isEmpty(url)) {
            return
        }
        loadImage(iv.context, urlTransform(url), iv)
    }

    /**
     * Values other than 1 and 2 leave the current image in place.
     */
    fun loadImageSex(iv: ImageView, gender: Int) {
        when (gender) {
            1 -> iv.setImageResource(R.drawable.icon_man)
            2 -> iv.setImageResource(R.drawable.icon_woman)
        }
    }

    /**
     * 清除内存缓存
     */
    fun clearMemory(context: Context) {
        // Glide requires clearMemory on the main thread; a call from any other thread does
        // nothing.
        if (ThreadUtils.isMainThread()) {
            Glide.get(context).clearMemory()
        }
    }

    /**
     * Clears through the application-scoped request manager, so it works whatever context started
     * the load.
     */
    fun clear(view: View) {
        Glide.with(Utils.getApp().applicationContext).clear(view)
    }

    /**
     * Delegates with RESOURCE disk caching, so the transformed, resized result is what gets
     * stored.
     */
    fun loadPicAsync(
        view: Context?,
        url: String?,
        width: Int,
        height: Int,
        target: Target<Drawable>
    ) {
        loadUrl2Drawable(
            view,
            url,
            DiskCacheStrategy.RESOURCE, width, height, target
        )
    }

    /**
     * context!! throws on null. The FutureTarget from submit() is dropped, so the result reaches
     * the caller only through the listener.
     */
    fun loadPicAsync(
        context: Context?,
        url: String?,
        width: Int,
        height: Int,
        listener: RequestListener<Drawable>
    ) {
        Glide.with(context!!).asDrawable()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .dontAnimate()
            .override(width, height)
            .dontTransform()
            .load(urlTransform(url ?: "", width, height))
            .listener(listener)
            .submit()
    }

    /**
     * No size override or URL suffix; the original image is requested and delivered only to the
     * listener.
     */
    fun loadPicAsync(context: Context?, url: String?, listener: RequestListener<Drawable>?) {
        val fullUrl = urlTransform(url ?: "")
        Glide.with(context!!).asDrawable()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .dontAnimate()
            .dontTransform()
            .load(fullUrl)
            .listener(listener)
            .submit()
    }

    /**
     * The Glide override is set only when both sides are positive, while the URL suffix needs just
     * one, so a 0x100 request resizes on the server but not locally.
     */
    fun loadUrl2Drawable(
        view: Context?,
        url: String?,
        diskCacheStrategy: DiskCacheStrategy?,
        width: Int,
        height: Int,
        target: Target<Drawable>
    ) {
        var glide = Glide.with(view!!).asDrawable()
        // A null strategy keeps Glide's default disk caching.
        if (diskCacheStrategy != null) {
            glide = glide.diskCacheStrategy(diskCacheStrategy)
        }
        if (width > 0 && height > 0) {
            glide = glide.override(width, height)
        }
        glide.dontAnimate()
            .dontTransform()
            .load(urlTransform(url ?: "", width, height))
            .into(target)
    }

    /**
     * Asks the server for a 220x220 px version when the URL is on ACCESS_URL; imageView!! throws
     * on null.
     */
    fun loadGiftInPanel(url: String?, imageView: ImageView?) {
        val fullUrl = urlTransform(url ?: "", 220, 220)
        Glide.with(imageView!!)
            .asBitmap()
            .load(fullUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(BitmapTransitionOptions.withCrossFade(700))
            .into(imageView)
    }

    fun loadGift(url: String, imageView: ImageView) {
        Glide.with(imageView)
            .load(urlTransform(url))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    /**
     * The path goes to Glide unchanged, without urlTransform.
     */
    fun loadLocalWebpAnimation(url: String, iv: ImageView) {
        // Set both as the plain bitmap transform and, wrapped in WebpDrawableTransformation, for
        // animated WebP, so static and animated frames are scaled the same way.
        val transformation: Transformation<Bitmap?> = CenterInside()
        Glide.with(iv.context)
            .load(url)
            .optionalTransform(transformation)
            .optionalTransform(
                WebpDrawable::class.java,
                WebpDrawableTransformation(transformation)
            )
            .into(iv)
    }

    fun loadWebpAnimation(url: String, iv: ImageView) {
        // CircleCrop is applied to static images and, via the WebP wrapper, to every animated
        // frame.
        val transformation: Transformation<Bitmap?> = CircleCrop()
        Glide.with(iv.context)
            .load(urlTransform(url))
            .optionalTransform(transformation)
            .optionalTransform(
                WebpDrawable::class.java,
                WebpDrawableTransformation(transformation)
            )
            .into(iv)
    }

    /**
     * A loop value of -1 is handed to SVGAImageView.loops unchanged.
     */
    fun loadSvgaAnimation(iv: SVGAImageView, url: String) {
        loadSvgaAnimation(iv, url, -1)
    }

    fun loadSvgaAnimation(iv: SVGAImageView, url: String, loop: Int) {
        // An empty URL returns before any parser is built or error is logged.
        if (StringUtils.isEmpty(url)) {
            return
        }
        val parser = SVGAParser(iv.context)
        // Local paths such as "/storage" are read from the file; other addresses go through URL(...).
        val target = urlTransform(url)
        // Both branches below report through this callback, so success and failure are handled in
        // one place for files and URLs.
        val completion = object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    iv.setImageDrawable(drawable)
                    // loops is set before startAnimation so the new count applies to this run.
                    iv.loops = loop
                    iv.startAnimation()
                }

                override fun onError() {
                    loge(">>>>>>>>>>>>>>>>> loadSvgaAnimation 解析失败了 ")
                }
            }
        // Anything not starting with "http" is treated as a file path; a missing or non-regular
        // file goes to onError instead of throwing.
        if (!target.startsWith("http")) {
            val file = File(target)
            if (file.isFile) {
                // The path serves as the cache key, and the last argument lets the parser close
                // the stream.
                parser.decodeFromInputStream(file.inputStream(), target, completion, true)
            } else {
                completion.onError()
            }
            return
        }
        parser.decodeFromURL(URL(target), completion)
    }

    /**
     * minSize 0 appends no resize suffix, and the avatar is circle-cropped.
     */
    fun loadAvatar(context: Context, avatar: String): FutureTarget<Drawable> {
        return loadAvatar(context, avatar, 0, true)
    }

    fun loadAvatar(context: Context, avatar: String, minSize: Int): FutureTarget<Drawable> {
        return loadAvatar(context, avatar, minSize, true)
    }

    /**
     * Returns a FutureTarget, so the caller must call get() off the main thread, since Glide
     * rejects blocking there, and should clear it when done.
     */
    fun loadAvatar(
        context: Context,
        avatar: String,
        minSize: Int,
        isCircle: Boolean
    ): FutureTarget<Drawable> {
        // minSize goes into both sides, so the server-side version is square.
        val fullUrl = urlTransform(avatar, minSize, minSize)
        return if (isCircle) {
            Glide.with(context)
                .load(fullUrl)
                .circleCrop()
                .submit()
        } else {
            Glide.with(context)
                .load(fullUrl)
                .submit()
        }
    }

    /**
     * Empty URLs return early; otherwise the source is loaded like any other image, with no
     * placeholder.
     */
    fun loadMp4(url: String, iv: ImageView) {
        if (StringUtils.isEmpty(url)) {
            return
        }
        Glide.with(iv.context)
            .load(urlTransform(url))
            .into(iv)
    }
}
