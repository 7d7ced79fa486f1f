/*
 * Drives the wallet screens under Robolectric against backend objects in the same JVM. The tests
 * seed these objects with users, cards and security answers, then read them back to check balances
 * and stored passwords. Static helpers find menu rows, list rows, the latest keypad popup and the
 * latest dialog by walking view trees, and each step is followed by idle, settle or waitFor so
 * that queued and network work lands before the next assertion. Backend amounts are in fen: a
 * balance of 50000 shows as 500 yuan. The payment flows open the wallet through wallet(), follow
 * the started screen, enter the pay password on the keypad and land on the bill detail.
 */
package com.valsano.truckbroker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valsano.truckbroker.moudle.main.MainActivity;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.activity.AddOilActivity;
import com.valsano.truckbroker.moudle.main.activity.DetailOfBillActivity;
import com.valsano.truckbroker.moudle.main.activity.ETCActivity;
import com.valsano.truckbroker.moudle.main.activity.FeeOfPhoneActivity;
import com.valsano.truckbroker.moudle.main.activity.ManageETCActivity;
import com.valsano.truckbroker.moudle.main.activity.ManageOilActivity;
import com.valsano.truckbroker.moudle.main.activity.PasswordOfPayActivity;
import com.valsano.truckbroker.moudle.main.activity.PasswordProtectionActivity;
import com.valsano.truckbroker.moudle.main.activity.RemainMoneyActivity;
import com.valsano.truckbroker.moudle.main.activity.ResetPasswordActivity;
import com.valsano.truckbroker.moudle.main.activity.ResetPasswordProtectionActivity;
import com.valsano.truckbroker.moudle.main.activity.YuEActivity;
import com.valsano.truckbroker.moudle.main.bean.AddPayMentRecordBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.utils.MD5;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Accounts;
import backend.Cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The wallet: balance, withdrawal, ETC / phone / fuel-card top-ups, the pay password. */
public class WalletTest extends AppTest {

    // ---- helpers (CardTest uses them too) ----

    /** The screen a row of the Mine tab's menu opens, from the app's start. */
    static <T extends Activity> T fromMine(String row, Class<T> type) {
        MainActivity main = launch(MainActivity.class);
        // main_exit is clicked before the row is looked up, and settle lets the resulting changes
        // finish so that the menu adapter holds its rows when clickRow searches them.
        click(main, R.id.main_exit);
        settle();
        clickRow(main, row);
        return follow(main, type);
    }

    /**
     * Collects depth-first, with each parent before its children, into the caller's list and
     * returns that same list, so callers pass a fresh ArrayList. This order decides which GridView
     * keys() takes as the first one.
     */
    static <T extends View> List<T> views(View root, Class<T> type, List<T> out) {
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views(((ViewGroup) root).getChildAt(i), type, out);
            }
        }
        return out;
    }

    /** Every text shown in a view tree, joined by "|". */
    static String texts(View root) {
        // Every visible text is followed by '|', the last one too, so row() can match a whole
        // label by searching for the label plus '|'. Only each text view's own visibility is
        // checked, not its parents'.
        StringBuilder out = new StringBuilder();
        for (TextView t : views(root, TextView.class, new ArrayList<>())) {
            if (t.getVisibility() == View.VISIBLE) {
                out.append(t.getText()).append('|');
            }
        }
        return out.toString();
    }

    /** The row of a menu (an expandable list) of the screen that shows this label. */
    static View row(Activity activity, String label) {
        for (ExpandableListView list : views(activity.getWindow().getDecorView(), ExpandableListView.class, new ArrayList<>())) {
            ExpandableListAdapter a = list.getExpandableListAdapter();
            for (int g = 0; g < a.getGroupCount(); g++) {
                for (int c = 0; c < a.getChildrenCount(g); c++) {
                    // Child views are built fresh with no convert view and are never attached to
                    // the list, so a click on one only reaches listeners the adapter set on the
                    // view itself.
                    View v = a.getChildView(g, c, false, null, list);
                    // Requiring label + '|' rejects a text that merely starts with the label, but
                    // a text that ends with it still matches: "余额提现|" contains "提现|". The first
                    // match across all expandable lists wins.
                    if (texts(v).contains(label + "|")) {
                        return v;
                    }
                }
            }
        }
        throw new AssertionError("no menu row " + label);
    }

    static void clickRow(Activity activity, String label) {
        row(activity, label).performClick();
        // idle runs what the click posted, so a screen the row started is recorded before the
        // caller follows it.
        idle();
    }

    /** Row i of a list, made by its adapter as the list would. */
    static View item(ListView list, int i) {
        ListAdapter a = list.getAdapter();
        assertNotNull("list has no adapter", a);
        // Unwrapping HeaderViewListAdapter makes index 0 the first data row rather than a header;
        // as with row(), the view is fresh and detached.
        if (a instanceof HeaderViewListAdapter) {
            a = ((HeaderViewListAdapter) a).getWrappedAdapter();
        }
        return a.getView(i, null, list);
    }

    static int count(ListView list) {
        ListAdapter a = list.getAdapter();
        if (a instanceof HeaderViewListAdapter) {
            a = ((HeaderViewListAdapter) a).getWrappedAdapter();
        }
        // A list without an adapter counts as empty, which lets waitFor poll a list before its
        // data has loaded.
        return a == null ? 0 : a.getCount();
    }

    static PopupWindow popup() {
        // The latest popup of the whole application, not of one activity, so it is whichever popup
        // opened last.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Presses keys on the keypad popup shown last: digits, '.', and '<' for backspace. */
    static void keys(String keys) {
        // The first GridView found in the popup's content is taken to be the keypad.
        GridView grid = views(popup().getContentView(), GridView.class, new ArrayList<>()).get(0);
        for (char k : keys.toCharArray()) {
            // Assumes the keypad's positions are 1 to 9, then '.', '0' and backspace: '1'..'9' map
            // to 0..8, '.' to 9, '0' to 10 and '<' to 11. For example, '5' gives 4 and '0' gives
            // 10.
            int position = k == '<' ? 11 : k == '.' ? 9 : k == '0' ? 10 : k - '1';
            // Each press builds a fresh cell view and clicks it, so the key must be carried by the
            // cell's own click listener; idle after each press lets the screen react before the
            // next key.
            grid.getAdapter().getView(position, null, grid).performClick();
            idle();
        }
    }

    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    /**
     * Waits for the dialog shown last to show this text: the waiting dialog a server call shows
     * meanwhile is the latest dialog until the answer arrives.
     */
    static void waitForDialog(String text) {
        waitFor("a dialog saying " + text, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // isShowing keeps an earlier, already dismissed dialog that still holds the text from
            // passing; the text is read anew on each poll.
            return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains(text);
        });
    }

    /** Presses a button of the dialog shown last. */
    static void press(int id) {
        dialog().findViewById(id).performClick();
        idle();
    }

    /** Hands the result the picked screen set back to the screen that asked for it. */
    static void answer(Activity asker, Activity picked) {
        // getNextStartedActivityForResult takes the asker's oldest recorded start-for-result, so
        // call this once per picker, after the picker was started from the asker.
        Intent request = shadowOf(asker).getNextStartedActivityForResult().intent;
        shadowOf(asker).receiveResult(request, shadowOf(picked).getResultCode(), shadowOf(picked).getResultIntent());
        idle();
    }

    Accounts.User payer(String phone, long balanceFen) {
        // Signs the phone number in, gives it balanceFen and sets the pay password 123456 in the
        // MD5 form that the backend compares against; the tests then type 123456 on the keypad.
        Accounts.User user = signIn(phone);
        user.balance = balanceFen;
        user.payPassword = MD5.getMD5("123456");
        return user;
    }

    /** A payout card the review has approved. */
    Cards.PayoutCard approvedCard(Accounts.User user) {
        Cards.PayoutCard card = new Cards.PayoutCard();
        // id 90 is fixed, and the card number ending in 1234 is what the withdrawal test reads
        // back as 尾号1234.
        card.id = 90;
        card.userId = user.id;
        // Status 1 passes the approval check; paymentsNeedThePasswordAndTheMoney sets it to 0 to
        // get the refusal.
        card.status = 1;
        card.data = new JsonObject();
        // The withdrawal screen shows this bank code as 中国工商银行, as withdrawToTheApprovedCard
        // asserts.
        card.data.addProperty("bankCode", "ICBC");
        card.data.addProperty("bankCard", "6222020200001234");
        card.data.addProperty("bankAccountName", "张三");
        card.data.addProperty("openBank", "郑州分行");
        backend.wallet.cards.payoutCards.add(card);
        user.isHaveBankCard = 1;
        return card;
    }

    /** The wallet screen, opened from the Mine tab, once its balance has arrived. */
    static YuEActivity wallet() {
        YuEActivity yue = fromMine("余额管理", YuEActivity.class);
        // An empty balance text means the balance request has not answered yet; settle afterwards
        // lets the rest of the screen's loading finish.
        waitFor("balance", () -> !text(yue, R.id.tv_yue_money_of_remain).isEmpty());
        settle();
        return yue;
    }

    // ---- tests ----

    @Test
    public void walletShowsSpendableBalanceAndWhatIsMissing() {
        Accounts.User user = signIn("13800000027");
        user.balance = 12345;
        user.frozen = 2000;
        YuEActivity yue = wallet();
        // 12345 fen with 2000 frozen shows 103.45: the screen shows (12345 − 2000) / 100, the part
        // that can be spent.
        assertEquals("103.45", text(yue, R.id.tv_yue_money_of_remain));
        assertTrue(texts(row(yue, "支付密码设置")).contains("未设置"));
        assertTrue(texts(row(yue, "银行卡绑定认证")).contains("未认证"));

        // Withdrawing needs a pay password first.
        clickRow(yue, "提现");
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("请先设置支付密码，才能余额提现"));
        press(R.id.ok);
        follow(yue, PasswordOfPayActivity.class);

        // Back closes the question, which the next tap shows again; then Back closes the wallet.
        clickRow(yue, "提现");
        dialog().onBackPressed();
        clickRow(yue, "提现");
        assertTrue(dialog().isShowing());
        press(R.id.cancel);
        yue.onBackPressed();
        assertTrue(yue.isFinishing());

        // Less than a yuan keeps its leading zero, here and on a top-up screen.
        user.balance = 50;
        user.frozen = 0;
        YuEActivity again = wallet();
        assertEquals("0.50", text(again, R.id.tv_yue_money_of_remain));
        clickRow(again, "加油卡充值");
        AddOilActivity oil = follow(again, AddOilActivity.class);
        settle();
        // The top-up screen formats the same 50 fen on its own, so both formattings are checked.
        assertEquals("当前余额0.50元，", text(oil, R.id.tv_remain));
    }

    @Test
    public void withdrawToTheApprovedCard() {
        // 50000 fen is the 500 yuan that the withdrawal screen shows as the current balance.
        Accounts.User user = payer("13800000028", 50000);
        approvedCard(user);
        YuEActivity yue = wallet();
        clickRow(yue, "提现");
        settle();
        RemainMoneyActivity remain = follow(yue, RemainMoneyActivity.class);
        waitFor("card", () -> text(remain, R.id.tv_bankname).equals("中国工商银行"));
        assertEquals("尾号1234", text(remain, R.id.tv_bank_number));
        // The keypad checks amounts against the balance, which arrives apart from the card.
        waitFor("balance", () -> text(remain, R.id.tv_remain).equals("当前余额500元，"));

        click(remain, R.id.et_money);
        // 600 is more than the 500 balance, so the balance line changes to the over-balance
        // warning instead of showing a toast.
        keys("600");
        assertEquals("输入金额超过余额", text(remain, R.id.tv_remain));
        // Three backspaces clear 600, then 0 leaves an amount of zero, which the submit refuses.
        keys("<<<0");
        click(remain, R.id.tv_change_to_bank);
        assertEquals("请输入大于0的金额", lastToast());

        click(remain, R.id.et_money);
        // Two backspaces remove the 0, with one to spare on the now empty field, then 120.5 is
        // typed, the '.' going to keypad position 9.
        keys("<<120.5");
        click(remain, R.id.tv_change_to_bank);
        // After the submit, the latest popup takes the six-digit pay password, and 111111 is not
        // the password payer set.
        keys("111111");
        waitForDialog("支付密码错误，请重试");
        press(R.id.cancel);
        // A wrong password moves no money.
        assertEquals(50000, user.balance);

        keys("123456");
        // The right password completes the withdrawal, and the screen finishes on its way to the
        // bill.
        waitFor("bill", () -> remain.isFinishing());
        DetailOfBillActivity bill = follow(remain, DetailOfBillActivity.class);
        waitFor("detail", () -> text(bill, R.id.tv_money_of_bill).equals("提现中..."));
        assertEquals("中国工商银行 尾号1234", text(bill, R.id.tv_bank_num));
        assertEquals("提现120.5元", text(bill, R.id.tv_num));
        // 50000 − 12050 fen (120.5 yuan) = 37950.
        assertEquals(37950, user.balance);
        // The backend records a notice for the withdrawal; only its type number is checked.
        assertEquals(3, backend.messages.notices.get(0).notifyTypeId);
    }

    @Test
    public void rechargeAnEtcCard() {
        Accounts.User user = payer("13800000029", 100000);
        Cards.Etc card = new Cards.Etc();
        card.id = 7;
        card.userId = user.id;
        card.etcCardNum = "41010000000012345678";
        card.vehicleNumber = "豫A12345";
        card.vehicleNumberColor = "蓝";
        backend.wallet.cards.etcCards.add(card);
        YuEActivity yue = wallet();
        clickRow(yue, "中原通ETC充值");
        ETCActivity etc = follow(yue, ETCActivity.class);
        settle();
        click(etc, R.id.tv_next_etc);
        assertEquals("请选择ETC卡", lastToast());

        click(etc, R.id.layout_select_etc);
        // peek leaves the start recorded, so answer() below can still take it as the request.
        Intent pick = shadowOf(etc).peekNextStartedActivity();
        // The picker is built from the recorded intent, so it gets the same extras the ETC screen
        // sent.
        ManageETCActivity list = launch(ManageETCActivity.class, pick);
        waitFor("etc list", () -> count(list.findViewById(R.id.lv_manage_etc)) == 1);
        // The click on the first row must set the picker's result, which answer() then hands back
        // to the ETC screen.
        item(list.findViewById(R.id.lv_manage_etc), 0).performClick();
        answer(etc, list);
        // The plate 豫A12345 is shown with a dot after its first two characters, and the colour 蓝
        // gains 牌.
        assertEquals("豫A·12345    蓝牌", text(etc, R.id.tv_bankname));

        GridView amounts = etc.findViewById(R.id.gv_money);
        // The third amount cell (index 2); the bill shows it as 200.00, and 100000 − 20000 fen =
        // 80000.
        amounts.getAdapter().getView(2, null, amounts).performClick();
        click(etc, R.id.tv_next_etc);
        keys("123456");
        waitFor("bill", () -> etc.isFinishing());
        DetailOfBillActivity bill = follow(etc, DetailOfBillActivity.class);
        waitFor("detail", () -> text(bill, R.id.tv_num).equals("ETC充值200.00元"));
        // The 20-digit card number is shown in groups of four, with a trailing space after the
        // last group.
        assertEquals("4101 0000 0000 1234 5678 ", text(bill, R.id.tv_bank_num));
        assertEquals(80000, user.balance);
    }

    @Test
    public void topUpPhoneCredit() {
        Accounts.User user = payer("13800000030", 10000);
        YuEActivity yue = wallet();
        clickRow(yue, "充值话费");
        FeeOfPhoneActivity phone = follow(yue, FeeOfPhoneActivity.class);
        settle();
        // The phone field starts out holding the signed-in user's own number.
        assertEquals("13800000030", text(phone, R.id.et_phone_fee));
        type(phone, R.id.et_phone_fee, "1390013");
        click(phone, R.id.tv_next_phone);
        // Seven digits are refused before any password is asked for.
        assertEquals("电话号码不足11位", lastToast());

        type(phone, R.id.et_phone_fee, "13900139000");
        GridView amounts = phone.findViewById(R.id.gv_money);
        // Index 3 is the 50.00 the bill shows as spent: 10000 − 5000 fen = 5000.
        amounts.getAdapter().getView(3, null, amounts).performClick();
        click(phone, R.id.tv_next_phone);
        keys("123456");
        waitFor("bill", () -> phone.isFinishing());
        DetailOfBillActivity bill = follow(phone, DetailOfBillActivity.class);
        // The bill groups the number 3-4-4.
        waitFor("detail", () -> text(bill, R.id.tv_bank_num).equals("139 0013 9000"));
        assertEquals("-50.00", text(bill, R.id.tv_money_of_bill));
        assertEquals(5000, user.balance);
    }

    @Test
    public void topUpAFuelCard() {
        Accounts.User user = payer("13800000031", 20000);
        // The card fuelCard returns is the one the list screen later shows as its only row; name
        // and station are then joined on the top-up screen as 中国石化加油卡.
        Cards.FuelCard card = backend.wallet.cards.fuelCard(user.id, "1000113100012345678");
        card.name = "加油卡";
        card.gasStation = "中国石化";
        YuEActivity yue = wallet();
        clickRow(yue, "加油卡充值");
        AddOilActivity oil = follow(yue, AddOilActivity.class);
        settle();
        click(oil, R.id.tv_next_oil);
        assertEquals("请先选择加油卡", lastToast());

        click(oil, R.id.layout_add_oil);
        ManageOilActivity list = launch(ManageOilActivity.class, shadowOf(oil).peekNextStartedActivity());
        waitFor("fuel cards", () -> count(list.findViewById(R.id.lv_manage_oil)) == 1);
        item(list.findViewById(R.id.lv_manage_oil), 0).performClick();
        answer(oil, list);
        assertEquals("中国石化加油卡", text(oil, R.id.tv_oil_name));

        click(oil, R.id.et_money_add_oil);
        // 88 yuan: 20000 − 8800 fen = 11200.
        keys("88");
        click(oil, R.id.tv_next_oil);
        keys("123456");
        waitFor("bill", () -> oil.isFinishing());
        DetailOfBillActivity bill = follow(oil, DetailOfBillActivity.class);
        waitFor("detail", () -> text(bill, R.id.tv_num).equals("加油卡充值88.00元"));
        // The 19-digit number is grouped by four, leaving the last three digits as their own
        // group.
        assertEquals("1000 1131 0001 2345 678", text(bill, R.id.tv_bank_num));
        assertEquals(11200, user.balance);
    }

    @Test
    public void setThePayPasswordWithSecurityQuestions() {
        Accounts.User user = signIn("13800000032");
        YuEActivity yue = wallet();
        clickRow(yue, "支付密码设置");
        PasswordOfPayActivity pay = follow(yue, PasswordOfPayActivity.class);
        click(pay, R.id.tv_setpassword);
        // The first six digits are the new password and the next six its confirmation; 654321 does
        // not match, so tip2 shows.
        keys("123456");
        keys("654321");
        assertEquals(View.VISIBLE, pay.findViewById(R.id.tv_error_password_tip2).getVisibility());
        // Six backspaces clear the wrong confirmation, and the matching digits move on to the
        // security questions.
        keys("<<<<<<123456");
        PasswordProtectionActivity protect = follow(pay, PasswordProtectionActivity.class);
        ListView questions = protect.findViewById(R.id.lv_password_protect);
        // The question list loads asynchronously, and a null adapter means it has not loaded yet.
        waitFor("questions", () -> questions.getAdapter() != null);

        click(protect, R.id.tv_question1);
        // With slot one tapped, row 0 of the question list fills it, and idle lets the choice
        // land.
        item(questions, 0).performClick();
        idle();
        click(protect, R.id.tv_commit);
        // Slot one has a question but no answer yet, so commit refuses.
        assertEquals("您有一条问题的答案没有填写", lastToast());
        type(protect, R.id.et_answer1, "王芳");

        // A question of one's own, in the second slot.
        click(protect, R.id.tv_question2);
        // The last row of the list opens the custom-question popup.
        item(questions, count(questions) - 1).performClick();
        idle();
        View custom = popup().getContentView();
        custom.findViewById(R.id.tv_custom_question_ok).performClick();
        // Confirming with the question still empty is refused first.
        assertEquals("请输入你的问题", lastToast());
        ((TextView) custom.findViewById(R.id.et_custom_question)).setText("我的小学班主任是？");
        custom.findViewById(R.id.tv_custom_question_ok).performClick();
        settle();
        type(protect, R.id.et_answer2, "李老师");
        click(protect, R.id.tv_commit);
        waitFor("set", () -> protect.isFinishing());

        assertEquals("支付密码设置成功", lastToast());
        // The backend keeps the password in MD5 form and the answers under the user's id, one
        // entry for each answered slot.
        assertEquals(MD5.getMD5("123456"), user.payPassword);
        Map<String, String> answers = backend.wallet.answers.get(user.id);
        assertEquals(2, answers.size());
        assertTrue(answers.containsValue("李老师"));
    }

    @Test
    public void changeThePayPasswordKnowingTheOldOne() {
        Accounts.User user = payer("13800000033", 0);
        YuEActivity yue = wallet();
        clickRow(yue, "支付密码设置");
        ResetPasswordActivity reset = follow(yue, ResetPasswordActivity.class);
        // The remembered-password path asks for the old password before a new one.
        click(reset, R.id.tv_remember_password);
        keys("111111");
        waitForDialog("支付密码错误，请重试");
        press(R.id.cancel);

        keys("123456");
        settle();
        keys("222222");
        keys("222222");
        // The change is sent to the server, so the stored MD5 is polled instead of being asserted
        // at once.
        waitFor("changed", () -> user.payPassword.equals(MD5.getMD5("222222")));
    }

    @Test
    public void resetAForgottenPayPasswordWithTheAnswers() {
        Accounts.User user = payer("13800000034", 0);
        Map<String, String> answers = new HashMap<>();
        answers.put("1", "王芳");
        // Answers are keyed by question ids "1" and "3", and the list offers exactly these two
        // questions.
        answers.put("3", "开封");
        backend.wallet.answers.put(user.id, answers);
        YuEActivity yue = wallet();
        clickRow(yue, "支付密码设置");
        ResetPasswordActivity reset = follow(yue, ResetPasswordActivity.class);
        click(reset, R.id.layout_reset_reset);
        click(reset, R.id.tv_forget_password);
        ResetPasswordProtectionActivity forgot = follow(reset, ResetPasswordProtectionActivity.class);
        ListView questions = forgot.findViewById(R.id.lv_password_protect);
        waitFor("questions", () -> questions.getAdapter() != null);
        assertEquals(2, count(questions));

        // Answered in the first and third slots, the second left empty; a wrong answer, then the retry.
        click(forgot, R.id.tv_question1);
        item(questions, 0).performClick();
        click(forgot, R.id.tv_question3);
        item(questions, 1).performClick();
        type(forgot, R.id.et_answer1, "王芳");
        // Slot three gets row 1 and is first given a wrong answer; its stored answer is 开封, typed
        // below.
        type(forgot, R.id.et_answer3, "郑州");
        click(forgot, R.id.tv_commit);
        waitForDialog("密保答案错误！");
        press(R.id.cancel);

        type(forgot, R.id.et_answer3, "开封");
        click(forgot, R.id.tv_commit);
        settle();
        // With the answers accepted, this layout opens the keypad for the new password.
        click(forgot, R.id.reset_input_layout);
        keys("135790");
        keys("135799");
        assertEquals("前后两次输入密码不一致", lastToast());
        // 135799 differs from 135790 only in the last digit; one backspace and a 0 make it 135790,
        // which matches and resets.
        keys("<0");
        waitFor("reset", () -> user.payPassword.equals(MD5.getMD5("135790")));
    }

    /** What the stand-in refuses whatever a screen sends: no pass without the password, no payment beyond the balance. */
    @Test
    public void paymentsNeedThePasswordAndTheMoney() {
        Accounts.User user = payer("13800000035", 10000);
        // Calls go straight to the service without any screen, so only the backend's own rules are
        // exercised; blockingFirst waits for each single answer.
        MainService api = RetrofitProvider.getService(MainService.class);
        AddPayMentRecordBean phone = new AddPayMentRecordBean();
        phone.setOperateUserId("" + user.id);
        phone.setApplyType(7);
        phone.setApplyCardNumber("13900139000");
        phone.setPayMent("50");

        assertEquals("请先验证支付密码", api.AddPayMentRecord(phone).blockingFirst().getMsg());
        // A wrong password returns result 0 and does not unlock the payment that follows.
        assertEquals(0, api.CheckPayPassWord("" + user.id, MD5.getMD5("654321")).blockingFirst().getResult());
        assertEquals("请先验证支付密码", api.AddPayMentRecord(phone).blockingFirst().getMsg());
        // 10000 fen is 100.00 yuan, so 100.01 is not enough.
        assertEquals(0, api.IsEnoughToPay("" + user.id, "100.01").blockingFirst().getResult());

        assertEquals(1, api.CheckPayPassWord("" + user.id, MD5.getMD5("123456")).blockingFirst().getResult());
        phone.setPayMent("100.01");
        // With the right password checked, the payment passes the password rule and is refused
        // only for the amount.
        assertEquals("余额不足", api.AddPayMentRecord(phone).blockingFirst().getMsg());
        // One check pays once.
        phone.setPayMent("50");
        assertEquals("请先验证支付密码", api.AddPayMentRecord(phone).blockingFirst().getMsg());
        // Nothing was paid by any of the refused calls.
        assertEquals(10000, user.balance);

        // A withdrawal goes only to a card the review approved.
        Cards.PayoutCard card = approvedCard(user);
        // Status 0 undoes the approval that approvedCard set.
        card.status = 0;
        AddPayMentRecordBean withdraw = new AddPayMentRecordBean();
        withdraw.setOperateUserId("" + user.id);
        withdraw.setApplyType(4);
        withdraw.setApplyCardNumber("6222020200001234");
        withdraw.setPayMent("10");
        // The password is checked first, so that only the card status can cause the refusal.
        api.CheckPayPassWord("" + user.id, MD5.getMD5("123456")).blockingFirst();
        assertEquals("银行卡未通过审核，暂不能提现", api.AddPayMentRecord(withdraw).blockingFirst().getMsg());
        assertEquals(10000, user.balance);
        // Refused requests leave no payment record.
        assertTrue(backend.wallet.payments.isEmpty());
    }

    /** The balance can change after a screen showed it: the stand-in's own check then refuses. */
    @Test
    public void aBalanceSpentMeanwhileIsRefused() {
        Accounts.User user = payer("13800000036", 10000);
        YuEActivity yue = wallet();
        clickRow(yue, "充值话费");
        FeeOfPhoneActivity phone = follow(yue, FeeOfPhoneActivity.class);
        settle();
        GridView amounts = phone.findViewById(R.id.gv_money);
        amounts.getAdapter().getView(4, null, amounts).performClick();
        // The amount was picked while the screen held the full 100 yuan; lowering the balance to
        // 5000 fen afterwards means the screen's own check passes and the backend refuses at
        // payment time.
        user.balance = 5000;
        click(phone, R.id.tv_next_phone);
        keys("123456");
        waitFor("refused", () -> "余额不足".equals(lastToast()));
        // The refused screen stays open, and the balance is untouched.
        assertFalse(phone.isFinishing());
        assertEquals(5000, user.balance);
    }
}
