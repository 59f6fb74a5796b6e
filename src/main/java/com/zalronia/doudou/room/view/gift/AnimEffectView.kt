/*
 * Plays a gift animation in one of two stacked children: an MP4 clip through AnimView or an SVGA
 * file through SVGAImageView, with showView keeping only the active child visible. showAnim tries
 * the MP4 URL first and falls back to SVGA. Remote paths get the access prefix, pass through
 * decrypt, and are loaded by Glide (MP4) or by an IO coroutine (SVGA). ExtBuilder stages text and
 * bitmap substitutions keyed by resource tag and copies them into extMap just before playback, and
 * AnimView then pulls them through fetchImage and fetchText. Callbacks from both players end in
 * onAnimStart, onAnimComplete or onAnimError, which post to the UI thread, clear extMap and notify
 * listener.
 */
package com.zalronia.doudou.room.view.gift

import android.content.Context
import android.graphics.Bitmap
import android.text.TextPaint
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.zalronia.doudou.base.util.DESUtil
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.room.utils.SvgaParserUtil
import com.zalronia.doudou.room.utils.VapTarget
import com.zalronia.doudou.room.view.gift.utils.imgUrlTransform
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 动画效果View
 */
class AnimEffectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), IAnimListener, SVGACallback, IFetchResource {

    /**
     * Coroutine for the SVGA load in flight; it is cancelled before each new showSvga load and on
     * detach.
     */
    private var job: Job? = null

    private val svgaImageView = SVGAImageView(context, attrs, defStyleAttr)

    /**
     * Defaults are one loop, center crop, and clearing the frame when playback stops; SVGA
     * callbacks come back to this view through onStep.
     */
    init {
        svgaImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        svgaImageView.clearsAfterStop = true
        svgaImageView.callback = this
        svgaImageView.loops = 1

    }

    /**
     * Defaults are one loop and center crop; playback events go to this view as IAnimListener, and
     * mixed-in resources are requested from it as IFetchResource.
     */
    private val animView = AnimView(context, attrs, defStyleAttr).apply {
        enableVersion1(true)
        setAnimListener(this@AnimEffectView)
        setScaleType(ScaleType.CENTER_CROP)
        setFetchResource(this@AnimEffectView)
        setLoop(1)
    }

    private val childList = listOf(svgaImageView, animView)
    private val defTextPaint = TextPaint()
    /**
     * Substitutions for the current MP4 playback, keyed by resource tag; ExtBuilder.showAnim
     * replaces them, and completion or error clears them.
     */
    private val extMap = mutableMapOf<String, Ext>()
    var listener: Listener? = null

    /**
     * An entry counts as text when text is non-blank and otherwise as an image; getBitMap turns
     * any throwable from the getter into null.
     */
    private inner class Ext(val text: String?, val textPaint: TextPaint, val imgGetter: (() -> Bitmap?)?) {

        fun isText(): Boolean = !text.isNullOrBlank()
        fun isImg(): Boolean = text.isNullOrBlank()
        fun getBitMap(): Bitmap? {
            try {
                return imgGetter?.invoke()
            } catch (ignore: Throwable) {

            }
            return null
        }
    }

    /**
     * Runs after both property initializers, so both children exist; animView is added last and
     * sits on top.
     */
    init {
        addView(svgaImageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(animView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Only onAnimComplete must be implemented; the default onAnimError forwards to it, so a
     * listener that only handles completion still hears about failures.
     */
    interface Listener {
        fun onAnimStart() {

        }

        fun onAnimComplete()

        fun onAnimError(e: Exception) {
            onAnimComplete()
        }
    }

    class EffectException(msg: String) : Exception(msg)

    /**
     * A negative count means loop indefinitely, e.g. -1 gives both players Int.MAX_VALUE; zero and
     * positive values pass through unchanged.
     */
    fun setLoop(loop: Int) {
        if (loop < 0) {
            svgaImageView.loops = Integer.MAX_VALUE
            animView.setLoop(Int.MAX_VALUE)

        } else {
            svgaImageView.loops = loop
            animView.setLoop(loop)
        }
    }

    /**
     * The SVGA view takes the exact type; AnimView supports fewer, so every type other than FIT_XY
     * and CENTER_CROP, e.g. CENTER_INSIDE, becomes FIT_CENTER there.
     */
    fun setScaleType(scaleType: ImageView.ScaleType) {
        svgaImageView.scaleType = scaleType
        when (scaleType) {
            ImageView.ScaleType.FIT_XY -> {
                animView.setScaleType(ScaleType.FIT_XY)
            }

            ImageView.ScaleType.CENTER_CROP -> {
                animView.setScaleType(ScaleType.CENTER_CROP)
            }

            else -> {
                animView.setScaleType(ScaleType.FIT_CENTER)
            }
        }
    }

    /**
     * MP4 wins when both are given; if both are null or blank nothing plays and the listener gets
     * no callback.
     */
    fun showAnim(mp4Url: String?, svgaUrl: String?) {
        if (!mp4Url.isNullOrBlank()) {
            showVap(mp4Url)
        } else if (!svgaUrl.isNullOrBlank()) {
            showSvga(svgaUrl)
        }
    }

    /**
     * Entries collect in tempExtMap, and a repeated key overwrites the earlier entry; nothing
     * reaches the player until showAnim.
     */
    inner class ExtBuilder {
        private val tempExtMap = mutableMapOf<String, Ext>()

        fun putText(key: String, text: String?, textPaint: TextPaint = defTextPaint): ExtBuilder {
            tempExtMap[key] = Ext(text = text, textPaint = textPaint, imgGetter = null)
            return this
        }

        fun putImg(key: String, imgGetter: () -> Bitmap?): ExtBuilder {
            tempExtMap[key] = Ext(text = null, textPaint = defTextPaint, imgGetter = imgGetter)
            return this
        }

        /**
         * Shorter overloads default to no size override, circle crop on and no fallback resource.
         */
        fun putImg(key: String, imgUrl: Any?): ExtBuilder = putImg(key, imgUrl, 0f, 0f, true, 0)
        fun putImg(key: String, imgUrl: Any?, widthDp: Float): ExtBuilder = putImg(key, imgUrl, widthDp, 0f, true, 0)
        fun putImg(key: String, imgUrl: Any?, widthDp: Float, heightDp: Float): ExtBuilder = putImg(key, imgUrl, widthDp, heightDp, true, 0)
        fun putImg(key: String, imgUrl: Any?, widthDp: Float, heightDp: Float, isCircle: Boolean): ExtBuilder = putImg(key, imgUrl, widthDp, heightDp, isCircle, 0)
        /**
         * The getter runs only when AnimView asks for the image and waits on Glide with
         * submit().get(). With widthDp 40 and heightDp 0 there is no override, because both sizes
         * must be positive; String URLs go through imgUrlTransform, and other models load
         * unchanged.
         */
        fun putImg(key: String, imgUrl: Any?, widthDp: Float, heightDp: Float, isCircle: Boolean, defaultRes: Int): ExtBuilder {
            tempExtMap[key] = Ext(text = null, textPaint = defTextPaint, imgGetter = {
                val requestOptions = RequestOptions()
                if (isCircle) {
                    requestOptions.circleCrop()
                }
                if (widthDp > 0 && heightDp > 0) {
                    requestOptions.override(SizeUtils.dp2px(widthDp), SizeUtils.dp2px(heightDp))
                }
                val loadUrl = if (imgUrl is String) {
                    val size = imgUrlTransform(imgUrl, widthDp, heightDp)
                    size
                } else {
                    imgUrl
                }
                val bitmap: Bitmap? = try {
                    Glide.with(context)
                        .asBitmap()
                        .load(loadUrl)
                        .apply(requestOptions)
                        .submit()
                        .get()
                } catch (e: Exception) {
                    null
                }
                if (bitmap != null) {
                    bitmap
                } else if (defaultRes != 0) {
                    // Used only when the first load gave null and a resource id was given; an
                    // exception here reaches Ext.getBitMap, which returns null.
                    Glide.with(context)
                        .asBitmap()
                        .load(defaultRes)
                        .apply(requestOptions)
                        .submit()
                        .get()
                } else {
                    bitmap
                }

            })
            return this
        }

        /**
         * Swaps the staged entries into extMap before playback starts; tempExtMap is kept, so the
         * builder can be reused until clear is called.
         */
        fun showAnim(mp4Url: String?, svgaUrl: String?) {
            extMap.clear()
            extMap.putAll(tempExtMap)
            this@AnimEffectView.showAnim(mp4Url, svgaUrl)
        }

        fun clear() {
            tempExtMap.clear()
        }

    }

    /**
     * Plays from the app's assets as given, with no URL prefix, no decryption and no onAnimStart
     * notification.
     */
    fun showAssetsAnim(mp4Url: String?, svgaUrl: String?) {
        if (!mp4Url.isNullOrBlank()) {
            showView(animView)
            val assetManager = context.assets
            animView.startPlay(assetManager, mp4Url)
        } else if (!svgaUrl.isNullOrBlank()) {
            showView(svgaImageView)
            SvgaParserUtil.loadAssetsInto(svgaUrl, svgaImageView)
        }
    }

    /**
     * The relative path gets ACCESS_URL prepended, and the combined string is decrypted and
     * trimmed before Glide downloads it to a file.
     */
    fun showVap(url: String?) {
        if (url.isNullOrBlank()) return
        val srcUrl = "${ImageLoadUtil.ACCESS_URL}/$url"
        showView(animView)
        Glide.with(this)
            .asFile()
            .skipMemoryCache(true)
            .load(srcUrl.decrypt().trim())
            .addListener(object : RequestListener<File?> {
                // Returning true marks the failure as handled, so Glide does not pass it on to the
                // target; the listener gets onAnimError instead.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File?>, isFirstResource: Boolean): Boolean {
                    e?.logRootCauses("vap_loading_error")
                    onAnimError("vap loading error msg:${e?.message ?: "empty"}")
                    return true
                }

                // Returning false lets Glide deliver the file to VapTarget, after onAnimStart has
                // been posted.
                override fun onResourceReady(resource: File, model: Any, target: Target<File?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    onAnimStart()
                    return false
                }
            })
            .into(VapTarget(animView))
    }

    fun showSvga(url: String?) {
        if (url.isNullOrBlank()) return
        val srcUrl = "${ImageLoadUtil.ACCESS_URL}/$url"
        // The previous SVGA drawable is cleared and the previous load cancelled, so only the
        // latest request keeps loading.
        showView(svgaImageView)
        val drawable = svgaImageView.drawable
        if (drawable is SVGADrawable) {
            drawable.clear()
        }

        job?.cancel()
        // Loads on Dispatchers.IO; a CancellationException from a newer showSvga or from detach is
        // not reported as an error.
        job = GlobalScope.launch(Dispatchers.IO) {
            val svgaJob = async {
                try {
                    ImageLoadUtil.loadSvgaAnimation(svgaImageView, srcUrl, 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (e !is CancellationException) {
                        onAnimError("svga loading error msg:${e.message ?: "empty"}")
                    }
                }
            }
            svgaJob.join()
        }
    }

    //解密
    private fun String.decrypt(): String {
        //兼容本地路径和网络路径
        if (startsWith("https://") || startsWith("http://") || startsWith("file://")) return this
        // Strings with an http, https or file scheme are returned unchanged; anything else goes
        // through DESUtil, and the input is returned as-is if that throws.
        return try {
            DESUtil.DESAndBase64Decrypt(this).toString()
        } catch (e: Exception) {
            this
        }
    }

    /**
     * Also removes the SVGA image itself; the visibility of both children is left as it is.
     */
    fun stopAnimation() {
        svgaImageView.stopAnimation()
        svgaImageView.clearAnimation()
        svgaImageView.setImageDrawable(null)
        animView.stopPlay()
    }

    fun setClearsAfterStop(clearsAfterStop: Boolean) {
        svgaImageView.clearsAfterStop = clearsAfterStop
    }

    /**
     * The pending SVGA load is cancelled before both players are stopped.
     */
    override fun onDetachedFromWindow() {
        job?.cancel()
        stopAnimation()
        super.onDetachedFromWindow()
    }

    /**
     * A null argument hides both children. The target is shown only if it is GONE, so an INVISIBLE
     * target stays invisible, and visibility is set only when it changes.
     */
    private fun showView(view: View? = null) {
        childList.forEach {
            if (it == view) {
                if (it.visibility == GONE) {
                    it.visibility = VISIBLE
                }
            } else {
                if (it.visibility != GONE) {
                    it.visibility = GONE
                }
            }
        }
    }

    /**
     * The MP4 frame comes from AnimView's first child, read as a TextureView; a failed cast or
     * read is logged, and the SVGA check follows, which applies only if that view is visible,
     * otherwise null.
     */
    fun getCurrentFrame(): Bitmap? {
        if (animView.visibility == VISIBLE) {
            try {
                val textureView = animView.getChildAt(0) as TextureView
                return textureView.bitmap
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (svgaImageView.visibility == VISIBLE) {
            return getCacheBitmapFromView(svgaImageView)
        }
        return null
    }

    /**
     * Reuses the SVGA view as a plain image view and hides the MP4 player.
     */
    fun loadImage(url: String) {
        showView(svgaImageView)
        ImageLoadUtil.loadImage(svgaImageView, url)
    }

    fun loadDrawable(drawableRes: Int) {
        showView(svgaImageView)
        svgaImageView.setImageResource(drawableRes)
    }

    /**
     * Only the visible child is asked, with AnimView checked first; if neither is visible the
     * result is false.
     */
    fun isAnimating(): Boolean = when {
        animView.visibility == VISIBLE -> {
            animView.isRunning
        }
        svgaImageView.visibility == VISIBLE -> {
            svgaImageView.isAnimating
        }
        else -> {
            false
        }
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        onAnimError("vap errorType:$errorType errorMsg:${errorMsg ?: "empty"}")
    }

    override fun onVideoStart() {
        //do nothing
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
        //do nothing
    }

    override fun onVideoComplete() {
        onAnimComplete()
    }

    override fun onVideoDestroy() {
        //do nothing
    }

    /**
     * A missing tag, or a getter that fails, gives the player a null bitmap.
     */
    override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
        val ext = extMap[resource.tag]
        result(ext?.getBitMap())
    }

    /**
     * Image entries have no text, so they yield null here.
     */
    override fun fetchText(resource: Resource, result: (String?) -> Unit) {
        val ext = extMap[resource.tag]
        result(ext?.text)
    }

    override fun releaseResource(resources: List<Resource>) {
        //do nothing
    }

    override fun onFinished() {
        //do nothing
    }

    override fun onPause() {
        //do nothing
    }

    override fun onRepeat() {
        //do nothing
    }

    /**
     * SVGA completion is reported when progress reaches exactly 1.0, since onFinished does
     * nothing.
     */
    override fun onStep(frame: Int, percentage: Double) {
        if (percentage == 1.0) {
            onAnimComplete()
        }
    }

    /**
     * These notifications can start on Glide or Dispatchers.IO threads; post runs listener code on
     * the view's UI thread.
     */
    private fun onAnimStart() {
        post {
            listener?.onAnimStart()
        }
    }

    /**
     * Clearing extMap stops substitutions from a finished playback being reused unless a builder
     * supplies them again.
     */
    private fun onAnimComplete() {
        post {
            extMap.clear()
            listener?.onAnimComplete()
        }
    }

    private fun onAnimError(msg: String) {
        post {
            extMap.clear()
            listener?.onAnimError(createEffectException(msg))
        }
    }

    /**
     * 创建动画错误异常
     * @param msg String
     * @return EffectException
     */
    fun createEffectException(msg: String): EffectException {
        return EffectException(msg)
    }


    fun newBuilder(): ExtBuilder = ExtBuilder()

    /**
     * 把View转成Bitmap
     * @param view
     * @return Bitmap
     */
    fun getCacheBitmapFromView(view: View): Bitmap? {
        // The cache bitmap is copied with createBitmap, so the result does not depend on the
        // drawing cache after it is turned off.
        view.isDrawingCacheEnabled = true
        // 调用此方法，系统会绘制一遍View，并保存在Cache中
        view.buildDrawingCache(true)
        val bitmap: Bitmap?
        // 获得ViewBitmap的Cache
        val cacheBitmap = view.drawingCache
        if (cacheBitmap != null) {
            bitmap = Bitmap.createBitmap(cacheBitmap)
            view.isDrawingCacheEnabled = false
        } else {
            bitmap = null
        }
        return bitmap
    }

    /**
     * 释放资源
     */
    fun release() {
        // Stops both players and clears the SVGA frame data, but leaves the image drawable and
        // child visibility in place.
        val drawable = svgaImageView.drawable
        if (drawable is SVGADrawable) {
            drawable.clear()
        }
        animView.stopPlay()
    }
}
