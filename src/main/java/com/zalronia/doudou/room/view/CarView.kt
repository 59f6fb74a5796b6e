/*
 * A layout that shows queued vehicle-entry effects one at a time, playing MP4 effects through an
 * AnimView and SVGA effects through an SVGAImageView, with a nickname banner on top. addData
 * queues an entry and calls showNext. showNext polls the queue only while isRunning is false, and
 * showUi sets that flag and picks the player from the effect's file extension. The finish paths
 * (video complete, playback failure, slide-out end, SVGA step at 100%, download error, empty
 * effect) call completeInner to clear the flag and notify the listener, then showNext to start the
 * next entry. The coroutine scope is rebuilt on each attach and closed on detach.
 */
package com.zalronia.doudou.room.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.zalronia.doudou.R
import com.zalronia.doudou.base.ext.loge
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.base.util.RegexUtil
import com.zalronia.doudou.room.bean.RoomCarIn
import com.zalronia.doudou.room.widget.ScaleTypeEndCrop
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.Closeable
import java.io.File
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Description:界面内座驾进场
 */
class CarView : ConstraintLayout,IAnimListener, IFetchResource,
    SVGACallback, Animation.AnimationListener {

    /**
     * Closing cancels the whole coroutine context, so every coroutine launched from the scope is
     * cancelled together.
     */
    class CloseableCoroutineScope(override val coroutineContext: CoroutineContext) : Closeable,
        CoroutineScope {
        override fun close() {
            coroutineContext.cancel()
        }
    }

    /**
     * Created in onAttachedToWindow, so showUi can only launch into it after attach; addData's
     * isAttachedToWindow check keeps that order.
     */
    private lateinit var viewScope: CloseableCoroutineScope
    /**
     * Entries waiting while another effect plays; showNext takes them in arrival order.
     */
    private val mNewCarQueue: Queue<RoomCarIn> = LinkedList()
    val layoutBanner:View
    val animView: AnimView
    /**
     * Bitmaps keyed by resource tag, handed to the AnimView through fetchImage and cleared on
     * detach.
     */
    val map = mutableMapOf<String, Bitmap>()
    val animMp4:AnimView
    val animSvga: SVGAImageView
    val vgContent: View
    val tvNick: TextView
    val avAvatar: ImageView
    /**
     * Makes onVideoRender start the slide-out only once per video; onAnimationEnd resets it.
     */
    var outAnimationRunning = false
    val scaleTypeEndCrop = ScaleTypeEndCrop()
    /**
     * Vertical centre of the banner in this view's coordinates, passed to the end-crop scale type
     * used by the MP4 player.
     */
    var cententTop: Int = 0


    constructor(context: Context) : this(context, null) {
    }

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0) {

    }

    constructor(
        context: Context,
        attr: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attr, defStyleAttr) {
        // Passing this as the root attaches the inflated children directly to this layout.
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_new_car_content, this)
        layoutBanner = rootView.findViewById(R.id.layout_banner)
        animView = rootView.findViewById(R.id.av_new_car)
        animMp4 = rootView.findViewById(R.id.av_car_mp4)
        // Each player plays once, so its completion callback ends the entry instead of looping.
        animView.setLoop(1)
        animMp4.setLoop(1)
        animMp4.setScaleType(scaleTypeEndCrop)
        animMp4.enableVersion1(true)
        animMp4.setAnimListener(this)
        animSvga = rootView.findViewById(R.id.av_car_svga)
        animSvga.setClearsAfterStop(true)
        animSvga.setCallback(this)
        animView.setScaleType(ScaleType.CENTER_CROP)
        animView.enableVersion1(true)
        animView.setAnimListener(this)
        vgContent = findViewById(R.id.vg_content)
        tvNick = findViewById(R.id.tv_nick)
        avAvatar = findViewById(R.id.av_avatar)
    }

    var onNewCarListener: OnNewCarListener? = null


    /**
     * True while an entry is showing; it keeps at most one effect running at a time.
     */
    var isRunning = AtomicBoolean(false)

    /**
     * The banner keeps a 375:105 width-to-height ratio, and the margin puts the point 34.5% down
     * the banner at `top`. Example: width 375 gives height 105; with top 200 the margin is 200 −
     * 36 = 164 and cententTop is 52 + 164 = 216.
     */
    fun setBannerTopMargin(top: Int) {
        val screenWidth = ScreenUtils.getScreenWidth()
        val height = (screenWidth / 375f * 105f + 0.5f).toInt()
        val layoutParams = layoutBanner.layoutParams
        layoutParams.width = screenWidth
        layoutParams.height = height
        val margin = top - (height * 0.345f + 0.5f).toInt()
        cententTop = height / 2 + margin
        scaleTypeEndCrop.centerTop = cententTop
        (layoutParams as ViewGroup.MarginLayoutParams).topMargin = margin
        layoutBanner.layoutParams = layoutParams
    }


    private fun showNext() {
        if(isRunning.get()){
            return
        }
        // poll returns null on an empty queue, so nothing starts and the flag stays clear.
        val newCarIn = mNewCarQueue.poll()
        if (newCarIn != null) {
            showUi(newCarIn)
        }
    }

    private fun showUi(data: RoomCarIn) {
        isRunning.set(true)
        tvNick.text = RegexUtil.getPrintableString(data.nick)
        // The scope runs on Main.immediate, so view updates here happen on the UI thread and only
        // the download leaves it.
        viewScope.launch {
            val effect = data.car.effect
            // An entry without an effect finishes at once and hands on to the next queued one.
            if (effect.isEmpty()) {
                completeInner()
                showNext()
                return@launch
            }
            if (effect.endsWith(".mp4",true)){
                // submit().get() blocks an IO thread until Glide has the file.
                // CancellationException is rethrown so that cancelling the scope on detach is not
                // reported as an error.
                val carMp4 :File=try { withContext(Dispatchers.IO){
                    val url = ImageLoadUtil.ACCESS_URL + "/" + effect
                    val submit = Glide.with(context).asFile().load(url).submit()
                    submit.get()
                } } catch (e: CancellationException) { throw e } catch (e: Exception) {
                    errorInner()
                    showNext()
                    return@launch
                }
                animMp4.visibility=View.VISIBLE
                animMp4.startPlay(carMp4)
                return@launch
            }
            if (effect.endsWith(".svga",true)){
                animSvga.visibility=View.VISIBLE
                // The SVGA path ends through onStep reaching 100%.
                ImageLoadUtil.loadSvgaAnimation(animSvga,effect,1)
                return@launch
            }
        }
    }

    /**
     * Entries that arrive while the view is detached are dropped, because viewScope may not exist
     * yet.
     */
    fun addData(roomNewCarIn: RoomCarIn) {
        if (!isAttachedToWindow) {
            return
        }
        mNewCarQueue.add(roomNewCarIn)
        showNext()
    }


    private fun errorInner() {
        onNewCarListener?.onException()
        completeInner()
    }

    /**
     * The flag is cleared last, so a following showNext call can start the next entry.
     */
    internal fun completeInner() {
        avAvatar.visibility = View.GONE
        vgContent.visibility = View.GONE
        onNewCarListener?.onComplete()
        isRunning.set(false)
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        loge("errorType $errorType errorMsg $errorMsg")
        // post runs the cleanup and the next entry from the view's message queue on the UI thread.
        post {
            errorInner()
            showNext()
        }
    }


    override fun onVideoComplete() {
        post {
            completeInner()
            showNext()
        }
    }

    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        return true
    }

    /**
     * Frame 0 reveals the content. The slide-out starts once a frame passes totalFrames minus half
     * the fps, which is the last half second. Example: 100 frames at 30 fps gives a threshold of
     * 100 − 15 = 85, so frame 86 starts it.
     */
    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
        if (frameIndex == 0) {
            post {
                vgContent.visibility = View.VISIBLE
            }
        } else if (!outAnimationRunning) {
            if (frameIndex > (config?.totalFrames ?: 0) - (config?.fps
                    ?: 0) / 2
            ) {
                outAnimationRunning = true
                animationOut()
            }
        }
    }

    /**
     * The animation runs on this whole view, and its end is handled in onAnimationEnd.
     */
    private fun animationOut() {
        post {
            val outAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_left_out)
            outAnimation.setAnimationListener(this)
            startAnimation(outAnimation)
        }
    }

    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Any earlier scope is cancelled before a new one replaces it, so coroutines from an
        // earlier attach cannot outlive it.
        if (::viewScope.isInitialized) {
            viewScope.close()
        }
        viewScope = CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling the scope stops pending downloads, and resetting the flag lets showNext run
        // after a later attach.
        viewScope.close()
        isRunning.set(false)
        onNewCarListener = null
        map.clear()
        animation?.setAnimationListener(null)
    }

    override fun onFinished() {

    }

    /**
     * Answers synchronously from the map, or with null when the tag is not present.
     */
    override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
        result(map[resource.tag])
    }

    override fun fetchText(resource: Resource, result: (String?) -> Unit) {

    }

    override fun releaseResource(resources: MutableList<Resource>) {

    }

    override fun onPause() {

    }

    override fun onVideoDestroy() {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // The listener is detached first so this end is handled only once.
        animation?.setAnimationListener(null)
        outAnimationRunning = false
        post {
            outAnimationRunning = false
            completeInner()
            showNext()
        }

    }

    override fun onStep(frame: Int, percentage: Double) {
        // SVGA completion is detected from the step reaching 100%; as on the video path, the
        // next queued entry follows.
        if(percentage==1.0){
            completeInner()
            showNext()
        }
    }

    override fun onVideoStart() {

    }

    override fun onRepeat() {
    }


    /**
     * onComplete is called after each entry finishes, and onException is called just before
     * onComplete when an entry fails.
     */
    interface OnNewCarListener {
        fun onStart()
        fun onComplete()

        fun onException()

    }
}
