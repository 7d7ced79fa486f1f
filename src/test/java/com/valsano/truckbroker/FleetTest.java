/*
 * Drives the app's vehicle and driver screens under Robolectric against the in-memory backend from
 * backend.Fleet and backend.Accounts, checking both what the screens show and what ends up stored.
 * The helpers reach a screen (mine, menu), enter data the way a user would (the plate keyboard, a
 * code list, popup lists, the date dialog, an album pick) and read list rows through the list's
 * inner adapter. Each test signs in its own phone number, seeds vehicles or drivers, walks one
 * screen and asserts toasts, dialogs, PrefGetter counts and the stored records. A screen started
 * for a result is launched by hand from the recorded intent, and its result is fed back to the
 * caller. lastPick is the only state carried between calls; it spaces out album picks.
 */
package com.valsano.truckbroker;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valsano.truckbroker.moudle.main.MainActivity;
import com.valsano.truckbroker.moudle.main.activity.AddCarActivity;
import com.valsano.truckbroker.moudle.main.activity.AddDriverActivity;
import com.valsano.truckbroker.moudle.main.activity.CarMessageActivity;
import com.valsano.truckbroker.moudle.main.activity.CarMsgShowActivity;
import com.valsano.truckbroker.moudle.main.activity.CarTypeShowActivity;
import com.valsano.truckbroker.moudle.main.activity.DriverActivity;
import com.valsano.truckbroker.moudle.main.activity.InsuranceActivity;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.widgets.customviewdialog.CityPickerDialog;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;

import backend.Accounts;
import backend.Fleet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Vehicles and drivers: the Mine tab's fleet screens against the stand-in. */
public class FleetTest extends AppTest {

    /** The app started and on its Mine tab. */
    private static MainActivity mine() {
        // Launch records whatever MainActivity starts on its own, and the next line drops it, so a
        // later follow() sees only screens that the test's own taps start.
        MainActivity main = launch(MainActivity.class);
        shadowOf(main).clearNextStartedActivities();
        // The tap on main_exit is what brings MainActivity to the Mine content; settle() then lets
        // the tab switch finish before the caller searches for its views.
        click(main, R.id.main_exit);
        settle();
        return main;
    }

    /** Taps the Mine menu row with this label. */
    private static void menu(MainActivity main, String label) {
        // The row views are rebuilt from the adapter rather than read from the screen, so a
        // collapsed group's children can still be found and clicked.
        ExpandableListView list = main.findViewById(R.id.draglistExpandableListView);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                // With a null convertView the adapter builds a new row, and performClick reaches
                // whatever click listener the adapter set on that row; the row does not need to be
                // attached to the list.
                View row = adapter.getChildView(g, c, false, null, list);
                // Labels must match exactly; "车辆信息管理" finds only the row with that whole text.
                if (label.equals(((TextView) row.findViewById(R.id.item_tv)).getText().toString())) {
                    row.performClick();
                    return;
                }
            }
        }
        // Reached only when no child row of any group carries the label, so a renamed menu entry
        // fails loudly here instead of leaving the test on the wrong screen.
        throw new AssertionError("no menu row " + label);
    }

    /** Types a plate through the on-screen plate keyboard, a key per character. */
    private static void plate(Activity activity, String text) {
        // Tapping the first plate box makes the plate keyboard show and sends the keys typed next
        // to the plate, starting at that box.
        click(activity, R.id.etPlate1);
        for (char ch : text.toCharArray()) {
            plateKey(activity, ch);
        }
    }

    /**
     * This overload uses the main plate keyboard; the vehicle tests pass R.id.keyboardView2 to the
     * other overload when they type the trailer plate.
     */
    private static void plateKey(Activity activity, char ch) {
        plateKey(activity, R.id.keyboardView, ch);
    }

    private static void plateKey(Activity activity, int keyboardId, char ch) {
        KeyboardView keyboard = activity.findViewById(keyboardId);
        // Searches by the key's label, so a character with no labelled key (for example a
        // lowercase letter) ends in the AssertionError below.
        for (Keyboard.Key key : keyboard.getKeyboard().getKeys()) {
            if (key.label != null && key.label.toString().equals(String.valueOf(ch))) {
                // Key coordinates are measured inside the keyboard's padding, so the padding is
                // added back to hit the key's centre; a key at x 0 with width 80 under 10 px of
                // left padding is tapped at x 50.
                tap(keyboard, key.x + key.width / 2f + keyboard.getPaddingLeft(),
                        key.y + key.height / 2f + keyboard.getPaddingTop());
                return;
            }
        }
        throw new AssertionError("no key " + ch);
    }

    /** Picks the row reading `name` in the code list the caller started, and hands its answer back. */
    private static void pickType(Activity caller, String name) {
        // The tap the caller made on its type field has started the code list for a result;
        // consuming that recorded intent means a second pickType needs a second tap.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull(started);
        // The code list screen is launched from that exact intent so it sees the same extras, then
        // waitFor blocks until its rows have loaded.
        CarTypeShowActivity types = launch(CarTypeShowActivity.class, started.intent);
        ListView list = types.findViewById(R.id.lv_carType);
        waitFor("code list", () -> list.getAdapter() != null);
        clickRow(list, name);
        // The code list's result code and intent are handed to the caller as if the system had
        // returned them, which is how the chosen name reaches the form.
        shadowOf(caller).receiveResult(started.intent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
    }

    /** Taps the row of a list screen whose label contains `text`. */
    private static void clickRow(ListView list, String text) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            // Plain code lists use a bare TextView per row; other lists put the name in
            // tv_carName. Matching is by substring, so "B2" would also match a longer label that
            // contains it.
            TextView label = row instanceof TextView ? (TextView) row : row.findViewById(R.id.tv_carName);
            if (label != null && label.getText().toString().contains(text)) {
                // If the row itself has no click listener performClick returns false, and the tap
                // falls back to the label view, which is where some of these lists hook their
                // listener.
                if (!row.performClick()) {
                    label.performClick();
                }
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Time in wall-clock milliseconds of the last album pick; it starts at 0, so the first pick in
     * a run does not wait.
     */
    private static long lastPick;

    /** Taps a photo view, agrees to the tip, picks from the album, and answers with an image file. */
    private static void photo(Activity activity, View target) throws Exception {
        // With storage access already granted the pick does not stop at a permission prompt; the
        // old vehicle form test grants the same pair before its own picks.
        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The picker ignores a second start within 800 ms (a double tap); a user takes longer.
        Thread.sleep(Math.max(0, lastPick + 850 - System.currentTimeMillis()));
        // A worked case for the wait just above: with lastPick at 10,000 and the clock at 10,300
        // it sleeps 550 ms; once 850 ms have passed Math.max clamps the wait to 0.
        target.performClick();
        // Some screens show a tip dialog before the picker and some do not, so the confirm tap is
        // only made when a visible dialog actually holds tv_confirm.
        Dialog tip = ShadowDialog.getLatestDialog();
        if (tip != null && tip.isShowing() && tip.findViewById(R.id.tv_confirm) != null) {
            tip.findViewById(R.id.tv_confirm).performClick();
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // btn_commanyauthenticate is the popup option that leads on to the album picker, which the
        // next assertions check was started.
        popup.getContentView().findViewById(R.id.btn_commanyauthenticate).performClick();
        // Stamped right after the tap that starts the picker, since that start is what the 800 ms
        // guard measures from.
        lastPick = System.currentTimeMillis();
        settle();
        // The class-name check makes sure the popup led to PictureSelector's own screen and not to
        // another option, such as a camera, that the popup may offer.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no picker started", started);
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", started.intent.getComponent().getClassName());
        File file = File.createTempFile("photo", ".jpg");
        // A real 4 × 4 JPEG is written so that code which decodes or compresses the picked file
        // finds a readable image.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", file);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // The compress path is set to the same file, so the form gets a usable file whether it
        // reads the original or the compressed path.
        media.setCompressPath(file.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // PictureSelector.putIntentResult wraps the list in the intent layout its own screen
        // returns, and RESULT_OK makes the form accept it.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // After the form gets the picked image, answered() is run on the activity as after the
        // other requests this file makes, before the next photo or field is touched.
        answered(activity);
    }

    /** Picks a day of the second week of this month next year in the date dialog `field` opens. */
    private static void date(View field) {
        // Opening the field shows the date dialog; iv_right_right moves it forward, and the
        // helper's comment says that lands on next year.
        field.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_right_right).performClick();
        settle();
        ViewGroup pager = dialog.findViewById(R.id.vp_date_select);
        View month = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // After paging, the month in view is the pager child whose left edge equals the
            // pager's scroll offset; that child's calendarview is the one to tap.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                month = pager.getChildAt(i).findViewById(R.id.calendarview);
            }
        }
        float w = month.getWidth();
        // The grid is taken as seven columns and, under a header w/5 tall, six rows filling the
        // rest of a w × w square. With w = 700: x = 100 × 2.5 = 250, the middle of the third
        // column; y = 140 + (560 / 6) × 1.5 = 280, the middle of the second week row.
        tap(month, w / 7 * 2.5f, w / 5 + (w - w / 5) / 6 * 1.5f);
        // tv_select_date confirms the tapped day so the dialog writes it back into the field.
        dialog.findViewById(R.id.tv_select_date).performClick();
    }

    private static void tap(View view, float x, float y) {
        // Down and up go to the view with the same coordinates and an event time 50 ms apart,
        // which reads as a short tap and not as a long press.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Opens the list popup of `anchor` and taps `item`. */
    private static void choose(View anchor, String item) {
        anchor.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup list is looked up in the latest popup window, so anchor.performClick must have
        // opened one; each item is matched by its String.valueOf text.
        ListView list = popup.getContentView().findViewById(R.id.lv_detail_find_pop_small);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // performItemClick passes the position as the row id as well, which is all the
                // popup's item listener receives here.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    /**
     * nextData moves a multi-page form forward one page and, on its last page, submits it; it is
     * also the button the old vehicle form uses.
     */
    private static void next(Activity activity) {
        click(activity, R.id.nextData);
    }

    /** Stand-in data: a vehicle of the user, as the vehicle forms would have left it. */
    private Fleet.Vehicle vehicle(Accounts.User user, String plate, boolean approved) {
        Fleet.Vehicle v = new Fleet.Vehicle();
        // Ids run 1, 2, 3 in the order the helper adds vehicles, because the id is one past the
        // current list size.
        v.id = backend.fleet.vehicles.size() + 1;
        v.userId = user.id;
        v.vehicleNumber = plate;
        v.vehicleClassificationCode = "H01";
        v.vehicleNumberColor = "绿";
        v.vehicleTonnage = "20000";
        v.owner = "李四";
        // Both travel licence photo fields point at a small image path under the backend's files/
        // URL so the list can show a licence thumbnail.
        v.travelLicensePhotoName = backend.baseUrl() + "files/t" + v.id + "_small.jpg";
        v.travelLicensePhotoNameF = v.travelLicensePhotoName;
        v.travelLicenseEffectiveDate = "2030-01-01";
        v.roadBusinessLicenseNumber = "410105000002";
        v.uniformSocialCreditCCode = "91410100MA0000001X";
        backend.fleet.vehicles.add(v);
        if (approved) {
            // An approved vehicle is passed through the same review call an operator would make;
            // the tests then read status 1 for approved, 0 for awaiting review and -2 for deleted.
            backend.fleet.review(v, true, "");
        }
        return v;
    }

    /** Stand-in data: a driver of the user with every paper uploaded. */
    private Fleet.Driver driver(Accounts.User user, String name, String phone, boolean approved) {
        Fleet.Driver d = new Fleet.Driver();
        // Same 1-based numbering as vehicle(); the driver list test reads drivers back with
        // backend.fleet.driver(id).
        d.id = backend.fleet.drivers.size() + 1;
        d.userId = user.id;
        d.driverName = name;
        d.cellPhone = phone;
        // The driving licence number and the ID card number are set to the same valid value, the
        // one the driver form tests also accept.
        d.driveNumber = d.idCard = "110101199003074565";
        d.qualificationCertificateNumber = "Q" + phone;
        d.driverLicenseType = "B2";
        d.driverLicenseFileNumber = "F1";
        d.driveCertEffectiveDate = "2030-1-1";
        // Every paper photo shares one URL, so a driver made here counts as having all five photos
        // uploaded.
        d.frontSideOfIDCard = d.backSideOfIDCard = d.drivingLicence = d.backSideOfDrivingLicence
                = d.roadTransportCertificate = backend.baseUrl() + "files/d.jpg";
        backend.fleet.drivers.add(d);
        if (approved) {
            backend.fleet.review(d, true, "");
        }
        return d;
    }

    /** The rows the list's own adapter holds (the list wraps it for its header and footer). */
    private static ListAdapter rows(ListView list) {
        // The list wraps its adapter when it has a header or footer, such as the load-more footer,
        // so counts and positions here refer to data rows only.
        ListAdapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    private static View row(ListView list, int position) {
        // Builds a fresh row view for a data position; the clicks the tests make on it reach the
        // listeners the adapter set while building it.
        return rows(list).getView(position, null, list);
    }

    @Test
    public void listsTheUsersVehiclesShowsALicenceAndDeletesOne() {
        // Three vehicles of this user plus one of another user: only the three may be listed,
        // which the waitFor on three rows checks.
        Accounts.User user = signIn("13800000002");
        Fleet.Vehicle approved = vehicle(user, "豫A10001", true);
        Fleet.Vehicle waiting = vehicle(user, "豫A10002", false);
        Fleet.Vehicle busy = vehicle(user, "豫A10003", true);
        // Setting both task fields to 1 marks this vehicle as busy, which the later delete attempt
        // must refuse.
        busy.isHaveDeliveryTask = busy.allDeliveryTaskNum = 1;
        vehicle(backend.accounts.create("13800000003"), "豫B20001", true);
        MainActivity main = mine();

        click(main, R.id.tv_mine_car);
        CarMsgShowActivity list = follow(main, CarMsgShowActivity.class);
        ListView lv = list.findViewById(R.id.lv_carsmsg);
        waitFor("vehicles", () -> lv.getAdapter() != null && rows(lv).getCount() == 3);
        // PrefGetter keeps the vehicle count that the list screen saved after loading, and it must
        // agree with the rows shown.
        assertEquals(3, PrefGetter.getCarNum());
        View first = row(lv, 0);
        assertEquals("豫A10001", text(first, R.id.tv_carPlate));
        // isAuthen marks an approved vehicle; the row waiting for review hides it and shows a
        // status text instead.
        assertEquals(View.VISIBLE, first.findViewById(R.id.isAuthen).getVisibility());
        View second = row(lv, 1);
        assertEquals("待审核", text(second, R.id.tv_status));
        assertEquals(View.GONE, second.findViewById(R.id.isAuthen).getVisibility());

        // Opened from Mine, a row can't be picked; one waiting for review says so.
        second.performClick();
        assertEquals("该车辆尚未审核通过，请联系客服审核", lastToast());

        // Tapping the licence image opens a full-size view inside the list screen, and the back
        // press closes that view before it would leave the screen.
        first.findViewById(R.id.iv_carCard).performClick();
        assertEquals(View.VISIBLE, list.findViewById(R.id.pictureContainer).getVisibility());
        list.onBackPressed();
        assertEquals(View.GONE, list.findViewById(R.id.pictureContainer).getVisibility());

        // Row 2 is the vehicle with a delivery task; the screen refuses at once with a toast and
        // opens no confirmation.
        row(lv, 2).findViewById(R.id.btn_deleteCarMsg).performClick();
        assertEquals("该车辆已有运输任务，不能被删除", lastToast());

        second.findViewById(R.id.btn_deleteCarMsg).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定删除此车辆吗？", shadowOf(confirm).getMessage().toString());
        // Confirming sends the delete request; waitFor holds until the list reloads with two rows.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("deleted", () -> rows(lv).getCount() == 2);
        assertEquals("删除成功", lastToast());
        assertEquals(2, PrefGetter.getCarNum());
        // The deleted vehicle stays in the backend list with status -2, while vehicles(user.id)
        // leaves it out; the approved vehicle keeps status 1.
        assertEquals(-2, waiting.status);
        assertEquals(2, backend.fleet.vehicles(user.id).size());
        // With row 1 removed, the busy vehicle moves up to position 1.
        assertEquals("豫A10003", text(row(lv, 1), R.id.tv_carPlate));
        assertEquals(1, approved.status);

        // More than a page: 加载更多 adds the second page, each vehicle once.
        for (int i = 4; i <= 12; i++) {
            // Builds plates 豫A10004 to 豫A10012: for i below 10 a zero is added, so 4 gives 豫A10004
            // and 10 gives 豫A10010. Two live vehicles plus nine gives eleven.
            vehicle(user, "豫A100" + (i < 10 ? "0" : "") + i, true);
        }
        // A fresh list screen is opened so it reads the eleven vehicles from the first page.
        click(main, R.id.tv_mine_car);
        CarMsgShowActivity more = follow(main, CarMsgShowActivity.class);
        ListView all = more.findViewById(R.id.lv_carsmsg);
        // Page 1 holds ten rows; the eleventh vehicle is only reached through the footer.
        waitFor("page 1", () -> all.getAdapter() != null && rows(all).getCount() == 10);
        settle(); // the start's second request for page 1 is answered too
        HeaderViewListAdapter withFooter = (HeaderViewListAdapter) all.getAdapter();
        // The footer is the last position of the wrapping adapter, one after the ten data rows;
        // its load_more_view requests page 2.
        withFooter.getView(withFooter.getCount() - 1, null, all).findViewById(R.id.load_more_view).performClick();
        waitFor("page 2", () -> rows(all).getCount() == 11);
        Set<String> plates = new HashSet<>();
        for (int i = 0; i < 11; i++) {
            plates.add(text(row(all, i), R.id.tv_carPlate));
        }
        // Eleven distinct plates in eleven rows shows page 2 added just the one new vehicle and
        // did not repeat a page-1 row.
        assertEquals(11, plates.size());
    }

    @Test
    public void addsAVehicleThroughTheWizardAndItWaitsForReview() throws Exception {
        Accounts.User user = signIn("13800000001");
        // The user already owns 豫A10001, and the wizard first types that same plate to reach the
        // duplicate refusal further down.
        vehicle(user, "豫A10001", true);
        MainActivity main = mine();
        // Opened from the menu row rather than tv_mine_car; the location test shows the two
        // entries behave differently.
        menu(main, "车辆信息管理");
        CarMsgShowActivity list = follow(main, CarMsgShowActivity.class);
        click(list, R.id.tv_ButtonAddCar);
        AddCarActivity add = follow(list, AddCarActivity.class);

        plate(add, "豫A10001");
        click(add, R.id.et_carType);
        // The code list answers with the name and its code; the stored vehicle later shows code
        // H01 for this choice.
        pickType(add, "普通货车");
        choose(add.findViewById(R.id.et_plateColor), "绿");
        type(add, R.id.et_carContain, "30000");
        type(add, R.id.et_allMan, "张三");
        // Chooses a day next year, the year the stored travelLicenseEffectiveDate is later checked
        // for.
        date(add.findViewById(R.id.tv_date_end_travel));
        photo(add, add.findViewById(R.id.iv_trans_main));
        photo(add, add.findViewById(R.id.iv_trans_back));
        // Page one is complete, so the wizard goes on to the owner page.
        next(add);
        type(add, R.id.et_name_of_carman, "张三");
        type(add, R.id.et_num_of_card, "410105198001011230");
        type(add, R.id.et_name_of_linkphone, "13900000001");
        type(add, R.id.et_daoluyunshuxukezheng, "410105000001");
        type(add, R.id.et_shehuixinyong, "91410100MA0000000X");
        // After the agreement photo, next is refused because the ID card number typed above fails
        // the form's check.
        photo(add, add.findViewById(R.id.iv_agreement));
        next(add);
        assertEquals("请输入正确的身份证号", lastToast());
        // This number differs only in its last character and passes; after it the wizard moves on
        // to the brand page.
        type(add, R.id.et_num_of_card, "410105198001011239");
        next(add);
        type(add, R.id.tv_brand_select, "解放");
        next(add);
        // The insurance kind is a list screen started for a result, handled by hand like pickType
        // but with clickRow on the insurance list.
        click(add, R.id.tv_insurance_class_select);
        ShadowActivity.IntentForResult started = shadowOf(add).getNextStartedActivityForResult();
        InsuranceActivity kinds = launch(InsuranceActivity.class, started.intent);
        clickRow(kinds.findViewById(R.id.lv_of_insurance), "交强险");
        shadowOf(add).receiveResult(started.intent, shadowOf(kinds).getResultCode(), shadowOf(kinds).getResultIntent());

        // The stand-in already holds this plate: the form stays open to correct it.
        next(add);
        // The answer from the backend arrives after the last next, which submits the wizard; the
        // refusal shows in a dialog rather than a toast.
        answered(add);
        Dialog failed = ShadowDialog.getLatestDialog();
        assertEquals("提交失败", text(failed.getWindow().getDecorView(), R.id.primarytitle));
        assertEquals("该车牌号已被添加", text(failed.getWindow().getDecorView(), R.id.secondtitle));
        failed.findViewById(R.id.ok).performClick();
        assertFalse(add.isFinishing());
        // Three back presses return the wizard from its fourth page to the first, and the form
        // stays open with what was entered.
        add.onBackPressed();
        add.onBackPressed();
        add.onBackPressed();
        // Tapping the seventh plate box and typing 2 replaces only the last character, turning
        // 豫A10001 into 豫A10002.
        click(add, R.id.etPlate7);
        plateKey(add, '2');
        // Four nexts walk back through the pages with the kept values and submit again on the
        // last.
        next(add);
        next(add);
        next(add);
        next(add);
        answered(add);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("添加成功", text(done.getWindow().getDecorView(), R.id.primarytitle));
        assertEquals("请耐心等待后台审核", text(done.getWindow().getDecorView(), R.id.secondtitle));
        done.findViewById(R.id.ok).performClick();
        assertTrue(add.isFinishing());
        assertEquals(2, PrefGetter.getCarNum());

        // Index 1 is the vehicle just added, after the seeded one at index 0.
        Fleet.Vehicle v = backend.fleet.vehicles.get(1);
        assertEquals("豫A10002", v.vehicleNumber);
        assertEquals(0, v.status);
        assertEquals(user.id, v.userId);
        assertEquals("H01", v.vehicleClassificationCode);
        assertEquals("30000", v.vehicleTonnage);
        assertEquals("410105198001011239", v.driverIDCard);
        assertEquals("解放", v.brandName);
        assertEquals("交强险", v.vehicleInsurance.get("kind"));
        // The chosen date is stored as year-dash-..., so only the year, one ahead of the current
        // year, is checked.
        assertTrue(v.travelLicenseEffectiveDate.startsWith((Calendar.getInstance().get(Calendar.YEAR) + 1) + "-"));
        assertTrue(v.travelLicensePhotoNameF.startsWith(backend.baseUrl() + "files/"));
        assertTrue(v.attachmentAgreementImagePath.startsWith(backend.baseUrl() + "files/"));

        // The list is opened again to show the new vehicle as waiting for review, after the
        // approved one.
        menu(main, "车辆信息管理");
        CarMsgShowActivity again = follow(main, CarMsgShowActivity.class);
        ListView lv = again.findViewById(R.id.lv_carsmsg);
        waitFor("vehicles", () -> lv.getAdapter() != null && rows(lv).getCount() == 2);
        assertEquals("豫A10002", text(row(lv, 1), R.id.tv_carPlate));
        assertEquals("待审核", text(row(lv, 1), R.id.tv_status));
    }

    @Test
    public void editsAVehicleWhichIsThenReviewedAgain() {
        Accounts.User user = signIn("13800000004");
        Fleet.Vehicle v = vehicle(user, "豫A10001", true);
        v.brandName = "东风";
        v.attachmentAgreementImagePath = backend.baseUrl() + "files/agreement.jpg";
        vehicle(user, "豫A10002", false);
        MainActivity main = mine();
        menu(main, "车辆信息管理");
        CarMsgShowActivity list = follow(main, CarMsgShowActivity.class);
        ListView lv = list.findViewById(R.id.lv_carsmsg);
        waitFor("vehicles", () -> lv.getAdapter() != null && rows(lv).getCount() == 2);
        // Tapping the approved vehicle's row opens the same wizard in edit mode with that vehicle
        // loaded.
        row(lv, 0).performClick();
        AddCarActivity edit = follow(list, AddCarActivity.class);
        // The wizard fetches the vehicle's details before the fields are filled, so the plate
        // boxes are read only after the reply.
        answered(edit);
        StringBuilder shown = new StringBuilder();
        // The plate is shown one character per box; joining the seven boxes in order must rebuild
        // the stored plate.
        for (int id : new int[]{R.id.etPlate1, R.id.etPlate2, R.id.etPlate3, R.id.etPlate4, R.id.etPlate5, R.id.etPlate6, R.id.etPlate7}) {
            shown.append(text(edit.getWindow().getDecorView(), id));
        }
        assertEquals("豫A10001", shown.toString());
        assertEquals("普通货车", text(edit.getWindow().getDecorView(), R.id.et_carType));

        // Only the load is changed; the later asserts check that brand and agreement photo are
        // left as stored.
        type(edit, R.id.et_carContain, "25000");
        next(edit);
        // An approved vehicle's owner details are not asked again.
        assertEquals(View.GONE, edit.findViewById(R.id.driver_and_carman_layout).getVisibility());
        // The remaining nexts walk the pages, the third one showing the stored brand, and the last
        // one submits the edit.
        next(edit);
        assertEquals("东风", text(edit.getWindow().getDecorView(), R.id.tv_brand_select));
        next(edit);
        next(edit);
        answered(edit);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("修改成功", text(done.getWindow().getDecorView(), R.id.primarytitle));
        done.findViewById(R.id.ok).performClick();
        assertTrue(edit.isFinishing());
        // Still two vehicles: the edit updated the existing record instead of adding one.
        assertEquals(2, backend.fleet.vehicles.size());
        assertEquals("25000", v.vehicleTonnage);
        assertEquals("东风", v.brandName);
        assertEquals(backend.baseUrl() + "files/agreement.jpg", v.attachmentAgreementImagePath);
        // Any edit puts the vehicle back to status 0, waiting for review again.
        assertEquals(0, v.status);
    }

    @Test
    public void listsDriversDeletesOneAndOpensOneForEdit() {
        Accounts.User user = signIn("13800000005");
        // Three drivers as in the vehicle list test: approved, waiting and busy; only the busy one
        // gets a delivery task.
        Fleet.Driver kept = driver(user, "王五", "13900000011", true);
        Fleet.Driver waiting = driver(user, "赵六", "13900000012", false);
        Fleet.Driver busy = driver(user, "钱七", "13900000013", true);
        busy.isHaveDeliveryTask = 1;
        MainActivity main = mine();
        click(main, R.id.tv_mine_driver);
        DriverActivity drivers = follow(main, DriverActivity.class);
        ListView lv = drivers.findViewById(R.id.lv_drivers);
        // The driver list shows all three, and PrefGetter keeps the same count.
        waitFor("drivers", () -> lv.getAdapter() != null && rows(lv).getCount() == 3);
        assertEquals(3, PrefGetter.getDriverNum());
        View first = row(lv, 0);
        assertEquals("王五", text(first, R.id.tv_driverName));
        // iv_pass marks an approved driver, like isAuthen in the vehicle rows.
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_pass).getVisibility());
        View second = row(lv, 1);
        assertEquals("待审核", text(second, R.id.tv_status));

        // A driver with a delivery task is refused at once by a toast.
        row(lv, 2).findViewById(R.id.btn_delete).performClick();
        assertEquals("该司机已有运输任务，不能被删除", lastToast());
        second.findViewById(R.id.btn_delete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否删除此司机信息？", shadowOf(confirm).getMessage().toString());
        // Confirming deletes the waiting driver; unlike a vehicle, the driver is removed from the
        // backend, so driver(id) returns null.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("deleted", () -> rows(lv).getCount() == 2);
        assertEquals("操作成功", lastToast());
        assertEquals(2, PrefGetter.getDriverNum());
        assertNull(backend.fleet.driver(waiting.id));

        // btn_make on the approved driver's row fetches that driver before opening the form, so
        // the test waits until an activity start is recorded.
        first.findViewById(R.id.btn_make).performClick();
        waitFor("driver detail", () -> shadowOf(drivers).peekNextStartedActivity() != null);

        // The edit form opens filled with the stored name and licence type.
        AddDriverActivity edit = follow(drivers, AddDriverActivity.class);
        assertEquals("王五", text(edit.getWindow().getDecorView(), R.id.et_driverName));
        assertEquals("B2", text(edit.getWindow().getDecorView(), R.id.et_driveKind));

        // Another driver's phone: the stand-in refuses it and the form stays open.
        type(edit, R.id.et_cellPhone, "13900000013");
        // The number typed above belongs to the busy driver; after the reply the refusal comes as
        // a dialog and the form stays open.
        click(edit, R.id.tv_ButtonCommit);
        answered(edit);
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("此号码已使用,请用其他手机号重试", text(refused.getWindow().getDecorView(), R.id.primarytitle));
        refused.findViewById(R.id.ok).performClick();
        assertFalse(edit.isFinishing());

        // Putting back the driver's own number passes, and the new route is sent with it.
        type(edit, R.id.et_cellPhone, "13900000011");
        type(edit, R.id.et_Road, "郑州-武汉");
        click(edit, R.id.tv_ButtonCommit);
        answered(edit);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("已完成修改司机，请耐心等待后台审核。", text(done.getWindow().getDecorView(), R.id.primarytitle));
        done.findViewById(R.id.ok).performClick();
        assertTrue(edit.isFinishing());
        // The edit is stored on the same record, which goes back to status 0; two drivers remain.
        assertEquals("郑州-武汉", kept.runLine);
        assertEquals(0, kept.status);
        assertEquals(2, backend.fleet.drivers.size());
    }

    @Test
    public void addsADriverWhoThenWaitsForReview() throws Exception {
        Accounts.User user = signIn("13800000006");
        driver(user, "王五", "13900000011", true);
        MainActivity main = mine();
        // The driver screen is also reachable from the menu; here it lists the one seeded driver.
        menu(main, "司机信息管理");
        DriverActivity drivers = follow(main, DriverActivity.class);
        ListView lv = drivers.findViewById(R.id.lv_drivers);
        waitFor("drivers", () -> lv.getAdapter() != null && rows(lv).getCount() == 1);
        click(drivers, R.id.tv_buttonAdd);
        AddDriverActivity add = follow(drivers, AddDriverActivity.class);

        type(add, R.id.et_driverName, "孙八");
        // In the add form the taken number is refused as a toast right after the tap, with no
        // answered() call before the check.
        type(add, R.id.et_cellPhone, "13900000011");
        click(add, R.id.tv_ButtonCommit);
        assertEquals("此号码已使用,请用其他手机号重试", lastToast());
        type(add, R.id.et_cellPhone, "13900000014");
        type(add, R.id.et_licenseNum, "110101199003074565");
        type(add, R.id.et_qualified, "Q2024001");
        click(add, R.id.et_driveKind);
        pickType(add, "B2");
        type(add, R.id.et_recoedNum, "F2024001");
        date(add.findViewById(R.id.tv_driver_date_end));
        // All five paper photos are picked, with lastPick spacing each pick from the previous one.
        for (int id : new int[]{R.id.iv_idA, R.id.iv_idB, R.id.iv_driverA, R.id.iv_driverB, R.id.iv_roadtransportcertificate}) {
            photo(add, add.findViewById(id));
        }
        // With every field filled, the commit is sent and the backend's answer shows in a dialog.
        click(add, R.id.tv_ButtonCommit);
        answered(add);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("已完成添加司机，请耐心等待后台审核。", text(done.getWindow().getDecorView(), R.id.primarytitle));
        done.findViewById(R.id.ok).performClick();
        assertTrue(add.isFinishing());
        assertEquals(2, PrefGetter.getDriverNum());

        // The new driver is second in the backend list, waiting for review with the chosen licence
        // type.
        Fleet.Driver d = backend.fleet.drivers.get(1);
        assertEquals("孙八", d.driverName);
        assertEquals("13900000014", d.cellPhone);
        assertEquals("B2", d.driverLicenseType);
        assertEquals(0, d.status);
        assertEquals(user.id, d.userId);
        assertTrue(d.roadTransportCertificate.startsWith(backend.baseUrl() + "files/"));
        assertTrue(d.driveCertEffectiveDate.startsWith((Calendar.getInstance().get(Calendar.YEAR) + 1) + "-"));
    }

    @Test
    public void oldVehicleFormAddsAVehicleWhenStartedByItsIntent() throws Exception {
        Accounts.User user = signIn("13800000007");
        // This older single-form screen is started directly by its intent, not through the Mine
        // tab.
        CarMessageActivity form = launch(CarMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarMessageActivity.class));
        click(form, R.id.et_carType);
        pickType(form, "牵引车");
        // Typed with a lowercase letter; the stored plate checked below is uppercase.
        type(form, R.id.et_plateNum, "豫a30001");
        choose(form.findViewById(R.id.et_plateColor), "黄");
        // The load is parsed as a whole number, so the field takes digits only.
        assertEquals(InputType.TYPE_CLASS_NUMBER, ((TextView) form.findViewById(R.id.et_carContain)).getInputType());
        // Digits only, matching the number-only input type checked just above.
        type(form, R.id.et_carContain, "40");
        type(form, R.id.et_carRoadnum, "410105000003");
        type(form, R.id.et_allMan, "周九");
        next(form);
        // A tractor type asks for the trailer plate first.
        assertEquals("请输入挂车牌号", lastToast());
        // Here the trailer plate is typed whole, suffix included, because this form takes plain
        // text rather than the plate keyboard.
        type(form, R.id.et_onBrand, "豫B1234挂");
        next(form);
        assertEquals("请上传营运证照片", lastToast());
        // This form picks photos through a plain content request instead of PictureSelector, so
        // each pick is answered with a file Uri.
        shadowOf(form.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (int id : new int[]{R.id.iv_photoA, R.id.iv_photoB}) {
            form.findViewById(id).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.btn_commanyauthenticate).performClick();
            settle();
            ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
            // Each option tap must start a GET_CONTENT request; the file Uri in the reply stands
            // for the picked photo.
            assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
            File file = File.createTempFile("photo", ".jpg");
            ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", file);
            shadowOf(form).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            answered(form);
        }
        // Three nexts finish the form; the save runs in the background, so the test waits for the
        // stored vehicle and then for the success toast.
        next(form);
        next(form);
        next(form);
        waitFor("vehicle", () -> backend.fleet.vehicles.size() == 1);
        waitFor("added", () -> "添加成功".equals(lastToast()));
        assertTrue(form.isFinishing());
        Fleet.Vehicle v = backend.fleet.vehicles.get(0);
        assertEquals(user.id, v.userId);
        assertEquals("豫A30001", v.vehicleNumber);
        // Q00 is the code the code list returned for 牵引车, and licensePlateTypeCode is the one
        // chosen plate colour maps to.
        assertEquals("Q00", v.vehicleClassificationCode);
        assertEquals("豫B1234挂", v.trailerVehiclePlateNumber);
        assertEquals("1", v.licensePlateTypeCode);
        assertEquals(0, v.status);
        assertTrue(v.travelLicensePhotoName.startsWith(backend.baseUrl() + "files/"));
        assertTrue(v.operationPermitPhotoName.startsWith(backend.baseUrl() + "files/"));
    }

    @Test
    public void vehicleWizardRefusesAnIncompleteFirstPageFieldByField() {
        signIn("13800000008");
        MainActivity main = mine();
        click(main, R.id.tv_mine_car);
        CarMsgShowActivity list = follow(main, CarMsgShowActivity.class);
        click(list, R.id.tv_ButtonAddCar);
        AddCarActivity add = follow(list, AddCarActivity.class);

        // An empty first page is refused on the plate before any other field.
        next(add);
        assertEquals("请输入正确的车牌号", lastToast());
        // Six characters are still refused; the seventh key makes the plate long enough and moves
        // the check on to the type.
        plate(add, "豫A1234");
        next(add);
        assertEquals("请输入正确的车牌号", lastToast());
        plateKey(add, R.id.keyboardView, '5');
        next(add);
        assertEquals("请选择车辆类型", lastToast());
        click(add, R.id.et_carType);
        // Choosing a tractor makes the trailer plate required next.
        pickType(add, "牵引车");
        next(add);
        assertEquals("请输入挂车牌号", lastToast());
        click(add, R.id.et_onBrand);
        for (char ch : "豫B1234".toCharArray()) {
            // The second keyboard feeds the trailer plate field, which adds the 挂 suffix after the
            // typed characters.
            plateKey(add, R.id.keyboardView2, ch);
        }
        assertEquals("豫B1234挂", text(add.getWindow().getDecorView(), R.id.et_onBrand));
        next(add);
        assertEquals("请选择车牌颜色", lastToast());
        choose(add.findViewById(R.id.et_plateColor), "蓝");
        // A load of 100 is refused as out of range; 30000 passes.
        type(add, R.id.et_carContain, "100");
        next(add);
        assertEquals("请输入正确的核定载质量", lastToast());
        type(add, R.id.et_carContain, "30000");
        type(add, R.id.et_allMan, "张三");
        next(add);
        assertEquals("请选择行驶证到期日期", lastToast());
        date(add.findViewById(R.id.tv_date_end_travel));
        // A blue plate also needs where the vehicle is registered, by whom and when.
        next(add);
        // With a blue plate the page also checks the registration region; the city picker
        // confirmed at its default fills in 河南省 郑州市.
        assertEquals("请选择车籍地", lastToast());
        click(add, R.id.tv_select_car_home);
        waitFor("region picker", () -> ShadowDialog.getLatestDialog() instanceof CityPickerDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertEquals("河南省 郑州市", text(add.getWindow().getDecorView(), R.id.tv_select_car_home));
        next(add);
        assertEquals("请输入发证机关", lastToast());
        // Every refusal keeps the wizard on page 0 and nothing is sent, so the backend still holds
        // no vehicle.
        assertEquals(0, ((ViewPager) add.findViewById(R.id.vp_carmsg)).getCurrentItem());
        assertTrue(backend.fleet.vehicles.isEmpty());
    }

    @Test
    public void vehicleListAsksForTheLocationOnlyFromTheMenuAndOnlyWhenLocationIsOn() {
        signIn("13800000009");
        // Location is granted but both providers are off, so the menu entry can only ask the user
        // to turn location on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity main = mine();
        menu(main, "车辆信息管理");
        CarMsgShowActivity off = follow(main, CarMsgShowActivity.class);
        assertEquals("请先打开定位", lastToast());
        // Even with location off the list screen still loads, and this user has no vehicles, so
        // the empty view shows.
        waitFor("empty list", () -> off.findViewById(R.id.carNullShow).getVisibility() == View.VISIBLE);

        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        click(main, R.id.tv_mine_car);
        follow(main, CarMsgShowActivity.class);
        // With GPS back on, tv_mine_car opens the list without registering a location listener.
        assertTrue(shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
        menu(main, "车辆信息管理");
        follow(main, CarMsgShowActivity.class);
        // The menu entry registers exactly one GPS listener.
        assertEquals(1, shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(34.75);
        fix.setLongitude(113.62);
        fix.setTime(System.currentTimeMillis());
        // A fix is simulated and settle() runs the callbacks; the listener count is then checked
        // again.
        shadowOf(manager).simulateLocation(fix);
        settle();
        // One fix is all the booking needs; the client stops listening.
        assertTrue(shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    public void driverFormRefusesMistakesFieldByField() {
        signIn("13800000010");
        MainActivity main = mine();
        click(main, R.id.tv_mine_driver);
        DriverActivity drivers = follow(main, DriverActivity.class);
        settle();
        click(drivers, R.id.tv_buttonAdd);
        AddDriverActivity add = follow(drivers, AddDriverActivity.class);
        // Each step names an id field, the text to type into it (or nothing), and the toast the
        // commit must show; the steps run in order, so each fixes the previous refusal.
        String[][] steps = {
                {null, null, "请输入司机姓名"},
                {"et_driverName", "孙八", "请输入联系电话"},
                {"et_cellPhone", "1390000001", "请输入11位联系电话"},
                {"et_cellPhone", "23900000014", "请输入正确的联系电话"},
                {"et_cellPhone", "13900000014", "请输入驾驶证号"},
                {"et_licenseNum", "110101199003074566", "请输入正确的驾驶证号"},
                {"et_licenseNum", "110101199003074565", "请输入从业资格证号"},
                {"et_qualified", "Q2024001", "请选择驾驶证种类"},
        };
        for (String[] step : steps) {
            if (step[0] != null) {
                // Field names are turned into ids at run time, so a renamed id makes getIdentifier
                // return 0 and the type call fail.
                type(add, add.getResources().getIdentifier(step[0], "id", add.getPackageName()), step[1]);
            }
            click(add, R.id.tv_ButtonCommit);
            assertEquals(step[2], lastToast());
        }
        click(add, R.id.et_driveKind);
        // The licence type comes from the same code list as the vehicle type and is shown as
        // picked.
        pickType(add, "C1");
        assertEquals("C1", text(add.getWindow().getDecorView(), R.id.et_driveKind));
        click(add, R.id.tv_ButtonCommit);
        assertEquals("请填写驾驶证档案号", lastToast());
        type(add, R.id.et_recoedNum, "F1");
        click(add, R.id.tv_ButtonCommit);
        assertEquals("请选择驾驶证有效期", lastToast());
        date(add.findViewById(R.id.tv_driver_date_end));
        click(add, R.id.tv_ButtonCommit);
        // Every text field is now valid; the first photo missing is the ID card front, and nothing
        // has reached the backend.
        assertEquals("请上传身份证正面照片", lastToast());
        assertTrue(backend.fleet.drivers.isEmpty());
    }
}
