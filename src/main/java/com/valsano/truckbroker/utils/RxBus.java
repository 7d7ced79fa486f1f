package com.valsano.truckbroker.utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: post hands an event to every registration for its class.
 */
public final class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public static RxBus getDefault() {
        return DEFAULT;
    }

    /**
     * Hands event to the registrations for its class (from any thread).
     */
    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * Calls onNext on the main thread with every event of type posted from now on, until the
     * returned Disposable is disposed.
     */
    public <T> Disposable register(Class<T> type, Consumer<T> onNext) {
        return bus.ofType(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext);
    }
}
