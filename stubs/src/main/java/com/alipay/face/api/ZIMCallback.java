/** Stand-in for Alipay's ZIMCallback: the result of ZIMFacade.verify. */
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
