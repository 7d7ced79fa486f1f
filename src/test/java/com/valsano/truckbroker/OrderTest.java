/*
 * Drives the shipper and cargo-hall screens end to end with Robolectric. Each test seeds users,
 * addresses and orders straight into the in-process `backend`, launches activities, taps and types
 * through the helpers inherited from `AppTest` and `Screens`, then waits and asserts on both the
 * views and the backend objects the screens changed. Several tests change a backend object
 * directly while a screen is open, to act as a change from another device; they rely on the
 * screens reading those same objects when they reload or submit. The local helpers chain the
 * multi-step pickers (time wheels, addresses, photos) and the routes into the publish form and the
 * order-management tabs.
 */
package com.valsano.truckbroker;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.valsano.truckbroker.moudle.main.LoginActivity;
import com.valsano.truckbroker.moudle.main.MainActivity;
import com.valsano.truckbroker.moudle.main.activity.AddressActivity;
import com.valsano.truckbroker.moudle.main.activity.BigRoomActivity;
import com.valsano.truckbroker.moudle.main.activity.CarTypeShowActivity;
import com.valsano.truckbroker.moudle.main.activity.CommanyAuthenActivity;
import com.valsano.truckbroker.moudle.main.activity.DetailOfAddressActivity;
import com.valsano.truckbroker.moudle.main.activity.DetailOfGoodsActivity;
import com.valsano.truckbroker.moudle.main.activity.DetailOfOrderUngrabenActivity;
import com.valsano.truckbroker.moudle.main.activity.ManageGoodsActivity;
import com.valsano.truckbroker.moudle.main.activity.PublishRecordActivity;
import com.valsano.truckbroker.moudle.main.activity.SearchActivity;
import com.valsano.truckbroker.moudle.main.activity.TestCodeLoginActivity;
import com.valsano.truckbroker.utils.MD5;
import com.valsano.truckbroker.widgets.customviewdialog.LoopView;
import com.valsano.truckbroker.widgets.ymdhmsview.TimeDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;

import backend.Accounts;
import backend.Addresses;
import backend.Cards;
import backend.Fleet;
import backend.Orders;

import static com.valsano.truckbroker.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cargo hall, publishing, and the shipper's own orders. */
public class OrderTest extends AppTest {

    /** A time days from now, as the stand-in keeps it. */
    private static String inDays(int days) {
        // The `L` suffix makes the product a long, so a large day count cannot overflow an int. A
        // negative count gives a past time; for example -1 means the same clock time yesterday,
        // formatted in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    /** A verified shipper held by the stand-in. */
    private Accounts.User shipper(String phone, String company) {
        Accounts.User user = backend.accounts.create(phone);
        // A company id equal to the user's own id, plus a company name, is what lets the publish
        // form through. The plain `signIn` user in the verification test gets the "尚未认证" refusals
        // instead.
        user.companyId = user.id;
        user.company.put("companyName", company);
        return user;
    }

    /** An open order of 30 t at 50 元/t between two new addresses of the shipper. */
    private Orders.Order order(Accounts.User shipper, String fromCode, String toCode, String goods) {
        // Each call adds two fresh addresses, so repeated orders never share address records. The
        // weight 30 and unit price 50 give a total of 1500 wherever a total is checked.
        Addresses.Address from = backend.addresses.add(shipper.id, 1, "张三", "13900000001", fromCode, "一号仓库");
        Addresses.Address to = backend.addresses.add(shipper.id, 2, "李四", "13900000002", toCode, "二号码头");
        // The two times are one and two days ahead, so a fresh order is neither expired nor past
        // its deadline when the hall filters.
        return backend.orders.add(shipper, from, to, goods, "30", "50", inDays(1), inDays(2));
    }

    /** An order from 郑州 to 洛阳 in a status, carried by one vehicle once grabbed. */
    private Orders.Order shipment(Accounts.User shipper, String goods, int status) {
        Orders.Order order = order(shipper, "410102", "410303", goods);
        order.status = status;
        // Only grabbed and later statuses get a carrier task. This gives the vehicle group in the
        // shipment detail a plate, a driver and a phone to call.
        if (status >= Orders.GRABBED) {
            Orders.Task task = new Orders.Task();
            task.userId = backend.accounts.create("13700000007").id;
            task.vehicleNumber = "豫A12345";
            task.driverName = "赵六";
            task.cellPhone = "13700000007";
            // The task's tonnage matches the order's 30 t weight.
            task.tTonnage = new BigDecimal("30");
            order.tasks.add(task);
        }
        return order;
    }

    /** A verified shipper with a login password, signed in through the password login screen. */
    private Accounts.User signInVerified(String phone) {
        Accounts.User user = shipper(phone, "豫货物流");
        // The password is stored as its MD5 digest, while the login form below is typed the plain
        // `secret1`.
        user.password = MD5.getMD5("secret1");
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.tv_login_phonenum, phone);
        type(login, R.id.tv_login_password, "secret1");
        ((CheckBox) login.findViewById(R.id.checkBox2)).setChecked(true);
        click(login, R.id.btn_login_signin);
        signedIn(user);
        return user;
    }

    /** The publish form, opened with the Home tab's publish button. */
    private static PublishRecordActivity publishForm() {
        MainActivity main = launch(MainActivity.class);
        // Lets the main screen finish its start-up loading before the publish button is tapped.
        settle();
        click(main, R.id.btn_home_send);
        return new Opened<>(main, PublishRecordActivity.class).get();
    }

    /** The footer view of a list (the last one added). */
    private static View footer(ListView list) {
        // A `HeaderViewListAdapter` returns the registered footer view itself for footer
        // positions. Writes to it therefore reach the live form, provided the footer was the last
        // view added.
        return list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
    }

    private static void commit(PublishRecordActivity form) {
        // Sends a touch at (1, 1) inside the button through `tap`, rather than calling
        // `performClick`.
        tap(form.findViewById(R.id.btn_commit), 1, 1);
    }

    /** Picks "from the album" in the photo popup of a slot and returns a new photo from the picker. */
    private static void pickPhoto(Activity screen, View slot, String name) throws IOException {
        // Granting storage permission first keeps a permission prompt from coming between the
        // popup and the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        slot.performClick();
        // The popup's album button reuses the id `btn_commanyauthenticate`.
        inWindow(R.id.btn_commanyauthenticate).performClick();
        idle();
        // The picker must have been started by the click. Its intent is asserted to be a
        // GET_CONTENT request before a result is sent back.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A real file whose bytes are its own name, so photos picked under different names differ
        // in content. The publish test depends on this when it counts distinct images.
        Files.write(photo.toPath(), name.getBytes());
        // Answers the picker with RESULT_OK and a `file:` Uri, as a gallery would.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
    }

    /** Picks 明天 (days 1) or 后天 (days 2) on the time wheels of the publish form. */
    private static void pickDay(View field, int days) {
        field.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TimeDialog);
        LoopView day = dialog.findViewById(R.id.loopday);
        // Tapping the first month entry switches the day wheel to relative labels. The wait below
        // confirms that 今天 is shown before a day is chosen.
        tapWheel(dialog.findViewById(R.id.loopmonth), 0);
        waitFor("relative days", () -> "今天".equals(picked(day)));
        // The relative index is the day offset: index 1 is 明天 and index 2 is 后天.
        tapWheel(day, days);
        waitFor("the day", () -> picked(day).equals(days == 1 ? "明天" : "后天"));
        // `tx_finish` confirms the wheels and writes the time into the field.
        dialog.findViewById(R.id.tx_finish).performClick();
    }

    /** Picks the first saved address for one end (R.id.from or R.id.to) of the publish form. */
    private static void pickAddress(PublishRecordActivity form, View end) {
        end.performClick();
        Opened<AddressActivity> saved = new Opened<>(form, AddressActivity.class);
        ListView list = saved.get().findViewById(R.id.lv_allAddress);
        // The saved list loads asynchronously, so the wait is for an adapter with at least one
        // item before row 0 is tapped.
        waitFor("saved addresses", () -> items(list) != null && items(list).getCount() > 0);
        row(list, 0).performClick();
        // Hands the address screen's result back to the form.
        saved.result();
    }

    /** Adds an address on the way for one end of the publish form (tapped first unless null). */
    private static void addAddress(PublishRecordActivity form, View end, String name, String detail, int city) {
        // Pass null when the form has already opened the address screen itself, as it does after
        // refusing a commit for a missing address.
        if (end != null) {
            end.performClick();
        }
        Opened<DetailOfAddressActivity> add = new Opened<>(form, DetailOfAddressActivity.class);
        fillAddress(add.get(), name, "13900000001", detail, city);
        click(add.get(), R.id.btn_commitAddress);
        // The result is delivered only after the screen finishes, which happens once the save has
        // been answered.
        waitFor("saved", add.get()::isFinishing);
        add.result();
    }

    /** From the start screen: 工作台 → 发货管理. */
    private static Opened<ManageGoodsActivity> manageGoods() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.main_list);
        click(main, R.id.btn_workspace_manager);
        return new Opened<>(main, ManageGoodsActivity.class);
    }

    /** Selects a status tab and returns its list once it holds `count` rows. */
    private static ListView tab(ManageGoodsActivity screen, int index, int count) {
        ((TabLayout) screen.findViewById(R.id.tbl_manageGraben)).getTabAt(index).select();
        idle();
        // Finds the page fragment by the tag FragmentPagerAdapter gives it, built from the pager
        // id and the page index. Index 0 is the all-orders tab; status s sits on tab s + 1.
        Fragment page = screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_manageGraben + ":" + index);
        ListView list = page.getView().findViewById(R.id.lv_allRecord);
        // Waits for exactly `count` rows, so a tab still holding stale rows keeps the wait going.
        waitFor(count + " rows in tab " + index, () -> rows(list, count));
        return list;
    }

    /** Opens the detail of row i of a tab. */
    private static <T extends Activity> T detail(Opened<ManageGoodsActivity> manage, ListView tab, int i, Class<T> type) {
        // The detail opens from the row's `itemManageDetail` child, not from the row itself.
        row(tab, i).findViewById(R.id.itemManageDetail).performClick();
        return new Opened<>(manage.get(), type).get();
    }

    /** The header of the shipment detail once it has loaded. */
    private static View header(DetailOfGoodsActivity screen) {
        ExpandableListView detail = screen.findViewById(R.id.elOfDetailGoods);
        waitFor("the detail", () -> detail.getExpandableListAdapter() != null);
        // The header sits at position 0 of the wrapped adapter, and `getView` returns that live
        // header view.
        return detail.getAdapter().getView(0, null, detail);
    }

    @Test
    public void hallListsOpenOrdersNewestFirstInPages() {
        Accounts.User shipper = shipper("13800000001", "豫货物流");
        // Six visible orders, plus three below that the hall must leave out: one already grabbed,
        // one not public, one past its unloading deadline.
        for (int i = 1; i <= 6; i++) {
            order(shipper, "410102", "320102", "钢材" + i);
        }
        order(shipper, "410102", "320102", "已抢").status = Orders.GRABBED;
        order(shipper, "410102", "320102", "不公开").isVisible = 0;
        order(shipper, "410102", "320102", "已截止").unloadingEndTime = inDays(-1);

        MainActivity main = launch(MainActivity.class);
        ListView hall = main.findViewById(R.id.lv_home_grobmsg);
        // The first page holds five rows, newest first, so 钢材1 is left for page 2.
        waitFor("the hall", () -> rows(hall, 5));
        assertEquals("[钢材6 30吨, 钢材5 30吨, 钢材4 30吨, 钢材3 30吨, 钢材2 30吨]", column(hall, R.id.tv_itemKind));
        View first = row(hall, 0);
        assertEquals("郑州市", text(first, R.id.tv_Startlocation));
        assertEquals("南京市", text(first, R.id.tv_Endlocation));
        assertEquals("豫货物流", text(first, R.id.tv_itemOfHome_commmany));
        assertEquals("50元/吨", text(first, R.id.tv_grabPrice));

        HeaderViewListAdapter all = (HeaderViewListAdapter) hall.getAdapter();
        // The last adapter item is the load-more footer.
        all.getView(all.getCount() - 1, null, hall).findViewById(R.id.load_more_view).performClick();
        // Page 2 adds only 钢材1, for a total of 6, which shows that none of the three excluded
        // orders arrives on a later page.
        waitFor("page 2", () -> rows(hall, 6));
        assertTrue(column(hall, R.id.tv_itemKind).endsWith("钢材1 30吨]"));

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
        waitFor("the hall", () -> rows(list, 3));

        // From 洛阳 only: province, then city, then confirm in the region grid.
        click(room, R.id.consignor);
        // The region grid is filled asynchronously; more than one entry means the provinces have
        // arrived.
        waitFor("provinces", () -> inWindow(R.id.grid) != null && ((GridView) inWindow(R.id.grid)).getCount() > 1);
        GridView grid = inWindow(R.id.grid);
        tapItem(grid, "河南");
        // After 河南 is picked, the same grid is reloaded with that province's choices.
        waitFor("cities", () -> grid.getAdapter().getCount() == 3);
        tapItem(grid, "洛阳");
        inWindow(R.id.btn_car_select_ok).performClick();
        // Only 煤炭 starts at 410303, which the filter shows as 洛阳市.
        waitFor("filtered", () -> rows(list, 1));
        assertEquals("[煤炭 30吨]", column(list, R.id.tv_itemKind));
        assertEquals("洛阳市", text(room, R.id.consignor));

        // The filter panel searches by order number within the place filter: 粮食 is not from 洛阳.
        click(room, R.id.rb_select_bigroom);
        type(room, R.id.et_num_of_select_for_bigroom, grain.orderNumber);
        click(room, R.id.btn_bigroom_select_ok);
        // The order-number search stays inside the place filter, so 粮食's own number matches
        // nothing and the empty-state view appears.
        waitFor("no match", () -> room.findViewById(R.id.isNull).getVisibility() == View.VISIBLE);
        assertEquals("[]", column(list, R.id.tv_itemKind));

        // 重置 only empties the fields.
        click(room, R.id.rb_select_bigroom);
        type(room, R.id.et_conor_of_select_for_bigroom, "豫货");
        click(room, R.id.btn_bigroom_select_reset);
        assertEquals("", text(room, R.id.et_num_of_select_for_bigroom) + text(room, R.id.et_conor_of_select_for_bigroom));
        // Reset clears both fields but leaves the filter panel open.
        assertEquals(View.VISIBLE, room.findViewById(R.id.select_for_bigroom_layout).getVisibility());
    }

    @Test
    public void hallScreenLoadsEachPageOnceBelowTheLast() {
        Accounts.User shipper = shipper("13800000001", "豫货物流");
        // 25 orders make two full pages of ten and a final page of five.
        for (int i = 1; i <= 25; i++) {
            order(shipper, "410102", "320102", "货物" + i);
        }
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tv_search);
        Opened<BigRoomActivity> room = new Opened<>(main, BigRoomActivity.class);
        ListView list = room.get().findViewById(R.id.lv_BigRoom);
        waitFor("page 1", () -> rows(list, 10));
        HeaderViewListAdapter all = (HeaderViewListAdapter) list.getAdapter();
        all.getView(all.getCount() - 1, null, list).findViewById(R.id.load_more_view).performClick();
        waitFor("page 2 below page 1", () -> rows(list, 20));
        // Leaving the screen and coming back keeps the page count: page 3 comes next.
        room.comeBack();
        all.getView(all.getCount() - 1, null, list).findViewById(R.id.load_more_view).performClick();
        waitFor("page 3", () -> rows(list, 25));
        // Rows 0 and 24 hold the newest and the oldest order, so the 25 rows are in order with
        // none repeated.
        assertEquals("货物25 30吨", text(row(list, 0), R.id.tv_itemKind));
        assertEquals("货物1 30吨", text(row(list, 24), R.id.tv_itemKind));
    }

    @Test
    public void publishedOrderIsKeptWithItsPhotosAndShowsInTheHall() throws IOException {
        Accounts.User user = signInVerified("13800000003");
        PublishRecordActivity form = publishForm();
        ListView lines = form.findViewById(R.id.lv_publish_msg);
        View foot = footer(lines);

        View goods = row(lines, 0);
        fill(goods, R.id.et_item_publish_goodsname, "钢材");
        fill(goods, R.id.et_item_publish_weight, "30");
        fill(goods, R.id.et_item_publish_aMoney, "50");
        // 30 t × 50 元/t = 1500, shown with one decimal place.
        assertEquals("总运费：￥1500.0", text(foot, R.id.et_item_publish_Allmoney));

        foot.findViewById(R.id.tv_typeOfTraffic).performClick();
        Opened<CarTypeShowActivity> codes = new Opened<>(form, CarTypeShowActivity.class);
        ListView traffic = codes.get().findViewById(R.id.lv_carType);
        // The traffic-type list is filled asynchronously, so its adapter is waited for before a
        // type is tapped.
        waitFor("traffic types", () -> traffic.getAdapter() != null);
        tapItem(traffic, "零担");
        codes.result();
        assertEquals("零担", text(foot, R.id.tv_typeOfTraffic));

        // No saved address yet: the sender and the receiver are added on the way ...
        addAddress(form, foot.findViewById(R.id.from), "张三", "郑州一号仓库", 0);
        addAddress(form, foot.findViewById(R.id.to), "李四", "洛阳二号码头", 1);
        assertEquals("洛阳二号码头", text(foot, R.id.et_item_publish_to));
        // ... then the sender is picked from the saved ones instead.
        backend.addresses.add(user.id, 1, "王五", "13900000005", "410105", "郑州三号仓库");
        pickAddress(form, foot.findViewById(R.id.from));
        assertEquals("郑州三号仓库", text(foot, R.id.et_item_publish_from));
        assertEquals("王五", text(foot, R.id.publishman));

        pickDay(foot.findViewById(R.id.et_item_publish_timeofstart), 1);
        assertTrue(text(foot, R.id.et_item_publish_timeofstart).startsWith("明天"));
        pickDay(foot.findViewById(R.id.et_item_publish_timeofend), 2);
        // Two of the three slots: each photo picked is kept.
        pickPhoto(form, foot.findViewById(R.id.iv_A), "a.jpg");
        pickPhoto(form, foot.findViewById(R.id.iv_C), "c.jpg");

        // Not before the contract is accepted.
        commit(form);
        settle();
        assertTrue(backend.orders.all().isEmpty());
        click(form, R.id.checkBox);
        commit(form);
        waitFor("published", form::isFinishing);
        assertEquals("发布成功", lastToast());
        Orders.Order order = backend.orders.all().get(0);
        // The photos are uploaded after the order is created, so they are waited for separately.
        waitFor("photos", () -> order.images.size() == 2);
        // A set of the two image entries still has two members, so the two photos were kept apart.
        assertEquals(2, new HashSet<>(order.images).size());
        assertEquals("郑州三号仓库", order.consignor.placeDetail);
        assertEquals("洛阳二号码头", order.consignee.placeDetail);
        assertEquals("钢材", order.goods.get(0).descriptionOfGoods);
        // `compareTo` ignores scale, so 1500.0 equals 1500.
        assertEquals(0, new BigDecimal(1500).compareTo(order.total()));
        assertEquals(user.id, order.userId);
        // The published order's loading end time equals its unloading end time.
        assertEquals(order.unloadingEndTime, order.loadingEndTime);

        // After publishing, the form opens the ungrabbed-order detail, which shows a live
        // countdown.
        DetailOfOrderUngrabenActivity detail = new Opened<>(form, DetailOfOrderUngrabenActivity.class).get();
        waitFor("the countdown", () -> text(detail, R.id.tv_timeLoad2).startsWith("还有"));

        ListView hall = launch(MainActivity.class).findViewById(R.id.lv_home_grobmsg);
        waitFor("the hall", () -> rows(hall, 1));
        assertEquals("郑州市", text(row(hall, 0), R.id.tv_Startlocation));
        assertEquals("洛阳市", text(row(hall, 0), R.id.tv_Endlocation));
        // The distance is shown from the route 郑州 → 洛阳.
        assertEquals("运程约：108km", text(row(hall, 0), R.id.tv_distance));
        // Publishing sends the picked traffic type.
        assertEquals("  零担", text(row(hall, 0), R.id.divider));
    }

    @Test
    public void weightKeysStepTheWeightOfTheirOwnRow() {
        signInVerified("13800000003");
        PublishRecordActivity form = publishForm();
        ListView lines = form.findViewById(R.id.lv_publish_msg);
        View foot = footer(lines);
        View goods = row(lines, 0);
        // Stepping down from an empty weight gives 0, not a negative value.
        goods.findViewById(R.id.reduceKey).performClick();
        assertEquals("0", text(goods, R.id.et_item_publish_weight));
        fill(goods, R.id.et_item_publish_weight, "5");
        fill(goods, R.id.et_item_publish_aMoney, "50");
        // Stepping 5 up gives 6.0, and the total follows at 6 × 50 = 300.
        goods.findViewById(R.id.addKey).performClick();
        assertEquals("6.0", text(goods, R.id.et_item_publish_weight));
        assertEquals("总运费：￥300.0", text(foot, R.id.et_item_publish_Allmoney));

        // With a second row drawn after it, the first row's key still steps the first row.
        foot.findViewById(R.id.tv_publishrecord_addgoods).performClick();
        View first = row(lines, 0);
        View second = row(lines, 1);
        first.findViewById(R.id.addKey).performClick();
        // The trailing space shows the second row's weight is still empty after the first row's
        // add key, which took the first row from 6.0 to 7.0.
        assertEquals("7.0 ", text(first, R.id.et_item_publish_weight) + " " + text(second, R.id.et_item_publish_weight));
    }

    @Test
    public void publishingNeedsVerificationAddressesGoodsAndTimes() {
        // Signed in but without a company, so each entry point refuses.
        signIn("13800000005");
        MainActivity main = launch(MainActivity.class);
        settle();
        click(main, R.id.btn_home_send);
        assertEquals("您目前尚未认证请先认证", lastToast());
        // Even after the toast, the home button still opens the form, so the commit must check
        // again.
        PublishRecordActivity unverified = new Opened<>(main, PublishRecordActivity.class).get();
        click(unverified, R.id.checkBox);
        commit(unverified);
        assertEquals("您目前尚未认证，请先认证", lastToast());
        // The refusal dialog's button opens company verification.
        inWindow(R.id.btn_commanyauthenticate).performClick();
        assertEquals(CommanyAuthenActivity.class.getName(),
                shadowOf(unverified).getNextStartedActivity().getComponent().getClassName());

        signInVerified("13800000006");
        PublishRecordActivity form = publishForm();
        ListView lines = form.findViewById(R.id.lv_publish_msg);
        View foot = footer(lines);
        click(form, R.id.checkBox);
        commit(form);
        assertEquals("请先添加发货地址", lastToast());
        addAddress(form, null, "张三", "郑州一号仓库", 0);
        commit(form);
        assertEquals("请先添加收货地址", lastToast());
        addAddress(form, null, "李四", "洛阳二号码头", 1);

        View goods = row(lines, 0);
        // Each pair is the value typed on that step and the refusal the next commit must show.
        // Entering a value moves the refusal on to the next field, ending with the missing start
        // time once the price 50 is entered.
        String[][] steps = {{"", "请输入货物名称"}, {"钢材", "请输入货物重量"}, {"30", "请输入货物运费单价"}, {"50", "请选择发货时间"}};
        // Entry 0 is never used, because step 0 commits with nothing typed.
        int[] fields = {0, R.id.et_item_publish_goodsname, R.id.et_item_publish_weight, R.id.et_item_publish_aMoney};
        for (int i = 0; i < steps.length; i++) {
            if (i > 0) {
                fill(goods, fields[i], steps[i][0]);
            }
            commit(form);
            // The screen checks the goods; the times only the stand-in checks, so its answer is awaited.
            String refusal = steps[i][1];
            waitFor(refusal, () -> refusal.equals(lastToast()));
        }
        pickDay(foot.findViewById(R.id.et_item_publish_timeofstart), 1);
        commit(form);
        waitFor("请选择截止时间", () -> "请选择截止时间".equals(lastToast()));
        // Even the missing end time, refused only after a backend round trip, leaves no order
        // behind.
        assertTrue(backend.orders.all().isEmpty());

        form.onBackPressed();
        assertEquals("是否放弃货物信息编辑？", question());
        // Declining the leave question keeps the form open; agreeing to it closes the form.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(form.isFinishing());
        form.onBackPressed();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(form.isFinishing());
    }

    @Test
    public void pendingOrderIsShownAndWithdrawn() {
        Accounts.User user = signInVerified("13800000004");
        Orders.Order mine = order(user, "410102", "410303", "钢材");
        order(user, "410102", "410303", "煤炭");

        Opened<ManageGoodsActivity> manage = manageGoods();
        // Newest first, so row 1 of the two is the older 钢材.
        DetailOfOrderUngrabenActivity screen = detail(manage, tab(manage.get(), 0, 2), 1, DetailOfOrderUngrabenActivity.class);
        ExpandableListView data = screen.findViewById(R.id.el_orderData);
        waitFor("the detail", () -> data.getExpandableListAdapter() != null);
        ExpandableListAdapter groups = data.getExpandableListAdapter();
        // Group 0 holds the goods line and group 1 the company.
        View goods = groups.getChildView(0, 0, false, null, data);
        assertEquals("钢材 30吨 50元", text(goods, R.id.name) + " " + text(goods, R.id.weight) + " " + text(goods, R.id.price));
        assertEquals("豫货物流", text(groups.getChildView(1, 0, false, null, data), R.id.data));
        waitFor("the countdown", () -> text(screen, R.id.tv_timeLoad2).startsWith("还有"));

        click(screen, R.id.login_register);
        WebView contract = screen.findViewById(R.id.webView);
        assertEquals(View.VISIBLE, contract.getVisibility());
        // The contract page is loaded from the backend's base URL with the shipper's company id.
        assertEquals(backend.baseUrl() + "contract/fhht.html?companyId=" + user.companyId, shadowOf(contract).getLastLoadedUrl());

        // On the shipper's ungrabbed detail, `tv_grab` is the withdraw action.
        click(screen, R.id.tv_grab);
        assertEquals("是否撤销订单？", question());
        answer(DialogInterface.BUTTON_POSITIVE);
        waitFor("withdrawn", screen::isFinishing);
        assertEquals("已撤回订单", lastToast());
        assertEquals(Orders.WITHDRAWN, mine.status);

        ListView hall = launch(MainActivity.class).findViewById(R.id.lv_home_grobmsg);
        waitFor("the hall", () -> rows(hall, 1));
        // After the withdrawal only 煤炭 is left in the hall.
        assertEquals("煤炭 30吨", text(row(hall, 0), R.id.tv_itemKind));
    }

    @Test
    public void orderWithdrawnMeanwhileLeavesNoRowToTap() {
        Accounts.User user = signInVerified("13800000004");
        Orders.Order mine = order(user, "410102", "410303", "钢材");
        Opened<ManageGoodsActivity> manage = manageGoods();
        ListView pending = tab(manage.get(), 1, 1);
        // Withdrawn on another device: coming back, the emptied list keeps no row on screen.
        mine.status = Orders.WITHDRAWN;
        manage.comeBack();
        settle();
        // An empty list has no row child, so the lookup finds nothing.
        assertNull(pending.findViewById(R.id.itemManageDetail));
    }

    @Test
    public void publishedOrdersAreSortedIntoStatusTabsSearchedAndWithdrawn() {
        Accounts.User user = signInVerified("13800000004");
        String[] goods = {"钢材", "煤炭", "粮食", "建材", "百货"};
        // One shipment per status 0 to 4 (待抢单 to 已卸货), each with its own goods name.
        for (int status = 0; status <= 4; status++) {
            shipment(user, goods[status], status);
        }
        Orders.Order cement = shipment(user, "水泥", Orders.OPEN);
        // Another shipper's order, which must never appear in this user's tabs.
        order(shipper("13800000009", "别家物流"), "410102", "410303", "别人的货");

        Opened<ManageGoodsActivity> manage = manageGoods();
        ListView all = tab(manage.get(), 0, 6);
        // Newest first: 水泥 (open), then statuses 4 down to 0.
        assertEquals("[待抢单, 已卸货, 待卸货, 待装货, 已抢单, 待抢单]", column(all, R.id.itemManageState));
        assertEquals("郑州市  →  洛阳市", text(row(all, 0), R.id.from));
        // The unloaded order hides its withdraw button.
        assertEquals(View.INVISIBLE, row(all, 1).findViewById(R.id.itemManageBack).getVisibility());
        for (int status = 1; status <= 4; status++) {
            assertEquals(goods[status], text(row(tab(manage.get(), status + 1, 1), 0), R.id.itemManageName));
        }
        // The pending tab holds both open orders, 水泥 and 钢材.
        assertEquals("[水泥, 钢材]", column(tab(manage.get(), 1, 2), R.id.itemManageName));

        // Search by order number through the search screen, then withdraw the order found.
        shadowOf(manage.get()).clickMenuItem(R.id.managepublish);
        Opened<SearchActivity> search = new Opened<>(manage.get(), SearchActivity.class);
        ((CheckBox) search.get().findViewById(R.id.wide_nation)).setChecked(true);
        // With the nationwide box ticked, the search type is chosen from the popup grid before the
        // order number is typed.
        tapItem(inWindow(R.id.popgv), "订单编号");
        type(search.get(), R.id.et_sourch, cement.orderNumber);
        click(search.get(), R.id.tv_search);
        search.result();
        // Coming back with the search result narrows the all-orders tab to the one match.
        manage.comeBack();
        ListView found = tab(manage.get(), 0, 1);
        assertEquals("[水泥]", column(found, R.id.itemManageName));
        row(found, 0).findViewById(R.id.itemManageBack).performClick();
        assertEquals("是否撤销订单？", question());
        answer(DialogInterface.BUTTON_POSITIVE);
        // Once the withdrawal is answered, the row leaves the list without a manual reload.
        waitFor("withdrawn", () -> rows(found, 0));
        assertEquals("已撤回订单", lastToast());
        assertEquals(Orders.WITHDRAWN, cement.status);
    }

    @Test
    public void shipperConfirmsLoadingAndUnloading() throws IOException {
        Accounts.User user = signInVerified("13800000004");
        Orders.Order order = shipment(user, "钢材", Orders.LOADING);
        // The carrier's vehicle names the payee card.
        Fleet.Vehicle car = new Fleet.Vehicle();
        // The task and the vehicle share id 1. The vehicle's `bankId` 7 points to the card with id
        // 7, which becomes the payee shown later.
        car.id = order.tasks.get(0).vehicleId = 1;
        car.userId = order.tasks.get(0).userId;
        car.bankId = 7;
        backend.fleet.vehicles.add(car);
        Cards.BankCard card = new Cards.BankCard();
        card.id = 7;
        card.userId = car.userId;
        card.bankCode = "ICBC";
        card.bankCard = "6222020200112233";
        card.bankAccountName = "赵六";
        card.openBank = "郑州分行";
        backend.wallet.cards.bankCards.add(card);
        // A loading photo is already attached to the shipment.
        order.shipmentImages.add(backend.baseUrl() + "files/load.jpg");
        Opened<ManageGoodsActivity> manage = manageGoods();

        ListView toLoad = tab(manage.get(), 3, 1);
        DetailOfGoodsActivity loading = detail(manage, toLoad, 0, DetailOfGoodsActivity.class);
        View header = header(loading);
        assertEquals("待装货 钢材", text(header, R.id.goodsStatus) + " " + text(header, R.id.goodsName));
        ExpandableListView groups = loading.findViewById(R.id.elOfDetailGoods);
        // Child group 3 of the detail holds the carrier's vehicle and driver.
        View vehicle = groups.getExpandableListAdapter().getChildView(3, 0, false, null, groups);
        assertEquals("车辆：豫A12345 司机：赵六", text(vehicle, R.id.plate) + " " + text(vehicle, R.id.driver));

        // Call the driver after confirming.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        vehicle.findViewById(R.id.ivAddDriver).performClick();
        assertEquals("您将拨打电话：13700000007", question());
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent call = shadowOf(loading).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL + " tel:13700000007", call.getAction() + " " + call.getDataString());

        // Confirming loading moves the order from LOADING to UNLOADING and leaves one notice.
        header.findViewById(R.id.rloadOrUnload).performClick();
        waitFor("loaded", loading::isFinishing);
        assertEquals("已确认装货", lastToast());
        assertEquals(Orders.UNLOADING, order.status);
        assertEquals(1, backend.messages.notices.size());

        // Back on 待装货 the loaded order's row is gone, not left on screen to tap.
        manage.comeBack();
        idle();
        assertNull(toLoad.findViewById(R.id.itemManageDetail));
        DetailOfGoodsActivity unloading = detail(manage, tab(manage.get(), 4, 1), 0, DetailOfGoodsActivity.class);
        View header2 = header(unloading);
        // In the unloading state the same header button reads 确认卸货.
        assertEquals("确认卸货", text(header2, R.id.rloadOrUnload));
        header2.findViewById(R.id.rloadOrUnload).performClick();
        waitFor("unloaded", unloading::isFinishing);
        assertEquals("已确认卸货", lastToast());
        assertEquals(Orders.UNLOADED, order.status);

        // Unloaded: the payment proof needs a photo, then goes to the carrier's payee card.
        manage.comeBack();
        DetailOfGoodsActivity unloaded = detail(manage, tab(manage.get(), 5, 1), 0, DetailOfGoodsActivity.class);
        View header3 = header(unloaded);
        assertEquals("此单已完结", text(header3, R.id.goodsStatus));
        header3.findViewById(R.id.rCommit).performClick();
        // Sending the proof with no photo is refused before anything is uploaded.
        assertEquals("照片不能为空", lastToast());
        pickPhoto(unloaded, header3.findViewById(R.id.ivBank), "proof.jpg");
        header3.findViewById(R.id.rCommit).performClick();
        waitFor("the proof", () -> "付款凭证已提交".equals(lastToast()));
        assertEquals("已提交 待确认付款", text(header3, R.id.rCommit) + " " + text(header3, R.id.waitPay));
        // The proof is uploaded under the backend's `files/` path and the order becomes
        // PROOF_SENT.
        assertEquals(Orders.PROOF_SENT, order.status);
        String proof = order.payLogImages.get(0);
        assertTrue(proof, proof.startsWith(backend.baseUrl() + "files/"));
        // The newest notice goes to the carrier who owns the payee vehicle.
        assertEquals(car.userId, backend.messages.notices.get(backend.messages.notices.size() - 1).userId);

        // Reopened (全部), the detail shows the proof and the payee card.
        manage.comeBack();
        View header4 = header(detail(manage, tab(manage.get(), 0, 1), 0, DetailOfGoodsActivity.class));
        // The card's bank code ICBC is shown as 中国工商银行 next to the number, account name and
        // branch.
        assertEquals("已提交 6222020200112233 赵六 中国工商银行 郑州分行", text(header4, R.id.rCommit) + " "
                + text(header4, R.id.rtvbankNum) + " " + text(header4, R.id.rname) + " "
                + text(header4, R.id.rbankname) + " " + text(header4, R.id.ropenBank));
        SimpleDraweeView shown = header4.findViewById(R.id.ivBank);
        // The drawee controller's string form names the uploaded proof's URI, so the shown image
        // is that proof.
        assertTrue(String.valueOf(shown.getController()).contains("uri=" + proof + ","));
    }

    @Test
    public void ordersChangedMeanwhileAreNotWithdrawnOrAdvanced() {
        Accounts.User user = signInVerified("13800000008");
        Orders.Order late = order(user, "410102", "410303", "钢材");
        // A loading start in the past makes this open order expired.
        late.loadingStartTime = inDays(-1);
        Orders.Order taken = order(user, "410102", "410303", "煤炭");
        Orders.Order loading = shipment(user, "粮食", Orders.LOADING);
        Opened<ManageGoodsActivity> manage = manageGoods();
        ListView pending = tab(manage.get(), 1, 2);

        // Loading has begun: the order can no longer be withdrawn.
        DetailOfOrderUngrabenActivity expired = detail(manage, pending, 1, DetailOfOrderUngrabenActivity.class);
        waitFor("expired", () -> "已过期".equals(text(expired, R.id.tv_timeLoad2)));
        Dialog before = ShadowDialog.getLatestDialog();
        click(expired, R.id.tv_grab);
        // No new dialog after tapping withdraw on the expired order: the same latest dialog is
        // still there.
        assertSame(before, ShadowDialog.getLatestDialog());

        // A carrier grabs it while the shipper looks at it.
        DetailOfOrderUngrabenActivity open = detail(manage, pending, 0, DetailOfOrderUngrabenActivity.class);
        waitFor("the countdown", () -> text(open, R.id.tv_timeLoad2).startsWith("还有"));
        // The order is grabbed after the detail has loaded, so the screen still offers withdrawal.
        taken.status = Orders.GRABBED;
        click(open, R.id.tv_grab);
        answer(DialogInterface.BUTTON_POSITIVE);
        waitFor("answered", open::isFinishing);
        // The withdrawal is refused: the grabbed order stays grabbed and the expired one stays
        // open.
        assertEquals(Orders.GRABBED, taken.status);
        assertEquals(Orders.OPEN, late.status);

        // Loading was confirmed elsewhere meanwhile.
        DetailOfGoodsActivity goods = detail(manage, tab(manage.get(), 3, 1), 0, DetailOfGoodsActivity.class);
        View header = header(goods);
        // The status changes after the header has loaded. The confirm is then refused with the
        // refresh toast, the status stays put and no notice is sent.
        loading.status = Orders.UNLOADING;
        header.findViewById(R.id.rloadOrUnload).performClick();
        waitFor("refused", goods::isFinishing);
        assertEquals("订单状态已变化，请刷新后重试", lastToast());
        assertEquals(Orders.UNLOADING, loading.status);
        assertTrue(backend.messages.notices.isEmpty());
    }
}
