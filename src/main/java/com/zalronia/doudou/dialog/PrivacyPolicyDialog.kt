/*
 * Shows a centered dialog with privacy policy text and two buttons. Agreeing runs the callback
 * passed to show and then dismisses the dialog. Declining calls ActivityUtil.finishAllActivity.
 * The body text and the bottom tip are both formatted with the user protocol and privacy policy
 * names, and each name is colored and made clickable so it opens its page in AppWebActivity. The
 * callback is kept in the companion from show until the agree tap or onDestroy.
 */
package com.zalronia.doudou.dialog

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ColorUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseDialog
import com.zalronia.doudou.base.mmkv.H5UrlHelper
import com.zalronia.doudou.base.util.ActivityUtil
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.base.weight.OriginalDrawStatusClickSpan
import com.zalronia.doudou.databinding.DialogPrivacyPolicyBinding

class PrivacyPolicyDialog : BaseDialog<DialogPrivacyPolicyBinding>() {

    companion object{
        /**
         * The callback is held statically, so onDestroy clears it to drop the caller's captured
         * references, except during a configuration change, so the recreated dialog keeps it.
         */
        private var callback:(() -> Unit)? = null
        /**
         * Stores the callback before the dialog is created, so the agree listener in initView can
         * find it. A second call replaces the earlier callback.
         */
        fun show(manager: FragmentManager,callBack:() -> Unit){
            this.callback = callBack
            PrivacyPolicyDialog().show(manager,null)
        }
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getLayoutId(): Int = R.layout.dialog_privacy_policy

    override fun initView() {
        binding.dialogPrivacyPolicyYes.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still attached.
            callback?.invoke()
            dismiss()
        }
        binding.dialogPrivacyPolicyNo.setOnClickListener {
            ActivityUtil.finishAllActivity()
        }
        initPrivacyPolicy()
    }

    override fun onDestroy() {
        if (activity?.isChangingConfigurations != true) {
            callback = null
        }
        super.onDestroy()
    }

    override fun initData() {

    }


    /**
     * Styles the first occurrence of each name in two formatted strings. Both format strings must
     * contain both names: otherwise indexOf returns -1 and setSpan rejects the range.
     */
    private fun initPrivacyPolicy(){
        val policyName = getString(R.string.text_privacy_policy)
        val protocolName = getString(R.string.text_user_protocol)
        val content = getString(R.string.text_privacy_policy_content, protocolName,policyName)
        val spanString = SpannableString(content)
        // Example: with content "Read User Agreement and Privacy Policy" and policyName "Privacy
        // Policy", indexOf gives 24 and the span covers 24 to 38.
        spanString.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.c_007fff)), content.indexOf(policyName), content.indexOf(policyName) + policyName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Uses the same range as the color span, so the blue text is also the area that opens the
        // privacy page when tapped.
        spanString.setSpan(object : OriginalDrawStatusClickSpan(){
            override fun onClick(widget: View) {
                AppWebActivity.openLocalBrowser(widget.context, H5UrlHelper.privacyComplete)
            }
        }, content.indexOf(policyName), content.indexOf(policyName) + policyName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // 用户协议
        spanString.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.c_007fff)), content.indexOf(protocolName), content.indexOf(protocolName) + protocolName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Makes the protocol name open the user protocol page, using the same range as its color
        // span.
        spanString.setSpan(object : OriginalDrawStatusClickSpan(){
            override fun onClick(widget: View) {
                AppWebActivity.openLocalBrowser(widget.context, H5UrlHelper.userProtocolComplete)
            }

        }, content.indexOf(protocolName), content.indexOf(protocolName) + protocolName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.dialogPrivacyPolicyContent.text = spanString
        // Without LinkMovementMethod the TextView would not pass taps on to the click spans.
        binding.dialogPrivacyPolicyContent.movementMethod = LinkMovementMethod.getInstance()


        // The bottom tip gets the same four spans, but its ranges are looked up in contents rather
        // than content, because the two strings place the names at different offsets.
        val contents = getString(R.string.text_privacy_policy_tip,protocolName, policyName)

        val spannableString = SpannableString(contents)

        spannableString.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.c_007fff)), contents.indexOf(policyName), contents.indexOf(policyName) + policyName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : OriginalDrawStatusClickSpan(){
            override fun onClick(widget: View) {
                AppWebActivity.openLocalBrowser(widget.context, H5UrlHelper.privacyComplete)
            }
        }, contents.indexOf(policyName), contents.indexOf(policyName) + policyName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // 用户协议
        spannableString.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(R.color.c_007fff)), contents.indexOf(
            protocolName), contents.indexOf(protocolName) + protocolName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : OriginalDrawStatusClickSpan(){
            override fun onClick(widget: View) {
                AppWebActivity.openLocalBrowser(widget.context, H5UrlHelper.userProtocolComplete)
            }
        }, contents.indexOf(protocolName), contents.indexOf(protocolName) + protocolName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // Like the body text, this view needs LinkMovementMethod for its spans to respond to taps.
        binding.dialogPrivacyPolicyBottom.text = spannableString
        binding.dialogPrivacyPolicyBottom.movementMethod = LinkMovementMethod.getInstance()
    }
}
