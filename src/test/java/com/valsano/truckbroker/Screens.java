package com.valsano.truckbroker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valsano.truckbroker.moudle.main.MainActivity;
import com.valsano.truckbroker.moudle.main.activity.AddressActivity;
import com.valsano.truckbroker.widgets.customviewdialog.CityPickerDialog;
import com.valsano.truckbroker.widgets.customviewdialog.LoopView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.valsano.truckbroker.AppTest.click;
import static com.valsano.truckbroker.AppTest.idle;
import static com.valsano.truckbroker.AppTest.launch;
import static com.valsano.truckbroker.AppTest.text;
import static com.valsano.truckbroker.AppTest.type;
import static com.valsano.truckbroker.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the order and address tests for lists, dialogs, popups and wheels. */
final class Screens {

    private Screens() {
    }

    /** A screen opened from another; result() hands what it set on finishing back to the opener. */
    static final class Opened<T extends Activity> {
        final Activity from;
        final Intent intent;
        final ActivityController<T> controller;

        Opened(Activity from, Class<T> type) {
            this.from = from;
            intent = shadowOf(from).getNextStartedActivity();
            assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
            assertEquals(type.getName(), intent.getComponent().getClassName());
            controller = Robolectric.buildActivity(type, intent).setup();
        }

        T get() {
            return controller.get();
        }

        void result() {
            assertTrue(get().isFinishing());
            shadowOf(from).receiveResult(intent, shadowOf(get()).getResultCode(), shadowOf(get()).getResultIntent());
            idle();
        }

        /** Leaves the screen and comes back to it. */
        void comeBack() {
            controller.pause().resume();
        }
    }

    /** The adapter behind a list with header and footer views. */
    static Adapter items(ListView list) {
        Adapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    static boolean rows(ListView list, int count) {
        return items(list) != null && items(list).getCount() == count;
    }

    /** Row i of a list's own items, as the list draws it. */
    static View row(ListView list, int i) {
        return items(list).getView(i, null, list);
    }

    /** One text of every row. */
    static String column(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; items(list) != null && i < items(list).getCount(); i++) {
            texts.add(text(row(list, i), id));
        }
        return texts.toString();
    }

    /** Types into a field of a row or footer view. */
    static void fill(View parent, int id, String text) {
        ((TextView) parent.findViewById(id)).setText(text);
    }

    /** The view with this id in the newest window that holds one (a popup, a dialog), or null. */
    @SuppressWarnings("unchecked")
    static <T extends View> T inWindow(int id) {
        List<View> roots = AppTest.windowRoots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = roots.get(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }

    /** Taps the item of an adapter view that shows this text. */
    static void tapItem(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View item = list.getAdapter().getView(i, null, list);
            View label = find(item, text);
            if (label != null) {
                (label.hasOnClickListeners() ? label : item).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    /** The text view under view that shows this text, or null. */
    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps a button of the open dialog (DialogInterface.BUTTON_POSITIVE / _NEGATIVE). */
    static void answer(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
        idle();
    }

    /** The question of the open dialog. */
    static String question() {
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message);
    }

    /** A finger tap at (x, y): unlike performClick it does nothing on a view that is not clickable. */
    static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Taps a wheel `steps` items below its middle one (0 is the middle). */
    static void tapWheel(LoopView wheel, int steps) {
        tap(wheel, 10, wheel.getHeight() / 2f + steps * wheel.lineSpacing * wheel.textHeight);
    }

    /** The item a wheel shows in its middle. */
    static String picked(LoopView wheel) {
        return String.valueOf(wheel.getCurrentItemValueNotString());
    }

    /** Opens 地址管理 from the Mine tab of a new start screen. */
    static Opened<AddressActivity> addressList() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.main_exit);
        ExpandableListView menu = main.findViewById(R.id.draglistExpandableListView);
        ExpandableListAdapter adapter = menu.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                View child = adapter.getChildView(g, c, false, null, menu);
                if (find(child, "地址管理") != null) {
                    child.performClick();
                }
            }
        }
        return new Opened<>(main, AddressActivity.class);
    }

    /** Fills the address form, picking 河南省 and its first (郑州市, 0) or second (洛阳市, 1) city. */
    static void fillAddress(Activity form, String name, String phone, String detail, int city) {
        type(form, R.id.et_name, name);
        type(form, R.id.et_phone, phone);
        type(form, R.id.et_placeDetail, detail);
        click(form, R.id.et_place);
        waitFor("the region picker", () -> ShadowDialog.getLatestDialog() instanceof CityPickerDialog);
        Dialog picker = ShadowDialog.getLatestDialog();
        LoopView cities = picker.findViewById(R.id.loop_city);
        LoopView areas = picker.findViewById(R.id.loop_area);
        tapWheel(picker.findViewById(R.id.loop_province), 0);
        waitFor("cities", () -> "郑州市".equals(picked(cities)) && "中原区".equals(picked(areas)));
        String[][] place = {{"郑州市", "中原区"}, {"洛阳市", "西工区"}};
        tapWheel(cities, city);
        waitFor("areas", () -> place[city][0].equals(picked(cities)) && place[city][1].equals(picked(areas)));
        picker.findViewById(R.id.ok).performClick();
        assertEquals("河南省  " + place[city][0] + "  " + place[city][1], text(form, R.id.et_place));
    }
}
