package com.netease.nimlib.sdk;

/** Stand-in for NetEase IM's AbortableFuture: a pending call that can be abandoned (its callback then never runs). */
public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
