/*
 * A single-line text view that scrolls its text horizontally with a linear-interpolated Scroller.
 * setRichText repeats the source text extCount times, applies image or color spans to every
 * literal match, and scales scrollSpeed once. resumeScroll derives distance and duration from the
 * measured text width, view width and scrollSpeed. pauseScroll saves the Scroller position into
 * mXPaused so the next resumeScroll continues from there. computeScroll restarts from minus the
 * view width once a run finishes while not paused. Text should be set before scrollText, and
 * autoPlay triggers scrollText after layout.
 */
package com.zalronia.doudou.business.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import android.util.Pair
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import androidx.appcompat.widget.AppCompatTextView
import com.zalronia.doudou.R
import java.util.regex.Pattern
import kotlin.text.Regex

/**
 * 滚动公告
 */
class ScrollTextView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context!!, attrs, defStyle) {

    private var autoPlay: Boolean = false

    /**
     * Reads autoPlay from XML, keeping false when the attribute is absent, then recycles the
     * array.
     */
    private fun obtainStyledAttributes(attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ScrollTextView)
        autoPlay = typedArray.getBoolean(R.styleable.ScrollTextView_autoPlay, autoPlay)
        typedArray.recycle()
    }

    private val TAG = "ScrollTextView"

    /**
     * 重复文字次数
     */
    val extCount = 10

    /**
     * 文字移动时长
     */
    val duration = 12000

    /**
     * 滚动距离起始位置
     */
    private var mXPaused = 0

    /**
     * Replaced on each resumeScroll and null before the first, so pauseScroll and computeScroll do
     * nothing until scrolling has started.
     */
    private var mScroller: Scroller? = null

    /**
     * 文字滚动速度
     */
    var scrollSpeed = 7
        set(value) {
            // Cleared so the next setRichText multiplies the new value by extCount.
            speedScaled = false
            if (value <= 0) {
                field = 7
            } else {
                field = value
            }
        }

    /**
     * Whether scrollSpeed has already been multiplied by extCount for the repeated text.
     */
    private var speedScaled = false

    /**
     * 动画是否暂停
     */
    var isPaused: Boolean = true

    init {
        obtainStyledAttributes(attrs)

        //设置单行
        setSingleLine()
        //不显示省略号
        setEllipsize(null)
        //textView界面绘制完成后回调
        post {
            //是否自动播放
            if (autoPlay) {
                // Posted so width is known; with width 0 the measured lengths would be wrong.
                scrollText()
            }
        }

    }

    /**
     * 创建动画字符串
     */
    var createLooperStringAction: ((source: CharSequence) -> CharSequence)? = null

    /**
     * 开始滚动
     */
    fun scrollText() {
        scroll()
    }

    /**
     * 富文本
     */
    fun setRichText(
        sourceText: String, list: List<Pair<String, Pair<String, Any>>>
    ) {
        val ss = setLoopText(sourceText)
        val spannableString: SpannableString = SpannableString(ss.toString())

        list.forEach {
            try {
                // Pattern.quote makes each key match literally, so characters such as "[" in a key
                // are not regex syntax.
                val regex: Regex = Regex(Pattern.quote(it.first))
                //查找所有规则内容
                val matchResult = regex.findAll(ss.toString())
                matchResult.forEach byEveryEmoji@{ result: MatchResult ->
                    //span 组装
                    val span: CharacterStyle? = when (it.second.first) {
                        "image" -> {
                            // A value of the wrong type throws ClassCastException here; the catch
                            // below logs it and skips the rest of this entry's matches.
                            CenterImageSpan(context, it.second.second as Bitmap)
                        }
                        "text_color" -> {
                            ForegroundColorSpan(it.second.second as Int)
                        }
                        else -> {
                            Log.e(TAG, "scrollText: 未支持的span 类型")
                            null
                        }
                    }
                    span?.let {
                        // The end is range.last + 1 because setSpan's end is exclusive, so a match
                        // over 3..5 spans 3 to 6.
                        spannableString.setSpan(
                            span,
                            result.range.first,
                            result.range.last + 1,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "setRichText:正则匹配失败" + it.first + ", " + e.localizedMessage)
            }
        }
        this.text = spannableString//把SpannableString 赋值给显示的TextView
        // Multiplies once per set speed, so calling setRichText again does not compound it; values of
        // 160 and above fall to the default branch of calculateDuration.
        if (!speedScaled) {
            // For example, the default 7 becomes 70, which falls in the 1..109 branch.
            scrollSpeed *= extCount
            speedScaled = true
        }
    }

    private fun setLoopText(sourceText: String): StringBuilder {
        val ss = StringBuilder()
        for (i in 0 until extCount) {
            ss.append("$sourceText            ")
        }
        return ss
    }

    /**
     * 开始滚动
     *
     * @param startX 滚动起始位置
     */
    private fun scroll(startX: Int = 0) {
        // Forces isPaused to true so resumeScroll passes its guard even while running.
        mXPaused = startX
        isPaused = true
        resumeScroll()
    }

    /**
     * 继续滚动
     */
    fun resumeScroll() {
        if (!isPaused) {
            return
        }
        //字符串长度
        val scrollingLen: Int = calculateScrollingLen()
        //要移动的距离
        val distance: Int = scrollingLen - (width + mXPaused)
        //所有的文字已经显示完毕了
        if (distance <= width) {
            // At the first start mXPaused is 0, so distance equals the text width, and this
            // returns when the text fits inside the view.
            return
        }
        //设置属性
        setHorizontallyScrolling(true)
        mScroller = Scroller(context, LinearInterpolator())
        setScroller(mScroller)
        //计算Duration
        val duration = (calculateDuration() * 1.0 * distance / scrollingLen).toInt()

        // The full-length duration is scaled by distance / scrollingLen so speed stays constant;
        // at speed 70, half the length takes 67500 / 2 = 33750 ms.
        mScroller?.startScroll(mXPaused, 0, distance, 0, duration)
        invalidate()
        // computeScroll restarts the loop only while this is false.
        isPaused = false
    }

    /**
     * A higher speed gives a shorter time; speed 120 gives (160 - 120 + 20) / 160 * 12000 * 10 =
     * 45000 ms, and speed 0 gives 120000.
     */
    private fun calculateDuration(): Int {
        val offset = 20
        return when (scrollSpeed) {
            in 1..109 -> ((((160 - (scrollSpeed)).toFloat() / 160 * duration) * extCount)).toInt()
            in 110..159 -> (((160 - (scrollSpeed) + offset).toFloat() / 160 * duration) * extCount).toInt()
            else -> (duration * extCount)
        }
    }

    private fun calculateScrollingLen(): Int {
        val tp: TextPaint = paint
        val rect = Rect()
        val strTxt = text.toString()
        tp.getTextBounds(strTxt, 0, strTxt.length, rect)
        // Adding the view width lets the text slide fully out past the left edge.
        return rect.width() + width
    }

    /**
     * 暂停滚动
     */
    fun pauseScroll() {
        if (null == mScroller) {
            return
        }
        if (isPaused) {
            return
        }
        isPaused = true
        // The stored position becomes the start point of the next resumeScroll.
        mXPaused = mScroller!!.currX
        // isPaused is already true here, so computeScroll does not restart the aborted scroll.
        mScroller?.abortAnimation()
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pauseScroll()
    }

    override fun computeScroll() {
        super.computeScroll()
        if (null == mScroller)
            return
        // Restarting at minus the width brings the text back in from the right edge.
        if (mScroller!!.isFinished && !isPaused)
            scroll(-1 * width)
    }
}
