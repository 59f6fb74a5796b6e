package com.zalronia.doudou.base.weight.pickerview.view

import android.app.AlertDialog
import android.content.Context
import android.widget.DatePicker
import com.zalronia.doudou.base.weight.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

/**
 * Date picker dialog; the submit button hands the chosen day (at 00:00) to the listener.
 */
class TimePickerView(
    private val context: Context,
    private val titleText: String,
    private val submitText: String,
    private val cancelText: String,
    private val listener: OnTimeSelectListener,
) {
    private val calendar: Calendar = Calendar.getInstance()
    private var dialog: AlertDialog? = null

    fun setDate(date: Calendar) {
        // Copies the time, so later changes to date do not move the picker.
        calendar.timeInMillis = date.timeInMillis
    }

    fun show() {
        val picker = DatePicker(context)
        picker.init(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH], null)
        // Days after today cannot be chosen.
        picker.maxDate = System.currentTimeMillis()
        dialog = AlertDialog.Builder(context)
            .setTitle(titleText)
            .setView(picker)
            .setPositiveButton(submitText) { _, _ ->
                val chosen = Calendar.getInstance()
                // clear() zeroes the hour, minute, second and millis, so the date falls at 00:00
                // local time.
                chosen.clear()
                // The month is 0-based, as in DatePicker.
                chosen.set(picker.year, picker.month, picker.dayOfMonth)
                listener.onTimeSelect(chosen.time, picker)
            }
            .setNegativeButton(cancelText, null)
            .show()
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun dismiss() {
        dialog?.dismiss()
    }
}
