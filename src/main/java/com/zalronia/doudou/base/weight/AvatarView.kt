/*
 * Shows a rounded avatar inside a RelativeLayout, with extra layers stacked around it: a head wear
 * shown in one of three views, a live-status icon and a wave ring, all inflated from one layout.
 * The constructor reads an avatar height and an MVP flag from XML attributes and sizes every layer
 * once, as a square that is a multiple of that height. Callers chain setAvatar, setHeadWear,
 * setWaveView and setLiveIcon, which all return this. The wear and wave views are chosen by the
 * effect file's extension; a PAG file is downloaded on the IO dispatcher inside the caller's
 * coroutine scope, then played after the coroutine resumes. setWave depends on the isWebpWave flag
 * set earlier by setWaveView, and the live frame animation is restarted on attach and stopped on
 * detach.
 */
package com.zalronia.doudou.base.weight

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.itheima.roundedimageview.RoundedImageView
import com.opensource.svgaplayer.SVGAImageView
import com.zalronia.doudou.R
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.ext.invisible
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.base.util.ImageLoadUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.libpag.PAGFile
import org.libpag.PAGView

class AvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :RelativeLayout(context, attrs) {

    private lateinit var ivAvatar: RoundedImageView
    private lateinit var ivLive: ImageView
    private lateinit var ivSvgAWear: SVGAImageView
    private lateinit var ivWebpWear: ImageView
    private lateinit var webpWave: ImageView
    private lateinit var pagWave: PAGView
    private lateinit var pagWear: PAGView
    /**
     * Records which wave view setWaveView last loaded, so setWave shows the matching one. It
     * starts as true, which selects the WebP wave.
     */
    private var isWebpWave: Boolean = true
    /**
     * Starts from the dimen resource and is replaced only when the XML attribute is present.
     */
    private var defAvatarHeight = resources.getDimension(R.dimen.avatar_height)
    /**
     * When true, the constructor calls setMvpHeight, which sizes every outer layer at 1.8 times
     * the avatar height.
     */
    private var isMvp = false
    /**
     * Stays null until setLiveIcon shows the live icon. It is kept here so onAttachedToWindow can
     * restart the animation and cleanWebAnimation can stop it.
     */
    private var mAnimationDrawable: AnimationDrawable? = null

    init {
        // Because attachToRoot is true, the children are added to this layout, so the lookups
        // below find them under the returned view.
        val view = LayoutInflater.from(context).inflate(R.layout.view_avatar, this, true)
        ivAvatar = view.findViewById(R.id.iv_avatar) as RoundedImageView
        ivLive = view.findViewById(R.id.iv_live) as ImageView
        ivSvgAWear = view.findViewById(R.id.svg_a_wear) as SVGAImageView
        ivWebpWear = view.findViewById(R.id.webp_wear) as ImageView
        pagWear = view.findViewById(R.id.pag_wear) as PAGView
        webpWave = view.findViewById(R.id.webp_wave) as ImageView
        pagWave = view.findViewById(R.id.pag_wave) as PAGView

        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, R.styleable.AvatarView)
            // 样式属性下标：0 为头像高度，1 为是否 MVP
            defAvatarHeight = array.getDimension(0, defAvatarHeight)
            isMvp = array.getBoolean(1, false)
            array.recycle()

        }

        // Sizing happens only here. Nothing later in the class resizes the layers, so the height
        // is fixed once the view is constructed.
        if (isMvp) {
            setMvpHeight(defAvatarHeight)
        } else {
            setHeight(defAvatarHeight)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the live frame animation that onDetachedFromWindow stopped. This does nothing
        // if setLiveIcon never assigned one.
        mAnimationDrawable?.start()
    }

    /**
     * 当该view销毁的时候，将播放挂件的内容清空
     */
    override fun onDetachedFromWindow() {
        // Stops the live animation and clears the live and WebP wear images before the base class
        // detaches.
        cleanWebAnimation()
        ivWebpWear.clearAnimation()
        pagWave.stop()
        super.onDetachedFromWindow()
    }

    /**
     * Each layer is a square, and toInt truncates its side. For a height of 100 px the avatar is
     * 100, the three wear views are 145, the live icon is 125 and both wave views are 170.
     */
    private fun setHeight(avatarHeight: Float) {
        var params = ivAvatar.layoutParams
        params.width = avatarHeight.toInt()
        params.height = params.width
        ivAvatar.layoutParams = params

        params = ivWebpWear.layoutParams
        params.width = (1.45 * avatarHeight).toInt()
        params.height = params.width
        ivWebpWear.layoutParams = params

        params = ivSvgAWear.layoutParams
        params.width = (1.45 * avatarHeight).toInt()
        params.height = params.width
        ivSvgAWear.layoutParams = params

        params = pagWear.layoutParams
        params.width = (1.45 * avatarHeight).toInt()
        params.height = params.width
        pagWear.layoutParams = params

        params = ivLive.layoutParams
        params.width = (1.25 * avatarHeight).toInt()
        params.height = params.width
        ivLive.layoutParams = params

        params = webpWave.layoutParams
        params.width = (1.7 * avatarHeight).toInt()
        params.height = params.width
        webpWave.layoutParams = params
        params = pagWave.layoutParams
        params.width = (1.7 * avatarHeight).toInt()
        params.height = params.width
        pagWave.layoutParams = params

    }

    /**
     * Every layer except the avatar gets 1.8 times the height. For 100 px the avatar is 100 and
     * all other layers are 180.
     */
    private fun setMvpHeight(avatarHeight: Float) {
        var params = ivAvatar.layoutParams
        params.width = avatarHeight.toInt()
        params.height = params.width
        ivAvatar.layoutParams = params

        params = ivWebpWear.layoutParams
        params.width = (1.8 * avatarHeight).toInt()
        params.height = params.width
        ivWebpWear.layoutParams = params

        params = ivSvgAWear.layoutParams
        params.width = (1.8 * avatarHeight).toInt()
        params.height = params.width
        ivSvgAWear.layoutParams = params

        params = pagWear.layoutParams
        params.width = (1.8 * avatarHeight).toInt()
        params.height = params.width
        pagWear.layoutParams = params

        params = ivLive.layoutParams
        params.width = (1.8 * avatarHeight).toInt()
        params.height = params.width
        ivLive.layoutParams = params

        params = webpWave.layoutParams
        params.width = (1.8 * avatarHeight).toInt()
        params.height = params.width
        webpWave.layoutParams = params
        params = pagWave.layoutParams
        params.width = (1.8 * avatarHeight).toInt()
        params.height = params.width
        pagWave.layoutParams = params

    }

    /**
     * 头像
     *
     * @param avatar
     */
    fun setAvatar(avatar: String?): AvatarView {
        ivAvatar.apply {
            // StringUtils.isEmpty is true for null as well, so a missing URL falls back to the
            // bundled default logo. Otherwise the view's current width, as a float, is passed to
            // the loader.
            if (StringUtils.isEmpty(avatar)) {
                setImageResource(R.drawable.logo_def_black)
            } else {
                ImageLoadUtil.loadParamsImage(avatar.toString(), this, width*1f)
            }
        }
        return this
    }
    /**
     * Sets a drawable resource directly on the avatar, bypassing ImageLoadUtil.
     */
    fun setAvatarImageResource(res:Int):AvatarView{
        ivAvatar.setImageResource(res)
        return this
    }

    /**
     * 用户头像动态挂件
     *
     * @param pic
     * @param effect
     * @param scope
     * @return
     */
    fun setHeadWear(pic: String?, effect: String?, scope: CoroutineScope?): AvatarView {
        // A null or empty effect means a static wear: pic is shown in the WebP image view, or all
        // three wear views are hidden if pic is empty too. Otherwise the effect's extension,
        // matched case-insensitively, picks the view.
        if (effect.isNullOrEmpty()) {
            //静态设置
            if (!pic.isNullOrEmpty()){
                // A static wear image shows in the image view, in place of an earlier animation.
                ivWebpWear.visible()
                ivSvgAWear.invisible()
                pagWear.invisible()
                ImageLoadUtil.loadParamsImage(pic, ivWebpWear,ivWebpWear.width*1f)
            } else {
                ivWebpWear.invisible()
                ivSvgAWear.invisible()
                pagWear.invisible()
            }
        } else {
            when {
                effect.endsWith(".svga", true) -> {
                    //svga格式
                    ivWebpWear.invisible()
                    ivSvgAWear.visible()
                    pagWear.invisible()
                    ImageLoadUtil.loadSvgaAnimation(ivSvgAWear, effect)
                }
                effect.endsWith(".webp", true) -> {
                    ivWebpWear.visible()
                    ivSvgAWear.invisible()
                    pagWear.invisible()
                    ImageLoadUtil.loadWebpAnimation(effect, ivWebpWear)
                }
                effect.endsWith(".pag", true) -> {
                    //pag格式
                    ivWebpWear.invisible()
                    ivSvgAWear.invisible()
                    pagWear.visible()
                    // The PAG view is already visible at this point. If scope is null, no download
                    // starts.
                    scope?.launch {
                        try {
                            withContext(Dispatchers.IO) {
                                // Glide fetches the URL to a local File, and submit().get() blocks
                                // until it is ready, hence the IO dispatcher. Inside apply the
                                // receiver is that File, so path is its local path.
                                Glide.with(context).asFile().load(ImageLoadUtil.urlTransform(effect))
                                    .submit().get()
                            }.apply {
                                pagWear.setComposition(PAGFile.Load(path))
                                // A repeat count of Int.MAX_VALUE keeps the wear looping without
                                // end.
                                pagWear.setRepeatCount(Int.MAX_VALUE)
                                pagWear.play()
                            }
                        } catch (e: Exception) {
                            // A download or load failure is only printed; there is no retry and no
                            // change of visibility.
                            e.printStackTrace()
                        }
                    }
                }
                else -> {
                    // For an unrecognised extension, the image and SVGA views are hidden, but the
                    // PAG view keeps whatever visibility it had before.
                    ivWebpWear.invisible()
                    ivSvgAWear.invisible()
                }
            }
        }
        return this
    }

    /**
     * 设置波纹
     *
     * @return
     */
    fun setWaveView(effect: String?, scope: CoroutineScope?): AvatarView {
        // A null or empty effect, or an unknown extension, uses the bundled asset wave. isWebpWave
        // is set back to true on the empty path.
        if (effect.isNullOrEmpty()) {
            isWebpWave=true
            //加载波纹
            ImageLoadUtil.loadLocalWebpAnimation("file:///android_asset/live_ing.webp", webpWave)
        } else {
            webpWave.apply {
                when {
                    effect.endsWith(".pag", true) -> {
                        // This method changes no visibility. Setting the flag to false makes a
                        // later setWave(true) show pagWave instead of webpWave.
                        isWebpWave=false
                       // As in setHeadWear, a failed download is caught and logged inside the launch.
                       scope?.launch {
                           try {
                               withContext(Dispatchers.IO) {
                                   // The context is qualified with this@AvatarView because, inside
                                   // webpWave.apply, a bare context would resolve to the
                                   // ImageView's context.
                                   Glide.with(this@AvatarView.context).asFile().load(ImageLoadUtil.urlTransform(effect))
                                           .submit().get()
                               }.apply {
                                   pagWave.setComposition(PAGFile.Load(path))
                                   pagWave.setRepeatCount(Int.MAX_VALUE)
                                   pagWave.play()
                               }
                           } catch (e: Exception) {
                               e.printStackTrace()
                           }
                       }
                    }
                    effect.endsWith(".webp", true) -> {
                        isWebpWave=true
                        // Here this is webpWave, the receiver of the surrounding apply block.
                        ImageLoadUtil.loadWebpAnimation(effect, this)
                    }
                    else -> {
                        isWebpWave=true
                        //加载波纹
                        ImageLoadUtil.loadLocalWebpAnimation("file:///android_asset/live_ing.webp", this)
                    }
                }
            }
        }
        return this
    }
    /**
     * 显示或隐藏波纹
     */
    fun setWave(isVisible:Boolean){
        // Showing reveals only the view picked by isWebpWave and leaves the other one as it is;
        // hiding makes both invisible.
        if (isVisible){
            if (isWebpWave){
                webpWave.visible()
            }else{
                pagWave.visible()
            }

        }else{
            webpWave.invisible()
            pagWave.invisible()
        }

    }

    /**
     * 是否显示直播间图片，
     *
     * @param roomId      直播间id
     * @param isPermitRoom   是否允许开播
     * @param gender        性别
     * @return
     */
    fun setLiveIcon(roomId: Long, isPermitRoom: Int, gender: Int): AvatarView {
        // Only when every wear view is already invisible are all three hidden; a shown wear stays
        // beside the live icon.
        if (pagWear.visibility == View.INVISIBLE
                && ivWebpWear.visibility == View.INVISIBLE
                && ivSvgAWear.visibility == View.INVISIBLE) {
            pagWear.invisible()
            ivWebpWear.invisible()
            ivSvgAWear.invisible()
        }
       // The icon is shown only when both roomId and isPermitRoom are nonzero. A gender of 2
       // selects the female animation, and any other value selects the male one.
       if (roomId != 0L && isPermitRoom != 0) {
            ivLive.visible()
            mAnimationDrawable = if (gender == 2) {
                ResourceUtils.getDrawable(R.drawable.anim_home_live_female) as AnimationDrawable?
            } else {
                ResourceUtils.getDrawable(R.drawable.anim_home_live_male) as AnimationDrawable?
            }
            // The animation is started before it is attached to the view. isOneShot set to false
            // makes it loop.
            mAnimationDrawable?.start()
            mAnimationDrawable?.isOneShot = false
            ivLive.setImageDrawable(mAnimationDrawable)
        } else {
            ivLive.invisible()

            // Besides stopping the animation, this clears the WebP wear image. A wear loaded into
            // that view is therefore removed whenever the live icon is hidden.
            cleanWebAnimation()
        }

        return this
    }

    /**
     * 是否显示直播间图片
     *
     * @param isVisible      是否显示
     */
    fun setLive(isVisible:Boolean){
        if (isVisible){
            ivLive.visible()
        }else{
            ivLive.invisible()
        }

    }
    /**
     * 是否显示直播间图片，不显示时隐藏且不占位
     *
     * @param isVisible      是否显示
     */
    fun setLiveGone(isVisible:Boolean){
        // Unlike setLive, hiding here uses gone, so the icon stops taking up space in the layout.
        if (isVisible){
            ivLive?.visible()
        }else{
            ivLive?.gone()
        }

    }
    /**
     * 停止直播帧动画，并清除直播图标和挂件的图片
     */
    private fun cleanWebAnimation() {
        // Stops the live frame animation, then asks ImageLoadUtil to clear the images in the live
        // icon and the WebP wear. The SVGA and PAG views are not touched.
        mAnimationDrawable?.stop()
        //停止清除帧动画
        ImageLoadUtil.clear(ivLive)
        //Clear Hangers
        ImageLoadUtil.clear(ivWebpWear)

    }


    /**
     * 添加光圈
     * @param width
     */
    fun setAperture(width:Float,colorInt:Int){
        // Draws a ring around the avatar by setting the rounded image view's border width and
        // color.
        ivAvatar.borderWidth=width
        ivAvatar.borderColor=colorInt
    }


}
