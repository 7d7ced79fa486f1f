/*
 * Drives the invoice-title, regular-route and line-reservation screens under Robolectric, and
 * checks both the text they show and what the shared `backend` lists hold afterwards. Each test
 * signs in and reaches a screen either through the Mine menu (`fromMine`, which clicks a menu row
 * and builds the started activity with `start`) or by launching it directly. It then types, clicks
 * and waits on conditions that poll the screen or the backend lists. `row` forces a full measure
 * and layout of a ListView so that every position has a child view. Popups are found through
 * `WindowManagerGlobal` and dialogs through `ShadowDialog`. Location tests grant permissions and
 * set a last known GPS location before the detail screen runs its checks.
 */
package com.valsano.truckbroker;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valsano.truckbroker.moudle.main.MainActivity;
import com.valsano.truckbroker.moudle.main.activity.AppointmentActivity;
import com.valsano.truckbroker.moudle.main.activity.CarMsgShowActivity;
import com.valsano.truckbroker.moudle.main.activity.DetailOfAppointmentActivity;
import com.valsano.truckbroker.moudle.main.activity.InvoiceActivity;
import com.valsano.truckbroker.moudle.main.activity.MakeOrAddInvoiceActivity;
import com.valsano.truckbroker.moudle.main.activity.PathActivity;
import com.valsano.truckbroker.moudle.main.fragment.AllAppointmentFragment;
import com.valsano.truckbroker.moudle.main.fragment.HaveAppointmentFragment;
import com.valsano.truckbroker.utils.appointment.DialogOfAppointment;
import com.valsano.truckbroker.widgets.customviewdialog.CityPickerDialog;
import com.valsano.truckbroker.widgets.customviewdialog.LoopView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Accounts;
import backend.Fleet;
import backend.Routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Invoice titles, regular routes and line reservations. */
public class RouteTest extends AppTest {

    // ---------- invoices ----------

    @Test
    public void invoicesAreAddedSetDefaultEditedAndDeleted() {
        // The signed-in user's id is what the stored invoices must carry in `userId`.
        Accounts.User user = signIn("13800000001");
        ActivityController<InvoiceActivity> list = fromMine("开票管理", InvoiceActivity.class);
        InvoiceActivity invoices = list.get();
        // Waiting for the empty view first means the later count of two is made up only of the
        // invoices added below.
        waitFor("empty list", () -> invoices.showNull.getVisibility() == View.VISIBLE);

        // The first popup button opens the form with the ordinary type preselected, which is
        // checked before any typing.
        MakeOrAddInvoiceActivity form = newInvoice(invoices, R.id.btn_commanyauthenticate);
        assertEquals("增值税普通发票", text(form, R.id.typeOfInvoice));
        type(form, R.id.nameOfCompany, "中原物流有限公司");
        type(form, R.id.nameOfGet, "张三");
        type(form, R.id.phoneOfGet, "13800000002");
        type(form, R.id.addressOfGet, "郑州市金水路1号");
        click(form, R.id.commitInvoice);
        // The form finishing is the sign that the save returned, so the toast is read only after
        // it.
        waitFor("first invoice", () -> form.isFinishing());
        assertEquals("发票信息添加成功", lastToast());

        // The second popup button gives the special type with its extra tax and bank fields;
        // `sw_isDefault` is toggled so this title is stored with `isDefault` 1.
        MakeOrAddInvoiceActivity special = newInvoice(invoices, R.id.btn_someone_authenticate);
        type(special, R.id.nameOfCompany, "华东运输有限公司");
        type(special, R.id.numOfTaxpayer, "91410100MA00000000");
        type(special, R.id.addressOfRegister, "上海市浦东新区1号");
        type(special, R.id.fax, "021-12345678");
        type(special, R.id.openBank, "工商银行");
        type(special, R.id.numOfBank, "6222000000000000");
        type(special, R.id.nameOfGet, "李四");
        type(special, R.id.phoneOfGet, "13800000003");
        type(special, R.id.addressOfGet, "上海市浦东新区2号");
        click(special, R.id.sw_isDefault);
        click(special, R.id.commitInvoice);
        waitFor("second invoice", () -> special.isFinishing());

        // `held` is the backend's own list, so later UI actions show up here without it being
        // fetched again.
        List<Routes.Invoice> held = backend.routes.invoices;
        // Stored values: `invoiceType` is 1 for the first popup button and 2 for the second, and
        // `isDefault` follows the switch (0 for the first title, 1 for the second).
        assertEquals(2, held.size());
        assertEquals(user.id, held.get(0).userId);
        assertEquals(1, held.get(0).invoiceType);
        assertEquals(0, held.get(0).isDefault);
        assertEquals(2, held.get(1).invoiceType);
        assertEquals("91410100MA00000000", held.get(1).uniformSocialCreditCCode);
        assertEquals(1, held.get(1).isDefault);

        // Back on the list, both rows show; the first is made the default.
        list.pause().resume();
        ListView rows = invoices.findViewById(R.id.lvOfInvoice);
        // The adapter count includes header and footer views, such as the load-more footer, so
        // both are subtracted to count real rows.
        waitFor("two rows", () -> rows.getAdapter() != null && rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount() == 2);
        assertEquals("中原物流有限公司", ((TextView) row(rows, 0).findViewById(R.id.companyNameOfInvoice)).getText().toString());
        assertEquals("华东运输有限公司", ((TextView) row(rows, 1).findViewById(R.id.companyNameOfInvoice)).getText().toString());
        // Ticking row 0's box moves the default rather than adding one: afterwards the first title
        // is 1 and the second 0.
        row(rows, 0).findViewById(R.id.cb_setDefault).performClick();
        waitFor("new default", () -> held.get(0).isDefault == 1);
        assertEquals(0, held.get(1).isDefault);

        // A row opens the title for editing.
        row(rows, 1).performClick();
        // `follow` takes the screen the row click started; the edit form opens prefilled from the
        // stored title.
        MakeOrAddInvoiceActivity edit = follow(invoices, MakeOrAddInvoiceActivity.class);
        assertEquals("增值税专用发票", text(edit, R.id.typeOfInvoice));
        assertEquals("工商银行", text(edit, R.id.openBank));
        type(edit, R.id.addressOfGet, "上海市浦东新区3号");
        click(edit, R.id.commitInvoice);
        waitFor("edited", () -> edit.isFinishing());
        assertEquals("发票信息修改成功", lastToast());
        // The edit changes the stored title in place: its `postalAddress` changes and the list
        // still holds two entries.
        assertEquals("上海市浦东新区3号", held.get(1).postalAddress);
        assertEquals(2, held.size());

        // The delete icon asks first.
        row(rows, 0).findViewById(R.id.deleteInvoice).performClick();
        // `confirm` checks the question text before pressing the positive button, so a different
        // dialog fails the test.
        confirm("是否删除此发票信息？");
        // Row 0 was the ordinary title, so the special one is left at index 0.
        waitFor("deleted", () -> held.size() == 1);
        assertEquals("华东运输有限公司", held.get(0).companyName);
    }

    /**
     * Walks the form's checks in the order they fire, the discard prompt on back, and a delete
     * refused by the backend.
     */
    @Test
    public void invoiceFormsCheckTheirFieldsAndTheStandInRefusesAMissingTitle() {
        signIn("13800000001");
        InvoiceActivity invoices = fromMine("开票管理", InvoiceActivity.class).get();

        MakeOrAddInvoiceActivity ordinary = newInvoice(invoices, R.id.btn_commanyauthenticate);
        // An untouched form fails on the name first, which is the earliest of its checks.
        click(ordinary, R.id.commitInvoice);
        assertEquals("请输入名称", lastToast());
        type(ordinary, R.id.nameOfCompany, "中原物流有限公司");
        type(ordinary, R.id.nameOfGet, "张三");
        // A seven-digit phone is the only bad field here, so the phone check is what refuses the
        // form.
        type(ordinary, R.id.phoneOfGet, "1380000");
        type(ordinary, R.id.addressOfGet, "郑州市金水路1号");
        click(ordinary, R.id.commitInvoice);
        assertEquals("请输入正确的电话", lastToast());
        // Back asks before the edits are dropped.
        ordinary.onBackPressed();
        confirm("是否放弃编辑发票信息？");
        assertTrue(ordinary.isFinishing());

        // The special title needs the taxpayer number and the bank.
        MakeOrAddInvoiceActivity special = newInvoice(invoices, R.id.btn_someone_authenticate);
        type(special, R.id.nameOfCompany, "华东运输有限公司");
        // With only the name filled in, the special form next asks for the taxpayer number.
        click(special, R.id.commitInvoice);
        assertEquals("请输入纳税人识别号", lastToast());
        type(special, R.id.numOfTaxpayer, "91410100MA00000000");
        type(special, R.id.addressOfRegister, "上海市浦东新区1号");
        type(special, R.id.fax, "021-12345678");
        // Taxpayer number, registered address and fax are filled but the bank is empty, so the
        // bank toast comes next.
        click(special, R.id.commitInvoice);
        assertEquals("请输入开户银行", lastToast());
        // None of the refused submits reached the backend.
        assertTrue(backend.routes.invoices.isEmpty());

        // A title deleted elsewhere can't be deleted again from its edit screen.
        type(special, R.id.openBank, "工商银行");
        type(special, R.id.numOfBank, "6222000000000000");
        type(special, R.id.nameOfGet, "李四");
        type(special, R.id.phoneOfGet, "13800000003");
        type(special, R.id.addressOfGet, "上海市浦东新区2号");
        // Every field is now filled, so this save goes through; the test waits on the backend list
        // rather than on the toast.
        click(special, R.id.commitInvoice);
        waitFor("saved", () -> backend.routes.invoices.size() == 1);
        // A fresh list screen loads the saved title from the backend.
        ActivityController<InvoiceActivity> again = fromMine("开票管理", InvoiceActivity.class);
        ListView rows = again.get().findViewById(R.id.lvOfInvoice);
        waitFor("row", () -> rows.getAdapter() != null && rows.getAdapter().getCount() > rows.getHeaderViewsCount() + rows.getFooterViewsCount());
        row(rows, 0).performClick();
        MakeOrAddInvoiceActivity edit = follow(again.get(), MakeOrAddInvoiceActivity.class);
        // Emptying the backend after the edit screen opened means the screen still holds the
        // title, but the backend no longer does, so its delete call is answered with the
        // missing-title toast.
        backend.routes.invoices.clear();
        click(edit, R.id.deleteInvoice);
        waitFor("refused", () -> "发票信息不存在".equals(lastToast()));
    }

    @Test
    public void invoiceListLoadsTheNextPageBelowTheFirst() {
        Accounts.User user = signIn("13800000001");
        // Twelve titles, ids 1 to 12, one more page than the first load of ten rows asserted
        // below.
        for (int i = 1; i <= 12; i++) {
            Routes.Invoice invoice = new Routes.Invoice();
            invoice.id = i;
            invoice.userId = user.id;
            invoice.infoType = 1;
            invoice.invoiceType = 1;
            invoice.companyName = "公司" + i;
            backend.routes.invoices.add(invoice);
        }
        InvoiceActivity invoices = fromMine("开票管理", InvoiceActivity.class).get();
        ListView rows = invoices.findViewById(R.id.lvOfInvoice);
        waitFor("first page", () -> count(rows) == 10);
        // The footer's load-more view fetches the remaining two and appends them, so the order
        // holds: 公司1 is first and 公司12 is at index 11.
        click(rows.findViewById(R.id.load_more_view));
        waitFor("second page", () -> count(rows) == 12);
        assertEquals("公司1", text(row(rows, 0), R.id.companyNameOfInvoice));
        assertEquals("公司12", text(row(rows, 11), R.id.companyNameOfInvoice));
    }

    // ---------- regular routes ----------

    @Test
    public void routesArePickedSubmittedListedAndDeleted() {
        Accounts.User user = signIn("13800000001");
        PathActivity paths = fromMine("常跑路线", PathActivity.class).get();
        // The empty view shows before any route exists.
        waitFor("empty list", () -> paths.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        // Each answer to the list's loads clears the rows, a new one too.
        answered(paths);
        // New rows are added at the end of this list, so a submitted route keeps its index while
        // the next new row follows it.
        ListView rows = paths.findViewById(R.id.draglistview_path);

        // 河南省 郑州市 → 北京市 北京市
        click(paths, R.id.btn_add_new_path);
        // Picker arguments are wheel positions, province first and then city; the comment above
        // names the places these give.
        pick(row(rows, 0).findViewById(R.id.tv_path_from), 0, 0);
        pick(row(rows, 0).findViewById(R.id.tv_path_to), 1, 0);
        // The field joins province and city with two spaces.
        assertEquals("河南省  郑州市", text(row(rows, 0), R.id.tv_path_from));
        click(paths, R.id.btn_up_new_path);
        waitFor("first route", () -> backend.routes.routes.size() == 1);
        // `reloaded` is true only when no unsubmitted row is left, which shows the list was
        // refilled from the backend.
        waitFor("listed", () -> reloaded(rows));
        // 江苏省 南京市 → 河南省 洛阳市
        click(paths, R.id.btn_add_new_path);
        // The first route is submitted and stays at index 0, so the new row is at index 1.
        pick(row(rows, 1).findViewById(R.id.tv_path_from), 2, 0);
        pick(row(rows, 1).findViewById(R.id.tv_path_to), 0, 1);
        click(paths, R.id.btn_up_new_path);
        waitFor("second route", () -> backend.routes.routes.size() == 2);

        // The stored codes come from the picker's choices; the first route was stored first.
        Routes.Route first = backend.routes.routes.get(0);
        assertEquals(user.id, first.userId);
        assertEquals("410100", first.fromPlaceCode);
        assertEquals("110100", first.toPlaceCode);
        assertEquals("320100", backend.routes.routes.get(1).fromPlaceCode);
        assertEquals("410300", backend.routes.routes.get(1).toPlaceCode);
        // Both conditions are waited on because the refill replaces rows after the submit returns,
        // and an early count of two could still show the old text.
        waitFor("both listed", () -> count(rows) == 2 && "江苏省  南京市".equals(text(row(rows, 1), R.id.tv_path_from)));
        assertEquals("河南省  洛阳市", text(row(rows, 1), R.id.tv_path_to));
        assertEquals("北京市  北京市", text(row(rows, 0), R.id.tv_path_to));

        // Deleting asks first; the list then reloads.
        row(rows, 0).findViewById(R.id.iv_delete_path).performClick();
        // `window` finds the OK button of the delete popup; a submitted route's delete goes to the
        // backend, unlike a new row's.
        click(window(R.id.ok));
        waitFor("deleted", () -> backend.routes.routes.size() == 1 && count(rows) == 1);
        assertEquals("江苏省  南京市", text(row(rows, 0), R.id.tv_path_from));
    }

    @Test
    public void routeScreenChecksItsSteps() {
        signIn("13800000001");
        PathActivity paths = fromMine("常跑路线", PathActivity.class).get();
        ListView rows = paths.findViewById(R.id.draglistview_path);
        answered(paths);

        // With no new row there is nothing to submit.
        click(paths, R.id.btn_up_new_path);
        assertEquals("请添加路线", lastToast());
        click(paths, R.id.btn_add_new_path);
        // A second add while one unsubmitted row exists is refused, so at most one new row is open
        // at a time.
        click(paths, R.id.btn_add_new_path);
        assertEquals("请先提交新增的路线", lastToast());
        // The checks run origin first, then destination.
        click(paths, R.id.btn_up_new_path);
        assertEquals("请选择出发地", lastToast());
        pick(row(rows, 0).findViewById(R.id.tv_path_from), 0, 0);
        click(paths, R.id.btn_up_new_path);
        assertEquals("请选择目的地", lastToast());
        // A new row's delete icon drops it at once.
        row(rows, 0).findViewById(R.id.iv_delete_path).performClick();
        // A new row is dropped locally, so the count is zero at once with no wait.
        assertEquals(0, count(rows));
        click(paths, R.id.btn_up_new_path);
        assertEquals("请添加路线", lastToast());

        // The same route twice is refused by the stand-in.
        for (int i = 0; i < 2; i++) {
            // The same origin and destination are submitted twice.
            click(paths, R.id.btn_add_new_path);
            // The new row is always last: index 0 on the first pass and 1 on the second.
            int last = count(rows) - 1;
            pick(row(rows, last).findViewById(R.id.tv_path_from), 0, 0);
            pick(row(rows, last).findViewById(R.id.tv_path_to), 1, 0);
            click(paths, R.id.btn_up_new_path);
            // `i` changes, so the lambda captures this effectively final copy instead.
            boolean first = i == 0;
            // The first pass waits for the list to refill; the second waits for the
            // duplicate-route toast.
            waitFor("answer", () -> first ? reloaded(rows) : "该路线已存在".equals(lastToast()));
        }
        // The duplicate left the backend with a single route.
        assertEquals(1, backend.routes.routes.size());
    }

    // ---------- line reservations ----------

    @Test
    public void aVehicleIsBookedOnALineAndTheBookingCancelled() {
        Accounts.User user = signIn("13800000001");
        // Two lines, each with a start location for the range check.
        seedLines();
        // Status 1 makes the vehicle approved and so pickable.
        Fleet.Vehicle car = vehicle(1, user.id, 1, "豫A12345");
        locateAt(34.74, 113.62);

        // Launched directly, with the controller kept so the screen can be paused and resumed
        // later to reload.
        ActivityController<AppointmentActivity> controller = Robolectric.buildActivity(AppointmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppointmentActivity.class)).setup();
        AppointmentActivity appointments = controller.get();
        ListView all = list(appointments, AllAppointmentFragment.class);
        waitFor("lines", () -> count(all) == 2);
        // The stored names 郑州市 and 上海市 are shown as 郑州 and 上海.
        assertEquals("郑州-上海", text(row(all, 0), R.id.tv_appointment_list_from) + "-" + text(row(all, 0), R.id.tv_appointment_list_to));

        row(all, 0).performClick();
        // `start` checks that the row click started the detail screen and builds it from that same
        // intent.
        ActivityController<DetailOfAppointmentActivity> detailController = start(appointments, DetailOfAppointmentActivity.class);
        DetailOfAppointmentActivity detail = detailController.get();
        // 0位 means no bookings yet; waiting for it shows the detail finished loading.
        waitFor("detail", () -> "0位".equals(text(detail, R.id.tv_count_of_have_appointment)));
        // Of the line's address, the screen shows the 中原物流园 part.
        assertEquals("中原物流园", text(detail, R.id.tv_storehouse_appointment));

        // Two vehicles queue up on the line, each told its place; OK closes the vehicle list.
        Fleet.Vehicle second = vehicle(2, user.id, 1, "豫C67890");
        // `book` opens the vehicle list, taps the row, waits for a new reservation and then for
        // its answer dialog.
        CarMsgShowActivity cars = book(detail, 0);
        assertEquals("第1位", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_order_appointment)));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_button_ok_dialog_appointment));
        // OK on the answer dialog also finishes the vehicle list.
        assertTrue(cars.isFinishing());
        // Row 1 is the second vehicle, which is given place 2 behind the first.
        book(detail, 1);
        assertEquals("第2位", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_order_appointment)));
        List<Routes.Reservation> held = backend.routes.reservations;
        // Reservations are kept in booking order, with the booking user stored in `createBy`.
        assertEquals(car.id, held.get(0).vehicleId);
        assertEquals(second.id, held.get(1).vehicleId);
        assertEquals(user.id, held.get(1).createBy);

        // Back on the lines, the booked tab lists the line with both vehicles.
        controller.pause().resume();
        ((android.widget.RadioButton) appointments.findViewById(R.id.rb_appointment_have)).setChecked(true);
        // Checking the booked radio button shows the tab whose list this fetches.
        ListView have = list(appointments, HaveAppointmentFragment.class);
        waitFor("booked line", () -> count(have) == 1);
        // Texts are joined with spaces by `shown`, so whitespace is collapsed before the plates
        // (shown with a middle dot) and their places are compared.
        assertEquals("豫A·12345 第1位 豫C·67890 第2位", shown(row(have, 0).findViewById(R.id.like_listview_bottom)).replaceAll("\\s+", " ").trim());

        // Back on the detail, the user's bookings are listed; cancelling the first moves the
        // second up.
        detailController.pause().resume();
        // The resume reloads the detail, which now counts both bookings.
        waitFor("bookings shown", () -> "2位".equals(text(detail, R.id.tv_count_of_have_appointment)));
        android.view.ViewGroup mine = detail.findViewById(R.id.layout_cars_have_ordered_detail);
        // One child view per booking of this user.
        assertEquals(2, mine.getChildCount());
        // A blue plate shows white on blue.
        assertEquals(0xffffffff, ((TextView) mine.getChildAt(0).findViewById(R.id.tv_plate_detail_appointment)).getCurrentTextColor());
        // Tapping a booking opens the cancel dialog; its OK cancels that booking.
        mine.getChildAt(0).performClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_button_ok_dialog_appointment));
        waitFor("cancelled", () -> "已取消预约".equals(lastToast()));
        assertEquals(1, held.size());
        // The remaining booking is the second vehicle's, and the reload renumbers its place to 1.
        assertEquals(second.id, held.get(0).vehicleId);
        waitFor("detail reloaded", () -> "1位".equals(text(detail, R.id.tv_count_of_have_appointment)));
        assertEquals("1", text(mine.getChildAt(0), R.id.tv_my_appointment));

        // Backing out of a cancel, then 预约 with location off: the reused dialog shows the
        // location prompt, and its OK cancels nothing.
        mine.getChildAt(0).performClick();
        // The cancel button closes the dialog and leaves the booking in place.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_button_cancel_dialog_appointment));
        // With location off, the next 预约 shows the prompt instead of opening the vehicle list.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLocationEnabled(false);
        click(detail, R.id.tv_selectcar_apponitment);
        Dialog prompt = ShadowDialog.getLatestDialog();
        click(prompt.findViewById(R.id.tv_button_ok_dialog_appointment));
        // Lets any work posted by that OK run before the backend is checked.
        settle();
        // Still one booking, so the prompt's OK did not run the earlier cancel.
        assertEquals(1, held.size());
        assertTrue(shown(prompt).contains("当前GPS信号弱"));
    }

    @Test
    public void aLineWithoutADestinationNameIsListedAndOpens() {
        signIn("13800000001");
        // An empty destination name.
        backend.routes.lines.add(line(1, "郑州市", "", "郑州市  中原物流园  航海路1号", 34.75, 113.63));
        AppointmentActivity appointments = launch(AppointmentActivity.class);
        ListView all = list(appointments, AllAppointmentFragment.class);
        waitFor("line", () -> count(all) == 1);
        assertEquals("郑州", text(row(all, 0), R.id.tv_appointment_list_from));
        // The empty destination is shown as empty text, and the row is still listed.
        assertEquals("", text(row(all, 0), R.id.tv_appointment_list_to));

        row(all, 0).performClick();
        DetailOfAppointmentActivity detail = start(appointments, DetailOfAppointmentActivity.class).get();
        waitFor("detail", () -> "0位".equals(text(detail, R.id.tv_count_of_have_appointment)));
        assertEquals("中原物流园", text(detail, R.id.tv_storehouse_appointment));
    }

    @Test
    public void bookingsAreRefusedAsTheScreensExpect() {
        Accounts.User user = signIn("13800000001");
        seedLines();
        Fleet.Vehicle car = vehicle(1, user.id, 1, "豫A12345");
        // Status 0 is an unapproved vehicle; it is row 1 of the vehicle list.
        vehicle(2, user.id, 0, "豫B54321");

        // Location switched off: the detail screen says so and opens no vehicle list.
        locateAt(34.74, 113.62);
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(manager).setLocationEnabled(false);
        DetailOfAppointmentActivity off = detailOfLine(1);
        click(off, R.id.tv_selectcar_apponitment);
        // Nothing was started, because the location check stopped the booking before the list
        // opened.
        assertNotStarted(off, CarMsgShowActivity.class);
        assertTrue(shown(ShadowDialog.getLatestDialog()).contains("当前GPS信号弱"));

        // Far from the line's start: out of range.
        locateAt(31.23, 121.47);
        DetailOfAppointmentActivity far = detailOfLine(1);
        click(far, R.id.tv_selectcar_apponitment);
        assertNotStarted(far, CarMsgShowActivity.class);
        assertTrue(shown(ShadowDialog.getLatestDialog()).contains("您的位置不在预约服务范围内"));

        locateAt(34.74, 113.62);
        DetailOfAppointmentActivity detail = detailOfLine(1);
        CarMsgShowActivity cars = openVehicles(detail);
        // A vehicle not yet approved can't be picked.
        row(vehicleList(cars), 1).performClick();
        assertEquals("该车辆尚未审核通过，请联系客服审核", lastToast());
        // Approval withdrawn after the list loaded: the stand-in refuses (−5).
        car.status = 0;
        row(vehicleList(cars), 0).performClick();
        waitFor("-5", () -> "该车辆未审核通过".equals(lastToast()));
        car.status = 1;
        // Booked twice: the already-booked dialog (−3).
        Dialog earlier = ShadowDialog.getLatestDialog();
        row(vehicleList(cars), 0).performClick();
        waitFor("booked", () -> backend.routes.reservations.size() == 1);
        // Closes the vehicle list, as OK does after a successful booking.
        click(answerDialog(earlier).findViewById(R.id.tv_button_ok_dialog_appointment));
        // A second list for the same vehicle on the same line.
        CarMsgShowActivity again = openVehicles(detail);
        row(vehicleList(again), 0).performClick();
        waitFor("-3", () -> shown(ShadowDialog.getLatestDialog()).contains("该车辆已预约"));
        assertEquals(1, backend.routes.reservations.size());
        // Dismissed so that the next toast check is not made behind an open dialog.
        ShadowDialog.getLatestDialog().dismiss();
        // The line closed meanwhile (−4).
        backend.routes.lines.remove(0);
        row(vehicleList(again), 0).performClick();
        waitFor("-4", () -> "该线路不存在".equals(lastToast()));
    }

    // ---------- helpers ----------

    /** Signs-in user's Mine tab, then the menu row with this label; the screen it starts. */
    private <T extends Activity> ActivityController<T> fromMine(String label, Class<T> expected) {
        // Per the method's comment, `main_exit` brings up the Mine tab whose menu is searched
        // below.
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.main_exit);
        ExpandableListView menu = main.findViewById(R.id.draglistExpandableListView);
        waitFor("mine menu", () -> menu != null && menu.getExpandableListAdapter() != null);
        ExpandableListAdapter adapter = menu.getExpandableListAdapter();
        // Every child of every group is built with `getChildView` instead of being looked up on
        // screen, so collapsed groups are searched too. Clicking such a view runs only a listener
        // the adapter set on the view itself.
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                View item = adapter.getChildView(g, c, false, null, menu);
                if (label.equals(text(item, R.id.item_tv))) {
                    item.performClick();
                    return start(main, expected);
                }
            }
        }
        // No child in any group carried the label.
        throw new AssertionError("no menu row " + label);
    }

    /** The activity `from` started last, run through its whole start. */
    private static <T extends Activity> ActivityController<T> start(Activity from, Class<T> expected) {
        // `getNextStartedActivity` consumes the intent, so each started screen can be taken only
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Built from the started intent so its extras arrive; `setup` takes it through create,
        // start and resume.
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** Opens the add popup and picks one kind of title. */
    private static MakeOrAddInvoiceActivity newInvoice(InvoiceActivity invoices, int kind) {
        click(invoices, R.id.addInvoice);
        // The kinds sit in a popup window outside the activity's views, so `window` looks the
        // button up among all windows.
        click(window(kind));
        return follow(invoices, MakeOrAddInvoiceActivity.class);
    }

    /** Taps the place field, then in the picker turns to the province and city given and confirms. */
    private static void pick(View field, int province, int city) {
        field.performClick();
        // The picker is created on the click; waiting until it is the latest dialog and showing
        // avoids reading an older one.
        waitFor("picker", () -> ShadowDialog.getLatestDialog() instanceof CityPickerDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        LoopView provinces = picker.findViewById(R.id.loop_province);
        LoopView cities = picker.findViewById(R.id.loop_city);
        // Position 0 is skipped because the wheel starts there. Moving the province refills the
        // city wheel, which shows up as a change in its first entry.
        if (province > 0) {
            Object before = cities.arrayList.get(0);
            provinces.setCurrentItem(province);
            provinces.notifyItemSelected();
            waitFor("cities", () -> !cities.arrayList.get(0).equals(before));
            settle();
        }
        // The city is chosen only after the province's cities are loaded, or the index would land
        // in the old list.
        if (city > 0) {
            cities.setCurrentItem(city);
            cities.notifyItemSelected();
            settle();
        }
        click(picker.findViewById(R.id.ok));
    }

    private void seedLines() {
        // The coordinates are each line's start, which the range check compares with the device
        // location.
        backend.routes.lines.add(line(1, "郑州市", "上海市", "郑州市  中原物流园  航海路1号", 34.75, 113.63));
        backend.routes.lines.add(line(2, "洛阳市", "北京市", "洛阳市  洛阳物流港  九都路2号", 34.62, 112.45));
    }

    /**
     * Builds a line with only its start fields and destination name set; the caller adds it to the
     * backend.
     */
    private static Routes.Line line(int id, String from, String to, String address, double latitude, double longitude) {
        Routes.Line line = new Routes.Line();
        line.id = id;
        line.placeNameF = from;
        line.placeNameS = to;
        line.detailedAddressF = address;
        line.latitudeF = latitude;
        line.longitudeF = longitude;
        return line;
    }

    /**
     * Adds the vehicle to the backend fleet and returns it, so a test can change `status` later
     * and have the backend see it.
     */
    private Fleet.Vehicle vehicle(int id, int userId, int status, String number) {
        Fleet.Vehicle vehicle = new Fleet.Vehicle();
        vehicle.id = id;
        vehicle.userId = userId;
        vehicle.status = status;
        vehicle.vehicleNumber = number;
        vehicle.vehicleNumberColor = "蓝";
        backend.fleet.vehicles.add(vehicle);
        return vehicle;
    }

    /** Location on, permitted, with a fix at this WGS-84 place. */
    private static void locateAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted so the screen's permission check passes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        // Both the device-wide switch and the GPS provider are turned on; a test turns the switch
        // off afterwards to check the prompt.
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // A `Location` built without a time has time 0, so the current time is set.
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** The line's detail as the list opens it. */
    private static DetailOfAppointmentActivity detailOfLine(int lineId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailOfAppointmentActivity.class);
        // Extras named as the list sends them when a row is opened.
        intent.putExtra("LinkId", lineId);
        intent.putExtra("position", 0);
        DetailOfAppointmentActivity detail = launch(DetailOfAppointmentActivity.class, intent);
        // Any count ending in 位 shows the load has finished, whatever the number.
        waitFor("detail", () -> text(detail, R.id.tv_count_of_have_appointment).endsWith("位"));
        return detail;
    }

    /** 预约 on the detail: the vehicle list in its booking branch, loaded. */
    private static CarMsgShowActivity openVehicles(DetailOfAppointmentActivity detail) {
        click(detail, R.id.tv_selectcar_apponitment);
        CarMsgShowActivity cars = follow(detail, CarMsgShowActivity.class);
        // The list must hold at least one row before a test taps a row by index.
        waitFor("vehicles", () -> vehicleList(cars).getAdapter() != null && count(vehicleList(cars)) > 0);
        settle();
        return cars;
    }

    /** Books a vehicle of the list from the detail screen; waits for the stand-in's answer dialog. */
    private CarMsgShowActivity book(DetailOfAppointmentActivity detail, int index) {
        CarMsgShowActivity cars = openVehicles(detail);
        // The size before the tap, so the wait below sees this booking and not an earlier one.
        int before = backend.routes.reservations.size();
        // Taken before the tap, so the answer dialog can be told apart from dialogs already shown.
        Dialog earlier = ShadowDialog.getLatestDialog();
        row(vehicleList(cars), index).performClick();
        waitFor("booked", () -> backend.routes.reservations.size() > before);
        answerDialog(earlier);
        return cars;
    }

    /** The booking dialog shown after `earlier`: the call's waiting dialog is the latest until the answer. */
    private static Dialog answerDialog(Dialog earlier) {
        // A newer, showing `DialogOfAppointment` is required, so the waiting dialog and the
        // earlier answer dialog are both passed over.
        waitFor("the answer dialog", () -> ShadowDialog.getLatestDialog() != earlier
                && ShadowDialog.getLatestDialog() instanceof DialogOfAppointment && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static ListView vehicleList(CarMsgShowActivity cars) {
        return cars.findViewById(R.id.lv_carsmsg);
    }

    /** The list of the appointment tab shown by this fragment class. */
    private static ListView list(AppointmentActivity activity, Class<? extends Fragment> page) {
        // Waits until some fragment of the class has a view, because the tab's list lives inside
        // that view.
        waitFor("page", () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (page.isInstance(f) && f.getView() != null) {
                    return true;
                }
            }
            return false;
        });
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView().findViewById(R.id.draglistview_appointment);
            }
        }
        throw new AssertionError();
    }

    /** Rows of a list, without its header and footer. */
    private static int count(ListView list) {
        // A list without an adapter counts as empty.
        return list.getAdapter() == null ? 0
                : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The route list holds only submitted routes (a new row shows its swap icon). */
    private static boolean reloaded(ListView rows) {
        for (int i = 0; i < count(rows); i++) {
            if (row(rows, i).findViewById(R.id.iv_exchange_path).getVisibility() == View.VISIBLE) {
                return false;
            }
        }
        // An empty list does not count as reloaded, so waiting on this also waits for at least one
        // row.
        return count(rows) > 0;
    }

    /** The laid-out view of a row of the list (laid out tall enough to hold every row). */
    private static View row(ListView list, int position) {
        // Exact measure specs of 1080 by 6000 make the list lay out as many rows as fit. For
        // example, position 1 with one header and first visible position 0 is child 2.
        int width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY);
        list.measure(width, height);
        list.layout(0, 0, 1080, 6000);
        View row = list.getChildAt(position + list.getHeaderViewsCount() - list.getFirstVisiblePosition());
        assertNotNull("no row " + position, row);
        return row;
    }

    /** A view of the newest window (popup or dialog) that holds one with this id. */
    private static View window(int id) {
        // Root views are named in order of creation, so searching from the end finds the newest
        // window first.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View view = windows.getRootView(names[i]).findViewById(id);
            // `isShown` passes over views that are hidden or that sit in hidden parents.
            if (view != null && view.isShown()) {
                return view;
            }
        }
        throw new AssertionError("no window shows " + id);
    }

    /** Answers the open question with its positive button. */
    private static void confirm(String question) {
        Dialog ask = ShadowDialog.getLatestDialog();
        // The whole dialog text is the failure message, so a mismatch shows what was asked
        // instead.
        assertTrue(shown(ask), ask.isShowing() && shown(ask).contains(question));
        // `button1` is the positive button of an AlertDialog.
        click(ask.findViewById(android.R.id.button1));
    }

    /** Asserts that `from` started no activity of this kind. */
    private static void assertNotStarted(Activity from, Class<? extends Activity> type) {
        // Consumes the next started intent, if any; only a start of this class fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(intent == null || !intent.getComponent().getClassName().equals(type.getName()));
    }

    /** Every text a dialog shows. */
    private static String shown(Dialog dialog) {
        // The decor view holds the title, message and buttons together.
        return shown(dialog.getWindow().getDecorView());
    }

    /** Every text in a view, space-separated. */
    private static String shown(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Buttons and text fields are TextViews too, so their texts are included.
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(' ');
        }
        // Children are visited in order, depth-first.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void click(View view) {
        assertNotNull(view);
        view.performClick();
        // Idling the main looper runs the work the click posted before the test goes on.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String text(View view) {
        // Throws ClassCastException for a view that is not a TextView.
        return ((TextView) view).getText().toString();
    }
}
