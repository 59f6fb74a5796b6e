/*
 * Shows a centered popup whose message has up to three phrases colored and made clickable, each
 * opening its own link in AppWebActivity. onCreate binds the layout, builds a SpannableString from
 * content with a color span and a click span over each non-empty phrase, then labels the two
 * buttons. The left button reports false and the right reports true through callBack, and either
 * one then dismisses the popup.
 */
package com.zalronia.doudou.base.popup

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.zalronia.doudou.R
import com.zalronia.doudou.base.ext.click
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.base.weight.OriginalDrawStatusClickSpan
import com.zalronia.doudou.databinding.PopupSignTipBinding

class SignTipPopup(
    context: Context,
    var content: String,
    var signFirstTxt: String?,
    var signFirstLink: String?,
    var signSecondTxt: String? = "",
    var signSecondLink: String? = "",
    var signThirdTxt: String? = "",
    var signThirdLink: String? = "",
    var leftTxt:String?="取消",
    var rightTxt:String?="确认",
    var callBack:((right:Boolean)->Unit)?
) : CenterPopupView(context) {
    /**
     * Stays null until onCreate binds popupImplView, so every later use goes through a safe call.
     */
    private var binding:PopupSignTipBinding?=null
    override fun getImplLayoutId(): Int {
        return R.layout.popup_sign_tip
    }

    override fun onCreate() {
        super.onCreate()
        binding=DataBindingUtil.bind(popupImplView)
        // Each phrase is marked only at its first occurrence, from indexOf to indexOf plus its
        // length; for content "请阅读《协议》" and phrase "《协议》", the spans cover 3 to 7.
        val builder=SpannableString(content)


        // TextUtils.isEmpty treats null and "" alike, so the "" defaults leave the second and
        // third phrases unmarked. A non-empty phrase must occur in content, or indexOf gives -1
        // and setSpan rejects the range.
        if(!TextUtils.isEmpty(signFirstTxt)){
            //设置指定位置textView的前景色为青色
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#007FFF")),
                content.indexOf(signFirstTxt!!), content.indexOf(signFirstTxt!!)+signFirstTxt!!.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            //设置指定位置textView为跳转超链接
            builder.setSpan(object : OriginalDrawStatusClickSpan() {
                override fun onClick(widget: View) {
                    AppWebActivity.openUrl(widget.context,signFirstLink)
                }
            },
            content.indexOf(signFirstTxt!!), content.indexOf(signFirstTxt!!)+signFirstTxt!!.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // Same steps as the first phrase, linking to signSecondLink.
        if(!TextUtils.isEmpty(signSecondTxt)){
            //设置指定位置textView的前景色为青色
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#007FFF")),
                content.indexOf(signSecondTxt!!), content.indexOf(signSecondTxt!!)+signSecondTxt!!.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            //设置指定位置textView为跳转超链接
            builder.setSpan(object : OriginalDrawStatusClickSpan() {
                override fun onClick(widget: View) {
                    AppWebActivity.openUrl(widget.context,signSecondLink)
                }
            },
                content.indexOf(signSecondTxt!!), content.indexOf(signSecondTxt!!)+signSecondTxt!!.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // Same steps again, linking to signThirdLink.
        if(!TextUtils.isEmpty(signThirdTxt)){
            //设置指定位置textView的前景色为青色
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#007FFF")),
                content.indexOf(signThirdTxt!!), content.indexOf(signThirdTxt!!)+signThirdTxt!!.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            //设置指定位置textView为跳转超链接
            builder.setSpan(object : OriginalDrawStatusClickSpan() {
                override fun onClick(widget: View) {
                    AppWebActivity.openUrl(widget.context,signThirdLink)
                }
            },
                content.indexOf(signThirdTxt!!), content.indexOf(signThirdTxt!!)+signThirdTxt!!.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }


        binding?.signContent?.text = builder

        //点击事件必须设置，否则点击无效
        binding?.signContent?.movementMethod = LinkMovementMethod.getInstance()
        binding?.signLeft?.text=leftTxt
        binding?.signRight?.text=rightTxt

        // The callback runs before dismiss, and a null callBack only closes the popup.
        binding?.signLeft?.click {
            callBack?.invoke(false)
            dismiss()
        }
        binding?.signRight?.click {
            callBack?.invoke(true)
            dismiss()
        }

    }

}
