/** Stand-in for the yunxin kit's toInform: hands a ResultInfo to a FetchCallback (success, exception or code). */
package com.netease.yunxin.kit.corekit.im.utils

import com.netease.yunxin.kit.corekit.im.model.ResultInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback

fun <T, R> ResultInfo<T>.toInform(callback: FetchCallback<R>?, map: (T?) -> R?) {
    if (callback == null) return
    val error = msg
    when {
        success -> callback.onSuccess(map(value))
        error?.exception != null -> callback.onException(error.exception)
        else -> callback.onFailed(error?.code ?: -1)
    }
}
