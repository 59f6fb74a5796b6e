/*
 * Binds each gift cell, showing the selected marker only on the row whose layout position equals
 * select and showing the count label only when isShowGiftCount is set. When anim is set, the next
 * bind of the selected row plays a scale pulse on its picture, then clears the flag, so each
 * setAnim(true) gives one pulse. Callers set select and anim first, then must trigger a rebind of
 * that row. A label icon appears only from the first entry of the gift's labels.
 */
package com.zalronia.doudou.room.view.giftpanel

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.adapter.BaseBindingAdapter
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.databinding.ItemGiftBinding
import com.zalronia.doudou.room.bean.GiftInfo

class GiftAdapter : BaseBindingAdapter<GiftInfo, BaseViewHolder>(R.layout.item_gift) {
    /**
     * Adapter position of the selected gift, compared with layoutPosition in convert;
     * getSelectedGift returns null when it is out of range.
     */
    private var select: Int = 0
    private var anim: Boolean = false
    /**
     * Built on the first pulse and then reused, moving to whichever cell is animated next.
     */
    private var objectAnimator: ObjectAnimator? = null
    private var isShowGiftCount = false

    fun getSelect(): Int {
        return select
    }

    override fun convert(holder: BaseViewHolder, item: GiftInfo) {
        val binding = holder.getBinding<ItemGiftBinding>()!!
        binding.giftInfo = item
        binding.executePendingBindings()

        binding.tvGiftCount.visibility = if (isShowGiftCount) View.VISIBLE else View.GONE

        // 标记选中项
        binding.selected.visibility = if (select == holder.layoutPosition) View.VISIBLE else View.GONE
        // 执行点击动画
        if (anim && select == holder.layoutPosition) {
            (objectAnimator ?: ObjectAnimator().apply {
                val pvhX = PropertyValuesHolder.ofKeyframe("scaleX", *GiftPanel.ANIMATION_KEYFRAMES)
                val pvhY = PropertyValuesHolder.ofKeyframe("scaleY", *GiftPanel.ANIMATION_KEYFRAMES)
                setValues(pvhX, pvhY)
                duration = 800
                setAutoCancel(true)
                objectAnimator = this
            }).apply {
                // Stops a pulse still running on an earlier cell before retargeting, so the new
                // one starts from its first keyframe.
                if (isRunning) {
                    cancel()
                }
                target = binding.ivGiftPic
                start()
            }.also {
                // Clearing here means later binds of the same row, such as scrolling back, do not
                // replay the pulse.
                anim = false
            }
        }

        // An empty or null label list hides the badge; only labels[0] supplies the icon.
        if (item?.labels.isNullOrEmpty().not()) {
            item?.labels?.get(0)?.let {
                binding.ivGiftNew.visibility = View.VISIBLE
                ImageLoadUtil.loadImage(binding.ivGiftNew, it.labelIcon)
            }
        } else {
            binding.ivGiftNew.visibility = View.GONE
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Returns the adapter for chaining but does not rebind, so the old marker stays until the
     * caller notifies.
     */
    fun setSelect(selected: Int) = apply {
        this.select = selected
    }

    fun setAnim(anim: Boolean) {
        this.anim = anim
    }

    fun setShowGiftCount(show: Boolean) {
        isShowGiftCount = show
    }

    fun getSelectedGift(): GiftInfo? {
        return getItemOrNull(select)
    }

}
