package com.netease.nimlib;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

/**
 * Part of the in-process NetEase IM stand-in: a call's outcome, settled once, handed to its callback on the main
 * thread (whether the callback is set before or after it settles). An aborted future never calls back.
 */
public final class LocalFuture<T> implements AbortableFuture<T> {
    private RequestCallback<T> callback;
    private boolean settled;
    private boolean delivered;
    private boolean aborted;
    private T result;
    private int code;
    private Throwable exception;
    private Runnable after;

    public static <T> LocalFuture<T> success(T result) {
        LocalFuture<T> f = new LocalFuture<>();
        f.succeed(result);
        return f;
    }

    public static <T> LocalFuture<T> failure(int code) {
        LocalFuture<T> f = new LocalFuture<>();
        f.fail(code);
        return f;
    }

    public synchronized void succeed(T result) {
        if (settled) return;
        settled = true;
        this.result = result;
        deliverLater();
    }

    public synchronized void fail(int code) {
        if (settled) return;
        settled = true;
        this.code = code;
        deliverLater();
    }

    /** Runs r on the main thread once the outcome has been handed to the callback. */
    public synchronized LocalFuture<T> afterDelivery(Runnable r) {
        after = r;
        return this;
    }

    @Override
    public synchronized void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
        deliverLater();
    }

    @Override
    public synchronized boolean abort() {
        aborted = true;
        return !delivered;
    }

    private void deliverLater() {
        if (!settled || callback == null) return;
        LocalIMServer.get().post(this::deliver);
    }

    private void deliver() {
        RequestCallback<T> cb;
        synchronized (this) {
            if (aborted || delivered || callback == null) return;
            delivered = true;
            cb = callback;
        }
        if (exception != null) cb.onException(exception);
        else if (code != 0) cb.onFailed(code);
        else cb.onSuccess(result);
        if (after != null) after.run();
    }
}
