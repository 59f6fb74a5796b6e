package com.zalronia.doudou.login.util

import android.content.Context
import android.telephony.TelephonyManager
import com.blankj.utilcode.util.Utils
import com.zalronia.doudou.base.util.NetWorkUtil

/**
 * 运营商工具: which carrier the SIM belongs to, for the one-key login terms, and whether a usable
 * SIM is present at all.
 */
object OperatorUtil {

    /**
     * 1 is China Mobile, 2 China Unicom, 3 China Telecom, 4 anything else or no SIM.
     */
    fun cellularOperatorType(): Int = NetWorkUtil.getIspType(Utils.getApp())

    /**
     * True only when a SIM card is inserted and ready; one-key login cannot work without it.
     */
    fun hasSim(): Boolean {
        val tm = Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            ?: return false
        return tm.simState == TelephonyManager.SIM_STATE_READY
    }
}
