package com.valsano.truckbroker.utils.stackmanager;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Remembers open screens so that a later screen can close them (for example the password reset
 * closes the screen it started from).
 */
public final class StackManager {

    private static final StackManager INSTANCE = new StackManager();

    /** Held weakly, so a screen that closed by itself is not kept. */
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    private StackManager() {
    }

    public static StackManager getScreenManager() {
        return INSTANCE;
    }

    /**
     * Remembers activity.
     */
    public void pushActivity(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    /**
     * Finishes and forgets every remembered screen of class cls.
     */
    public void finishActivity(Class<?> cls) {
        Iterator<WeakReference<Activity>> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next().get();
            if (activity == null) {
                it.remove();
            } else if (activity.getClass().equals(cls)) {
                it.remove();
                activity.finish();
            }
        }
    }
}
