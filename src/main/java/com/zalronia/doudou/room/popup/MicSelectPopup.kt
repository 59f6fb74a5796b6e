/*
 * Shows a bottom popup asking which mic seat to place a target user on. build saves the target
 * nickname and a seat callback in companion fields, then shows the popup. onCreate writes the
 * prompt with the nickname in a highlight colour and sets up a four-column grid. A tap on a grid
 * cell reports the seat number and closes the popup.
 */
package com.zalronia.doudou.room.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.zalronia.doudou.R
import com.zalronia.doudou.databinding.PopupMicSelectBinding
import com.zalronia.doudou.room.adapter.MicSelectAdapter

class MicSelectPopup(context: Context) : BottomPopupView(context) {

    private var binding: PopupMicSelectBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_mic_select
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind<PopupMicSelectBinding>(popupImplView)
        // The colour applies only to the segment appended just before it, which is the nickname.
        // The fixed text on either side keeps the default colour.
        SpanUtils.with(binding?.micSelectName)
            .append("抱")
            .append(targetNike)
            .setForegroundColor(ColorUtils.getColor(R.color.c_ffdf64))
            .append("上麦")
            .create()
        // The adapter starts with an empty list, and nothing here fills it.
        val adapter = MicSelectAdapter(mutableListOf())
        binding?.micSelectRv?.layoutManager = GridLayoutManager(context, 4)
        adapter.setOnItemClickListener { _, _, position ->
            block?.invoke(position + 1)
            dismiss()
        }
        binding?.micSelectRv?.adapter = adapter
    }

    override fun onDestroy() {
        block = null
        super.onDestroy()
    }

    companion object {

        /**
         * This value stays from the last build call and starts as an empty string.
         */
        private var targetNike: String = ""

        private var block: ((Int) -> Unit)? = null

        fun build(context: Context,targetNike :String, block: (Int) -> Unit) {
            this.targetNike = targetNike
            this.block = block
            XPopup.Builder(context)
                .isDestroyOnDismiss(true).popupPosition(PopupPosition.Right).isViewMode(true).asCustom(MicSelectPopup(context)).show()
        }

    }


}
