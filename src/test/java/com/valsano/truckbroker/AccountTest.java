package com.valsano.truckbroker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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

/** The account jobs J1–J8: login by password and by SMS code, register, passwords, logout, agreements, updates. */
public class AccountTest extends AppTest {

    private static final String PHONE = "13800000001";

    // ---- helpers ----

    /** The start screen, kept as a controller so it can be resumed when a screen above it closes. */
    private static ActivityController<MainActivity> start() {
        MainActivity.indexMemory = 0;
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** The fragment MainActivity shows. */
    private static Fragment shown(MainActivity activity) {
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
        bar.setProgress(bar.getMax());
    }

    private static void check(Activity activity, int id) {
        ((CheckBox) activity.findViewById(id)).setChecked(true);
    }

    /** Taps the n-th link of a text with clickable spans. */
    private static void tapLink(Activity activity, int id, int n) {
        TextView text = activity.findViewById(id);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] spans = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        spans[n].onClick(text);
    }

    /** Asks the code, waits for the stand-in to send it and types it into codeField. */
    private String requestCode(Activity activity, int button, int codeField, String phone, String type) {
        click(activity, button);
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
                View row = adapter.getChildView(g, c, false, null, list);
                if (label.equals(((TextView) row.findViewById(R.id.item_tv)).getText().toString())) {
                    row.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** Clicks and returns the first toast that follows (a screen's check or the stand-in's msg). */
    private static String toastOf(Activity activity, int id) {
        ShadowToast.reset();
        click(activity, id);
        waitFor("a toast", () -> lastToast() != null);
        return lastToast();
    }

    /** Signed in, from the Mine tab to the settings screen. */
    private SettingActivity openSettings() {
        MainActivity main = follow(login(), MainActivity.class);
        click(main, R.id.main_exit);
        settle();
        clickMineRow(main, "设置");
        return follow(main, SettingActivity.class);
    }

    private LoginActivity login() {
        return loginWith(PHONE, "secret1");
    }

    private LoginActivity loginWith(String phone, String password) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.tv_login_phonenum, phone);
        type(login, R.id.tv_login_password, password);
        check(login, R.id.checkBox2);
        click(login, R.id.btn_login_signin);
        settle();
        return login;
    }

    private Accounts.User user(String password) {
        Accounts.User user = backend.accounts.create(PHONE);
        user.password = MD5.getMD5(password);
        return user;
    }

    // ---- J1 password login ----

    @Test
    public void passwordLoginFromMineStoresLoginAndShowsMine() {
        Accounts.User user = user("secret1");
        user.companyId = 7;
        user.companyType = 2;
        user.company.put("companyName", "示例运输公司");
        ActivityController<MainActivity> start = start();
        click(start.get(), R.id.main_exit);
        TestCodeLoginActivity codeLogin = follow(start.get(), TestCodeLoginActivity.class);
        click(codeLogin, R.id.tv_codelogin_keyword_register);
        LoginActivity login = follow(codeLogin, LoginActivity.class);
        type(login, R.id.tv_login_phonenum, PHONE);
        type(login, R.id.tv_login_password, "secret1");
        check(login, R.id.checkBox2);
        click(login, R.id.btn_login_signin);
        waitFor("login", PrefGetter::isLogin);
        waitFor("company", () -> "示例运输公司".equals(PrefGetter.getCompanyname()));
        assertEquals("登录成功", lastToast());
        assertEquals(String.valueOf(user.id), PrefGetter.getUserId());
        assertEquals(PHONE, PrefGetter.getCompanyPhone());
        assertEquals(1, PrefGetter.getHavePassword());
        assertEquals(7, PrefGetter.getcompanyId2());
        assertEquals(2, PrefGetter.getCompanyType());
        assertTrue(login.isFinishing());

        MainActivity main = follow(login, MainActivity.class);
        click(main, R.id.main_exit);
        settle();
        assertTrue(shown(main) instanceof MineFragment2);
    }

    @Test
    public void passwordLoginChecksAndRefusals() {
        user("secret1");
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.tv_login_phonenum, PHONE);
        type(login, R.id.tv_login_password, "secret1");
        click(login, R.id.btn_login_signin);
        assertEquals("请阅读勾选用户服务、隐私协议", lastToast());

        check(login, R.id.checkBox2);
        type(login, R.id.tv_login_phonenum, "1380000");
        click(login, R.id.btn_login_signin);
        assertEquals("请输入合法的手机号", lastToast());

        type(login, R.id.tv_login_phonenum, PHONE);
        type(login, R.id.tv_login_password, " ");
        click(login, R.id.btn_login_signin);
        assertEquals("请输入密码", lastToast());

        type(login, R.id.tv_login_password, "wrong");
        assertEquals("手机号或密码错误", toastOf(login, R.id.btn_login_signin));
        type(login, R.id.tv_login_phonenum, "13900000009");
        type(login, R.id.tv_login_password, "secret1");
        assertEquals("手机号或密码错误", toastOf(login, R.id.btn_login_signin));
        assertFalse(PrefGetter.isLogin());
        assertFalse(login.isFinishing());
    }
}
