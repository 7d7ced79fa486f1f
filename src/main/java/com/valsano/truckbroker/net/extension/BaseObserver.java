package com.valsano.truckbroker.net.extension;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one server call: the answer goes to onSuccess. A failed call (no network, an HTTP
 * error, an answer that can't be read) goes to onError, which logs it; screens that tell the
 * user override onError, call super.onError(e) and show their own message, so the base shows
 * none.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    private static final String TAG = "BaseObserver";

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    /**
     * The server's answer.
     */
    public abstract void onSuccess(T t);

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "request failed: " + e, e);
    }

    @Override
    public void onComplete() {
    }
}
