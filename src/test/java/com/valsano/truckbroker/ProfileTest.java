/*
 * Robolectric tests that drive the Mine tab of MainActivity against an in-process backend, whose
 * accounts and profile records the tests both seed and inspect. Each test signs in to get an
 * Accounts.User, sets its fields, and then launches the activity so the profile load sees those
 * values. After a form is submitted, the tests assert on that same user object. The static helpers
 * find views by their text, climb to clickable ancestors and locate shown dialogs and popups. They
 * also answer the recorded for-result starts with temp image files, so the upload paths run
 * without a real picker.
 */
package com.valsano.truckbroker;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.moudle.main.MainActivity;
import com.valsano.truckbroker.moudle.main.activity.AuthenticateActivity;
import com.valsano.truckbroker.moudle.main.activity.CommanyAuthenActivity;
import com.valsano.truckbroker.moudle.main.activity.DetailOfJudgeActivity;
import com.valsano.truckbroker.moudle.main.activity.ValuationListActivity;
import com.valsano.truckbroker.moudle.main.fragment.MineFragment;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.widgets.customviewdialog.CityPickerDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import backend.Accounts;
import backend.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Verification, invite code, the Mine overview and ratings, from the Mine tab. */
@Config(qualifiers = "w400dp-h2400dp")
public class ProfileTest extends AppTest {

    /** The view under root showing exactly this text. */
    private static TextView withText(View root, String text) {
        // Depth-first pre-order search: the root itself wins first, then children in index order,
        // so the first match in layout order is returned. The text must match exactly, and the
        // result is null when nothing matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a list row by the text it shows. */
    private static void tap(View view) {
        // Climbs from the label toward the row that owns the listener, because list rows put the
        // listener on a container rather than on the label. Some ancestor must have a listener, or
        // the walk runs off the top of the tree.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        // performClick calls the listener synchronously, so any activity start is recorded by the
        // time this returns.
        view.performClick();
    }

    /** The showing dialog that holds the view. */
    private static Dialog dialogWith(int id) {
        // Several dialogs can stay in the shown list after dismissal, so only a dialog that is
        // still showing and contains the id counts. The first such dialog in list order is
        // returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        // Fails the test instead of returning null, so callers can chain findViewById directly.
        throw new AssertionError("no dialog shows " + id);
    }

    /** MainActivity on the Mine tab, its profile loaded. */
    private MainActivity mine() {
        // Opens the Mine tab and waits for the profile answer before returning, so the header
        // views already hold the seeded user's values.
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.main_exit);
        answered(main);
        return main;
    }

    private static String started(MainActivity main) {
        // Reads the next start from the queue and consumes it, so each call checks exactly one
        // start.
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The greedy pattern strips everything up to the last dot, so
        // ".moudle.main.activity.FeeActivity" becomes "FeeActivity". The result is null when
        // nothing was started.
        return intent == null ? null : intent.getComponent().getShortClassName().replaceFirst(".*\\.", "");
    }

    private static PopupWindow popup() {
        // Used right after the click that showed the popup, so the latest popup window is the one
        // just opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Whether the stand-in serves this path. */
    private boolean holds(String path) {
        try {
            // Any status other than 200 reads as not served yet, which lets waitFor poll until an
            // upload lands. Connection errors fail the test at once instead.
            return ((HttpURLConnection) new URL(backend.baseUrl() + path).openConnection()).getResponseCode() == 200;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Signed in, on the Mine tab, the verification form of the kind chosen in the popup. */
    private <T extends BaseActivity> T verificationForm(MainActivity main, int choice, Class<T> form) {
        // Switches to the Mine tab and lets pending work finish before tapping the verification
        // row, so the row's popup is the latest one when the choice is clicked.
        click(main, R.id.main_exit);
        settle();
        click(main, R.id.layout_authen);
        popup().getContentView().findViewById(choice).performClick();
        // follow returns the form activity that was started, so the caller can type into it
        // directly.
        return follow(main, form);
    }

    /** A picture the user picks with PictureSelector: its activity answers with the picked file. */
    private static void pickWithPictureSelector(BaseActivity activity, int card) throws Exception {
        // The picker ignores a second call within 800 ms of the wall clock.
        Thread.sleep(800);
        // Drains every recorded for-result start, so the one read after the tap below is the
        // picker start itself.
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            // Starts recorded earlier.
        }
        click(activity, card);
        // No camera permission yet: the notice first, then the photo popup.
        dialogWith(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        // The photo popup reuses this id for its button, which is why it appears here as well as
        // in the verification popup.
        popup().getContentView().findViewById(R.id.btn_commanyauthenticate).performClick();
        // The picker start is posted to the main looper, so it is recorded only after the looper
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // Only the package prefix is checked, so any activity of the picker library passes.
        assertTrue(pick.intent.toString(), pick.intent.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        File file = File.createTempFile("card", ".jpg");
        // The bytes begin with the JPEG start-of-image marker, which gives the upload a JPEG-like
        // body. The differing trailing bytes separate these files from the system-picker ones.
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        LocalMedia media = new LocalMedia();
        // Both the path and the compressed path point to the same file, so the form gets a file
        // whichever of the two it reads.
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        // Answers the very intent that was started, so the request code matches what the form
        // expects in its result handler.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    /** A picture the user picks in the system picker (the Matisse stand-in starts it). */
    private static void pickWithSystemPicker(BaseActivity activity, int card) throws Exception {
        // No permission notice appears on this path: the photo popup is the first thing shown
        // after the tap.
        click(activity, card);
        popup().getContentView().findViewById(R.id.btn_commanyauthenticate).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // GET_CONTENT confirms that the system content picker was asked for, not the camera.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File file = File.createTempFile("licence", ".jpg");
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 4, 5, 6});
        // The picked file comes back as a file Uri in the result data.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Picks the region in the city picker; its first opening has the cities still loading. */
    private static void pickRegion(BaseActivity activity, int field) {
        // The first opening is dismissed with cancel, and the field is opened again once loading
        // has settled.
        click(activity, field);
        waitFor("city picker", () -> ShadowDialog.getLatestDialog() instanceof CityPickerDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_cancel).performClick();
        settle();
        click(activity, field);
        // Waits until the latest dialog is both showing and a city picker, because the cancelled
        // first picker may still be the latest dialog for a moment.
        waitFor("city picker", () -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog() instanceof CityPickerDialog);
        // Confirms the picker's default selection. The first test shows this gives a province,
        // city and district.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
    }

    private Profile.Evaluation evaluation(int orderId, Accounts.User of, String byPhone, String byName,
                                          double onTime, double service, double safety, double overall) {
        // Creates a fresh account for the rater with the given phone. linkMan and companyName are
        // what the detail screen later shows as the rater's name and company.
        Accounts.User by = backend.accounts.create(byPhone);
        by.company.put("linkMan", byName);
        by.company.put("companyName", byName + "的车队");
        // Registers the evaluation of user "of" by the new rater, then sets all four scores on the
        // returned object. Callers may still set content and tags, as long as they do so before
        // the Mine tab loads.
        Profile.Evaluation e = backend.profile.evaluate(orderId, of.id, by.id);
        e.onTimeScore = onTime;
        e.serviceScore = service;
        e.safetyScore = safety;
        e.syntheticalScore = overall;
        return e;
    }

    @Test
    public void personalVerificationIsSentAndReportedWithItsReview() throws Exception {
        // Storage is granted up front, so the picker flow meets only the camera-permission notice.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Accounts.User user = signIn("13800000001");
        // Built through a controller so the test can pause and resume MainActivity later and make
        // Mine reload the profile.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        AuthenticateActivity form = verificationForm(main, R.id.btn_someone_authenticate, AuthenticateActivity.class);
        click(form, R.id.btn_authen_commit);
        // Submitting with no pictures is refused with the first-photo toast, before any other
        // field is checked.
        assertEquals("请上传身份证正面照片", lastToast());
        int[] cards = {R.id.tv_cardA, R.id.tv_cardB, R.id.tv_cardC};
        for (int card : cards) {
            pickWithPictureSelector(form, card);
            // Each card view hides once its upload succeeds. Waiting here keeps the three uploads
            // in sequence.
            waitFor("upload", () -> form.findViewById(card).getVisibility() == View.GONE);
        }
        type(form, R.id.et_name, "王建国");
        type(form, R.id.et_num, "110101199003078515");
        pickRegion(form, R.id.et_location);
        // The field shows three levels separated by two spaces, but placeName below keeps only
        // province and city.
        assertEquals("河南省  郑州市  中原区", ((TextView) form.findViewById(R.id.et_location)).getText().toString());
        type(form, R.id.et_placeDetail, "朝阳路1号");
        type(form, R.id.et_phonenum, "13800000001");
        click(form, R.id.btn_authen_commit);
        waitFor("submitted", form::isFinishing);
        assertEquals("提交成功", lastToast());
        // Type 1 is what a personal submission records, and status 0 is the pending state that
        // gives the unverified badge below.
        assertEquals(1, user.companyType);
        assertEquals(0, user.companyStatus);
        assertEquals("110101199003078515", user.company.get("idCard"));
        assertEquals("河南省  郑州市", user.company.get("placeName"));
        assertTrue(user.company.get("handheldIDCard").toString().startsWith(backend.baseUrl() + "files/"));
        // The client stores the new company id in preferences, and it must match the one the
        // backend assigned.
        assertEquals(user.companyId, PrefGetter.getcompanyId2());

        // Back on Mine: pending review, then the operator approves it.
        controller.pause().resume();
        settle();
        ImageView badge = main.findViewById(R.id.icon_renzheng);
        assertEquals(R.drawable.icon_weirenzheng, shadowOf(badge.getDrawable()).getCreatedFromResId());
        // Approval is simulated by editing the backend's user directly. The next resume picks it
        // up.
        user.companyStatus = 1;
        controller.pause().resume();
        settle();
        assertEquals(R.drawable.icon_yirenzheng, shadowOf(badge.getDrawable()).getCreatedFromResId());
        // Approved this month: the form opens filled in and locked.
        click(main, R.id.layout_authen);
        AuthenticateActivity shown = follow(main, AuthenticateActivity.class);
        // The form fills in asynchronously, so the test waits for the name before checking the
        // locked state.
        waitFor("prefill", () -> "王建国".equals(((TextView) shown.findViewById(R.id.et_name)).getText().toString()));
        assertEquals(View.GONE, shown.findViewById(R.id.btn_authen_commit).getVisibility());
        // The touch_outside view is made visible on the read-only form, alongside the hidden
        // commit button.
        assertEquals(View.VISIBLE, shown.findViewById(R.id.touch_outside).getVisibility());
    }

    @Test
    public void companyVerificationIsSentForReview() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A different phone from the personal test, so each test has its own account.
        Accounts.User user = signIn("13800000002");
        MainActivity main = launch(MainActivity.class);
        CommanyAuthenActivity form = verificationForm(main, R.id.btn_commanyauthenticate, CommanyAuthenActivity.class);
        int[] cards = {R.id.tv_cardA, R.id.tv_cardB, R.id.tv_cardC, R.id.tv_cardD};
        for (int card : cards) {
            // Uploads are not awaited per card here. Instead the test polls below until the
            // backend serves the file it waits for.
            pickWithSystemPicker(form, card);
        }
        waitFor("uploads", () -> holds("files/img4.jpg"));
        settle();
        type(form, R.id.et_commany_name, "顺达物流有限公司");
        type(form, R.id.et_linkman, "李四");
        pickRegion(form, R.id.et_location);
        type(form, R.id.et_placeDetail, "中原路8号");
        type(form, R.id.et_uniform, "91410100MA3X00000X");
        // Seven digits trigger the short-number toast, and nothing is sent.
        type(form, R.id.et_phonenum, "1380000");
        click(form, R.id.btn_authen_commit);
        assertEquals("您输入的手机号不足11位", lastToast());
        type(form, R.id.et_phonenum, "13800000002");
        click(form, R.id.btn_authen_commit);
        waitFor("submitted", form::isFinishing);
        // Type 2 marks a company submission, and it is still pending at status 0.
        assertEquals(2, user.companyType);
        assertEquals(0, user.companyStatus);
        assertEquals(user.companyId, PrefGetter.getcompanyId2());
        assertEquals("李四", user.company.get("linkMan"));
        // All four photo fields must point into the backend's files path. The last assert checks
        // that the ID-card photo and the licence did not end up with the same URL.
        for (String photo : new String[]{"frontSideOfIDCard", "backSideOfIDCard", "handheldIDCard", "businessLicence"}) {
            assertTrue(photo, user.company.get(photo).toString().startsWith(backend.baseUrl() + "files/"));
        }
        assertNotEquals(user.company.get("frontSideOfIDCard"), user.company.get("businessLicence"));
    }

    @Test
    public void inviteCodeIsCheckedAndKept() {
        // The inviter must exist on the backend before the valid-number case can succeed.
        backend.accounts.create("13900000009");
        Accounts.User user = signIn("13800000001");
        MainActivity main = mine();
        click(main, R.id.tv_mine_invite);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View tip = dialog.findViewById(R.id.tv_erro_tip);
        // Not a mobile number: the dialog shows its tip and sends nothing.
        ((TextView) dialog.findViewById(R.id.et_dialog_invite_phone)).setText("1390000");
        dialog.findViewById(R.id.tv_button_ok_dialog_appointment).performClick();
        assertEquals(View.VISIBLE, tip.getVisibility());
        // A mobile number nobody has: the stand-in refuses it.
        ((TextView) dialog.findViewById(R.id.et_dialog_invite_phone)).setText("13900000008");
        dialog.findViewById(R.id.tv_button_ok_dialog_appointment).performClick();
        // The tip is hidden as soon as the request goes out, and shown again only when the backend
        // refuses it.
        assertEquals(View.INVISIBLE, tip.getVisibility());
        waitFor("refusal", () -> tip.getVisibility() == View.VISIBLE);
        // A refused code leaves referenceId as the empty string.
        assertEquals("", user.referenceId);
        ((TextView) dialog.findViewById(R.id.et_dialog_invite_phone)).setText("13900000009");
        dialog.findViewById(R.id.tv_button_ok_dialog_appointment).performClick();
        waitFor("success", () -> !dialog.isShowing());
        assertEquals("13900000009", user.referenceId);
        // After success a second dialog with the invite title appears, and the test confirms it to
        // close it.
        dialogWith(R.id.tv_dialog_invite_title).findViewById(R.id.tv_button_ok_dialog_appointment).performClick();
        // Asked again: the inviter given is shown, not a new input.
        click(main, R.id.tv_mine_invite);
        // The saved inviter shows masked: the first three and last four digits are kept, and four
        // asterisks replace the middle.
        assertEquals("139****0009",
                ((TextView) dialogWith(R.id.tv_dialog_invite_phone).findViewById(R.id.tv_dialog_invite_phone)).getText().toString());

        // The next user signed in sees their own referrer, not this one.
        dialogWith(R.id.tv_dialog_invite_phone).dismiss();
        // The second user's referrer is set directly on the backend. The new activity must show
        // this value, not one left over from the first user.
        signIn("13800000002").referenceId = "13900000007";
        MainActivity other = mine();
        click(other, R.id.tv_mine_invite);
        assertEquals("139****0007",
                ((TextView) dialogWith(R.id.tv_dialog_invite_phone).findViewById(R.id.tv_dialog_invite_phone)).getText().toString());
    }

    @Test
    public void mineShowsNameBadgeAndUsableBalanceAndEachRowOpensItsScreen() {
        Accounts.User user = signIn("13800000001");
        // Usable balance is balance minus frozen: 12345 - 2345 = 10000, shown as "100.00元", so the
        // amounts are in hundredths.
        user.balance = 12345;
        user.frozen = 2345;
        // A company that is verified at status 1 gives the company name in the header and the
        // verified badge.
        user.companyId = 7;
        user.companyType = 2;
        user.companyStatus = 1;
        user.company.put("companyName", "顺达物流");
        MainActivity main = mine();
        View root = main.getWindow().getDecorView();
        assertEquals("顺达物流", ((TextView) main.findViewById(R.id.tv_mine_name)).getText().toString());
        assertEquals("13800000001", ((TextView) main.findViewById(R.id.tv_mine_phonenum)).getText().toString());
        assertEquals(R.drawable.icon_yirenzheng,
                shadowOf(((ImageView) main.findViewById(R.id.icon_renzheng)).getDrawable()).getCreatedFromResId());
        assertNotNull(withText(root, "100.00元"));
        // Each pair is a row label and the short class name of the activity its tap must start.
        String[][] rows = {{"账单", "FeeActivity"}, {"余额管理", "YuEActivity"}, {"银行卡信息管理", "ManageBankActivity"},
                {"车辆信息管理", "CarMsgShowActivity"}, {"司机信息管理", "DriverActivity"}, {"常跑路线", "PathActivity"},
                {"地址管理", "AddressActivity"}, {"开票管理", "InvoiceActivity"}, {"自助服务", "DIYActivity"},
                {"意见反馈", "CallBackActivity"}, {"设置", "SettingActivity"}};
        for (String[] row : rows) {
            View view = withText(root, row[0]);
            assertNotNull(row[0], view);
            tap(view);
            // Because started() consumes one start, a row that started nothing or the wrong screen
            // fails on its own label.
            assertEquals(row[0], row[1], started(main));
        }
        // The header ids and opens are paired by index, so the two arrays must stay the same
        // length and order.
        int[] header = {R.id.tv_mine_money, R.id.tv_mine_car, R.id.tv_mine_driver, R.id.setting_layout};
        String[] opens = {"ManageBankActivity", "CarMsgShowActivity", "DriverActivity", "PasswordOfPayActivity"};
        for (int i = 0; i < opens.length; i++) {
            click(main, header[i]);
            assertEquals(opens[i], started(main));
        }
        // With CALL_PHONE granted, the positive button of the confirmation dialog leads straight
        // to the dial intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(withText(root, "客服电话"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dial start is posted, so the main looper is run before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0000-00000000", dial.getDataString());
    }

    @Test
    public void ratingAndEvaluationsAreShownFromMine() {
        Accounts.User user = signIn("13800000001");
        // The first evaluation is high, while the second is low and carries two comma-separated
        // tags. Both are seeded before Mine loads its rating.
        evaluation(11, user, "13700000001", "赵六", 5, 5, 4, 4).evaluateContent = "准时送达";
        Profile.Evaluation low = evaluation(12, user, "13700000002", "钱七", 2, 2, 3, 2);
        low.evaluateContent = "晚到两天";
        low.tagNames = "晚点,态度差";
        MainActivity main = mine();
        // The expected 3.4 agrees with the mean of all eight scores, 27 / 8 = 3.375. Safety alone
        // averages (4 + 3) / 2 = 3.5.
        assertEquals("3.4", ((TextView) main.findViewById(R.id.valuationText)).getText().toString());
        click(main, R.id.valuationLayout);
        View window = popup().getContentView();
        assertEquals("3.4", ((TextView) window.findViewById(R.id.tv_avgscore)).getText().toString());
        assertEquals("3.5", ((TextView) window.findViewById(R.id.tv_safetyscore)).getText().toString());
        window.findViewById(R.id.historyBtn).performClick();
        ValuationListActivity list = follow(main, ValuationListActivity.class);
        // The list fills asynchronously, so the test waits for the older entry's text before it
        // reads any row.
        waitFor("evaluations", () -> withText(list.getWindow().getDecorView(), "准时送达") != null);
        // Newest first.
        View first = (View) withText(list.getWindow().getDecorView(), "晚到两天").getParent();
        // The rater's name is masked to its first character plus an asterisk.
        assertEquals("钱*", ((TextView) first.findViewById(R.id.userVa)).getText().toString());
        assertEquals("2.3", ((TextView) first.findViewById(R.id.valuationValue)).getText().toString());
        first.performClick();
        DetailOfJudgeActivity detail = follow(list, DetailOfJudgeActivity.class);
        waitFor("evaluation", () -> "晚到两天".equals(((TextView) detail.findViewById(R.id.tv_evaluatecontent)).getText().toString()));
        assertEquals("钱七  13700000002", ((TextView) detail.findViewById(R.id.tv_phone_user)).getText().toString());
        assertEquals("钱七的车队", ((TextView) detail.findViewById(R.id.tv_phone_company)).getText().toString());
        // The grid holds one cell per tag, so two tags give a count of 2.
        assertEquals(2, ((GridView) detail.findViewById(R.id.gv_judge)).getAdapter().getCount());
        // Rated below 3: the customer service line is offered.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_call_service).getVisibility());
    }

    @Test
    public void olderMineTabWorksWhenShown() {
        backend.accounts.create("13900000009");
        Accounts.User user = signIn("13800000001");
        user.balance = 5000;
        user.companyId = 3;
        user.companyType = 1;
        user.companyStatus = 1;
        user.company.put("companyName", "王建国");
        MainActivity main = launch(MainActivity.class);
        // MineFragment is added directly to the main container, with commitNow so it is attached
        // before the wait below.
        main.getSupportFragmentManager().beginTransaction()
                .add(R.id.main_container, MineFragment.newInstance()).commitNow();
        waitFor("profile", () -> "王建国".equals(((TextView) main.findViewById(R.id.tv_mine_name)).getText().toString()));
        View root = main.getWindow().getDecorView();
        // 5000 is shown as "50.00元", by the same hundredths scaling as the other test.
        assertNotNull(withText(root, "50.00元"));
        assertEquals(R.drawable.icon_yirenzheng,
                shadowOf(((ImageView) main.findViewById(R.id.icon_renzheng)).getDrawable()).getCreatedFromResId());
        tap(withText(root, "账单"));
        assertEquals("FeeActivity", started(main));
        click(main, R.id.tv_mine_invite);
        // The dialog is found by its input field, so the same flow works in this older fragment.
        Dialog dialog = dialogWith(R.id.et_dialog_invite_phone);
        ((TextView) dialog.findViewById(R.id.et_dialog_invite_phone)).setText("13900000009");
        dialog.findViewById(R.id.tv_button_ok_dialog_appointment).performClick();
        waitFor("invited", () -> !dialog.isShowing());
        assertEquals("13900000009", user.referenceId);
    }

    @Test
    public void companyFormMarksReferrerAndStandInRefusesUnknownRegion() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        backend.accounts.create("13900000009");
        Accounts.User user = signIn("13800000002");
        CommanyAuthenActivity form = verificationForm(launch(MainActivity.class), R.id.btn_commanyauthenticate,
                CommanyAuthenActivity.class);
        // The referrer: red when not a mobile number or nobody's, green once the stand-in knows it.
        TextView referrer = form.findViewById(R.id.et_command);
        // Setting the text is enough to trigger the check. No submit is needed.
        referrer.setText("13900000008");
        waitFor("referrer unknown", () -> referrer.getCurrentTextColor() == Color.RED);
        referrer.setText("13900000009");
        // The number created above turns the field green only after the backend answers, hence the
        // wait.
        waitFor("referrer known", () -> referrer.getCurrentTextColor() == Color.GREEN);
        referrer.setText("12345678901");
        // Red is asserted at once, without waiting, so this number is rejected by a local check on
        // the text change.
        assertEquals(Color.RED, referrer.getCurrentTextColor());

        for (int card : new int[]{R.id.tv_cardA, R.id.tv_cardB, R.id.tv_cardC, R.id.tv_cardD}) {
            pickWithSystemPicker(form, card);
        }
        // Uploads are completed before the fields are typed, so the refusal below can come only
        // from the region.
        waitFor("uploads", () -> holds("files/img4.jpg"));
        settle();
        type(form, R.id.et_commany_name, "顺达物流有限公司");
        type(form, R.id.et_linkman, "李四");
        // Confirmed at once in the picker's first opening, before its cities arrived: no region code.
        click(form, R.id.et_location);
        waitFor("city picker", () -> ShadowDialog.getLatestDialog() instanceof CityPickerDialog);
        // OK is pressed while the cities are still loading, so the form keeps no region code,
        // unlike in pickRegion.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        type(form, R.id.et_placeDetail, "中原路8号");
        type(form, R.id.et_uniform, "91410100MA3X00000X");
        type(form, R.id.et_phonenum, "13800000002");
        click(form, R.id.btn_authen_commit);
        // The backend refuses the missing region with this toast, which is why the test polls
        // lastToast instead of waiting for the form to finish.
        waitFor("refusal", () -> "所在地区不存在".equals(lastToast()));
        assertFalse(form.isFinishing());
        // A refused submission leaves the form open and assigns no company id.
        assertEquals(0, user.companyId);
    }
}
