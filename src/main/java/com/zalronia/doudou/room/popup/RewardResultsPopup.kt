/*
 * Displays a reward summary from a BoxResultBean, listing its prizes through RewardResultAdapter
 * with the remaining coupon count and total value, and reports which button closed it as a
 * Boolean. build stores the result and callback in companion fields before showing a new instance,
 * and onCreate reads them, so build has to run first. The background scales up over 200 ms, and
 * then the rest of the content is revealed.
 */
package com.zalronia.doudou.room.popup

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.zalronia.doudou.R
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.databinding.PopupRewardResultsBinding
import com.zalronia.doudou.room.adapter.RewardResultAdapter
import com.zalronia.doudou.room.bean.BoxResultBean

class RewardResultsPopup(context: Context) : BasePopupView(context) {

    private var binding: PopupRewardResultsBinding? = null

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupContentView)
        val result = Companion.result
        binding?.rewardCouponNum?.text = "礼券：${result.remainKeyNum}"
        binding?.rewardValue?.text = "总价值：${result.totalPrizeValue}"
        binding?.rewardRv?.adapter = RewardResultAdapter(result.prizeList)

        // Confirm reports true and close reports false. Back press and outside taps are disabled,
        // so these two buttons are the only ways to close the popup.
        binding?.rewardResultsBtn?.setOnClickListener {
            callback?.invoke(true)
            dismiss()
        }

        binding?.rewardResultsClose?.setOnClickListener {
            callback?.invoke(false)
            dismiss()
        }

        onScaleAnimation()

        // Reveal the content once the scale animation has finished
        handler.postDelayed({
            binding?.rewardResultsClose?.visible()
            binding?.rewardResultsTitle?.visible()
            if (Companion.result.boxType == 1) {
                binding?.rewardResultsBtn?.visible()
            }
            binding?.rewardCouponNum?.visible()
            binding?.rewardRv?.visible()
            binding?.rewardValue?.visible()
        }, 200)
    }

    private fun onScaleAnimation() {
        val anim1 = ObjectAnimator.ofFloat(binding?.rewardResultsBg, "scaleX", 0.5f, 1.0f)
        val anim2 = ObjectAnimator.ofFloat(binding?.rewardResultsBg, "scaleY", 0.5f, 1.0f)
        val animSet = AnimatorSet()
        animSet.duration = 200
        animSet.playTogether(anim1, anim2)
        animSet.start()
    }

    override fun getInnerLayoutId(): Int = R.layout.popup_reward_results

    override fun onDestroy() {
        // The callback lives in the companion, so it is cleared here and the companion no longer
        // holds it once the popup is destroyed.
        callback = null
        super.onDestroy()
    }

    companion object {

        private lateinit var result: BoxResultBean
        private var callback: ((Boolean) -> Unit)? = null

        fun build(context: Context, result: BoxResultBean, callback: ((Boolean) -> Unit)?) {
            this.result = result
            this.callback = callback
            XPopup.Builder(context).run {
                // With a zero duration, the scale on rewardResultsBg is the visible entrance.
                // isDestroyOnDismiss makes every dismiss lead to onDestroy.
                animationDuration(0)
                isDestroyOnDismiss(true)
                isViewMode(true)
                isCenterHorizontal(true)
                dismissOnBackPressed(false)
                dismissOnTouchOutside(false)
                asCustom(RewardResultsPopup(context)).show()
            }
        }
    }
}
