package com.zalronia.doudou.base.weight.pickerview.listener

import android.view.View
import java.util.Date

/**
 * date is midnight, local time, of the chosen day; v is the DatePicker.
 */
fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View?)
}
