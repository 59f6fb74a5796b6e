/*
 * Shows a full-screen level-up notice built from a LevelUpMsg, then fades it in, holds it for
 * three seconds, fades it out and closes it. build stores the message and the finish callback in
 * companion fields before showing the popup, because onCreate reads them from there. onCreate
 * binds the layout, fills in the three images and the nickname, and runs the fade sequence. Since
 * the fields are shared by every instance, a second build call before the first popup finishes
 * replaces the message and callback.
 */
package com.zalronia.doudou.room.popup

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.databinding.PopupBigLevelBinding
import com.zalronia.doudou.room.view.message.custom.bean.LevelUpMsg

class LevelUpPopup(context: Context) : BasePopupView(context) {

    private var binding: PopupBigLevelBinding? = null

    override fun getInnerLayoutId(): Int {
        return R.layout.popup_big_level
    }


    override fun onCreate() {
        super.onCreate()
        // Binding is created from the already inflated content view, so it stays null until the
        // popup is created.
        binding = DataBindingUtil.bind(popupContentView)
        binding?.run {
            //加载等级提升图片
            ImageLoadUtil.loadImage(leveUpBackground, levelUpMsg?.background ?: "")
            ImageLoadUtil.loadImage(leveUpImage, levelUpMsg?.notice ?: "")
            ImageLoadUtil.loadImage(leveUpAvatar, levelUpMsg?.avatar ?: "")
            leveUpNick.text = levelUpMsg?.nick
            //淡入显示
            root.alpha = 0f
            root.visibility = View.VISIBLE
            root.animate().alpha(1f).start()

            //3秒后淡出，回调并关闭弹窗
            root.postDelayed({
                root.animate().alpha(0f).withEndAction {
                    root.visibility = View.GONE
                    // The callback runs before dismiss. onDestroy clears it only after that.
                    block?.invoke()
                    dismiss()
                }

            }, 3 * 1000)
        }
    }

    override fun onDestroy() {
        // This clears the shared static callback, so the caller's lambda is not held after the
        // popup is gone.
        block = null
        super.onDestroy()
    }

    companion object {

        private var block: (() -> Unit)? = null

        private var levelUpMsg: LevelUpMsg? = null

        fun build(context: Context, levelUpMsg: LevelUpMsg, block: () -> Unit) {
            this.block = block
            this.levelUpMsg = levelUpMsg
            XPopup.Builder(context).animationDuration(0).isDestroyOnDismiss(true).isViewMode(true)
                .asCustom(LevelUpPopup(context)).show()
        }

    }


}
