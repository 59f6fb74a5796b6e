package com.zalronia.doudou.room.view.giftpanel.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseFragment
import com.zalronia.doudou.databinding.FragmentGiftPanelBinding
import com.zalronia.doudou.room.view.giftpanel.GiftModel
import com.zalronia.doudou.room.view.giftpanel.GiftPanel
import com.zalronia.doudou.room.view.giftpanel.OnGiftDialogV2BtnClickListener

import io.reactivex.disposables.CompositeDisposable

/**
 * Description 送礼面板, embedded in the room screen's gift panel container (the owner fragment's
 * child fragment manager); closing the panel removes it from there.
 */
class GiftPanelFragment : BaseFragment<FragmentGiftPanelBinding>(), OnGiftDialogV2BtnClickListener {

    /**
     * Stays 0 when the fragment is not made by newIns, or when it is made with no uid.
     */
    private var mUid: Long = 0
    private var mSourceType = 0
    private var owner: Fragment? = null
    private lateinit var giftPanel: GiftPanel
    private val mCompositeDisposable = CompositeDisposable()

    fun setOwner(owner: Fragment) {
        this.owner = owner
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_gift_panel

    override fun initView() {
        // Arguments are null when the fragment is created without newIns; both fields then stay 0.
        mUid = arguments?.getLong("uid") ?: 0L
        mSourceType = arguments?.getInt("sourceType") ?: mSourceType
        giftPanel = object : GiftPanel(
            childFragmentManager,
            context,
            mUid,
            mSourceType
        ) {
            // Removes itself from the owner's child fragment manager once setOwner has been
            // called, otherwise from the parent one. It must be the manager that added it, or the
            // remove does nothing.
            override fun dismissContainer() {
                (owner?.childFragmentManager ?: parentFragmentManager).beginTransaction()
                    .remove(this@GiftPanelFragment)
                    .commitAllowingStateLoss()
            }
        }
        giftPanel.setGiftDialogV2BtnClickListener(this)
        //初始化礼物数据
        giftPanel.setGiftList(GiftModel.get().normalGiftInfoList)
        giftPanel.init(binding)
        giftPanel.setLifecycleOwner(viewLifecycleOwner)
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        giftPanel.destroy()
        // Disposes every subscription registered through getCompositeDisposable when the view
        // goes.
        mCompositeDisposable.dispose()
        super.onDestroyView()
    }

    override fun getCompositeDisposable(): CompositeDisposable {
        return mCompositeDisposable
    }

    companion object {
        /**
         * Values go into arguments, not fields, so they come back when the system recreates the
         * fragment.
         */
        fun newIns(uid: Long = 0, sourceType: Int = 0): GiftPanelFragment {
            val f = GiftPanelFragment()
            f.arguments = Bundle().apply {
                putLong("uid", uid)
                putInt("sourceType", sourceType)
            }
            return f
        }
    }
}
