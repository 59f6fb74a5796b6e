/*
 * Reports connection state and type through ConnectivityManager, guesses the carrier from the SIM
 * operator code, and checks a string against a phone-number pattern. getNetWorkType combines
 * isConnected, isWifiConnected and isMobileData. On Android M and later these read the active
 * network's transports; below M they read the older NetworkInfo type. getIspType builds on
 * getOperator, which maps operator-code prefixes to the ChinaOperator labels.
 */
package com.zalronia.doudou.base.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * NetWorkUtil: 判断网络链接类型
 *
 */
object NetWorkUtil {

    /**
     * The four NET_ values are private, so callers of getNetWorkType must compare against the raw
     * ints 0 to 3.
     */
    private const val NET_INVALID = 0

    private const val NET_WIFI = 1

    private const val NET_MOBILE = 2

    private const val NET_UNKNOWN_TYPE = 3


    private fun getSimOperator(c: Context): String {
        val tm = c.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return tm.simOperator
    }


    /**
     * 通过 MNC 判断运营商
     *
     */
    private fun getOperator(c: Context): String {
        // An empty operator string returns UNKNOWN before any prefix test. Otherwise the first
        // matching prefix branch wins, so "46001" gives UNICOM.
        val IMSI = getSimOperator(c)

        if (IMSI.isEmpty()) {
            return ChinaOperator.UNKNOWN
        }

        return when {
            IMSI.startsWith("46003") || IMSI.startsWith("46005") -> ChinaOperator.CTL

            IMSI.startsWith("46001") || IMSI.startsWith("46006") -> ChinaOperator.UNICOM

            IMSI.startsWith("46000") || IMSI.startsWith("46002") ||
                    IMSI.startsWith("46007") || IMSI.startsWith("46020") -> ChinaOperator.CMCC
            else -> ChinaOperator.UNKNOWN
        }
    }


    /**
     * 获取网络类型
     *
     * @return 网络类型
     */
    fun getNetWorkType(context: Context): Int {
        // Branch order matters: disconnected is ruled out first, then Wi-Fi is tested before
        // cellular. On M and later a connected Ethernet network passes isConnected but neither
        // later test, so it returns NET_UNKNOWN_TYPE (3).
        return when {
            !isConnected(context) -> {
                NET_INVALID
            }

            isWifiConnected(context) -> {
                NET_WIFI
            }

            isMobileData(context) -> {
                NET_MOBILE
            }

            else -> {
                NET_UNKNOWN_TYPE
            }
        }
    }


    /**
     * 是否有网络连接
     *
     * @param context 上下文
     * @return 是否有网络连接
     */
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On M and later only Wi-Fi, cellular or Ethernet transports count as connected, and null
        // capabilities (no active network) give false. Older versions rely only on
        // NetworkInfo.isConnected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            return if (capabilities != null) {
                ((capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)))
            } else {
                false
            }
        } else {
            val networkInfo = manager.activeNetworkInfo
            return !(networkInfo == null || !networkInfo.isConnected)
        }
    }


    /**
     * 是否是wifi连接
     *
     * @param context
     * @return 是否是wifi连接
     */
    fun isWifiConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            return if (capabilities != null) {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            } else {
                false
            }
        } else {
            val networkInfo = manager.activeNetworkInfo
            // This needs a non-null, connected network whose legacy type is TYPE_WIFI.
            return !(networkInfo == null || !networkInfo.isConnected || networkInfo.type != ConnectivityManager.TYPE_WIFI)
        }
    }


    /**
     * 是否是手机流量
     *
     * @param context 上下文
     * @return 是否是手机流量
     */
    fun isMobileData(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            return if (capabilities != null) {
                capabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR)
            } else {
                false
            }
        } else {
            val networkInfo = manager.activeNetworkInfo
            return !(networkInfo == null || !networkInfo.isConnected || networkInfo.type != ConnectivityManager.TYPE_MOBILE)
        }
    }

    /**
     * getIspType compares against these labels. UNKNOWN is also the fallback for an empty or
     * unmatched operator code.
     */
    object ChinaOperator {

        const val UNKNOWN = "Unknown"

        const val CTL = "CTL"

        const val UNICOM = "UNICOM"

        const val CMCC = "CMCC"

    }

    /**
     * Maps the operator label to 1 to 4. Any label other than the three named carriers, including
     * UNKNOWN, gives 4.
     */
    fun getIspType(context: Context): Int {
        return when (getOperator(context)) {
            ChinaOperator.CMCC -> {
                1 //ISP=CMCC
            }

            ChinaOperator.UNICOM -> {
                2 //ISP=UNICOM
            }

            ChinaOperator.CTL -> {
                3 //ISP=CHINANET
            }

            else -> {
                4 //ISP=OTHER
            }
        }
    }


    /**
     * The pattern is compiled on every call, and matches() requires the whole string to fit, so
     * leading or trailing spaces make it fail.
     */
    fun checkPhoneNum(num: String): Boolean {
        val regExp =
            "^((13[0-9])|(15[^4])|(18[0-9])|(17[0-8])|(14[5-9])|(166)|(19[8,9])|)\\d{8}\$"
        val p = Pattern.compile(regExp)
        val m: Matcher = p.matcher(num)
        return m.matches()
    }

}
