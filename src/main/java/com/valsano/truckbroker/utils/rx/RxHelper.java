package com.valsano.truckbroker.utils.rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread choice for server calls.
 */
public final class RxHelper {

    private RxHelper() {
    }

    /**
     * Runs the call on the IO threads and delivers its answer on the main thread.
     */
    public static <T> ObservableTransformer<T, T> scheduler_observable() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
