package com.zalronia.doudou.base.net;

import com.google.gson.annotations.SerializedName;

/**
 * The server answer in the shape the Rx (Java) callers read; same JSON as ResponseData.
 */
public class ServiceResult<T> {

    private int code;

    /**
     * Accepts either "msg" or "message" in the JSON, as ResponseData does.
     */
    @SerializedName(value = "msg", alternate = {"message"})
    private String message;

    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        // Uses the same success rule as ResponseData.
        return code == ResponseData.SUCCESS_CODE;
    }
}
