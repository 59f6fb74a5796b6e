package com.netease.yunxin.kit.corekit.im.model;

/** Stand-in for the yunxin kit's ErrorMsg: why a call failed (code, message, exception). */
public class ErrorMsg {
    private final int code;
    private final String message;
    private final Throwable exception;

    public ErrorMsg(int code, String message, Throwable exception) {
        this.code = code;
        this.message = message;
        this.exception = exception;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public Throwable getException() { return exception; }
}
