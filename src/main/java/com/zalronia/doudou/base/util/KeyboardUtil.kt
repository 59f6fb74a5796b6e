package com.zalronia.doudou.base.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtil {

    fun hideKeyboard(v: View) {
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Without a window token, as on a detached view, nothing is hidden.
        imm?.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * Focuses v and opens the soft keyboard for it.
     */
    fun showKeyboard(v: View) {
        // Made focusable first, since requestFocus does nothing on a view that cannot take focus.
        v.isFocusable = true
        v.isFocusableInTouchMode = true
        v.requestFocus()
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
    }
}
