package com.zalronia.doudou.base.weight.pickerview.builder

import android.content.Context
import com.zalronia.doudou.base.weight.pickerview.listener.OnTimeSelectListener
import com.zalronia.doudou.base.weight.pickerview.view.TimePickerView

/**
 * Builds a date picker: TimePickerBuilder(ctx) { date, v -> }.setTitleText(..).setSubmitText(..).build().
 */
class TimePickerBuilder(private val context: Context, private val listener: OnTimeSelectListener) {

    private var titleText: String = ""
    /**
     * These are the default button labels; the title stays empty unless it is set.
     */
    private var submitText: String = "确定"
    private var cancelText: String = "取消"

    fun setTitleText(text: String): TimePickerBuilder = apply { titleText = text }

    fun setSubmitText(text: String): TimePickerBuilder = apply { submitText = text }

    fun setCancelText(text: String): TimePickerBuilder = apply { cancelText = text }

    /**
     * Each build makes a new picker from the values set so far.
     */
    fun build(): TimePickerView = TimePickerView(context, titleText, submitText, cancelText, listener)
}
