/*
 * Bottom popup for entering a room password, with a title, an optional prefilled value and a live
 * length counter out of 4. build stores the title, the old value and the callback in companion
 * fields before showing a new instance. onCreate reads them, so build must come first, or reading
 * the lateinit title throws. Submit passes the field's text to the callback, even when it is
 * empty, and then closes. The close icon dismisses without calling the callback.
 */
package com.zalronia.doudou.room.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.zalronia.doudou.R

/**
 * 输入房间密码
 */
class InputPasswordPopup(context: Context) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val num = findViewById<EditText>(R.id.popup_input_num)
        val count = findViewById<TextView>(R.id.popup_input_num_tv)

        // Prefilling puts the cursor at the end and seeds the counter, for example "12" shows
        // "2/4". This is needed because the watcher is attached only afterwards and does not fire
        // for this setText.
        if (oldPassWord != null) {
            num.setText(oldPassWord)
            num.setSelection(oldPassWord!!.length)
            count.text = "${oldPassWord!!.length}/4"

        }
        findViewById<TextView>(R.id.popup_input_password_title).text = title
        findViewById<ImageView>(R.id.popup_input_password_close).setOnClickListener {
            dismiss()
        }
        findViewById<Button>(R.id.popup_input_password_submit).setOnClickListener {
            block?.invoke(num.text.toString())
            dismiss()
        }
        num.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Updates the counter to the current length after every edit, for example deleting
                // one digit from "123" shows "2/4".
                count.text = "${p0?.length}/4"
            }

        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_input_password
    }

    override fun onDestroy() {
        // Clears the static callback when the popup is destroyed, which follows every dismiss
        // because of isDestroyOnDismiss(true).
        block = null
        super.onDestroy()
    }

    companion object {
        private var block: ((String) -> Unit)? = null
        private var oldPassWord: String? = null
        private lateinit var title: String
        fun build(
            context: Context,
            title: String,
            oldPassWord: String?=null,
            block: (String) -> Unit
        ) {
            Companion.block = block
            Companion.title = title
            Companion.oldPassWord = oldPassWord
            XPopup.Builder(context)
                .animationDuration(0)
                .autoOpenSoftInput(true)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(InputPasswordPopup(context)).show()
        }
    }

}
