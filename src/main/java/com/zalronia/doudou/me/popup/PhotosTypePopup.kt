/*
 * Bottom sheet from popup_photos_type that reports the user's pick through callBack, true for
 * photos_graph and false for photos_album, and then dismisses itself.
 */
package com.zalronia.doudou.me.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.zalronia.doudou.R
import com.zalronia.doudou.base.ext.click

/**
 * 图片类型选择弹窗
 * @param callBack :true|照片 false|相册
 */
class PhotosTypePopup(context: Context,var callBack: ((Boolean) -> Unit)?) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_photos_type
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.photos_graph).click {
            // When callBack is null the choice is dropped, but the sheet still closes.
            callBack?.invoke(true)
            dismiss()
        }
        findViewById<View>(R.id.photos_album).click {
            callBack?.invoke(false)
            dismiss()
        }
        // Closing sends nothing to callBack, so the caller gets no call when the user cancels.
        findViewById<View>(R.id.photos_close).click {
            dismiss()
        }
    }

}
