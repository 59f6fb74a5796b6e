/*
 * Dispatches a numeric route sent by web page script to an app screen. Types 1 to 5 call fixed
 * module entry points, and any other type treats the value as an activity class name.
 */
package com.zalronia.doudou.base.web

import android.content.ComponentName
import android.content.Context
import android.content.Intent

import com.zalronia.doudou.base.util.JavaUtil
import com.zalronia.doudou.me.provider.MeModuleProvider
import com.zalronia.doudou.room.provider.RoomModuleProvider

import kotlinx.coroutines.CoroutineScope

object H5RouterHandler {

    /**
     * Only types 1 and 2 use routerValue, which they convert with JavaUtil.str2long. Types 3 to 5
     * ignore it.
     */
    fun handle(context: Context, routerType: Int, routerValue: String, scope: CoroutineScope) {
        when (routerType) {
            H5_ROUTER_ROOM -> {
                RoomModuleProvider.entryRoom(context, JavaUtil.str2long(routerValue), -1, -1)
            }

            H5_ROUTER_PERSONAL -> {
                MeModuleProvider.startHomePage(context, JavaUtil.str2long(routerValue))
            }

            H5_ROUTER_INFORMATION -> { MeModuleProvider.startDateEdit(context) }

            H5_ROUTER_ADORN -> { MeModuleProvider.startMyAdorn(context) }

            H5_ROUTER_PAY_PW -> { MeModuleProvider.startPayPw(context) }

            else -> {
                //startActivity
                val intent = Intent()
                // ComponentName takes the package from context, so routerValue must be a full
                // class name. JSBean's default type 0 ends up here.
                intent.component = ComponentName(
                    context,
                    routerValue
                )
                context.startActivity(intent)
            }
        }
    }


}

private const val H5_ROUTER_ROOM = 1

private const val H5_ROUTER_PERSONAL = 2

private const val H5_ROUTER_INFORMATION = 3

private const val H5_ROUTER_ADORN = 4

private const val H5_ROUTER_PAY_PW = 5
