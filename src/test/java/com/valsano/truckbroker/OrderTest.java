package com.valsano.truckbroker;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valsano.truckbroker.moudle.main.LoginActivity;
import com.valsano.truckbroker.moudle.main.MainActivity;
import com.valsano.truckbroker.moudle.main.activity.AddressActivity;
import com.valsano.truckbroker.moudle.main.activity.BigRoomActivity;
import com.valsano.truckbroker.moudle.main.activity.CarTypeShowActivity;
import com.valsano.truckbroker.moudle.main.activity.DetailOfAddressActivity;
import com.valsano.truckbroker.moudle.main.activity.DetailOfOrderUngrabenActivity;
import com.valsano.truckbroker.moudle.main.activity.PublishRecordActivity;
import com.valsano.truckbroker.utils.MD5;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.widgets.ymdhmsview.TimeDialog;
import com.valsano.truckbroker.widgets.customviewdialog.CityPickerDialog;
import com.valsano.truckbroker.widgets.customviewdialog.LoopView;
import com.valsano.truckbroker.moudle.main.activity.TestCodeLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import backend.Accounts;
import backend.Addresses;
import backend.Orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cargo hall, publishing, and the shipper's own orders (jobs J14–J19). */
public class OrderTest extends AppTest {

    /** A time days from now, as the stand-in keeps it. */
    private static String inDays(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    /** A verified shipper held by the stand-in. */
    private Accounts.User shipper(String phone, String company) {
        Accounts.User user = backend.accounts.create(phone);
        user.companyId = user.id;
        user.companyType = 2;
        user.companyStatus = 1;
        user.company.put("companyName", company);
        return user;
    }

    private Orders.Order order(Accounts.User shipper, String fromCode, String toCode, String goods) {
        Addresses.Address from = backend.addresses.add(shipper.id, 1, "张三", "13900000001", fromCode, "一号仓库");
        Addresses.Address to = backend.addresses.add(shipper.id, 2, "李四", "13900000002", toCode, "二号码头");
        return backend.orders.add(shipper, from, to, goods, "30", "50", inDays(1), inDays(2));
    }

    /** The adapter behind a list with header and footer views. */
    private static Adapter items(ListView list) {
        Adapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /** Row i of a list's own items, as the list draws it. */
    private static View row(ListView list, int i) {
        return items(list).getView(i, null, list);
    }

    /** One text of every row. */
    private static List<String> column(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; items(list) != null && i < items(list).getCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Taps the list's "load more" footer. */
    private static void loadMore(ListView list) {
        HeaderViewListAdapter adapter = (HeaderViewListAdapter) list.getAdapter();
        adapter.getView(adapter.getCount() - 1, null, list).findViewById(R.id.load_more_view).performClick();
    }

    /** The view with this id in the newest window that holds one (a popup window, a dialog). */
    @SuppressWarnings("unchecked")
    private static <T extends View> T inWindow(int id) {
        Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                OrderTest.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> roots = ReflectionHelpers.getField(global, "mViews");
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = roots.get(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        throw new AssertionError("no window holds " + id);
    }

    /** Taps the item of an adapter view that shows this text. */
    private static void tapItem(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View item = list.getAdapter().getView(i, null, list);
            if (shows(item, text)) {
                item.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A screen opened from another; result() hands what it set on finishing back to the opener. */
    private static final class Opened<T extends Activity> {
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
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Leaves a screen and comes back to it. */
    private static void comeBack(Opened<?> screen) {
        screen.controller.pause().resume();
    }

    /** Taps the button of the open dialog (DialogInterface.BUTTON_POSITIVE / _NEGATIVE). */
    private static void answer(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String message(Dialog dialog) {
        TextView text = dialog.findViewById(android.R.id.message);
        return text.getText().toString();
    }

    /** Taps a wheel `steps` items below its middle one (0 is the middle). */
    private static void tapWheel(LoopView wheel, int steps) {
        float y = wheel.getHeight() / 2f + steps * wheel.l * wheel.h;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, y, 0));
    }

    /** The item a wheel shows in its middle. */
    private static String picked(LoopView wheel) {
        return String.valueOf(wheel.getCurrentItemValueNotString());
    }

    /** Taps the row of the Mine menu with this name. */
    private static void tapMenu(ExpandableListView menu, String name) {
        ExpandableListAdapter adapter = menu.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                View child = adapter.getChildView(g, c, false, null, menu);
                if (shows(child, name)) {
                    child.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no menu row " + name);
    }

    /**
     * Fills the address form and picks 河南省 洛阳市 on the region wheels (their first province,
     * second city).
     */
    private static void fillAddress(Activity form, String name, String phone, String detail) {
        fillAddress(form, name, phone, detail, 1);
    }

    /** The same with the first (郑州市, 0) or second (洛阳市, 1) city of 河南省. */
    private static void fillAddress(Activity form, String name, String phone, String detail, int city) {
        type(form, R.id.et_name, name);
        type(form, R.id.et_phone, phone);
        type(form, R.id.et_placeDetail, detail);
        click(form, R.id.et_place);
        waitFor("the region picker", () -> ShadowDialog.getLatestDialog() instanceof CityPickerDialog);
        Dialog picker = ShadowDialog.getLatestDialog();
        LoopView provinces = picker.findViewById(R.id.loop_province);
        LoopView cities = picker.findViewById(R.id.loop_city);
        LoopView areas = picker.findViewById(R.id.loop_area);
        tapWheel(provinces, 0);
        waitFor("cities", () -> "郑州市".equals(picked(cities)) && "中原区".equals(picked(areas)));
        String[][] place = {{"郑州市", "中原区"}, {"洛阳市", "西工区"}};
        tapWheel(cities, city);
        waitFor("areas", () -> place[city][0].equals(picked(cities)) && place[city][1].equals(picked(areas)));
        picker.findViewById(R.id.ok).performClick();
        assertEquals("河南省  " + place[city][0] + "  " + place[city][1],
                ((TextView) form.findViewById(R.id.et_place)).getText().toString());
    }

    /** A verified shipper with a login password, signed in through the password login screen. */
    private Accounts.User signInVerified(String phone) {
        Accounts.User user = shipper(phone, "豫货物流");
        user.password = MD5.getMD5("secret1");
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.tv_login_phonenum, phone);
        type(login, R.id.tv_login_password, "secret1");
        ((CheckBox) login.findViewById(R.id.checkBox2)).setChecked(true);
        click(login, R.id.btn_login_signin);
        waitFor("login", () -> PrefGetter.isLogin());
        settle();
        return user;
    }

    /** The footer view of a list (the last one added). */
    private static View footer(ListView list) {
        return list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
    }

    /** A finger tap: unlike performClick it does nothing on a view that is not clickable. */
    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks "from the album" in the photo popup of a slot and returns a new photo from the picker. */
    private static void pickPhoto(Activity screen, View slot, String name) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        slot.performClick();
        inWindow(R.id.btn_commanyauthenticate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(photo.toPath(), name.getBytes(StandardCharsets.UTF_8));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks 明天 (days 1) or 后天 (days 2) on the time wheels of the publish form. */
    private static void pickDay(View field, int days) {
        field.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TimeDialog);
        LoopView month = dialog.findViewById(R.id.loopmonth);
        LoopView day = dialog.findViewById(R.id.loopday);
        tapWheel(month, 0);
        waitFor("relative days", () -> "今天".equals(picked(day)));
        tapWheel(day, days);
        waitFor("the day", () -> picked(day).equals(days == 1 ? "明天" : "后天"));
        dialog.findViewById(R.id.tx_finish).performClick();
    }

    @Test
    public void hallListsOpenOrdersNewestFirstInPages() {
        Accounts.User shipper = shipper("13800000001", "豫货物流");
        for (int i = 1; i <= 6; i++) {
            order(shipper, "410102", "320102", "钢材" + i);
        }
        order(shipper, "410102", "320102", "已抢").status = Orders.GRABBED;
        order(shipper, "410102", "320102", "不公开").isVisible = 0;
        order(shipper, "410102", "320102", "已截止").unloadingEndTime = inDays(-1);

        MainActivity main = launch(MainActivity.class);
        ListView hall = main.findViewById(R.id.lv_home_grobmsg);
        waitFor("the hall", () -> items(hall) != null && items(hall).getCount() == 5);
        assertEquals("[钢材6 30吨, 钢材5 30吨, 钢材4 30吨, 钢材3 30吨, 钢材2 30吨]", column(hall, R.id.tv_itemKind).toString());
        View first = row(hall, 0);
        assertEquals("郑州市", ((TextView) first.findViewById(R.id.tv_Startlocation)).getText().toString());
        assertEquals("南京市", ((TextView) first.findViewById(R.id.tv_Endlocation)).getText().toString());
        assertEquals("豫货物流", ((TextView) first.findViewById(R.id.tv_itemOfHome_commmany)).getText().toString());
        assertEquals("50元/吨", ((TextView) first.findViewById(R.id.tv_grabPrice)).getText().toString());

        loadMore(hall);
        waitFor("page 2", () -> items(hall).getCount() == 6);
        assertEquals("钢材1 30吨", column(hall, R.id.tv_itemKind).get(5));

        // A carrier must sign in before opening an order.
        row(hall, 0).performClick();
        assertEquals("您目前尚未登录，请先登录", lastToast());
        follow(main, TestCodeLoginActivity.class);
    }

    @Test
    public void hallSearchFiltersByPlaceAndOrderNumber() {
        Accounts.User shipper = shipper("13800000001", "豫货物流");
        order(shipper, "410102", "320102", "钢材");
        order(shipper, "410303", "110105", "煤炭");
        Orders.Order grain = order(shipper, "320508", "410105", "粮食");

        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tv_search);
        BigRoomActivity room = follow(main, BigRoomActivity.class);
        ListView list = room.findViewById(R.id.lv_BigRoom);
        waitFor("the hall", () -> items(list) != null && items(list).getCount() == 3);

        // From 洛阳 only: province, then city, then confirm in the region grid.
        click(room, R.id.consignor);
        waitFor("provinces", () -> inWindow(R.id.grid) != null && ((GridView) inWindow(R.id.grid)).getCount() > 1);
        GridView grid = inWindow(R.id.grid);
        tapItem(grid, "河南");
        waitFor("cities", () -> grid.getAdapter().getCount() == 3);
        tapItem(grid, "洛阳");
        inWindow(R.id.btn_car_select_ok).performClick();
        waitFor("filtered", () -> items(list).getCount() == 1);
        assertEquals("[煤炭 30吨]", column(list, R.id.tv_itemKind).toString());
        assertEquals("洛阳市", ((TextView) room.findViewById(R.id.consignor)).getText().toString());

        // The filter panel searches by order number (and drops the place filter).
        click(room, R.id.rb_select_bigroom);
        type(room, R.id.et_num_of_select_for_bigroom, grain.orderNumber);
        click(room, R.id.btn_bigroom_select_ok);
        waitFor("by number", () -> "[粮食 30吨]".equals(column(list, R.id.tv_itemKind).toString()));

        // 重置 only empties the fields.
        click(room, R.id.rb_select_bigroom);
        type(room, R.id.et_conor_of_select_for_bigroom, "豫货");
        click(room, R.id.btn_bigroom_select_reset);
        assertEquals("", ((TextView) room.findViewById(R.id.et_num_of_select_for_bigroom)).getText().toString());
        assertEquals("", ((TextView) room.findViewById(R.id.et_conor_of_select_for_bigroom)).getText().toString());
        assertEquals(View.VISIBLE, room.findViewById(R.id.select_for_bigroom_layout).getVisibility());
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeleted() {
        Accounts.User user = signIn("13800000002");
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.main_exit);
        tapMenu(main.findViewById(R.id.draglistExpandableListView), "地址管理");
        Opened<AddressActivity> list = new Opened<>(main, AddressActivity.class);
        ListView rows = list.get().findViewById(R.id.lv_allAddress);
        settle();
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.tvNull).getVisibility());

        click(list.get(), R.id.btn_addAddress);
        Opened<DetailOfAddressActivity> form = new Opened<>(list.get(), DetailOfAddressActivity.class);
        fillAddress(form.get(), "张三", "1390000000", "洛阳中州路1号");
        click(form.get(), R.id.btn_commitAddress);
        assertEquals("您输入的手机号码不足11位", lastToast());
        type(form.get(), R.id.et_phone, "13900000001");
        click(form.get(), R.id.btn_commitAddress);
        waitFor("saved", () -> form.get().isFinishing());
        assertEquals("添加地址成功", lastToast());

        comeBack(list);
        click(list.get(), R.id.btn_addAddress);
        Opened<DetailOfAddressActivity> second = new Opened<>(list.get(), DetailOfAddressActivity.class);
        fillAddress(second.get(), "王五", "13900000005", "洛阳九都路8号");
        click(second.get(), R.id.btn_commitAddress);
        waitFor("saved", () -> second.get().isFinishing());

        comeBack(list);
        waitFor("two addresses", () -> items(rows) != null && items(rows).getCount() == 2);
        assertEquals("[王五, 张三]", column(rows, R.id.tv_name).toString());
        assertEquals("河南省  洛阳市", column(rows, R.id.tv_placeName).get(0));
        List<Addresses.Address> held = backend.addresses.of(user.id, 1);
        assertEquals(2, held.size());

        // 张三 becomes the default.
        ((CheckBox) row(rows, 1).findViewById(R.id.cb_addressIsDefault)).performClick();
        waitFor("default", () -> backend.addresses.address(held.get(1).id).isDefault == 1);
        assertEquals("[张三, 王五]", names(backend.addresses.of(user.id, 1)));

        // Edit 王五's detail.
        row(rows, 0).performClick();
        Opened<DetailOfAddressActivity> edit = new Opened<>(list.get(), DetailOfAddressActivity.class);
        assertEquals("洛阳九都路8号", ((TextView) edit.get().findViewById(R.id.et_placeDetail)).getText().toString());
        type(edit.get(), R.id.et_placeDetail, "洛阳九都路9号");
        click(edit.get(), R.id.btn_commitAddress);
        waitFor("edited", () -> edit.get().isFinishing());
        assertEquals("修改地址成功", lastToast());
        assertEquals("洛阳九都路9号", backend.addresses.address(held.get(0).id).placeDetail);

        // Delete 王五 after confirming.
        row(rows, 0).findViewById(R.id.btn_delete).performClick();
        assertEquals("确认删除此地址？", message(ShadowDialog.getLatestDialog()));
        answer(DialogInterface.BUTTON_POSITIVE);
        waitFor("deleted", () -> items(rows).getCount() == 1);
        assertEquals("删除发货地址成功", lastToast());
        assertEquals("[张三]", names(backend.addresses.of(user.id, 1)));
    }

    private static String names(List<Addresses.Address> addresses) {
        List<String> names = new ArrayList<>();
        for (Addresses.Address address : addresses) {
            names.add(address.name);
        }
        return names.toString();
    }

    @Test
    public void publishedOrderIsKeptWithItsPhotosAndShowsInTheHall() throws IOException {
        Accounts.User user = signInVerified("13800000003");
        MainActivity main = launch(MainActivity.class);
        settle();
        click(main, R.id.btn_home_send);
        Opened<PublishRecordActivity> publish = new Opened<>(main, PublishRecordActivity.class);
        PublishRecordActivity form = publish.get();
        ListView lines = form.findViewById(R.id.lv_publish_msg);
        View foot = footer(lines);

        View goods = row(lines, 0);
        type(goods, R.id.et_item_publish_goodsname, "钢材");
        type(goods, R.id.et_item_publish_weight, "30");
        type(goods, R.id.et_item_publish_aMoney, "50");
        assertEquals("总运费：￥1500.0", text(foot, R.id.et_item_publish_Allmoney));

        foot.findViewById(R.id.tv_typeOfTraffic).performClick();
        Opened<CarTypeShowActivity> codes = new Opened<>(form, CarTypeShowActivity.class);
        ListView traffic = codes.get().findViewById(R.id.lv_carType);
        waitFor("traffic types", () -> traffic.getAdapter() != null);
        tapItem(traffic, "零担");
        codes.result();
        assertEquals("零担", text(foot, R.id.tv_typeOfTraffic));

        // No saved address yet: the sender and the receiver are added on the way.
        foot.findViewById(R.id.from).performClick();
        assertEquals("请先添加发货地址", lastToast());
        Opened<DetailOfAddressActivity> sender = new Opened<>(form, DetailOfAddressActivity.class);
        fillAddress(sender.get(), "张三", "13900000001", "郑州一号仓库", 0);
        click(sender.get(), R.id.btn_commitAddress);
        waitFor("sender saved", () -> sender.get().isFinishing());
        sender.result();
        foot.findViewById(R.id.to).performClick();
        Opened<DetailOfAddressActivity> receiver = new Opened<>(form, DetailOfAddressActivity.class);
        fillAddress(receiver.get(), "李四", "13900000002", "洛阳二号码头", 1);
        click(receiver.get(), R.id.btn_commitAddress);
        waitFor("receiver saved", () -> receiver.get().isFinishing());
        receiver.result();
        assertEquals("洛阳二号码头", text(foot, R.id.et_item_publish_to));

        // With saved addresses the sender is picked from the list instead.
        backend.addresses.add(user.id, 1, "王五", "13900000005", "410105", "郑州三号仓库");
        foot.findViewById(R.id.from).performClick();
        Opened<AddressActivity> senders = new Opened<>(form, AddressActivity.class);
        ListView saved = senders.get().findViewById(R.id.lv_allAddress);
        waitFor("saved senders", () -> items(saved) != null && items(saved).getCount() == 2);
        row(saved, 0).performClick();
        senders.result();
        assertEquals("郑州三号仓库", text(foot, R.id.et_item_publish_from));
        assertEquals("王五", text(foot, R.id.publishman));

        pickDay(foot.findViewById(R.id.et_item_publish_timeofstart), 1);
        assertTrue(text(foot, R.id.et_item_publish_timeofstart).startsWith("明天"));
        pickDay(foot.findViewById(R.id.et_item_publish_timeofend), 2);
        assertTrue(text(foot, R.id.et_item_publish_timeofend).startsWith("后天"));
        pickPhoto(form, foot.findViewById(R.id.iv_A), "a.jpg");
        pickPhoto(form, foot.findViewById(R.id.iv_B), "b.jpg");
        pickPhoto(form, foot.findViewById(R.id.iv_C), "c.jpg");

        // Not before the contract is accepted.
        tap(form.findViewById(R.id.btn_commit));
        settle();
        assertTrue(backend.orders.all().isEmpty());
        click(form, R.id.checkBox);
        tap(form.findViewById(R.id.btn_commit));
        waitFor("published", () -> form.isFinishing());
        assertEquals("发布成功", lastToast());
        Orders.Order order = backend.orders.all().get(0);
        waitFor("photos", () -> order.images.size() == 3);
        assertEquals(3, new java.util.HashSet<>(order.images).size());
        assertEquals("郑州三号仓库", order.consignor.placeDetail);
        assertEquals("洛阳二号码头", order.consignee.placeDetail);
        assertEquals("钢材", order.goods.get(0).descriptionOfGoods);
        assertEquals("1500.00", order.total().setScale(2).toPlainString());
        assertEquals(user.id, order.userId);

        Opened<DetailOfOrderUngrabenActivity> detail = new Opened<>(form, DetailOfOrderUngrabenActivity.class);
        waitFor("the detail", () -> detail.get().findViewById(R.id.tv_nullData).getVisibility() == View.GONE);
        waitFor("the countdown", () -> text(detail.get().getWindow().getDecorView(), R.id.tv_timeLoad2).startsWith("还有"));

        MainActivity again = launch(MainActivity.class);
        ListView hall = again.findViewById(R.id.lv_home_grobmsg);
        waitFor("the hall", () -> items(hall) != null && items(hall).getCount() == 1);
        assertEquals("郑州市", text(row(hall, 0), R.id.tv_Startlocation));
        assertEquals("洛阳市", text(row(hall, 0), R.id.tv_Endlocation));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void type(View parent, int id, String text) {
        ((TextView) parent.findViewById(id)).setText(text);
    }
}
