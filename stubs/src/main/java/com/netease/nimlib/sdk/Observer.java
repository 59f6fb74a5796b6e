package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Stand-in for NetEase IM's Observer: receives the events of what it is registered to (messages, status...). */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
