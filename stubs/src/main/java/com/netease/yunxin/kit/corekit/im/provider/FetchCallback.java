package com.netease.yunxin.kit.corekit.im.provider;

/** Stand-in for the yunxin kit's FetchCallback: the outcome of a kit call (result, error code or exception). */
public interface FetchCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
