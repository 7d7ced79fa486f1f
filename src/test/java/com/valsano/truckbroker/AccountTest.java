/*
 * Robolectric tests that drive the account screens through their views and check the results in
 * three places: the toasts shown, the login data kept in PrefGetter, and the users held by
 * backend.accounts. Each test arranges its case by setting fields on those users directly. The
 * helpers build the start screen as a controller, open the screen a click leads to, and bring
 * MainActivity back with the Intent a finishing screen sends to it. The refusal tests fill a form
 * one step at a time and check the toast each incomplete state gives. Each ends by asserting that
 * nothing was stored. SMS codes are read from backend.accounts after it records them, never from
 * the screen.
 */
package com.valsano.truckbroker;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valsano.truckbroker.moudle.main.LoginActivity;
import com.valsano.truckbroker.moudle.main.MainActivity;
import com.valsano.truckbroker.moudle.main.activity.RegetActivity;
import com.valsano.truckbroker.moudle.main.activity.RegisterActivity;
import com.valsano.truckbroker.moudle.main.activity.SettingActivity;
import com.valsano.truckbroker.moudle.main.activity.SettingPasswordActivity;
import com.valsano.truckbroker.moudle.main.activity.TestCodeLoginActivity;
import com.valsano.truckbroker.moudle.main.activity.WebActivity;
import com.valsano.truckbroker.moudle.main.fragment.MineFragment2;
import com.valsano.truckbroker.utils.MD5;
import com.valsano.truckbroker.utils.PrefGetter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs: login by password and by SMS code, register, passwords, logout, agreements, updates. */
public class AccountTest extends AppTest {

    /**
     * Eleven digits starting with 1, so this number passes the screens' phone checks, while
     * "1380000", "12345" and "139" are refused below.
     */
    private static final String PHONE = "13800000001";

    // ---- helpers ----

    /** The start screen, kept as a controller so it can be resumed when a screen above it closes. */
    private static ActivityController<MainActivity> start() {
        // indexMemory is static on MainActivity, so it outlives the activity; resetting it keeps
        // every start the same whatever test ran before.
        MainActivity.indexMemory = 0;
        // setup() takes the activity through create, start, resume and makes it visible, so its
        // views can be clicked at once.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** MainActivity is singleTask: the Intent a screen starts for it goes to the running one. */
    private static MainActivity backTo(ActivityController<MainActivity> start, Activity from) {
        // The finishing screen must have started MainActivity; the assertion fails if its next
        // started Intent names any other class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Delivers the Intent through onNewIntent while MainActivity is stopped, then restarts and
        // resumes it, as when a singleTask activity is brought to the front again.
        start.pause().stop().newIntent(intent).restart().start().resume();
        settle();
        return start.get();
    }

    /** The fragment MainActivity shows. */
    private static Fragment shown(MainActivity activity) {
        // If several fragments are visible, the one latest in getFragments() is returned; null if
        // none is visible.
        Fragment last = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                last = fragment;
            }
        }
        return last;
    }

    /** Drags the "human check" slider to its end. */
    private static void slide(Activity activity) {
        SeekBar bar = activity.findViewById(R.id.sb_register_test);
        // Setting progress to the maximum is what clears the "请先完成验证" refusal before a code is
        // requested in the code-login, register and reset tests.
        bar.setProgress(bar.getMax());
    }

    private static void check(Activity activity, int id) {
        ((CheckBox) activity.findViewById(id)).setChecked(true);
    }

    /** Taps the n-th link of a text with clickable spans. */
    private static void tapLink(Activity activity, int id, int n) {
        TextView text = activity.findViewById(id);
        Spanned spanned = (Spanned) text.getText();
        // n counts among all ClickableSpans of the text; an n past their number throws
        // ArrayIndexOutOfBoundsException.
        ClickableSpan[] spans = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // Calls onClick directly, so no touch position or layout is needed to follow the link.
        spans[n].onClick(text);
    }

    /** Asks the code, waits for the stand-in to send it and types it into codeField. */
    private String requestCode(Activity activity, int button, int codeField, String phone, String type) {
        // type is the kind of code asked for; these tests pass "4" for code login, "0" for
        // register and "2" for a password reset.
        click(activity, button);
        // The condition holds once backend.accounts has recorded a code for this phone and kind,
        // that is, once the request has reached it.
        waitFor("SMS code", () -> backend.accounts.lastCode(phone, type) != null);
        settle();
        String code = backend.accounts.lastCode(phone, type);
        type(activity, codeField, code);
        return code;
    }

    /** Clicks the row of the Mine menu with this label. */
    private static void clickMineRow(MainActivity main, String label) {
        ExpandableListView list = main.findViewById(R.id.draglistExpandableListView);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                // Rows are built through the adapter, not taken from the list's children on
                // screen, so rows in collapsed groups or off screen are found too.
                View row = adapter.getChildView(g, c, false, null, list);
                if (label.equals(((TextView) row.findViewById(R.id.item_tv)).getText().toString())) {
                    // performClick fires whatever click listener the adapter set on the row it
                    // built.
                    row.performClick();
                    return;
                }
            }
        }
        // No row with this label fails the test and names the label in the message.
        throw new AssertionError("no row " + label);
    }

    /** Clicks and returns the first toast that follows (a screen's check or the stand-in's msg). */
    private static String toastOf(Activity activity, int id) {
        // Earlier toasts are cleared first, so the toast returned must come from this click,
        // including refusals that only arrive after a server reply, such as "手机号或密码错误".
        ShadowToast.reset();
        click(activity, id);
        waitFor("a toast", () -> lastToast() != null);
        return lastToast();
    }

    /** Signed in (password "secret1"), from the Mine tab of the start screen to the settings screen. */
    private SettingActivity openSettings(ActivityController<MainActivity> start) {
        signIn(PHONE);
        // Pops every Intent queued while signing in, so later checks of started activities only
        // see what happens from here on.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens signIn went through
        }
        // A pause and resume of the start screen after the sign-in; after that, main_exit opens
        // the Mine tab instead of asking for a login.
        start.pause().resume();
        click(start.get(), R.id.main_exit);
        settle();
        clickMineRow(start.get(), "设置");
        return follow(start.get(), SettingActivity.class);
    }

    /** The shown update question, or null. */
    private static Dialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView title = dialog.findViewById(R.id.primarytitle);
            // Found by title text because other dialogs may also be listed; only a dialog still
            // showing counts, so one that was dismissed is not found again.
            if (dialog.isShowing() && title != null && "目前有新版本发布，是否更新？".equals(title.getText().toString())) {
                return dialog;
            }
        }
        return null;
    }

    private Accounts.User user(String password) {
        Accounts.User user = backend.accounts.create(PHONE);
        // Stored as the MD5 hash; the reset and change tests compare against the hash in the same
        // way.
        user.password = MD5.getMD5(password);
        return user;
    }

    // ---- password login ----

    @Test
    public void passwordLoginFromMineStoresLoginAndShowsMine() {
        Accounts.User user = user("secret1");
        // Company fields set on the user come back in the login reply and are checked in
        // PrefGetter below.
        user.companyId = 7;
        user.companyType = 2;
        user.company.put("companyName", "示例运输公司");
        ActivityController<MainActivity> start = start();
        // With no login, the Mine tab button leads to the code-login screen; password login is one
        // link further on.
        click(start.get(), R.id.main_exit);
        TestCodeLoginActivity codeLogin = follow(start.get(), TestCodeLoginActivity.class);
        click(codeLogin, R.id.tv_codelogin_keyword_register);
        LoginActivity login = follow(codeLogin, LoginActivity.class);
        type(login, R.id.tv_login_phonenum, PHONE);
        type(login, R.id.tv_login_password, "secret1");
        check(login, R.id.checkBox2);
        click(login, R.id.btn_login_signin);
        waitFor("login", PrefGetter::isLogin);
        // The company name gets its own wait; the test does not assume it is stored at the same
        // moment as the login flag.
        waitFor("company", () -> "示例运输公司".equals(PrefGetter.getCompanyname()));
        assertEquals("登录成功", lastToast());
        assertEquals(String.valueOf(user.id), PrefGetter.getUserId());
        assertEquals(PHONE, PrefGetter.getCompanyPhone());
        // 1 after a password login; the code-login and register tests expect 0.
        assertEquals(1, PrefGetter.getHavePassword());
        assertEquals(7, PrefGetter.getcompanyId2());
        assertEquals(2, PrefGetter.getCompanyType());
        // The login screen finishes by itself; backTo then checks that it sent MainActivity its
        // Intent.
        assertTrue(login.isFinishing());

        MainActivity main = backTo(start, login);
        click(main, R.id.main_exit);
        settle();
        assertTrue(shown(main) instanceof MineFragment2);
    }

    @Test
    public void passwordLoginChecksAndRefusals() {
        // The account exists, so every refusal below comes from the form, not from an unknown
        // user.
        user("secret1");
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.tv_login_phonenum, PHONE);
        type(login, R.id.tv_login_password, "secret1");
        click(login, R.id.btn_login_signin);
        // The agreement box is checked before anything else: a valid phone and password are still
        // refused until it is ticked.
        assertEquals("请阅读勾选用户服务、隐私协议", lastToast());

        check(login, R.id.checkBox2);
        type(login, R.id.tv_login_phonenum, "1380000");
        click(login, R.id.btn_login_signin);
        assertEquals("请输入合法的手机号", lastToast());

        type(login, R.id.tv_login_phonenum, PHONE);
        // A password of a single space is refused as empty.
        type(login, R.id.tv_login_password, " ");
        click(login, R.id.btn_login_signin);
        assertEquals("请输入密码", lastToast());

        type(login, R.id.tv_login_password, "wrong");
        // A wrong password and an unknown phone give the same message, and neither logs in nor
        // closes the screen.
        assertEquals("手机号或密码错误", toastOf(login, R.id.btn_login_signin));
        type(login, R.id.tv_login_phonenum, "13900000009");
        type(login, R.id.tv_login_password, "secret1");
        assertEquals("手机号或密码错误", toastOf(login, R.id.btn_login_signin));
        assertFalse(PrefGetter.isLogin());
        assertFalse(login.isFinishing());
    }

    // ---- SMS-code login ----

    @Test
    public void codeLoginFromMineStoresLoginAndReturns() {
        ActivityController<MainActivity> start = start();
        click(start.get(), R.id.main_exit);
        TestCodeLoginActivity codeLogin = follow(start.get(), TestCodeLoginActivity.class);
        type(codeLogin, R.id.et_inputphone, PHONE);
        slide(codeLogin);
        requestCode(codeLogin, R.id.tv_code_login_getTestCode, R.id.et_getcode, PHONE, "4");
        // Shown once the code has been sent.
        assertEquals("验证码已发送", lastToast());
        check(codeLogin, R.id.cb_testcode_agree);
        click(codeLogin, R.id.btn_test_code_login);
        waitFor("login", PrefGetter::isLogin);
        settle();
        // No account existed before this test; the code login leaves one for the new phone in
        // backend.accounts.
        Accounts.User user = backend.accounts.byPhone(PHONE);
        assertEquals(String.valueOf(user.id), PrefGetter.getUserId());
        assertEquals(PHONE, PrefGetter.getCompanyPhone());
        // A code login stores 0 in the password flag; the password login test expects 1.
        assertEquals(0, PrefGetter.getHavePassword());
        assertTrue(codeLogin.isFinishing());

        // Same return to the start screen as in openSettings; the Mine tab then shows without
        // another login.
        start.pause().resume();
        click(start.get(), R.id.main_exit);
        settle();
        assertTrue(shown(start.get()) instanceof MineFragment2);
    }

    @Test
    public void codeLoginChecksAndRefusals() {
        TestCodeLoginActivity codeLogin = launch(TestCodeLoginActivity.class);
        // Checks in order: empty phone, invalid phone, slider not done. No code of kind "4" is
        // recorded until all three pass.
        assertEquals("手机号为空", toastOf(codeLogin, R.id.tv_code_login_getTestCode));
        type(codeLogin, R.id.et_inputphone, "12345");
        assertEquals("请输入合法的手机号", toastOf(codeLogin, R.id.tv_code_login_getTestCode));
        type(codeLogin, R.id.et_inputphone, PHONE);
        assertEquals("请先完成验证", toastOf(codeLogin, R.id.tv_code_login_getTestCode));
        assertNull(backend.accounts.lastCode(PHONE, "4"));

        slide(codeLogin);
        String code = requestCode(codeLogin, R.id.tv_code_login_getTestCode, R.id.et_getcode, PHONE, "4");
        // With a code typed, the agreement box is still checked before the code itself.
        assertEquals("请阅读勾选用户服务、隐私协议", toastOf(codeLogin, R.id.btn_test_code_login));
        check(codeLogin, R.id.cb_testcode_agree);
        type(codeLogin, R.id.et_getcode, "");
        assertEquals("请输入验证码", toastOf(codeLogin, R.id.btn_test_code_login));
        // Picks a code sure to differ from the one sent: if the code sent is 000000, 111111 is
        // typed.
        type(codeLogin, R.id.et_getcode, code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", toastOf(codeLogin, R.id.btn_test_code_login));
        assertFalse(PrefGetter.isLogin());
        assertFalse(codeLogin.isFinishing());
        // Failed code logins create no account.
        assertTrue(backend.accounts.all().isEmpty());
    }

    // ---- register ----

    @Test
    public void registerFromCodeLoginOpensMineAndTheAccountCanSignInByCode() {
        ActivityController<MainActivity> start = start();
        click(start.get(), R.id.main_exit);
        TestCodeLoginActivity codeLogin = follow(start.get(), TestCodeLoginActivity.class);
        click(codeLogin, R.id.login_register);
        RegisterActivity register = follow(codeLogin, RegisterActivity.class);
        type(register, R.id.et_register_phonenum, PHONE);
        slide(register);
        // Kind "0" is the register code.
        requestCode(register, R.id.btn_register_gettest, R.id.et_register_test, PHONE, "0");
        check(register, R.id.checkBox2);
        // Registering logs in at once, with no password stored (flag 0).
        assertEquals("注册成功", toastOf(register, R.id.btn_register));
        Accounts.User user = backend.accounts.byPhone(PHONE);
        assertNotNull(user);
        assertEquals(String.valueOf(user.id), PrefGetter.getUserId());
        assertTrue(PrefGetter.isLogin());
        assertEquals(0, PrefGetter.getHavePassword());
        // The register screen also sends MainActivity to the front, and it shows Mine without
        // another tap.
        MainActivity main = backTo(start, register);
        assertTrue(shown(main) instanceof MineFragment2);

        // the new account signs in by code as the same user
        PrefGetter.setIsLogin(false);
        // The login flag was cleared, so this code login has to succeed on its own.
        TestCodeLoginActivity again = launch(TestCodeLoginActivity.class);
        type(again, R.id.et_inputphone, PHONE);
        slide(again);
        requestCode(again, R.id.tv_code_login_getTestCode, R.id.et_getcode, PHONE, "4");
        check(again, R.id.cb_testcode_agree);
        click(again, R.id.btn_test_code_login);
        waitFor("login", PrefGetter::isLogin);
        assertEquals(String.valueOf(user.id), PrefGetter.getUserId());
        // Still one account: the code login reused the registered user instead of creating
        // another.
        assertEquals(1, backend.accounts.all().size());
    }

    @Test
    public void registerChecksAndRefusals() {
        RegisterActivity register = launch(RegisterActivity.class);
        type(register, R.id.et_register_phonenum, "1380000");
        // The phone is checked before the slider, so this refusal comes even though the slider is
        // untouched.
        assertEquals("请输入合法的手机号", toastOf(register, R.id.btn_register_gettest));
        type(register, R.id.et_register_phonenum, PHONE);
        click(register, R.id.btn_register_gettest);
        // Read after a plain click, without toastOf's reset and wait.
        assertEquals("请先完成验证", lastToast());
        // Register checks in order: agreement, empty code, then a wrong code.
        assertEquals("请仔细阅读并确认同意平台协议后登录", toastOf(register, R.id.btn_register));
        check(register, R.id.checkBox2);
        assertEquals("验证码不能为空", toastOf(register, R.id.btn_register));
        type(register, R.id.et_register_test, "123456");
        assertEquals("验证码错误", toastOf(register, R.id.btn_register));
        assertTrue(backend.accounts.all().isEmpty());

        // a phone already registered gets no code and no second account
        backend.accounts.create(PHONE);
        slide(register);
        // With the slider done, a registered phone is refused at the code request, and no code of
        // kind "0" is recorded.
        assertEquals("该手机号已注册", toastOf(register, R.id.btn_register_gettest));
        assertNull(backend.accounts.lastCode(PHONE, "0"));
        // The register button refuses the same phone, and no second account appears.
        assertEquals("该手机号已注册", toastOf(register, R.id.btn_register));
        assertEquals(1, backend.accounts.all().size());
        assertFalse(register.isFinishing());
    }

    // ---- reset the login password ----

    @Test
    public void resetPasswordFromLoginThenOnlyTheNewOneWorks() {
        user("oldpass");
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_login_passwordsforgoten);
        Screens.Opened<RegetActivity> screen = new Screens.Opened<>(login, RegetActivity.class);
        RegetActivity reget = screen.get();
        type(reget, R.id.et_reget_enternum, PHONE);
        slide(reget);
        requestCode(reget, R.id.tv_regetget_getcode, R.id.et_reget_entercode, PHONE, "2");
        // Leaving to read the SMS and coming back keeps the countdown going.
        screen.comeBack();
        // The button shows the seconds left as "<n>秒"; from 58秒 the wait looks for 56秒, which
        // proves the countdown kept running after coming back.
        int left = Integer.parseInt(text(reget, R.id.tv_regetget_getcode).replace("秒", ""));
        waitFor("the countdown", () -> text(reget, R.id.tv_regetget_getcode).equals((left - 2) + "秒"));
        type(reget, R.id.et_reget_kewords, "newpass");
        type(reget, R.id.et_reget_reenter, "newpass");
        assertEquals("密码重置成功", toastOf(reget, R.id.btn_reget_ok));
        // A successful reset opens the login screen.
        LoginActivity back = follow(reget, LoginActivity.class);
        type(back, R.id.tv_login_phonenum, PHONE);
        type(back, R.id.tv_login_password, "oldpass");
        check(back, R.id.checkBox2);
        // After the reset, the old password is refused and only the new one signs in.
        assertEquals("手机号或密码错误", toastOf(back, R.id.btn_login_signin));
        type(back, R.id.tv_login_password, "newpass");
        assertEquals("登录成功", toastOf(back, R.id.btn_login_signin));
        waitFor("login", PrefGetter::isLogin);
    }

    @Test
    public void resetPasswordChecksAndRefusals() {
        user("oldpass");
        RegetActivity reget = launch(RegetActivity.class);
        type(reget, R.id.et_reget_enternum, "13900000009");
        slide(reget);
        // A reset code is refused for a phone with no account.
        assertEquals("该手机号未注册", toastOf(reget, R.id.tv_regetget_getcode));
        type(reget, R.id.et_reget_enternum, "139");
        // Local checks on OK in order: valid phone, code, password, matching repeat. The wrong
        // code is only reported once all of them pass.
        assertEquals("请输入合法的手机号", toastOf(reget, R.id.btn_reget_ok));
        type(reget, R.id.et_reget_enternum, PHONE);
        assertEquals("验证码不能为空", toastOf(reget, R.id.btn_reget_ok));
        type(reget, R.id.et_reget_entercode, "123456");
        assertEquals("密码不能为空", toastOf(reget, R.id.btn_reget_ok));
        type(reget, R.id.et_reget_kewords, "newpass");
        type(reget, R.id.et_reget_reenter, "newpas");
        assertEquals("密码输入不一致，请重新输入", toastOf(reget, R.id.btn_reget_ok));
        type(reget, R.id.et_reget_reenter, "newpass");
        assertEquals("验证码错误", toastOf(reget, R.id.btn_reget_ok));
        // The stored hash is still that of the old password.
        assertEquals(MD5.getMD5("oldpass"), backend.accounts.byPhone(PHONE).password);
    }

    // ---- set or change the login password ----

    @Test
    public void changePasswordFromSettingsThenTheNewOneSignsIn() {
        SettingActivity settings = openSettings(start());
        // The bank card flag is set both on the user and in PrefGetter before the change screen
        // loads the user's info.
        backend.accounts.byPhone(PHONE).isHaveBankCard = 1;
        PrefGetter.setHaveBankCard(1);
        click(settings, R.id.tvSetUpPassword);
        SettingPasswordActivity change = follow(settings, SettingPasswordActivity.class);
        settle();
        // Loading the user's info here keeps the app's note of the bank card.
        assertEquals(1, PrefGetter.getHaveBankCard());
        // The old-password row shows because this account has a password.
        assertEquals(View.VISIBLE, change.findViewById(R.id.regetkeywords_layout).getVisibility());
        type(change, R.id.et_oldPassword, "secret1");
        type(change, R.id.et_newPassword, "secret2");
        type(change, R.id.et_enSurePassword, "secret2");
        assertEquals("密码设置成功", toastOf(change, R.id.btn_settingPassword_Ok));
        // Setting the password closes the screen.
        assertTrue(change.isFinishing());
        assertEquals(MD5.getMD5("secret2"), backend.accounts.byPhone(PHONE).password);
    }

    @Test
    public void setPasswordChecksAndRefusals() {
        SettingActivity settings = openSettings(start());
        click(settings, R.id.tvSetUpPassword);
        SettingPasswordActivity change = follow(settings, SettingPasswordActivity.class);
        settle();
        // Local checks in order: old, new and repeated password, then a match between the last
        // two.
        assertEquals("请输入旧密码", toastOf(change, R.id.btn_settingPassword_Ok));
        type(change, R.id.et_oldPassword, "wrong1");
        assertEquals("请输入新密码", toastOf(change, R.id.btn_settingPassword_Ok));
        type(change, R.id.et_newPassword, "secret2");
        assertEquals("请输入确认密码", toastOf(change, R.id.btn_settingPassword_Ok));
        type(change, R.id.et_enSurePassword, "secret3");
        assertEquals("两次密码输入不一致，请重新尝试", toastOf(change, R.id.btn_settingPassword_Ok));
        type(change, R.id.et_enSurePassword, "secret2");
        // A wrong old password is only reported after all local checks pass, and the stored hash
        // stays unchanged.
        assertEquals("设置密码失败", toastOf(change, R.id.btn_settingPassword_Ok));
        assertEquals(MD5.getMD5("secret1"), backend.accounts.byPhone(PHONE).password);

        // an account made by code has no password: no old-password row, and none asked
        backend.accounts.byPhone(PHONE).password = "";
        // Launched directly; the empty password set just before decides which rows it shows.
        change = launch(SettingPasswordActivity.class);
        settle();
        // With an empty password on the account, the old-password row is hidden and not asked for.
        assertEquals(View.GONE, change.findViewById(R.id.regetkeywords_layout).getVisibility());
        type(change, R.id.et_newPassword, "secret4");
        type(change, R.id.et_enSurePassword, "secret4");
        assertEquals("密码设置成功", toastOf(change, R.id.btn_settingPassword_Ok));
        assertEquals(MD5.getMD5("secret4"), backend.accounts.byPhone(PHONE).password);
    }

    // ---- log out ----

    @Test
    public void logoutFromSettingsClearsLoginAndMineAsksAgain() {
        ActivityController<MainActivity> start = start();
        SettingActivity settings = openSettings(start);
        click(settings, R.id.exit);
        // The exit button opens a confirmation popup; the latest popup of the application is taken
        // as that one.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.btn_someone_authenticate).performClick();
        assertFalse(PrefGetter.isLogin());
        // Logging out leaves the user id as an empty string, not null.
        assertEquals("", PrefGetter.getUserId());
        assertTrue(settings.isFinishing());
        MainActivity main = backTo(start, settings);
        // Back on MainActivity, the Mine tab is no longer shown.
        assertFalse(shown(main) instanceof MineFragment2);
        click(main, R.id.main_exit);
        // Tapping it while logged out shows this toast and then opens the code-login screen.
        assertEquals("您目前尚未登录，请先登录", lastToast());
        follow(main, TestCodeLoginActivity.class);
    }

    @Test
    public void cancelAccountAsksFirstThenLogsOut() {
        SettingActivity settings = openSettings(start());
        click(settings, R.id.deleteLayout);
        // The neutral button backs out: the user stays logged in and settings stay open.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Runs the work the dialog click posted to the main looper before the login state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PrefGetter.isLogin());
        assertFalse(settings.isFinishing());
        click(settings, R.id.deleteLayout);
        // The negative button is the one that confirms here: it logs out, resets the company id to
        // 0 and closes settings.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PrefGetter.isLogin());
        assertEquals(0, PrefGetter.getcompanyId2());
        assertTrue(settings.isFinishing());
    }

    // ---- agreements ----

    @Test
    public void agreementLinksOpenInPageAndBackClosesThemFirst() {
        LoginActivity login = launch(LoginActivity.class);
        android.webkit.WebView page = login.findViewById(R.id.webView);
        // The second link of the login screen loads the privacy policy into the page inside the
        // login screen.
        tapLink(login, R.id.tv_login_agree, 1);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertPrivacyPolicyOfStandIn(shadowOf(page).getLastLoadedUrl());
        // Back hides the page first, and the login screen stays open.
        login.onBackPressed();
        assertEquals(View.GONE, page.getVisibility());
        assertFalse(login.isFinishing());

        // Both screens are checked for opening the overlay twice, so a link still works after Back
        // has closed it.
        overlayOpensAgainAfterBack(launch(TestCodeLoginActivity.class), R.id.tv_code_login_agree);
        overlayOpensAgainAfterBack(launch(RegisterActivity.class), R.id.tv_register_agree);
    }

    /** The agreement overlay of the code-login and register screens: Back closes it, a link opens it again. */
    private static void overlayOpensAgainAfterBack(Activity screen, int links) {
        View overlay = screen.findViewById(R.id.layout_webview);
        android.webkit.WebView page = screen.findViewById(R.id.webView);
        for (int i = 0; i < 2; i++) {
            tapLink(screen, links, 0);
            assertTrue(page.isShown());
            // The first link of these screens loads agreement.html.
            assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("agreement.html"));
            screen.onBackPressed();
            assertEquals(View.GONE, overlay.getVisibility());
            assertFalse(screen.isFinishing());
        }
        // With the overlay closed, Back finishes the screen.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void privacyPageFromSettingsOpensInWebActivity() {
        SettingActivity settings = openSettings(start());
        click(settings, R.id.priLayout);
        WebActivity web = follow(settings, WebActivity.class);
        // The title comes from the settings row that opened the page.
        assertEquals("隐私协议", web.tv_title.getText().toString());
        assertPrivacyPolicyOfStandIn(shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** The privacy page comes from the server the base-URL setting names (read once per process, as the app does). */
    private static void assertPrivacyPolicyOfStandIn(String url) {
        // The url doubles as the failure message; the server is on the loopback address at any
        // port.
        assertTrue(url, url.startsWith("http://127.0.0.1:") && url.endsWith("/privacypolicy.html"));
    }

    // ---- update check ----

    @Test
    public void newerVersionAtStartAsksAndOpensTheStore() {
        start();
        settle();
        // With no newer version set, a start asks nothing.
        assertNull(updateDialog());

        // Set before the second start, whose update check then finds a newer version.
        backend.accounts.latestVersion = "2.0.0";
        MainActivity main = start().get();
        waitFor("update question", () -> updateDialog() != null);
        updateDialog().findViewById(R.id.ok).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Accepting opens the store page of the app's package with ACTION_VIEW.
        assertEquals("market://details?id=com.valsano.truckbroker", store.getDataString());
    }

    @Test
    public void manualUpdateCheckInSettings() {
        SettingActivity settings = openSettings(start());
        // The installed version as the settings screen shows it.
        assertEquals("当前版本 1.0", ((TextView) settings.findViewById(R.id.tvIssuesNum)).getText().toString());
        assertEquals("当前已是最新版本", toastOf(settings, R.id.checkNew));
        assertNull(updateDialog());
        // "1.2" is newer than the installed "1.0".
        backend.accounts.latestVersion = "1.2";
        click(settings, R.id.checkNew);
        waitFor("update question", () -> updateDialog() != null);
        // A three-part version compares the minor part, as 首页 does.
        updateDialog().dismiss();
        backend.accounts.latestVersion = "1.3.0";
        click(settings, R.id.checkNew);
        waitFor("update question", () -> updateDialog() != null);
        // The third part counts too; the installed "1.0" reads as "1.0.0".
        updateDialog().dismiss();
        backend.accounts.latestVersion = "1.0.0";
        // "1.0.0" equals the installed version: no question, only this toast.
        assertEquals("当前已是最新版本", toastOf(settings, R.id.checkNew));
        assertNull(updateDialog());
        // "1.0.1" is newer only in its third part and still brings the question.
        backend.accounts.latestVersion = "1.0.1";
        click(settings, R.id.checkNew);
        waitFor("update question", () -> updateDialog() != null);
    }
}
