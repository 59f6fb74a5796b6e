/*
 * Lets the user edit a switch, a name and a content text, and returns the three values through a
 * callback when Save is pressed. build stores the current values and the callback in companion
 * fields and then shows a new popup that is destroyed when dismissed. onCreate copies those fields
 * into the views and keeps a live length counter under each text field. Save checks that both
 * texts are non-empty, writes the values back into the companion, invokes the callback and
 * dismisses. Cancel only dismisses, so it leaves the stored values unchanged.
 */
package com.zalronia.doudou.room.popup

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.netease.yunxin.kit.common.utils.StringUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.databinding.PopupWelcomeRobotBinding

class WelcomeRobotPopup(context: Context) : BasePopupView(context) {

    private var binding: PopupWelcomeRobotBinding? = null

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupContentView)
        // An empty stored name or content is not copied, so the view keeps its layout text.
        if (StringUtils.isNotEmpty(name)) {
            binding?.popupWelcomeRobotName?.setText(name)
        }
        if (StringUtils.isNotEmpty(content)) {
            binding?.popupWelcomeRobotContent?.setText(content)
        }
        binding?.popupWelcomeRobotSwitch?.isOpened = stats
        binding?.popupWelcomeRobotContent?.apply {
            // Multi-line input, top gravity and no horizontal scrolling make long content wrap
            // downward inside the field.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            gravity = Gravity.TOP
            isSingleLine = false
            setHorizontallyScrolling(false)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // This shows the current length against 200. For example, 57 characters gives
                    // "57/200", and a null Editable gives "null/200".
                    binding?.popupWelcomeRobotContentLength?.text =
                        "${s?.length}/200"
                }
            })
        }

        binding?.popupWelcomeRobotName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // This is the same counter for the name, shown against 8.
                binding?.popupWelcomeRobotNameLength?.text =
                    "${s?.length}/8"
            }
        })
        binding?.popupWelcomeRobotSave?.setOnClickListener {
            // The name is written into the companion before it is checked, so an empty name
            // replaces the stored one even though the save is then rejected.
            name = binding?.popupWelcomeRobotName?.text.toString()
            if (name.isEmpty()) {
                ToastUtils.show("机器人名称不能为空~")
                return@setOnClickListener
            }
            content = binding?.popupWelcomeRobotContent?.text.toString()
            if (content.isEmpty()) {
                ToastUtils.show("机器人欢迎语不能为空~")
                return@setOnClickListener
            }
            // The switch state falls back to false when the binding or the switch is missing.
            val stats = binding?.popupWelcomeRobotSwitch?.isOpened ?: false
            // The name is qualified because the local val stats shadows the companion field with
            // the same name.
            WelcomeRobotPopup.stats = stats
            block?.invoke(stats, name, content)
            dismiss()
        }
        binding?.popupWelcomeRobotCancel?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Clearing the callback stops the companion from keeping the caller's lambda after the popup
     * is gone.
     */
    override fun onDestroy() {
        block = null
        super.onDestroy()
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.popup_welcome_robot
    }

    companion object {

        private var block: ((Boolean, String, String) -> Unit)? = null

        private var stats = false
        private var name = ""
        private var content = ""

        fun build(
            context: Context,
            stats: Boolean,
            name: String,
            content: String,
            block: (Boolean, String, String) -> Unit
        ) {
            this.block = block
            // These values are the ones onCreate reads, so they must be set before show creates
            // the popup.
            this.stats = stats
            this.name = name
            this.content = content
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .animationDuration(0)
                .isViewMode(true)
                .asCustom(WelcomeRobotPopup(context))
                .show()
        }
    }
}
