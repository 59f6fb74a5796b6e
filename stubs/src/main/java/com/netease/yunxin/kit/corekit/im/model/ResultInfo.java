package com.netease.yunxin.kit.corekit.im.model;

/** Stand-in for the yunxin kit's ResultInfo: the outcome of a call (value, success, or the error). */
public class ResultInfo<T> {
    private final T value;
    private final boolean success;
    private final ErrorMsg msg;

    public ResultInfo(T value, boolean success, ErrorMsg msg) {
        this.value = value;
        this.success = success;
        this.msg = msg;
    }

    public T getValue() { return value; }
    public boolean getSuccess() { return success; }
    public ErrorMsg getMsg() { return msg; }
}
