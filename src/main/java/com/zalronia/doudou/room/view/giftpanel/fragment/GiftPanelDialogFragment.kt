/*
 * Bottom-anchored dialog hosting the gift panel. The static newIns builds it with uid and
 * sourceType arguments and shows it. initView reads those arguments, builds a GiftPanel whose
 * close request dismisses this dialog, gives it the normal gift list and binds it to the layout.
 * onDestroyView tears the panel down and disposes the disposable container.
 */
package com.zalronia.doudou.room.view.giftpanel.fragment

import android.os.Bundle
import android.view.Gravity

import androidx.fragment.app.FragmentManager

import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseDialog
import com.zalronia.doudou.databinding.FragmentGiftPanelBinding
import com.zalronia.doudou.room.view.giftpanel.GiftModel
import com.zalronia.doudou.room.view.giftpanel.GiftPanel
import com.zalronia.doudou.room.view.giftpanel.OnGiftDialogV2BtnClickListener

import io.reactivex.disposables.CompositeDisposable

/**
 * Description 送礼面板dialog
 */
class GiftPanelDialogFragment : BaseDialog<FragmentGiftPanelBinding>(), OnGiftDialogV2BtnClickListener {

    private var mUid: Long = 0
    private lateinit var giftPanel: GiftPanel
    private val mCompositeDisposable = CompositeDisposable()
    private var mSourceType = 0
    private var mPanelIndex: Int = 0

    override fun getLayoutId(): Int =
        R.layout.fragment_gift_panel

    override fun getGravity(): Int =
        Gravity.BOTTOM

    override fun initView() {
        // With no arguments or no uid key, mUid falls back to 0.
        mUid = arguments?.getLong("uid") ?: 0L
        mSourceType = arguments?.getInt("sourceType") ?: mSourceType
        // Bundle.getInt returns 0 for an absent key, so the panel index is 0 unless a caller
        // stored "panelIndex".
        mPanelIndex = arguments?.getInt("panelIndex") ?: mPanelIndex
        // The anonymous subclass forwards the panel's dismissContainer request to this dialog's
        // dismiss.
        giftPanel = object : GiftPanel(
            childFragmentManager,
            context,
            mUid,
            mSourceType
        ) {
            override fun dismissContainer() {
                dismiss()
            }
        }
        giftPanel.setPanelIndex(mPanelIndex)
        giftPanel.setGiftDialogV2BtnClickListener(this)
        //初始化礼物数据
        giftPanel.setGiftList(GiftModel.get().normalGiftInfoList)
        // Index, listener and gift list are set first; init then receives the view binding.
        giftPanel.init(binding)
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        giftPanel.destroy()
        mCompositeDisposable.dispose()
        super.onDestroyView()
    }

    override fun getCompositeDisposable(): CompositeDisposable {
        return mCompositeDisposable
    }

    companion object {
        fun newIns(
            uid: Long,
            sourceType: Int,
            fragmentManager: FragmentManager
        ): GiftPanelDialogFragment {
            val f = GiftPanelDialogFragment()
            f.arguments = Bundle().apply {
                putLong("uid", uid)
                putInt("sourceType", sourceType)
            }
            // The fragment is shown under a fixed tag before being returned, so callers get a
            // dialog that is already shown.
            f.show(fragmentManager, "GiftPanelDialogFragment")
            return f
        }
    }
}
