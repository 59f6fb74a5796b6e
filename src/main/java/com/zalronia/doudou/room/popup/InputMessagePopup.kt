/*
 * Bottom popup with a text field that hands the typed message to a callback and closes. build
 * stores the callback and optional prefilled text in companion fields and then shows a new
 * instance. onCreate reads those fields, so they must be set first. onDestroy clears the callback
 * once the popup is destroyed on dismiss.
 */
package com.zalronia.doudou.room.popup

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.zalronia.doudou.R

/**
 * 发送消息
 */
class InputMessagePopup(context: Context) : BottomPopupView(context) {

    private lateinit var editText: EditText

    override fun onCreate() {
        super.onCreate()
        editText = findViewById(R.id.popup_input_message_content)
        editText.run {
            // A null content leaves the field empty. Otherwise the text is shown with the cursor
            // after its last character, for example at index 5 for "hello".
            if (null != content) {
                setText(content)
                setSelection(content!!.length)
            }
        }
        findViewById<TextView>(R.id.popup_input_message_send).setOnClickListener {
            val message = editText.text.toString()
            // Empty input is ignored and the popup stays open. Text made only of spaces still
            // counts as non-empty and is sent.
            if (message.isNotEmpty()) {
                doInvoke(message)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_input_message
    }

    override fun onDestroy() {
        block = null
        super.onDestroy()
    }

    private fun doInvoke(content: String) {
        block?.invoke(content)
        dismiss()
    }

    companion object {
        private var block: ((String) -> Unit)? = null
        private var content: String? = ""
        fun build(context: Context, content: String? = "", block: (String) -> Unit) {
            Companion.block = block
            Companion.content = content
            XPopup.Builder(context)
                .animationDuration(0)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(true)
                .isViewMode(true)
                .asCustom(InputMessagePopup(context)).show()
        }
    }

}
