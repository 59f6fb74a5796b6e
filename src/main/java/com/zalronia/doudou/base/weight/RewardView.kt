package com.zalronia.doudou.base.weight

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide

/**
 * A prize cell of the play-fun board: the prize picture over its name, on a background that marks
 * the chosen cell.
 */
class RewardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val rewardIv = ImageView(context)
    private val rewardTv = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // The picture is 36dp square, e.g. 108px at density 3.
        val size = (36 * resources.displayMetrics.density).toInt()
        addView(rewardIv, LayoutParams(size, size))
        rewardTv.textSize = 10f
        rewardTv.setTextColor(Color.WHITE)
        rewardTv.gravity = Gravity.CENTER
        // A single line keeps a long name from pushing the picture out of the cell.
        rewardTv.maxLines = 1
        addView(rewardTv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setRewardIv(url: String) {
        // Glide.with(this) ties the request to the view's host, and into() replaces any earlier
        // load into rewardIv.
        Glide.with(this).load(url).into(rewardIv)
    }

    fun setRewardTv(text: String) {
        rewardTv.text = text
    }

    fun getRewardText(): CharSequence = rewardTv.text

    /**
     * res is a drawable resource id.
     */
    fun setRewardBg(res: Int) {
        setBackgroundResource(res)
    }
}
