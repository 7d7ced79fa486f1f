/*
 * Robolectric tests that drive the carrier side of the app (grabbing hall orders, picking
 * vehicles, drivers and payee cards, the waybill tabs, loading photos, unload codes, departure
 * confirmation, exception reports and location reporting) against the in-process `backend`
 * objects. Each test first seeds users, orders, vehicles, drivers, cards and waybills straight
 * into `backend`, then launches or follows activities and works their views through the shared
 * helpers (launch, click, type, waitFor, inWindow, follow, Opened). It then checks both the
 * on-screen text and the backend state. Fixtures are built in a fixed order: shipper, order,
 * approved vehicle and driver, then take and assign. The @After hook stops whatever the
 * LocationOpenApi SDK is still tracking, so notes started in one test are not seen by the next.
 */
package com.valsano.truckbroker;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.valsano.truckbroker.moudle.main.LoginActivity;
import com.valsano.truckbroker.moudle.main.MainActivity;
import com.valsano.truckbroker.moudle.main.activity.AddOrMakeActivity;
import com.valsano.truckbroker.moudle.main.activity.CarCommitedActivity;
import com.valsano.truckbroker.moudle.main.activity.CarMsgShowActivity;
import com.valsano.truckbroker.moudle.main.activity.DetailOfAppointmentActivity;
import com.valsano.truckbroker.moudle.main.activity.DetailOfOrderActivity;
import com.valsano.truckbroker.moudle.main.activity.DetailOfOrderActivity2;
import com.valsano.truckbroker.moudle.main.activity.DetailOfOrderActivity3;
import com.valsano.truckbroker.moudle.main.activity.DriverActivity;
import com.valsano.truckbroker.moudle.main.activity.ExceptionReportActivity;
import com.valsano.truckbroker.moudle.main.activity.ManageBankActivity;
import com.valsano.truckbroker.moudle.main.activity.ManageRecordActivity;
import com.valsano.truckbroker.moudle.main.activity.OrderGrabenActivity;
import com.valsano.truckbroker.moudle.main.activity.OrderGrabenActivity2;
import com.valsano.truckbroker.moudle.main.activity.SearchActivity;
import com.valsano.truckbroker.utils.MD5;
import com.valsano.truckbroker.utils.PrefGetter;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import backend.Accounts;
import backend.Addresses;
import backend.Cards;
import backend.Fleet;
import backend.Grabs;
import backend.Orders;
import backend.Routes;

import static com.valsano.truckbroker.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Carrier jobs: grabbing an order from the hall, sharing it, the waybill lists,
 * the screens nothing starts and waybill location reporting after sign-in.
 */
public class GrabTest extends AppTest {

    /**
     * Runs after every test: it asks the SDK which shipping notes are running and stops exactly
     * those, so a note started by one test cannot appear in another test's checks.
     */
    @After
    public void stopTracking() {
        // Filled by the success callback of auth, which reportsAnExceptionAndStartsTracking also
        // relies on to list the notes being tracked.
        List<ShippingNoteInfo> running = new ArrayList<>();
        LocationOpenApi.auth(RuntimeEnvironment.getApplication(), "", "", "", "release", listener(running));
        // The array is built right after auth returns, so only notes delivered to the listener
        // before that point are stopped. If auth reported a failure, the list is empty and stop
        // gets an empty array.
        LocationOpenApi.stop(RuntimeEnvironment.getApplication(), "", "", "", running.toArray(new ShippingNoteInfo[0]),
                listener(new ArrayList<>()));
    }

    /**
     * Builds a callback that appends every list passed to onSuccess onto `into`. Failures are
     * ignored, so the caller sees an unchanged list when the SDK refuses.
     */
    private static OnResultListener listener(List<ShippingNoteInfo> into) {
        return new OnResultListener() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                // addAll rather than assignment: several success calls accumulate into the same
                // list.
                into.addAll(list);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
            }
        };
    }

    // ---- what the stand-in holds before a job starts ----

    private Accounts.User shipper(String phone) {
        // Creates a shipper account and links it to a company keyed by its own id, with a company
        // name set in the company map.
        Accounts.User user = backend.accounts.create(phone);
        user.companyId = user.id;
        user.company.put("companyName", "豫货物流");
        return user;
    }

    /** An open order of 30 t at 50 元/t from 郑州 to 洛阳, loading tomorrow. */
    private Orders.Order order(Accounts.User shipper, String goods) {
        // Both addresses are created under the shipper before the order that refers to them. Their
        // contacts reappear on screens: the unloading contact is the name DetailOfOrderActivity3
        // shows as the receiver.
        Addresses.Address from = backend.addresses.add(shipper.id, 1, "张三", "13900000001", "410102", "一号仓库");
        Addresses.Address to = backend.addresses.add(shipper.id, 2, "李四", "13900000009", "410303", "二号码头");
        // Weight "30" and price "50" are what the hall row ("<goods> 30吨"), the detail's total
        // ("30吨") and the old grab screen's "￥50元" are checked against. Loading is one day out and
        // unloading two days out.
        return backend.orders.add(shipper, from, to, goods, "30", "50", inDays(1), inDays(2));
    }

    private static String inDays(int days) {
        // Example: inDays(2) adds 2 * 86400000L = 172800000 ms to the current time and formats the
        // result in the default time zone. The L suffix makes the product long, so the
        // multiplication is not done in int.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    /** An approved 20 t vehicle with its papers, as the vehicle forms and the review leave it. */
    private Fleet.Vehicle vehicle(Accounts.User owner, String plate) {
        Fleet.Vehicle v = new Fleet.Vehicle();
        // Ids follow insertion order: the first vehicle added to an empty fleet gets 1, the second
        // gets 2, and so on.
        v.id = backend.fleet.vehicles.size() + 1;
        v.userId = owner.id;
        v.vehicleNumber = plate;
        v.vehicleClassificationCode = "H01";
        v.vehicleNumberColor = "黄";
        // The tests expect a grab with this vehicle to give a task tonnage of 20, and the
        // departure screen to show "20 吨". Tonnage is therefore stored in the unit that 20000
        // stands for here.
        v.vehicleTonnage = "20000";
        v.surplusVehicleTonnage = 20000;
        v.owner = "王五";
        // Must be non-empty for a non-blue plate. grabChecks… clears it on one yellow vehicle and
        // expects the picker to refuse that vehicle.
        v.uniformSocialCreditCCode = "91410100MA0000001X";
        v.travelLicensePhotoName = backend.baseUrl() + "files/t_small.jpg";
        backend.fleet.vehicles.add(v);
        // Review runs after the vehicle is added. Tests that need an unfit vehicle overwrite its
        // fields afterwards (for example status = 0), so review's effect must not be relied on
        // once a test has changed them.
        backend.fleet.review(v, true, "");
        return v;
    }

    /** An approved driver with every paper. */
    private Fleet.Driver driver(Accounts.User owner, String name, String phone) {
        Fleet.Driver d = new Fleet.Driver();
        // Same size()+1 numbering as vehicles, counted in the driver list.
        d.id = backend.fleet.drivers.size() + 1;
        d.userId = owner.id;
        d.driverName = name;
        d.cellPhone = phone;
        // The driving licence number and the ID card number hold the same value.
        d.driveNumber = d.idCard = "110101199003074565";
        // Deriving the certificate number from the phone keeps it non-empty and different per
        // driver. An empty one is refused in the driver picker.
        d.qualificationCertificateNumber = "Q" + phone;
        d.frontSideOfIDCard = d.backSideOfIDCard = d.drivingLicence = d.backSideOfDrivingLicence
                = d.roadTransportCertificate = backend.baseUrl() + "files/d.jpg";
        // Like vehicle(), the driver is added first and approved second; callers that need a
        // refused driver change its fields after this returns.
        backend.fleet.drivers.add(d);
        backend.fleet.review(d, true, "");
        return d;
    }

    /** A wallet card of the user (ids above those the wallet hands out). */
    private Cards.BankCard card(Accounts.User owner, String name, String number) {
        Cards.BankCard card = new Cards.BankCard();
        // Example: with an empty card list the first card gets id 100 and the next 101. The list's
        // size counts cards already in the wallet too, including ones the add-card screen created.
        card.id = 100 + backend.wallet.cards.bankCards.size();
        card.userId = owner.id;
        card.bankCode = "ICBC";
        card.bankCard = number;
        card.bankAccountName = name;
        card.openBank = "郑州分行";
        backend.wallet.cards.bankCards.add(card);
        return card;
    }

    /** A grab of the order by the carrier with one vehicle at a task step. */
    private Grabs.Waybill waybill(Orders.Order order, Accounts.User carrier, Fleet.Vehicle v, Fleet.Driver d, int step) {
        // take creates the grab for the carrier, and assign attaches the vehicle and driver as a
        // task at the given step. Step 0 lists as awaiting confirmation, 1 as awaiting loading and
        // 3 as awaiting unloading in listsWaybillsByStateAndOpensOne.
        Grabs.Grab grab = backend.grabs.take(order, carrier, "1");
        return backend.grabs.assign(grab, v, d, step, null);
    }

    /** Signs in an account the stand-in already holds, through the password login screen. */
    private static void signInAs(Accounts.User user) {
        // The stored password is the MD5 of "secret1", so typing "secret1" on the login screen
        // matches it.
        user.password = MD5.getMD5("secret1");
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.tv_login_phonenum, user.phone);
        type(login, R.id.tv_login_password, "secret1");
        ((CheckBox) login.findViewById(R.id.checkBox2)).setChecked(true);
        click(login, R.id.btn_login_signin);
        // Login counts as done only once PrefGetter returns this account's id. A login for another
        // account would not end the wait.
        waitFor("login", () -> String.valueOf(user.id).equals(PrefGetter.getUserId()));
        // settle lets the work that follows login finish before the caller launches the next
        // screen.
        settle();
    }

    // ---- screens ----

    /** The detail of the hall's order of these goods, opened from the Home tab. */
    private static DetailOfOrderActivity2 fromHall(String goods) {
        // Opens the Home tab's hall list, which the backend's open orders fill in.
        MainActivity main = launch(MainActivity.class);
        ListView hall = main.findViewById(R.id.lv_home_grobmsg);
        // The row text is the goods name followed by " 30吨" from order(), so the wait ends only
        // once this order's row has loaded.
        waitFor("the hall", () -> column(hall, R.id.tv_itemKind).contains(goods + " 30吨"));
        // Every row whose kind starts with the goods name is clicked. Tests give each order
        // distinct goods, so one row matches.
        for (int i = 0; i < items(hall).getCount(); i++) {
            if (text(row(hall, i), R.id.tv_itemKind).startsWith(goods)) {
                row(hall, i).performClick();
            }
        }
        DetailOfOrderActivity2 detail = follow(main, DetailOfOrderActivity2.class);
        // The order number label is filled once the detail's data arrives; until then the prefix
        // check fails and the wait goes on.
        waitFor("the detail", () -> text(detail, R.id.tv_order_number).startsWith("订单号："));
        return detail;
    }

    /** Taps 抢单, waits out the forced reading time and confirms: the vehicle and driver sheet. */
    private static View grabSheet(DetailOfOrderActivity2 detail) {
        // 抢单 first shows a confirm dialog whose button counts down as "确认（…".
        click(detail, R.id.tv_grab);
        TextView confirm = inWindow(R.id.tv_ok_dialog_grab);
        waitFor("the countdown", () -> confirm.getText().toString().startsWith("确认（"));
        // A tap during the countdown must not open the vehicle and driver sheet: the next line
        // requires tv_addcar to be absent.
        tap(confirm, 1, 1);
        assertNull(inWindow(R.id.tv_addcar));
        // The label becomes exactly "确认" when the countdown ends, and only then does a tap go
        // through.
        waitFor("the end of the countdown", () -> "确认".equals(confirm.getText().toString()));
        tap(confirm, 1, 1);
        // The sheet is returned as the root view holding tv_addcar, so callers can reach its car,
        // driver, payee and ok views.
        return inWindow(R.id.tv_addcar).getRootView();
    }

    /**
     * Ticks the contract box, then submits. The tests send ok without the tick first to check the
     * contract toast.
     */
    private static void agreeAndGrab(View sheet) {
        ((CheckBox) sheet.findViewById(R.id.checkBox)).setChecked(true);
        sheet.findViewById(R.id.ok).performClick();
        idle();
    }

    /** The grab's result dialog once it shows. */
    private static View result() {
        // The grab's result dialog, success or refusal, carries a primarytitle view. Its root
        // gives access to secondtitle and ok.
        waitFor("the grab's answer", () -> inWindow(R.id.primarytitle) != null);
        return inWindow(R.id.primarytitle).getRootView();
    }

    /** A picker row showing this text, tapped. */
    private static void tapRow(ListView list, int id, String text) {
        // Waits until the picker shows the text, then clicks the first row whose text matches
        // exactly and returns. idle lets the toast or the picker's result land before the caller
        // asserts.
        waitFor("rows", () -> column(list, id).contains(text));
        for (int i = 0; i < items(list).getCount(); i++) {
            View row = row(list, i);
            if (text(row, id).equals(text)) {
                row.performClick();
                idle();
                return;
            }
        }
    }

    /** Selects a tab of the waybill lists and returns its list once it holds `count` rows. */
    private static ListView tab(ManageRecordActivity records, int index, int count) {
        ((TabLayout) records.findViewById(R.id.tbl_manageGraben)).getTabAt(index).select();
        idle();
        // FragmentPagerAdapter tags its pages "android:switcher:<pager view id>:<item id>", and
        // the item id is the position by default. This finds the page for `index`.
        Fragment page = records.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_manageGraben + ":" + index);
        ListView list = page.getView().findViewById(R.id.lv_allRecord);
        // rows(list, count) is used as the wait, so the list is returned only when it holds the
        // expected number of rows.
        waitFor(count + " rows in tab " + index, () -> rows(list, count));
        return list;
    }

    /** Grabs the order on the old detail screen: the car assignment screen, once it shows the grab. */
    private OrderGrabenActivity oldGrab(Orders.Order order) {
        // The old detail screen is opened by order id, passed as a string extra.
        DetailOfOrderActivity detail = launch(DetailOfOrderActivity.class, intent(DetailOfOrderActivity.class, "id", "" + order.id));
        ((CheckBox) detail.findViewById(R.id.checkBox)).setChecked(true);
        click(detail, R.id.tv_grab);
        waitFor("the grab", detail::isFinishing);
        OrderGrabenActivity graben = follow(detail, OrderGrabenActivity.class);
        ExpandableListView list = graben.findViewById(R.id.lv_grabenOrder);
        // The grab's groups exist only once the adapter is set, which happens after the grab's
        // detail loads.
        waitFor("the grab's detail", () -> list.getExpandableListAdapter() != null);
        return graben;
    }

    /** The first car row (group 3) of the car assignment screen. */
    private static View carRow(ExpandableListView list) {
        // Group 3 holds the car rows; child 0 is the first car and child 1 the row added from
        // group 4.
        return list.getExpandableListAdapter().getChildView(3, 0, false, null, list);
    }

    /** The header of the waybill screen (status, tonnage and unload code). */
    private static View header(CarCommitedActivity waybill) {
        ExpandableListView list = waybill.findViewById(R.id.el_commitedCar);
        // getAdapter returns the flat list adapter, so position 0 is the first row of the whole
        // list, which here is the header.
        return list.getAdapter().getView(0, null, list);
    }

    private static Intent intent(Class<?> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Extras are key/value pairs. Example: ("id", "5", "status") puts only id=5, because i + 1
        // < length drops a trailing unpaired key.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }


    @Test
    public void grabsOrdersFromTheHall() {
        // Two open orders with different goods, so each hall row can be told apart by its name.
        Accounts.User shipper = shipper("13800000001");
        Orders.Order steel = order(shipper, "钢材");
        Orders.Order coal = order(shipper, "煤炭");
        // The carrier's phone equals li's phone below, which makes the carrier the driver li.
        Accounts.User carrier = signIn("13900000002");
        Fleet.Vehicle first = vehicle(carrier, "豫A11111");
        Fleet.Vehicle second = vehicle(carrier, "豫A22222");
        Fleet.Driver zhang = driver(carrier, "张三", "13700000001");
        // The carrier also drives.
        Fleet.Driver li = driver(carrier, "李四", "13900000002");
        // Both vehicles point at the same card, so whichever is picked shows it as payee.
        first.bankId = second.bankId = card(carrier, "王五", "6222020200112345678").id;

        // The first free vehicle and driver are picked, the vehicle's card shown as its payee.
        DetailOfOrderActivity2 detail = fromHall("钢材");
        assertEquals("30吨", text(detail, R.id.tv_totalcontains));
        View sheet = grabSheet(detail);
        waitFor("the picks", () -> "豫A11111".equals(text(sheet, R.id.tv_car)) && "张三".equals(text(sheet, R.id.tv_driver)));
        // Masked as the first four and last four digits: 6222020200112345678 → 6222****5678, after
        // the holder's name and two spaces.
        assertEquals("王五  6222****5678", text(sheet, R.id.tv_selectbank));
        // Without a card count the payee is a new card.
        sheet.findViewById(R.id.tv_selectbank).performClick();
        assertEquals("您现在没有银行卡，请先添加银行卡", lastToast());
        Opened<AddOrMakeActivity> add = new Opened<>(detail, AddOrMakeActivity.class);
        type(add.get(), R.id.et_nameOfBank, "赵六");
        type(add.get(), R.id.et_numOfBank, "6217000010004321");
        click(add.get(), R.id.tv_selectBank);
        CardTest.pickBank(add.get(), 1);
        type(add.get(), R.id.et_whereOpen, "洛阳分行");
        click(add.get(), R.id.tvBtnAddCard);
        waitFor("the card", () -> add.get().isFinishing());
        // Delivers the add-card screen's result to the detail, which puts the new card on the
        // sheet: 6217000010004321 → 6217****4321.
        add.result();
        assertEquals("赵六  6217****4321", text(sheet, R.id.tv_selectbank));
        // Submitting before the contract is agreed is refused with a toast and no grab is made.
        sheet.findViewById(R.id.ok).performClick();
        assertEquals("您还未同意《货物运输合同》", lastToast());
        agreeAndGrab(sheet);
        View done = result();
        assertEquals("您已抢单成功！", text(done, R.id.primarytitle));
        assertEquals("请准时前往装货地", text(done, R.id.secondtitle));
        done.findViewById(R.id.ok).performClick();
        // Closing the success dialog leads to the waybill lists, because the carrier did not pick
        // himself as driver.
        ManageRecordActivity records = follow(detail, ManageRecordActivity.class);

        assertEquals(Orders.GRABBED, steel.status);
        // The car owner is paid unless the driver is picked.
        assertEquals("1", backend.grabs.grabs.get(0).beneficiaryAccount);
        Orders.Task task = steel.tasks.get(0);
        assertEquals("豫A11111 张三 20 1", task.vehicleNumber + " " + task.driverName + " "
                + task.tTonnage.stripTrailingZeros().toPlainString() + " " + task.taskStep);
        // The picked vehicle and driver are now marked busy, which is what the second grab's
        // pickers refuse.
        assertEquals(1, first.isHaveDeliveryTask);
        assertEquals(1, zhang.allDeliveryTaskNum);
        // The shipper is notified with the order number; the newest notice is the last in the
        // list.
        assertEquals("您的订单" + steel.orderNumber + "已被抢单", backend.messages.notices.get(backend.messages.notices.size() - 1).notifyContent);
        ListView all = tab(records, 0, 1);
        assertEquals("[待装货]", column(all, R.id.itemManageState));
        assertEquals("[豫A11111]", column(all, R.id.tv_carKind));

        // The busy vehicle and driver are refused in the pickers; the payee card is picked.
        detail = fromHall("煤炭");
        View next = grabSheet(detail);
        // The sheet picks a vehicle and driver without a task: the second vehicle, and li, since
        // zhang drives the first.
        waitFor("the free ones", () -> "豫A22222".equals(text(next, R.id.tv_car)) && "李四".equals(text(next, R.id.tv_driver)));
        next.findViewById(R.id.car_layout).performClick();
        Opened<CarMsgShowActivity> cars = new Opened<>(detail, CarMsgShowActivity.class);
        ListView vehicles = cars.get().findViewById(R.id.lv_carsmsg);
        tapRow(vehicles, R.id.tv_carPlate, "豫A11111");
        // A busy vehicle is refused with a toast and the picker stays open, so the next tapRow
        // works on the same list.
        assertEquals("该车辆已有运输任务", lastToast());
        tapRow(vehicles, R.id.tv_carPlate, "豫A22222");
        cars.result();
        next.findViewById(R.id.driver_layout).performClick();
        Opened<DriverActivity> drivers = new Opened<>(detail, DriverActivity.class);
        ListView people = drivers.get().findViewById(R.id.lv_drivers);
        tapRow(people, R.id.tv_driverName, "张三");
        assertEquals("该司机已有运输任务", lastToast());
        tapRow(people, R.id.tv_driverName, "李四");
        drivers.result();
        next.findViewById(R.id.tv_selectbank).performClick();
        Opened<ManageBankActivity> banks = new Opened<>(detail, ManageBankActivity.class);
        ListView cardList = banks.get().findViewById(R.id.lv_ManageBank);
        // The payee list holds two cards: the one seeded by card() and the one added through the
        // form. Row 1 is the added one, as the next assertion shows.
        waitFor("the cards", () -> rows(cardList, 2));
        row(cardList, 1).performClick();
        banks.result();
        assertEquals("赵六  6217****4321", text(next, R.id.tv_selectbank));
        // The driver is picked as payee after the owner.
        next.findViewById(R.id.moneytocar).performClick();
        next.findViewById(R.id.moneyttodriver).performClick();
        agreeAndGrab(next);
        result().findViewById(R.id.ok).performClick();
        // The carrier drives this one: the waybill screen comes next.
        assertEquals("已抢单", text(header(follow(detail, CarCommitedActivity.class)), R.id.goodsStatus));
        assertEquals("豫A22222 李四", coal.tasks.get(0).vehicleNumber + " " + coal.tasks.get(0).driverName);
        assertEquals(Orders.GRABBED, coal.status);
        // The second grab records "2", the value for a driver payee.
        assertEquals("2", backend.grabs.grabs.get(1).beneficiaryAccount);
    }

    @Test
    public void grabChecksRefuseUnfitVehiclesAndDriversTheContractAndATakenOrder() {
        Accounts.User shipper = shipper("13800000001");
        Orders.Order steel = order(shipper, "钢材");
        Accounts.User carrier = signIn("13900000002");
        // Each vehicle gets exactly one defect after it was approved: not approved, no credit
        // code, an abnormal task, or a running task.
        vehicle(carrier, "豫A00001").status = 0;
        vehicle(carrier, "豫A00002").uniformSocialCreditCCode = "";
        vehicle(carrier, "豫A00003").isHaveAbnormalDeliveryTask = 1;
        vehicle(carrier, "豫A00004").isHaveDeliveryTask = 1;
        // A blue plate with no credit code; the test expects the picker to accept it, unlike the
        // yellow 豫A00002.
        Fleet.Vehicle blue = vehicle(carrier, "豫A00005");
        blue.vehicleNumberColor = "蓝";
        blue.uniformSocialCreditCCode = "";
        Fleet.Driver unchecked = driver(carrier, "赵一", "13700000001");
        // Both statuses cleared makes the driver unverified. 周五 below clears only idCardStatus and
        // is still accepted.
        unchecked.status = unchecked.idCardStatus = 0;
        driver(carrier, "钱二", "13700000002").qualificationCertificateNumber = "";
        driver(carrier, "孙三", "13700000003").isHaveDeliveryTask = 1;
        driver(carrier, "李四", "13700000004").isHaveAbnormalDeliveryTask = 1;
        driver(carrier, "周五", "13700000005").idCardStatus = 0;

        // No vehicle or driver is fit to be picked for the carrier.
        DetailOfOrderActivity2 detail = fromHall("钢材");
        View sheet = grabSheet(detail);
        // Once the sheet's answers are in, the add-vehicle prompt must be visible, meaning no
        // vehicle was picked automatically.
        MessageTest.waitForAnswers(detail);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.tv_addcar).getVisibility());
        sheet.findViewById(R.id.ok).performClick();
        assertEquals("请选择车辆", lastToast());

        sheet.findViewById(R.id.tv_addcar).performClick();
        Opened<CarMsgShowActivity> cars = new Opened<>(detail, CarMsgShowActivity.class);
        ListView vehicles = cars.get().findViewById(R.id.lv_carsmsg);
        // Plate and expected toast, in tapping order. The plate is the assertion's message, so a
        // failure names the vehicle.
        String[][] refusals = {{"豫A00001", "该车辆尚未审核通过，请联系客服审核"}, {"豫A00002", "该车辆未填写社会统一信用代码,请完善后再试"},
                {"豫A00003", "此车辆有异常的运输任务，请选择其他车辆"}, {"豫A00004", "该车辆已有运输任务"}};
        for (String[] refusal : refusals) {
            tapRow(vehicles, R.id.tv_carPlate, refusal[0]);
            assertEquals(refusal[0], refusal[1], lastToast());
        }
        // After four refusals the picker is still open; only an accepted vehicle closes it with a
        // result.
        assertFalse(cars.get().isFinishing());
        tapRow(vehicles, R.id.tv_carPlate, "豫A00005");
        cars.result();
        sheet.findViewById(R.id.ok).performClick();
        assertEquals("请选择司机", lastToast());

        sheet.findViewById(R.id.tv_adddriver).performClick();
        Opened<DriverActivity> drivers = new Opened<>(detail, DriverActivity.class);
        ListView people = drivers.get().findViewById(R.id.lv_drivers);
        // Driver names and expected toasts. The abnormal-task case uses a different wording than
        // the vehicle one.
        refusals = new String[][]{{"赵一", "为了防止司机无拉货资格，请您尽快完善司机真实信息"}, {"钱二", "该司机未填写从业资格证号,请完善后再试"},
                {"孙三", "该司机已有运输任务"}, {"李四", "此司机有异常的卸货任务"}};
        for (String[] refusal : refusals) {
            tapRow(people, R.id.tv_driverName, refusal[0]);
            assertEquals(refusal[0], refusal[1], lastToast());
        }
        tapRow(people, R.id.tv_driverName, "周五");
        drivers.result();
        sheet.findViewById(R.id.ok).performClick();
        assertEquals("您还未同意《货物运输合同》", lastToast());

        // Meanwhile another carrier takes the order: the stand-in refuses, and the screen stays.
        Accounts.User other = backend.accounts.create("13900000003");
        // Another account grabs the order in the backend after the sheet was filled in, so the
        // final submit meets an order that is already taken.
        waybill(steel, other, vehicle(other, "豫B00001"), driver(other, "吴六", "13700000006"), 1);
        agreeAndGrab(sheet);
        View refused = result();
        assertEquals("手慢了，该订单已被抢", text(refused, R.id.primarytitle));
        refused.findViewById(R.id.ok).performClick();
        // After the refusal the detail screen stays open instead of moving on to the waybill
        // lists.
        assertFalse(detail.isFinishing());
        assertEquals(1, backend.grabs.grabs.size());
        // The refused grab leaves the picked vehicle free and adds no grab beyond the other
        // carrier's.
        assertEquals(0, blue.isHaveDeliveryTask);
    }


    @Test
    public void sharesAnOrderToWeChat() {
        Orders.Order steel = order(shipper("13800000001"), "钢材");
        Accounts.User carrier = signIn("13900000002");
        DetailOfOrderActivity2 detail = fromHall("钢材");
        // Both share targets are tried, the friend share first and then the timeline share, each
        // through a fresh share popup.
        for (int id : new int[]{R.id.layout_share_friend, R.id.layout_share_timeline}) {
            click(detail, R.id.tv_share);
            View share = inWindow(id);
            share.performClick();
            idle();
            // This host has no WeChat app, and the WeChat SDK says so.
            assertEquals("您还未安装微信客户端", lastToast());
            // The popup is dismissed even though the share could not be sent.
            assertFalse(share.isAttachedToWindow());
        }
        // The app records each attempt in the backend, even though the share itself failed.
        waitFor("the share records", () -> backend.grabs.shares.size() == 2);
        Grabs.Share record = backend.grabs.shares.get(1);
        // The second record, for the timeline share, is checked field by field in the order
        // orderId, source, shareType, userId.
        assertEquals(steel.id + " 3 1 " + carrier.id, record.orderId + " " + record.source + " " + record.shareType + " " + record.userId);
    }


    @Test
    public void listsWaybillsByStateAndOpensOne() {
        Accounts.User shipper = shipper("13800000001");
        Accounts.User carrier = signIn("13900000002");
        Fleet.Vehicle v = vehicle(carrier, "豫A11111");
        Fleet.Driver d = driver(carrier, "张三", "13700000001");
        Orders.Order steel = order(shipper, "钢材");
        // Five waybills in different states: two at step 1, one unloading at step 3, one grab with
        // no vehicle, and one at step 0.
        waybill(steel, carrier, v, d, 1);
        Orders.Order coal = order(shipper, "煤炭");
        waybill(coal, carrier, vehicle(carrier, "豫A22222"), d, 1);
        Orders.Order sand = order(shipper, "沙子");
        sand.status = Orders.UNLOADING;
        waybill(sand, carrier, vehicle(carrier, "豫A33333"), d, 3);
        Orders.Order stone = order(shipper, "石子");
        // Only taken, never assigned, so this grab has no vehicle and no task.
        backend.grabs.take(stone, carrier, "1");
        Orders.Order lime = order(shipper, "石灰");
        waybill(lime, carrier, vehicle(carrier, "豫A44444"), d, 0);

        MainActivity main = launch(MainActivity.class);
        click(main, R.id.main_list);
        click(main, R.id.btn_workspace_grab);
        Opened<ManageRecordActivity> records = new Opened<>(main, ManageRecordActivity.class);
        ListView all = tab(records.get(), 0, 5);
        // Rows come newest first, the reverse of creation order.
        assertEquals("[石灰, 石子, 沙子, 煤炭, 钢材]", column(all, R.id.itemManageName));
        // Step 0 and the grab without a vehicle both show as awaiting confirmation, step 3 as
        // awaiting unloading and step 1 as awaiting loading.
        assertEquals("[待确认, 待确认, 待卸货, 待装货, 待装货]", column(all, R.id.itemManageState));
        // A waybill without a vehicle doesn't open.
        row(all, 1).performClick();
        assertEquals("此订单暂未指派车辆,请前往pc端为该订单指派车辆", lastToast());
        // One waiting for confirmation opens its order.
        row(tab(records.get(), 1, 2), 0).performClick();
        DetailOfOrderActivity2 order = follow(records.get(), DetailOfOrderActivity2.class);
        waitFor("the order", () -> ("订单号：" + lime.orderNumber).equals(text(order, R.id.tv_order_number)));
        assertEquals("[沙子]", column(tab(records.get(), 4, 1), R.id.itemManageName));
        // Tab 3 holds the two waiting to be loaded. The list is kept so the search's effect on it
        // can be checked.
        ListView toLoad = tab(records.get(), 3, 2);

        // Searching by order number narrows the tab.
        shadowOf(records.get()).clickMenuItem(R.id.managepublish);
        Opened<SearchActivity> search = new Opened<>(records.get(), SearchActivity.class);
        // The records screen is paused while the search is open and resumed after its result. This
        // is the lifecycle it goes through behind the search screen, and the narrowed list is
        // awaited only after resume.
        records.controller.pause();
        ((CheckBox) search.get().findViewById(R.id.wide_nation)).setChecked(true);
        // Picks the order-number search type from the popup grid before typing the number.
        tapItem(inWindow(R.id.popgv), "订单编号");
        type(search.get(), R.id.et_sourch, steel.orderNumber);
        click(search.get(), R.id.tv_search);
        search.result();
        records.controller.resume();
        waitFor("the search", () -> rows(toLoad, 1));
        // Searching by steel's order number leaves only the steel row in the tab.
        assertEquals("[钢材]", column(toLoad, R.id.itemManageName));

        // A row opens its waybill screen.
        row(toLoad, 0).performClick();
        CarCommitedActivity waybill = follow(records.get(), CarCommitedActivity.class);
        assertEquals("已抢单", text(header(waybill), R.id.goodsStatus));
    }


    @Test
    public void oldGrabFlowCancelsAGrabSendsACarAndLoadingPhotos() throws Exception {
        Accounts.User shipper = shipper("13800000001");
        Orders.Order steel = order(shipper, "钢材");
        // Built by hand rather than with signIn, so the account's password and company link can be
        // set before signInAs logs in through the login screen.
        Accounts.User carrier = backend.accounts.create("13900000002");
        carrier.companyId = carrier.id;
        vehicle(carrier, "豫A11111");
        driver(carrier, "张三", "13700000001");
        signInAs(carrier);
        // The vehicle list screen is opened once and left to settle before the old grab flow
        // starts.
        launch(CarMsgShowActivity.class);
        settle();

        // Grab, then cancel: the order is back in the hall.
        OrderGrabenActivity graben = oldGrab(steel);
        assertEquals(Orders.GRABBED, steel.status);
        click(graben, R.id.tv_commit_Driver);
        // Committing before a car is set on the grab is refused with the no-vehicle toast.
        assertEquals("您目前尚未添加车辆，请先添加车辆", lastToast());
        click(graben, R.id.tv_cancel_Order);
        assertEquals("是否撤销订单？", question());
        // Confirming the cancel question closes the screen and puts the order back in the hall.
        answer(DialogInterface.BUTTON_POSITIVE);
        waitFor("the cancel", graben::isFinishing);
        assertEquals("已撤销抢单", lastToast());
        assertTrue(steel.inHall());

        // Grab again; the car row's buttons open the pickers, and the picked pair is sent.
        OrderGrabenActivity again = oldGrab(steel);
        ExpandableListView assign = again.findViewById(R.id.lv_grabenOrder);
        // Group 0, child 0 is the goods row, showing the goods name and the unit price from
        // order().
        View goods = assign.getExpandableListAdapter().getChildView(0, 0, false, null, assign);
        assertEquals("钢材 ￥50元", text(goods, R.id.name) + " " + text(goods, R.id.price));
        carRow(assign).findViewById(R.id.ivAddCar).performClick();
        Opened<CarMsgShowActivity> cars = new Opened<>(again, CarMsgShowActivity.class);
        tapRow(cars.get().findViewById(R.id.lv_carsmsg), R.id.tv_carPlate, "豫A11111");
        cars.result();
        // A second, empty car row: its add icon opens the car picker too.
        assign.getExpandableListAdapter().getGroupView(4, false, null, assign).performClick();
        assign.getExpandableListAdapter().getChildView(3, 1, false, null, assign).findViewById(R.id.ivAddCar).performClick();
        Opened<CarMsgShowActivity> more = new Opened<>(again, CarMsgShowActivity.class);
        // The second picker is closed without a choice, so only the first car row gets a vehicle.
        more.get().finish();
        more.result();
        carRow(assign).findViewById(R.id.ivAddDriver).performClick();
        Opened<DriverActivity> drivers = new Opened<>(again, DriverActivity.class);
        tapRow(drivers.get().findViewById(R.id.lv_drivers), R.id.tv_driverName, "张三");
        drivers.result();
        assertEquals("车辆：豫A11111 司机：张三", text(carRow(assign), R.id.plate) + " " + text(carRow(assign), R.id.driver));
        // The cars go only with the agreement checked.
        assertFalse(again.findViewById(R.id.tv_commit_Driver).isClickable());
        ((CheckBox) again.findViewById(R.id.checkBox)).setChecked(true);
        click(again, R.id.tv_commit_Driver);
        waitFor("the cars", again::isFinishing);
        assertEquals("派车成功", lastToast());
        assertEquals("待装货", text(header(follow(again, CarCommitedActivity.class)), R.id.goodsStatus));
        Orders.Task task = steel.tasks.get(0);
        assertEquals("豫A11111 张三 20 1", task.vehicleNumber + " " + task.driverName + " "
                + task.tTonnage.stripTrailingZeros().toPlainString() + " " + task.taskStep);

        // The waybill screen sends the loading photos; the order waits for the shipper's check.
        Grabs.Waybill w = backend.grabs.waybill(task.id);
        CarCommitedActivity screen = launch(CarCommitedActivity.class, intent(CarCommitedActivity.class, "id", "" + w.grab.id,
                "status", "1", "orderId", "" + steel.id, "taskId", "" + w.task.id));
        ExpandableListView list = screen.findViewById(R.id.el_commitedCar);
        View photos = list.getExpandableListAdapter().getChildView(0, 0, false, null, list);
        // Submitting with no photo asks for confirmation first and then refuses with a toast.
        photos.findViewById(R.id.tvCommit).performClick();
        assertEquals("确认提交？", question());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("请您至少添加一张照片", lastToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The photo goes into the second slot.
        photos.findViewById(R.id.iv_B).performClick();
        inWindow(R.id.btn_commanyauthenticate).performClick();
        idle();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        File file = new File(screen.getCacheDir(), "load.jpg");
        Files.write(file.toPath(), "jpeg".getBytes());
        // A small file in the app's cache directory is returned as the picker's data Uri, as a
        // gallery pick would return it.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
        // The child view is fetched again because the adapter redraws its rows after the photo
        // arrives.
        list.getExpandableListAdapter().getChildView(0, 0, false, null, list).findViewById(R.id.tvCommit).performClick();
        assertEquals("确认提交？", question());
        answer(DialogInterface.BUTTON_POSITIVE);
        waitFor("the photos", () -> "待确认装货".equals(text(header(screen), R.id.rloadOrUnload)));
        assertEquals(Orders.LOADING, steel.status);
        assertEquals(1, steel.shipmentImages.size());
        // The upload moves the order to loading and the task to step 2.
        assertEquals(2, w.task.taskStep);
    }

    @Test
    public void driverSendsTheUnloadCode() {
        Accounts.User shipper = shipper("13800000001");
        Orders.Order steel = order(shipper, "钢材");
        Accounts.User driverUser = backend.accounts.create("13900000002");
        driverUser.companyId = driverUser.id;
        // The test gives the account this company type and a driver with the account's own phone,
        // so the signed-in user is the driver of the waybill.
        driverUser.companyType = 3;
        signInAs(driverUser);
        Grabs.Waybill w = waybill(steel, driverUser, vehicle(driverUser, "豫A11111"), driver(driverUser, "张三", "13900000002"), 2);
        steel.status = Orders.UNLOADING;
        // Assigned at step 2, then the order is set to unloading and the task moved to step 3, so
        // the screen opens in the unloading state.
        backend.grabs.moveTask(w.task, 3);

        CarCommitedActivity screen = launch(CarCommitedActivity.class, intent(CarCommitedActivity.class, "id", "" + w.grab.id,
                "status", "3", "orderId", "" + steel.id, "taskId", "" + w.task.id));
        View header = header(screen);
        assertEquals("待卸货", text(header, R.id.goodsStatus));
        // Tapping with no tonnage, then with tonnage but no code, gives one toast each and sends
        // nothing.
        header.findViewById(R.id.getActualTon).performClick();
        assertEquals("请输入实际承运量", lastToast());
        ((TextView) header.findViewById(R.id.actualTon)).setText("21");
        header.findViewById(R.id.getActualTon).performClick();
        assertEquals("请输入验证码", lastToast());
        ((TextView) header.findViewById(R.id.et_testCode)).setText(w.unloadCode);
        header.findViewById(R.id.getActualTon).performClick();
        settle();
        // A tonnage of 21 with the right code leaves no actual tonnage recorded; only 19.5 below
        // is accepted.
        assertNull(w.actualTonnage);
        ((TextView) header.findViewById(R.id.actualTon)).setText("19.5");
        header.findViewById(R.id.getActualTon).performClick();
        waitFor("the check", () -> "卸货码验证成功".equals(lastToast()));
        assertEquals("19.5", w.actualTonnage.toPlainString());
    }


    @Test
    public void changesTheVehicleOfAGrab() {
        Accounts.User carrier = signIn("13900000002");
        Fleet.Vehicle old = vehicle(carrier, "豫A11111");
        Fleet.Driver zhang = driver(carrier, "张三", "13700000001");
        vehicle(carrier, "豫A22222");
        driver(carrier, "李四", "13700000002");
        Grabs.Waybill w = waybill(order(shipper("13800000001"), "钢材"), carrier, old, zhang, 1);

        OrderGrabenActivity2 screen = launch(OrderGrabenActivity2.class,
                intent(OrderGrabenActivity2.class, "grabId", "" + w.grab.id, "taskId", "" + w.task.id));
        // Loaded once the current vehicle's plate shows; a task at step 1 reads as confirmed.
        waitFor("the grab", () -> "豫A11111".equals(text(screen, R.id.tv_car)));
        assertEquals("已确认", text(screen, R.id.tv_state));
        click(screen, R.id.tv_commit_graben);
        waitFor("the vehicle taken off", () -> screen.findViewById(R.id.tv_addcar).getVisibility() == View.VISIBLE);
        // The first commit takes the vehicle off: the grab has no waybill left, the old vehicle is
        // free again, and the add-vehicle prompt appears.
        assertTrue(w.grab.waybills.isEmpty());
        assertEquals(0, old.isHaveDeliveryTask);

        click(screen, R.id.tv_addcar);
        Opened<CarMsgShowActivity> cars = new Opened<>(screen, CarMsgShowActivity.class);
        tapRow(cars.get().findViewById(R.id.lv_carsmsg), R.id.tv_carPlate, "豫A22222");
        cars.result();
        click(screen, R.id.tv_adddriver);
        Opened<DriverActivity> drivers = new Opened<>(screen, DriverActivity.class);
        tapRow(drivers.get().findViewById(R.id.lv_drivers), R.id.tv_driverName, "李四");
        drivers.result();
        // With a new vehicle and driver picked, the same button reads 确定提交 and sends them.
        assertEquals("确定提交", text(screen, R.id.tv_commit_graben));
        click(screen, R.id.tv_commit_graben);
        waitFor("the new vehicle", () -> "派车成功，请司机在30分钟内确认出车".equals(lastToast()));
        Orders.Task task = w.grab.waybills.get(0).task;
        // The new task starts at step 0, waiting for the driver to confirm departure within the 30
        // minutes the toast mentions.
        assertEquals("豫A22222 李四 0", task.vehicleNumber + " " + task.driverName + " " + task.taskStep);
    }

    @Test
    public void confirmsDepartureWithinHalfAnHour() {
        Accounts.User carrier = signIn("13900000002");
        Orders.Order steel = order(shipper("13800000001"), "钢材");
        Grabs.Waybill w = waybill(steel, carrier, vehicle(carrier, "豫A11111"), driver(carrier, "张三", "13700000001"), 0);

        // The screen takes the grab and task ids plus two time extras under Chinese keys; the
        // second carries the assignment time the countdown is measured from.
        DetailOfOrderActivity3 screen = launch(DetailOfOrderActivity3.class, intent(DetailOfOrderActivity3.class,
                "grabId", "" + w.grab.id, "taskId", "" + w.task.id, "抢单时间", "刚抢单", "抢单时间2", "" + w.assignedAt));
        waitFor("the grab", () -> "豫A11111".equals(text(screen, R.id.tv_plate)));
        assertEquals("20 吨", text(screen, R.id.tv_contain));
        // The receiver shown is the unloading contact from order().
        assertEquals("李四", text(screen, R.id.tv_toname));
        // Right after the assignment the countdown shows 29 minutes and some seconds.
        waitFor("the countdown", () -> text(screen, R.id.daojishi).startsWith("29分钟"));
        click(screen, R.id.tv_loadfinish);
        waitFor("the confirmation", () -> "已确认出车，请准时前往装货地".equals(lastToast()));
        // Confirming departure moves the task from step 0 to 1 and starts the waybill screen.
        assertEquals(1, w.task.taskStep);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CarCommitedActivity.class.getName(), next.getComponent().getClassName());
        // The waybill screen sends its photos with the grab's order id.
        assertEquals("" + steel.id, next.getStringExtra("orderId"));
        launch(CarCommitedActivity.class, next);

        // Half an hour after the vehicle was assigned, the window is closed.
        Grabs.Waybill late = backend.grabs.assign(w.grab, vehicle(carrier, "豫A22222"), driver(carrier, "李四", "13700000002"), 0, null);
        // Moving the assignment time back by the window plus one second puts "now" past the
        // window, so the screen opens already closed.
        late.assignedAt -= Grabs.DEPARTURE_WINDOW + 1000;
        DetailOfOrderActivity3 closed = launch(DetailOfOrderActivity3.class, intent(DetailOfOrderActivity3.class,
                "grabId", "" + w.grab.id, "taskId", "" + late.task.id, "抢单时间", "刚抢单", "抢单时间2", "" + late.assignedAt));
        waitFor("the end of the window", () -> "出车时间结束".equals(text(closed, R.id.daojishi)));
        assertEquals(View.GONE, closed.findViewById(R.id.tv_loadfinish).getVisibility());
        // With the window closed, the confirm button is hidden and the task stays at step 0.
        assertEquals(0, late.task.taskStep);
    }

    @Test
    public void lineBookingRefusesAVehicleOnAWaybill() {
        Accounts.User carrier = signIn("13900000002");
        Fleet.Vehicle v = vehicle(carrier, "豫A11111");
        // The vehicle is on a step-1 waybill, so it counts as busy when booking the line.
        waybill(order(shipper("13800000001"), "钢材"), carrier, v, driver(carrier, "张三", "13700000001"), 1);
        Routes.Line line = new Routes.Line();
        line.id = 1;
        line.placeNameF = "郑州市";
        line.placeNameS = "上海市";
        line.detailedAddressF = "郑州市  中原物流园";
        // Line start coordinates; the device location set below is close to them.
        line.latitudeF = 34.75;
        line.longitudeF = 113.63;
        backend.routes.lines.add(line);
        // Location on, at the line's start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // Location is enabled both globally and for GPS, and a fresh last known fix is set, so the
        // screen can read a position without waiting for updates.
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(34.74);
        here.setLongitude(113.62);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        DetailOfAppointmentActivity detail = launch(DetailOfAppointmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailOfAppointmentActivity.class).putExtra("LinkId", 1));
        // The booked count label ends in 位 once the line's data has loaded.
        waitFor("the line", () -> text(detail, R.id.tv_count_of_have_appointment).endsWith("位"));
        click(detail, R.id.tv_selectcar_apponitment);
        CarMsgShowActivity cars = follow(detail, CarMsgShowActivity.class);
        tapRow(cars.findViewById(R.id.lv_carsmsg), R.id.tv_carPlate, "豫A11111");
        // Picking the busy vehicle shows a have-task dialog, and no reservation is stored.
        waitFor("the refusal", () -> inWindow(R.id.tv_have_task) != null);
        assertTrue(backend.routes.reservations.isEmpty());
    }


    @Test
    public void reportsAnExceptionAndStartsTracking() throws Exception {
        Accounts.User carrier = signIn("13900000002");
        Orders.Order steel = order(shipper("13800000001"), "钢材");
        Grabs.Waybill w = waybill(steel, carrier, vehicle(carrier, "豫A11111"), driver(carrier, "张三", "13700000001"), 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        ExceptionReportActivity report = launch(ExceptionReportActivity.class, new Intent()
                .putExtra("gId", "" + w.grab.id).putExtra("step", 1).putExtra("ton", "30"));
        waitFor("the waybill", () -> "豫A11111".equals(text(report, R.id.tv_car_plate)));
        assertEquals("张三", text(report, R.id.tv_driver_name_exception));
        type(report, R.id.et_ton, "29");
        type(report, R.id.et_exception_report, "货物短少一吨");
        MessageTest.pickPhoto(report, R.id.iv_exception_report, "short.jpg");
        click(report, R.id.tv_report);
        waitFor("the report", () -> report.findViewById(R.id.layout_exception_success).getVisibility() == View.VISIBLE);
        // The stored declaration keys the task id as a string.
        assertEquals("" + w.task.id, backend.messages.declarations.get(0).get("taskId"));
        List<ShippingNoteInfo> running = new ArrayList<>();
        // Reads the notes the SDK is tracking; the report is expected to have started one for this
        // waybill.
        LocationOpenApi.auth(report, "", "", "", "release", listener(running));
        ShippingNoteInfo tracked = new ShippingNoteInfo();
        tracked.setShippingNoteNumber(w.taskNumber);
        // contains and indexOf match through ShippingNoteInfo.equals against a note that holds
        // only the task number.
        assertTrue(running.contains(tracked));
        // startLatitude is read by reflection and compared within 0.001.
        assertEquals(34.753, (double) ReflectionHelpers.getField(running.get(running.indexOf(tracked)), "startLatitude"), 0.001);

        // A task that is no longer the carrier's is refused by the stand-in.
        ExceptionReportActivity again = launch(ExceptionReportActivity.class, new Intent()
                .putExtra("gId", "" + w.grab.id).putExtra("step", 1).putExtra("ton", "30"));
        waitFor("the waybill", () -> "豫A11111".equals(text(again, R.id.tv_car_plate)));
        // Ownership moves to another account after the screen loaded its data, so the second
        // report is refused and no declaration is added.
        w.task.userId = backend.accounts.create("13900000003").id;
        type(again, R.id.et_ton, "29");
        type(again, R.id.et_exception_report, "货物短少一吨");
        MessageTest.pickPhoto(again, R.id.iv_exception_report, "short2.jpg");
        click(again, R.id.tv_report);
        waitFor("the refusal", () -> "上传失败".equals(lastToast()));
        assertEquals(1, backend.messages.declarations.size());
    }

    @Test
    public void signedInCarrierWithALoadedWaybillReportsItsLocation() {
        Accounts.User shipper = shipper("13800000001");
        Accounts.User carrier = backend.accounts.create("13900000002");
        // The carrier is created but not signed in yet, and the waybill is at step 2.
        Grabs.Waybill w = waybill(order(shipper, "钢材"), carrier, vehicle(carrier, "豫A11111"),
                driver(carrier, "张三", "13700000001"), 2);
        // The waybill the monitoring SDK was tracking when the app last ran.
        ShippingNoteInfo note = new ShippingNoteInfo();
        note.setShippingNoteNumber(w.taskNumber);
        // Starts tracking the note directly through the SDK, as if it were still running from an
        // earlier session.
        LocationOpenApi.start(RuntimeEnvironment.getApplication(), "豫A11111", "张三", "", new ShippingNoteInfo[]{note},
                listener(new ArrayList<>()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        // A carrier with nothing on the way is not tracked.
        signIn("13900000003");
        // An account with no waybill reaches MainActivity without the field being set.
        MainActivity idle = launch(MainActivity.class);
        settle();
        assertNull(ReflectionHelpers.getField(idle, "shippingNoteInfoSend"));

        signInAs(carrier);
        MainActivity main = launch(MainActivity.class);
        // After the carrier signs in, MainActivity stores a note equal to the tracked one in
        // shippingNoteInfoSend; the test reads it by reflection.
        waitFor("the report", () -> note.equals(ReflectionHelpers.getField(main, "shippingNoteInfoSend")));
    }
}
