/*
 * RxJava Consumer of Throwable that carries a showToast flag; the no-argument constructor sets it
 * to true, and RxHelper passes its own flag when attaching it.
 */
package com.zalronia.doudou.base.net;

import io.reactivex.functions.Consumer;

public class ErrorConsumer implements Consumer<Throwable> {
    private final boolean showToast;

    public ErrorConsumer(boolean showToast) {
        this.showToast = showToast;
    }

    public ErrorConsumer(){
        this.showToast = true;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
