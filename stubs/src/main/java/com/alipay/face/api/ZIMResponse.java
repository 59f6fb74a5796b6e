/** Stand-in for Alipay's ZIMResponse: the result code of a face verification (1000 passed, 1003 cancelled, others
 *  failed). */
package com.alipay.face.api;

public class ZIMResponse {
    public static final int CODE_FAILED = 1001;

    public int code;
    public String reason;

    public ZIMResponse(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}
