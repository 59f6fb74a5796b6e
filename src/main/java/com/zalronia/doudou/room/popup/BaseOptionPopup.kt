/*
 * Shows a list of text options in a popup and reports the tapped index to one callback, or -1 when
 * the user cancels. The caller goes through build. It stores the options and the callback in
 * companion fields and then shows a new instance, and onCreate reads them from there. So build
 * must run first, or reading the lateinit options throws. Each choice runs the callback and then
 * dismisses. Because the popup is destroyed on dismiss, onDestroy then clears the stored callback.
 */
package com.zalronia.doudou.room.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.zalronia.doudou.R
import com.zalronia.doudou.databinding.PopupBaseOptionBinding

/**
 * 底部选择器
 */
class BaseOptionPopup(context: Context) : BasePopupView(context) {

    private val adapter by lazy {
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_popup_base_option) {
            override fun convert(holder: BaseViewHolder, item: String) {
                // Hides the divider on the first row, so no line is drawn above the top option.
                if (holder.layoutPosition == 0) {
                    holder.setGone(R.id.line_view, true)
                }
                holder.setText(R.id.item_popup_base_option_text, item)
            }
        }
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.popup_base_option
    }

    private var binding: PopupBaseOptionBinding? = null

    override fun onCreate() {
        super.onCreate()
        binding =
            DataBindingUtil.bind(popupContentView)
        binding?.apply {
            popupBaseCancel.setOnClickListener{
                // -1 lets the caller tell a cancel apart from picking the option at index 0.
                doInvoke(-1)
            }
            popupBaseRecycler.layoutManager = LinearLayoutManager(context)
            popupBaseRecycler.adapter = adapter
            adapter.setOnItemClickListener { adapter, view, position ->
                doInvoke(position)
            }
            // Copies the list that build stored, so the adapter works on its own mutable copy.
            adapter.setNewInstance(options.toMutableList())
        }
    }

    override fun onDestroy() {
        // Drops the static callback so the companion no longer holds the caller's lambda once this
        // popup is gone.
        block = null
        super.onDestroy()
    }

    private fun doInvoke(i: Int) {
        // The callback runs before dismiss, while block is still set. Dismissing destroys the
        // popup, and onDestroy nulls block.
        block?.invoke(i)
        dismiss()
    }

    companion object {
        private var block: ((Int) -> Unit)? = null
        private lateinit var options: List<String>
        fun build(context: Context, options: List<String>, block: (Int) -> Unit){
            BaseOptionPopup.options = options
            BaseOptionPopup.block = block
            XPopup.Builder(context)
                .animationDuration(0)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(BaseOptionPopup(context))
                .show()
        }
    }
}
