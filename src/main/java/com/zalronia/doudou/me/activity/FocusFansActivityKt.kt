/*
 * Intent extra keys shared by FocusFansActivity.start and the code that reads them.
 */
package com.zalronia.doudou.me.activity

const val FOCUS_NUM = "FOCUS_NUM"

const val FANS_NUM = "FANS_NUM"

const val F_CHOICE = "F_CHOICE"
