package com.valsano.truckbroker;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.tools.DoubleUtils;
import com.valsano.truckbroker.moudle.main.LoginActivity;
import com.valsano.truckbroker.moudle.main.MainActivity;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.utils.MD5;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.widgets.dialog.ProgressDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import backend.Accounts;
import backend.Backend;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: starts the backend stand-in on a free port for each test, points the
 * app's base-URL setting at it, and offers helpers that wait on the paused main looper and follow
 * the Intents the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Backend backend;

    /** RxJava tasks running now: a call on the IO threads runs until its answer is posted to the main thread. */
    private static final AtomicInteger running = new AtomicInteger();

    @Before
    public void startBackend() throws Exception {
        // Statics a new app process starts without: the start screen's remembered tab and the
        // photo picker's double-tap guard (wall-clock, so a pick in the test before could block).
        MainActivity.indexMemory = 0;
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        RxJavaPlugins.setScheduleHandler(task -> () -> {
            running.incrementAndGet();
            try {
                task.run();
            } finally {
                running.decrementAndGet();
            }
        });
        backend = Backend.start(0);
        System.setProperty("truckbroker.baseUrl", backend.baseUrl());
    }

    /**
     * Ends the test with the app's calls and image loads answered on the main looper, and its
     * screens closed (which stops their timers), so that nothing reaches the main looper after
     * the host has reset it for the next test.
     */
    @After
    public void stopBackend() {
        settle();
        closeScreens();
        settle();
        Glide.tearDown();
        idle();
        backend.stop();
    }

    /**
     * Takes every screen that is still open through pause, stop and destroy, and then removes the
     * app's windows (screens, dialogs, popups), as leaving the app does.
     */
    private static void closeScreens() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        ActivityLifecycleMonitor screens = ActivityLifecycleMonitorRegistry.getInstance();
        for (Activity activity : new ArrayList<>(screens.getActivitiesInStage(Stage.RESUMED))) {
            instrumentation.callActivityOnPause(activity);
        }
        for (Stage stage : new Stage[]{Stage.STARTED, Stage.PAUSED, Stage.RESTARTED}) {
            for (Activity activity : new ArrayList<>(screens.getActivitiesInStage(stage))) {
                instrumentation.callActivityOnStop(activity);
            }
        }
        for (Stage stage : new Stage[]{Stage.PRE_ON_CREATE, Stage.CREATED, Stage.STOPPED}) {
            for (Activity activity : new ArrayList<>(screens.getActivitiesInStage(stage))) {
                instrumentation.callActivityOnDestroy(activity);
            }
        }
        WindowManager windowManager = RuntimeEnvironment.getApplication().getSystemService(WindowManager.class);
        for (View root : windowRoots()) {
            windowManager.removeViewImmediate(root);
        }
    }

    /** The root views of the app's windows (screens, dialogs, popups), oldest first. */
    protected static List<View> windowRoots() {
        Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                AppTest.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        return new ArrayList<>(ReflectionHelpers.<List<View>>getField(global, "mViews"));
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the screen's calls are answered (its waiting dialog is gone). */
    protected static void answered(Activity activity) {
        settle();
        waitFor("answers", () -> {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof ProgressDialogFragment) {
                    return false;
                }
            }
            return true;
        });
    }

    /**
     * Lets pending network calls finish: runs the main looper for 300 ms and until the app's
     * HTTP client has had no call open, and RxJava no task running, for 100 ms (10 s at most),
     * so a slow machine waits longer.
     */
    protected static void settle() {
        long start = System.currentTimeMillis();
        long quiet = start;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            long now = System.currentTimeMillis();
            if (openCalls() + running.get() > 0) {
                quiet = now;
            }
            if (now - start >= 300 && now - quiet >= 100 || now - start >= 10000) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The calls open on the HTTP client RetrofitProvider built for the current server. */
    private static int openCalls() {
        Retrofit retrofit = ReflectionHelpers.getStaticField(RetrofitProvider.class, "retrofit");
        return retrofit == null ? 0 : ((OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity that `from` started last, launched for real. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(expected.getName()));
        return launch(expected, intent);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs what is due on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of a TextView of the screen, or of a row or dialog view. */
    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * A user with a login password, held by the stand-in, signed in through the password login
     * screen as a user would.
     */
    protected Accounts.User signIn(String phone) {
        Accounts.User user = backend.accounts.create(phone);
        user.password = MD5.getMD5("secret1");
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.tv_login_phonenum, phone);
        type(login, R.id.tv_login_password, "secret1");
        ((CheckBox) login.findViewById(R.id.checkBox2)).setChecked(true);
        click(login, R.id.btn_login_signin);
        signedIn(user);
        return user;
    }

    /** Waits for the login of this user and for its company, which the login screen fetches next. */
    protected static void signedIn(Accounts.User user) {
        waitFor("login", () -> String.valueOf(user.id).equals(PrefGetter.getUserId()));
        waitFor("company", () -> PrefGetter.getcompanyId2() == user.companyId);
        settle();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
