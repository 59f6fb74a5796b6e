/*
 * Lists interaction items with icon, name, description and price, marking the row whose
 * bindingAdapterPosition equals selected. A bind that carries payloads plays the shared scale
 * pulse on that row's icon. A first payload of 0 stops after the pulse, and any other payload also
 * runs the full convert.
 */
package com.zalronia.doudou.room.view.giftpanel

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.base.util.JavaUtil
import com.zalronia.doudou.room.bean.InteractionInfo

class InteractionAdapter : BaseQuickAdapter<InteractionInfo, BaseViewHolder>(R.layout.item_interaction) {

    var selected: Int = 0

    /**
     * A single animator shared by all rows and built on the first payload bind; each start
     * retargets it to the newest icon.
     */
    private val anim by lazy {
        val pvhX = PropertyValuesHolder.ofKeyframe("scaleX", *GiftPanel.ANIMATION_KEYFRAMES)
        val pvhY = PropertyValuesHolder.ofKeyframe("scaleY", *GiftPanel.ANIMATION_KEYFRAMES)
        ObjectAnimator().apply {
            setValues(pvhX, pvhY)
            duration = 800
            setAutoCancel(true)
        }
    }

    override fun convert(helper: BaseViewHolder, item: InteractionInfo) {
        item ?: return
        // 标记选中项
        helper.setVisible(R.id.v_selected, selected == helper.bindingAdapterPosition)
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        ImageLoadUtil.loadGift(item.itemPic, ivIcon)
        helper.setText(R.id.tv_name, item.itemName)
        helper.setText(R.id.tv_desc, item.content)
        // The number is formatted by JavaUtil.transBigNum, and the "/人" suffix is added unless
        // needAllMic() is true.
        helper.setText(
            R.id.tv_price, StringBuilder()
                .append(JavaUtil.transBigNum(item.price.toDouble()))
                .append(if (item.needAllMic()) "" else "/人").toString()
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            anim.target = holder.getView(R.id.iv_icon)
            anim.start()
            // For example, notifyItemChanged(pos, 0) only pulses the icon and leaves text, image
            // and the selected marker as they were.
            if (payloads.first() == 0) {
                return
            }
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * Returns null when selected is outside the list.
     */
    fun getSelectedItem(): InteractionInfo? {
        return getItemOrNull(selected)
    }

}
