package com.netease.nimlib.sdk.util;

import java.io.Serializable;

/** Stand-in for NetEase IM's Entry: a key/value pair (e.g. one element of a chat room's queue). */
public class Entry<K, V> implements Serializable {
    public final K key;
    public final V value;

    public Entry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return "Entry{" + key + "=" + value + "}";
    }
}
