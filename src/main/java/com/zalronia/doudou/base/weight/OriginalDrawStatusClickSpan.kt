package com.zalronia.doudou.base.weight

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * ClickableSpan that keeps the text as it is drawn (its colour, no underline).
 */
abstract class OriginalDrawStatusClickSpan : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        // super is not called, so the link colour is not applied either; only the underline is
        // turned off.
        ds.isUnderlineText = false
    }
}
