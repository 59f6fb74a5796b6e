package com.netease.nimlib.sdk;

/** Stand-in for NetEase IM's RequestCallback: the outcome of a call (result, error code or exception). */
public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
