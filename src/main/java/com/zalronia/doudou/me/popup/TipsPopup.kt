/*
 * Bottom sheet that lets the user pick tags from list, with the running count shown against seven
 * in its title. The adapter reports each change through its callback, which updates the title and
 * the list held for saving. Save hands that list to callBack and closes; the close button closes
 * without calling back.
 */
package com.zalronia.doudou.me.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.zalronia.doudou.R
import com.zalronia.doudou.databinding.PopupTipsBinding
import com.zalronia.doudou.me.adapter.TipsListAdapter
import com.zalronia.doudou.me.bean.TipsBean

class TipsPopup(
    context: Context, var list: MutableList<TipsBean>,
    var selectList: MutableList<Int>, var callBack: ((List<Int>) -> Unit)?
)
    : BottomPopupView(context) {

    var binding: PopupTipsBinding? = null
    override fun getImplLayoutId(): Int = R.layout.popup_tips


    override fun onCreate() {
        super.onCreate()
        var callList = selectList
        binding = DataBindingUtil.bind(popupImplView)
        binding?.popupTipsTitle?.text = "我的个性标签" + selectList.size + "/7"
        binding?.popupTipsClose?.setOnClickListener {
            dismiss()
        }
        // callList starts as selectList itself, so pressing Save before any adapter callback
        // returns the incoming selection; each callback replaces it with the list the adapter
        // passes.
        val adapter = TipsListAdapter(list,selectList) { i, sel ->
            callList = sel
            binding?.popupTipsTitle?.text = "我的个性标签$i/7"
        }
        adapter.mSelectNum  = selectList.size
        binding?.popupTipsRv?.adapter = adapter
        binding?.popupTipsSave?.setOnClickListener {
            callBack?.invoke(callList)
            dismiss()
        }

    }
}
