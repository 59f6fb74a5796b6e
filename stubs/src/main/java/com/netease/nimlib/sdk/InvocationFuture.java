package com.netease.nimlib.sdk;

/** Stand-in for NetEase IM's InvocationFuture: a pending call; its outcome goes to the callback on the main thread. */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
