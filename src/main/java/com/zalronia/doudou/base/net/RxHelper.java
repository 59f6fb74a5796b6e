/*
 * Static RxJava helpers for network calls that return ServiceResult wrappers. singleResult unwraps
 * a ServiceResult into its data or turns it into an ApiException error. handleSchedulers moves
 * subscription to the io scheduler and delivery to the Android main thread. The singleMainResult
 * variants chain those two steps, and retry adds growing delays between resubscriptions.
 */
package com.zalronia.doudou.base.net;

import android.text.TextUtils;
import android.util.Log;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

public class RxHelper {

    /**
     * Same as singleMainResult(), so an ErrorConsumer is attached with showToast false.
     */
    public static <T> SingleTransformer<ServiceResult<T>, T> handleBeanData() {
        return singleMainResult();
    }

    public static <T> ObservableTransformer<ServiceResult<T>, T> handleObservableData() {
        return new ObservableTransformer<ServiceResult<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<ServiceResult<T>> upstream) {
                return null;
            }
        };
    }

    /**
     * Subscription work runs on Schedulers.io() and results come back on the Android main thread,
     * so callers may touch views in their callbacks.
     */
    public static <T> SingleTransformer<T, T> handleSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static final String DEFAULT_MSG = "网络错误";

    /**
     * Falls back to DEFAULT_MSG when result is null or its message is null or empty; a message of
     * "timeout" is returned unchanged.
     */
    public static String getValidMessage(final ServiceResult result) {
        if (result != null && !TextUtils.isEmpty(result.getMessage())) {
            return result.getMessage();
        }
        return DEFAULT_MSG;
    }


    /**
     * result must not be null, because getCode() is called on it directly even though
     * getValidMessage tolerates null.
     */
    public static Throwable createThrowable(final ServiceResult result) {
        return new ApiException(result.getCode(), getValidMessage(result));
    }


    /**
     * The schedulers are composed before singleResult, so the unwrapping in flatMap runs after
     * observeOn and therefore on the main thread.
     */
    public static <T> SingleTransformer<ServiceResult<T>, T> singleMainResult() {
        return upstream -> upstream
                .compose(handleSchedulers())
                .compose(singleResult(false));
    }

    public static <T> SingleTransformer<ServiceResult<T>, T> singleMainResult(boolean showToast) {
        return upstream -> upstream
                .compose(handleSchedulers())
                .compose(singleResult(showToast));
    }

    public static <T> SingleTransformer<ServiceResult<T>, T> singleMainResultToast() {
        return upstream -> upstream
                .compose(handleSchedulers())
                .compose(singleResult(true));
    }

    /**
     * A success with data emits that data, a success with null data fails with
     * NullPointerException, and any other result fails with ApiException built from its code and
     * message; each error then also reaches an ErrorConsumer carrying showToast.
     */
    public static <T> SingleTransformer<ServiceResult<T>, T> singleResult(boolean showToast) {

        return upstream -> upstream
                .flatMap(result -> Single.create((SingleEmitter<T> emitter) -> {
                    if (result.isSuccess()) {
                        // A Single cannot emit null, so a successful result with null data goes to
                        // the error path, where callers show their empty state.
                        if (result.getData() == null) {
                            emitter.onError(new NullPointerException("data is null"));
                        } else {
                            emitter.onSuccess(result.getData());
                        }
                    } else {
                        Log.e("test", "RxHelper code: "+result.getCode()+"  message: "+result.getMessage());
                        // Unlike createThrowable, this passes the raw message, so a failed result
                        // with an empty message gives an ApiException without DEFAULT_MSG.
                        emitter.onError(new ApiException(result.getCode(), result.getMessage()));
                    }
                }))
                .doOnError(new ErrorConsumer(showToast));
    }

    /**
     * Defaults to three retries.
     */
    public static <T> SingleTransformer<T, T> retry() {
        return retry(3,true);
    }

    public static <T> SingleTransformer<T, T> retry(int count) {
        return retry(count,true);
    }

    public static <T> SingleTransformer<T, T> retry(boolean showToast) {
        return retry(3,showToast);
    }

    /**
     * With count 3, the first three errors each wait 1, 2 and then 3 seconds before resubscribing,
     * and a fourth error is passed downstream; count 0 passes the first error straight through.
     */
    public static <T> SingleTransformer<T, T> retry(int count,boolean showToast) {

        return new SingleTransformer<T, T>() {
            @Override
            public SingleSource<T> apply(Single<T> upstream) {
                return upstream.retryWhen(new Function<Flowable<Throwable>, Publisher<Long>>() {
                    @Override
                    public Publisher<Long> apply(Flowable<Throwable> flowable) throws Exception {
                        return flowable.flatMap(new Function<Throwable, Publisher<Long>>() {

                            // Counts retries made so far; a new counter is created each time
                            // retryWhen applies this handler.
                            int current = 0;
                            final int MAX_COUNT = count;

                            // Waits one second longer on each retry until MAX_COUNT is reached
                            @Override
                            public Publisher<Long> apply(Throwable throwable) throws Exception {
                                if (current < MAX_COUNT) {
                                    current++;
                                    // Once the timer emits its single Long, retryWhen resubscribes
                                    // to upstream.
                                    return Flowable.timer(current, TimeUnit.SECONDS);
                                } else {
                                    return Flowable.error(throwable);
                                }
                            }
                        });
                    }
                });
            }
        };
    }
}
