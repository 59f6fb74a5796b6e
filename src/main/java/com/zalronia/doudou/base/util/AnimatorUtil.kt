/*
 * Plays a looping, staggered entrance over a row of image views and adds each animator it creates
 * to the caller's animSet. Views enter one by one from the last index down to 0, each 600 ms after
 * the one before, fading in while sliding left. From the fourth entry on, the three views that
 * entered just before shift further left, and the oldest of them fades out. When the animation of
 * view 0 ends, the handler waits 2 s, makes every view transparent and restarts all collected
 * animators, which replays the sequence with the same delays.
 */
package com.zalronia.doudou.base.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Handler
import android.widget.ImageView

object AnimatorUtil {

    fun startHeadAnim(animSet: ArrayList<ObjectAnimator>, imageViews: ArrayList<ImageView>, handler: Handler) {
        // Lists of five or fewer views get no animation at all.
        if (imageViews.size > 5) {
            startHeadAlphaAnim(animSet, imageViews, handler)
        }
    }

    private fun startHeadAlphaAnim(
        animSet: ArrayList<ObjectAnimator>,
        imageViews: ArrayList<ImageView>,
        handler: Handler
    ) {
        var index = 0
        // 从最后一个头像开始倒序依次入场
        for (viewIndex in imageViews.lastIndex downTo 0) {
            // startIndex counts entries from 0 and sets both the delay (startIndex × 600 ms) and
            // the start and end offsets.
            val startIndex = index++
            var startValue = 0f
            var endValue = 0f

            // 第四个起：已入场的后三个头像继续左移
            if (startIndex > 2) {
                // x runs over the three views that entered just before this one: viewIndex+3
                // slides from -10 to -60 while fading out, viewIndex+2 slides to -80 and
                // viewIndex+1 to -100. With 6 views, at startIndex 3 (view 2, at 1800 ms), views
                // 5, 4 and 3 move.
                for (x in viewIndex + 3 downTo viewIndex + 1) {
                    var anim: ObjectAnimator? = null
                    if (x == viewIndex + 5) {
                        anim = ObjectAnimator.ofPropertyValuesHolder(
                                imageViews[x],
                                PropertyValuesHolder.ofFloat("translationX", -10f, -20f),
                                PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
                        )
                        startValue = -10f
                        endValue = -20f
                    } else if (x == viewIndex + 4) {
                        anim = ObjectAnimator.ofPropertyValuesHolder(
                                imageViews[x],
                                PropertyValuesHolder.ofFloat("translationX", -10f, -40f),
                                PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
                        )
                        startValue = -10f
                        endValue = -40f
                    } else if (x == viewIndex + 3) {
                        anim = ObjectAnimator.ofPropertyValuesHolder(
                                imageViews[x],
                                PropertyValuesHolder.ofFloat("translationX", -10f, -60f),
                                PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
                        )
                        startValue = -10f
                        endValue = -60f
                    } else if (x == viewIndex + 2) {
                        anim = ObjectAnimator.ofFloat(
                                imageViews[x], "translationX",
                                -10f, -80f
                        )
                        startValue = -10f
                        endValue = -80f
                    } else if (x == viewIndex + 1) {
                        anim = ObjectAnimator.ofFloat(
                                imageViews[x], "translationX",
                                -10f, -100f
                        )
                        startValue = -10f
                        endValue = -100f
                    }
                    anim?.apply {
                        animSet.add(this)
                        setDuration(900)
                        startDelay = startIndex * 600L
                        start()
                    }
                }
            }

            if (startIndex == 0) {
                startValue = -100f
                endValue = -50f
            } else if (startIndex == 1) {
                startValue = -80f
                endValue = -10f
            } else if (startIndex == 2) {
                startValue = -60f
                endValue = -10f
            } else if (startIndex == 3) {
                startValue = -40f
                endValue = -10f
            } else if (startIndex in 4..imageViews.lastIndex) {
                startValue = 0f
                endValue = -10f
            }
            ObjectAnimator.ofPropertyValuesHolder(
                imageViews[viewIndex],
                PropertyValuesHolder.ofFloat("translationX", startValue, endValue),
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
            ).apply {
                animSet.add(this)
                setDuration(900)
                startDelay = startIndex * 600L
                start()
                // View 0 enters last, so only its animator carries the listener that restarts the
                // loop.
                if (viewIndex == 0) {
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            // Restarting every animator, this one included, brings this callback
                            // back, so the loop repeats until the animators are cancelled.
                            // Android's cancel() also calls onAnimationEnd, which schedules this
                            // restart as well.
                            handler.postDelayed({
                                imageViews.forEach { imageView ->
                                    imageView.alpha = 0f
                                }
                                animSet.forEach {
                                    it.start()
                                }
                            }, 2000)
                        }
                    })
                }
            }
        }
    }
}
