package com.valsano.truckbroker.utils.rx;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.StringRes;

import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.widgets.dialog.ProgressDialogFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * Server calls with a waiting dialog: the call runs on the IO threads, its answer arrives on the
 * main thread, and a ProgressDialogFragment with the message stays on the activity from the
 * subscription until the call ends. The call is dropped when the activity is destroyed, and when
 * the user cancels a cancelable dialog with Back (the observer then gets neither answer nor
 * error). Without an activity (a fragment no longer attached) the call runs without a dialog.
 */
public final class RxProgress {

    private static final String TAG_PROGRESS = "RxProgress";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private RxProgress() {
    }

    /**
     * With a dialog the user may cancel.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(BaseActivity activity, String msg) {
        return bindToLifecycle(activity, msg, true);
    }

    /**
     * With the message taken from the string resource msgRes.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(BaseActivity activity, @StringRes int msgRes,
                                                                  boolean cancelable) {
        return bindToLifecycle(activity, activity == null ? "" : activity.getString(msgRes), cancelable);
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(final BaseActivity activity, final String msg,
                                                                  final boolean cancelable) {
        return upstream -> {
            final Observable<T> call = upstream.compose(RxHelper.<T>scheduler_observable());
            if (activity == null) {
                return call;
            }
            return Observable.defer(() -> {
                final ProgressDialogFragment progress = ProgressDialogFragment.newInstance(msg, cancelable);
                final PublishSubject<Object> cancelled = PublishSubject.create();
                progress.setOnCancelListener(cancelled::onNext);
                return call.takeUntil(cancelled)
                        .doOnSubscribe(d -> onMain(() -> show(activity, progress)))
                        .doFinally(() -> onMain(() -> dismiss(progress)));
            }).compose(activity.<T>bindToLifecycle());
        };
    }

    private static void show(BaseActivity activity, ProgressDialogFragment progress) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.getSupportFragmentManager().beginTransaction()
                .add(progress, TAG_PROGRESS)
                .commitAllowingStateLoss();
    }

    private static void dismiss(ProgressDialogFragment progress) {
        // A dialog that was never added (the activity was already closing) has nothing to remove.
        if (progress.getFragmentManager() != null) {
            progress.dismissAllowingStateLoss();
        }
    }

    private static void onMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            MAIN.post(action);
        }
    }
}
