/*
 * Robolectric tests of the card and bill screens, run against the in-process backend. They cover
 * wallet bank cards (add, change, duplicate, delete, the ten-card limit, paging), binding a payout
 * card with photo uploads through its review states, ETC cards with plate color and default flag,
 * fuel-card listing, and bill filtering by type and year. Navigation goes through AppTest and
 * WalletTest helpers: a screen's next started intent is turned into the target activity, and
 * picker results are handed back with answer. Several tests edit backend.wallet.cards directly to
 * set a review status or remove cards, then reload the screen with pause/resume or a fresh launch
 * to see the change. Each test signs in with its own phone number.
 */
package com.valsano.truckbroker;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.activity.AddOrMakeActivity;
import com.valsano.truckbroker.moudle.main.activity.AddOrMakeETCActivity;
import com.valsano.truckbroker.moudle.main.activity.CarTypeShowActivity;
import com.valsano.truckbroker.moudle.main.activity.DIYActivity;
import com.valsano.truckbroker.moudle.main.activity.DetailOfBillActivity;
import com.valsano.truckbroker.moudle.main.activity.EditBankInfoActivity;
import com.valsano.truckbroker.moudle.main.activity.FeeActivity;
import com.valsano.truckbroker.moudle.main.activity.ManageBankActivity;
import com.valsano.truckbroker.moudle.main.activity.ManageBankInfoActivity;
import com.valsano.truckbroker.moudle.main.activity.ManageETCActivity;
import com.valsano.truckbroker.moudle.main.activity.ManageOilActivity;
import com.valsano.truckbroker.moudle.main.activity.WebActivity;
import com.valsano.truckbroker.moudle.main.activity.YuEActivity;
import com.valsano.truckbroker.moudle.main.bean.ManageBankCardBean;
import com.valsano.truckbroker.moudle.main.bean.ManageETCBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.utils.MD5;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.widgets.ymdhmsview.TimeLoopView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import backend.Accounts;
import backend.Cards;

import static com.valsano.truckbroker.WalletTest.answer;
import static com.valsano.truckbroker.WalletTest.count;
import static com.valsano.truckbroker.WalletTest.dialog;
import static com.valsano.truckbroker.WalletTest.fromMine;
import static com.valsano.truckbroker.WalletTest.item;
import static com.valsano.truckbroker.WalletTest.popup;
import static com.valsano.truckbroker.WalletTest.press;
import static com.valsano.truckbroker.WalletTest.texts;
import static com.valsano.truckbroker.WalletTest.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bank cards, ETC and fuel cards, bills. */
public class CardTest extends AppTest {

    /** Picks row `row` of the bank list the screen opened (CarTypeShowActivity, code list 6). */
    static void pickBank(Activity asker, int row) {
        // Builds the bank picker from the intent the asker last started, waits until the list has
        // loaded, and clicks the given row. It then returns the picker's result to the asker,
        // which writes the bank name into its selector.
        CarTypeShowActivity banks = launch(CarTypeShowActivity.class, shadowOf(asker).peekNextStartedActivity());
        ListView list = banks.findViewById(R.id.lv_carType);
        waitFor("banks", () -> count(list) > 0);
        item(list, row).performClick();
        answer(asker, banks);
    }

    /**
     * Fills and submits the complete add-card form, returning once the form screen finishes. The
     * duplicate case in manageWalletBankCards shows it also finishes when the server refuses, so
     * callers check the toast to tell the outcomes apart.
     */
    static void addWalletCard(ManageBankActivity manage, String name, String number, int bankRow) {
        click(manage, R.id.tv_Btn_AddCard);
        AddOrMakeActivity add = follow(manage, AddOrMakeActivity.class);
        type(add, R.id.et_nameOfBank, name);
        type(add, R.id.et_numOfBank, number);
        click(add, R.id.tv_selectBank);
        pickBank(add, bankRow);
        type(add, R.id.et_whereOpen, "郑州分行");
        click(add, R.id.tvBtnAddCard);
        waitFor("card added", () -> add.isFinishing());
    }

    @Test
    public void manageWalletBankCards() {
        Accounts.User user = signIn("13800000035");
        ManageBankActivity manage = fromMine("银行卡信息管理", ManageBankActivity.class);
        answered(manage);
        // A fresh account has no cards, so the empty-list placeholder is visible.
        assertEquals(View.VISIBLE, manage.findViewById(R.id.showNull).getVisibility());

        click(manage, R.id.tv_Btn_AddCard);
        AddOrMakeActivity add = follow(manage, AddOrMakeActivity.class);
        // An empty form is refused on the holder name first. Once name, number and bank are
        // filled, the branch is the next field checked.
        click(add, R.id.tvBtnAddCard);
        assertEquals("请输入持卡人姓名", lastToast());
        type(add, R.id.et_nameOfBank, "李四");
        type(add, R.id.et_numOfBank, "6227000010005678");
        click(add, R.id.tv_selectBank);
        pickBank(add, 1);
        assertEquals("中国建设银行", text(add, R.id.tv_selectBank));
        click(add, R.id.tvBtnAddCard);
        assertEquals("请输入开户行", lastToast());
        type(add, R.id.et_whereOpen, "郑州分行");
        click(add, R.id.tvBtnAddCard);
        waitFor("card added", () -> add.isFinishing());
        assertEquals("银行卡添加成功", lastToast());
        addWalletCard(manage, "李四", "6222020200001234", 0);

        // Reopening the screen fetches a fresh list. Rows mask the number down to its last four
        // digits, e.g. 6227000010005678 shows as "**** **** **** 5678".
        ManageBankActivity again = fromMine("银行卡信息管理", ManageBankActivity.class);
        ListView list = again.findViewById(R.id.lv_ManageBank);
        waitFor("cards", () -> count(list) == 2);
        assertTrue(texts(item(list, 0)).contains("中国建设银行|郑州分行|**** **** **** 5678|"));
        assertTrue(texts(item(list, 1)).contains("中国工商银行|郑州分行|**** **** **** 1234|"));

        // Changing a card, or adding one again, leaves the count of cards as it was.
        assertEquals(2, PrefGetter.getBanknum());
        item(list, 1).performClick();
        AddOrMakeActivity change = follow(again, AddOrMakeActivity.class);
        type(change, R.id.et_whereOpen, "金水支行");
        click(change, R.id.tvBtnAddCard);
        waitFor("card changed", () -> change.isFinishing());
        assertEquals("银行卡修改成功", lastToast());
        assertEquals(2, PrefGetter.getBanknum());
        // This number was already added as the first card, so the server refuses it.
        addWalletCard(again, "李四", "6227000010005678", 1);
        assertEquals("该银行卡已添加", lastToast());
        assertEquals(2, PrefGetter.getBanknum());

        item(list, 0).performClick();
        AddOrMakeActivity edit = follow(again, AddOrMakeActivity.class);
        assertEquals("6227000010005678", text(edit, R.id.et_numOfBank));
        // Delete asks for confirmation, then shows a result dialog whose ok button closes the edit
        // screen.
        click(edit, R.id.delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("deleted", () -> texts(dialog().getWindow().getDecorView()).contains("删除成功"));
        press(R.id.ok);
        assertTrue(edit.isFinishing());
        // Only the other card remains on the backend after the delete.
        assertEquals(1, backend.wallet.cards.bankCards.size());
        assertEquals("6222020200001234", backend.wallet.cards.bankCards.get(0).bankCard);
    }

    /** Files the fake gallery hands back. */
    private File picture() throws Exception {
        // A small temporary file, deleted when the JVM exits; only its path is passed back as the
        // picked media.
        File file = File.createTempFile("photo", ".jpg");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        }
        return file;
    }

    private boolean uploaded(int n) {
        try {
            // Asks the backend for files/img<n>.jpg and treats HTTP 200 as uploaded. Any exception
            // counts as not uploaded yet, so waitFor keeps polling.
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "files/img" + n + ".jpg").openConnection();
            return c.getResponseCode() == 200;
        } catch (Exception e) {
            return false;
        }
    }

    /** Takes a photo for one slot of the form: the photo popup, then the gallery's answer. */
    private void photo(EditBankInfoActivity edit, int slot, int n) throws Exception {
        // Clicking the slot opens the photo popup, and its button starts the gallery for a result.
        // The picked file is returned using PictureSelector's own result extras. The n-th upload
        // of the test is expected to land as img<n>.jpg.
        click(edit, slot);
        popup().getContentView().findViewById(R.id.btn_commanyauthenticate).performClick();
        idle();
        Intent gallery = shadowOf(edit).getNextStartedActivityForResult().intent;
        LocalMedia media = new LocalMedia();
        File file = picture();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        waitFor("upload " + n, () -> uploaded(n));
        settle();
        Thread.sleep(800);
    }

    @Test
    public void bindThePayoutCardForReview() throws Exception {
        Accounts.User user = signIn("13800000036");
        // Gives the account a pay password, kept on the user record as its MD5 hash.
        user.payPassword = MD5.getMD5("123456");
        // Camera and storage permissions are needed before the photo slots can be used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        YuEActivity yue = WalletTest.wallet();
        WalletTest.clickRow(yue, "银行卡绑定认证");
        ManageBankInfoActivity info = follow(yue, ManageBankInfoActivity.class);
        settle();
        // No payout card exists yet, so the screen shows its placeholder with the add button.
        assertEquals(View.VISIBLE, info.findViewById(R.id.layout_place_manage_bank_info).getVisibility());
        click(info, R.id.tv_add_bank);
        EditBankInfoActivity edit = follow(info, EditBankInfoActivity.class);

        type(edit, R.id.et_open_bank_name_edit_bank_info, "张三");
        click(edit, R.id.tv_button_next_edit_bank_info);
        assertEquals("请输入银行卡号", lastToast());
        type(edit, R.id.et_number_bank_edit_bank_info, "6222020200001234");
        click(edit, R.id.et_type_bank_edit_bank_info);
        pickBank(edit, 0);
        type(edit, R.id.et_open_bank_edit_bank_info, "郑州分行");
        // The first press moves past the card details. The second, with no identity chosen yet, is
        // refused.
        click(edit, R.id.tv_button_next_edit_bank_info);
        click(edit, R.id.tv_button_next_edit_bank_info);
        assertEquals("请选择完身份后再操作", lastToast());
        click(edit, R.id.tv_no_company);
        click(edit, R.id.tv_is_owner);
        // With the identity chosen, the first press passes that step. The second reaches the photo
        // checks, which begin with the front of the owner's ID card.
        click(edit, R.id.tv_button_next_edit_bank_info);
        click(edit, R.id.tv_button_next_edit_bank_info);
        assertEquals("请上传车主身份证正面照片", lastToast());

        // The template of the commitment letter: its link is copied; WeChat and QQ aren't on this host.
        click(edit, R.id.tv_download_standard);
        press(R.id.tv_ok_dialog_ask_download);
        // The template link is put on the clipboard as plain text.
        assertEquals("https://services.example/chengnuohan.doc", ((ClipboardManager) edit.getSystemService(
                Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        press(R.id.layout_qq);
        assertEquals("未安装QQ，无法分享", lastToast());
        click(edit, R.id.tv_download_standard);
        press(R.id.tv_ok_dialog_ask_download);
        press(R.id.layout_wechat);
        assertEquals("您还未安装微信客户端", lastToast());
        // Tapping the sample image opens WebActivity with the image link as its "path" extra.
        click(edit, R.id.iv_fbck);
        assertEquals("https://services.example/chengnuohan.png",
                follow(edit, WebActivity.class).getIntent().getStringExtra("path"));

        // The four slots are uploaded in this order, so the fourth, the commitment letter, becomes
        // img4.jpg, as the assertion on card.data checks.
        photo(edit, R.id.iv_self_sfzz, 1);
        photo(edit, R.id.iv_self_sfzf, 2);
        photo(edit, R.id.iv_self_sfzsc, 3);
        photo(edit, R.id.iv_jscn, 4);
        click(edit, R.id.tv_button_next_edit_bank_info);
        // Submission is confirmed on the backend by the user's isHaveBankCard flag turning 1.
        waitFor("submitted", () -> user.isHaveBankCard == 1);
        waitForDialog("您已提交身份认证信息！");
        Cards.PayoutCard card = backend.wallet.cards.payoutCards.get(0);
        // A new payout card starts with status 0, which the screen below shows as under review.
        assertEquals(0, card.status);
        assertEquals(backend.baseUrl() + "files/img4.jpg", card.data.get("commitmentLetter").getAsString());

        // Waiting for the review, the card can't take a withdrawal yet.
        YuEActivity wallet = WalletTest.wallet();
        WalletTest.clickRow(wallet, "提现");
        settle();
        // A card still under review cannot take a withdrawal. The dialog's ok button leads on to
        // the card management screen.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("请先绑定银行卡，才能余额体现"));
        press(R.id.ok);
        ManageBankInfoActivity waiting = follow(wallet, ManageBankInfoActivity.class);
        waitFor("status", () -> text(waiting, R.id.tv_status_manage_bank).equals("审核中..."));

        // Setting status -1 with a remark directly on the backend record stands for a refused
        // review, as the next screen shows.
        card.status = -1;
        card.checkRemark = "照片不清晰";
        WalletTest.clickRow(wallet, "银行卡绑定认证");
        ManageBankInfoActivity refused = follow(wallet, ManageBankInfoActivity.class);
        waitFor("status", () -> text(refused, R.id.tv_status_manage_bank).equals("审核不通过"));
        assertEquals("照片不清晰", text(refused, R.id.tv_status_cause));

        // Deleting the refused card empties the backend list and resets the user's flag to 0.
        click(refused, R.id.tv_button_delete_bank);
        press(R.id.ok);
        waitFor("deleted", () -> backend.wallet.cards.payoutCards.isEmpty());
        assertEquals(0, user.isHaveBankCard);
        // The screen then offers a new card, which binds as new.
        waitFor("placeholder", () -> refused.findViewById(R.id.pullToRefreshLayout).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, refused.findViewById(R.id.layout_place_manage_bank_info).getVisibility());
        click(refused, R.id.tv_add_bank);
        // After the delete, the add button opens the form in add mode (isAdd true) rather than as
        // a change.
        assertTrue(follow(refused, EditBankInfoActivity.class).getIntent().getBooleanExtra("isAdd", false));

        // Refused without a remark, no cause shows; the card then removed elsewhere, the screen drops it.
        backend.wallet.cards.payoutCards.add(card);
        card.checkRemark = null;
        WalletTest.clickRow(wallet, "银行卡绑定认证");
        // Built through a controller so it can be paused and resumed below.
        ActivityController<ManageBankInfoActivity> shown = Robolectric.buildActivity(ManageBankInfoActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup();
        ManageBankInfoActivity noRemark = shown.get();
        waitFor("status", () -> text(noRemark, R.id.tv_status_manage_bank).equals("审核不通过"));
        assertEquals("", text(noRemark, R.id.tv_status_cause));
        backend.wallet.cards.payoutCards.clear();
        // Resuming makes the screen fetch again. With the card gone from the backend it swaps the
        // list for the placeholder.
        shown.pause().resume();
        waitFor("placeholder", () -> noRemark.findViewById(R.id.layout_place_manage_bank_info).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, noRemark.findViewById(R.id.pullToRefreshLayout).getVisibility());
    }

    @Test
    public void manageEtcCards() {
        Accounts.User user = signIn("13800000037");
        DIYActivity diy = fromMine("自助服务", DIYActivity.class);
        click(diy, R.id.tv_etc_manager);
        ManageETCActivity manage = follow(diy, ManageETCActivity.class);
        // Each row holds the plate, the card number, and the row index in the color popup. Index 2
        // is stored as "蓝", and index 1 is shown in the list as "黄牌".
        String[][] cards = {{"豫A12345", "41010000000012345678", "2"}, {"豫B54321", "41010000000087654321", "1"}};
        for (String[] c : cards) {
            click(manage, R.id.tv_add_etc);
            AddOrMakeETCActivity add = follow(manage, AddOrMakeETCActivity.class);
            // An empty form is refused on the plate number first.
            click(add, R.id.tv_manage_etc);
            assertEquals("请输入车牌号码", lastToast());
            type(add, R.id.et_car_plate_etc, c[0]);
            type(add, R.id.et_card_etc, c[1]);
            click(add, R.id.et_color_plate_etc);
            // The first ListView found in the popup's content is the color list.
            ListView colors = WalletTest.views(popup().getContentView(), ListView.class, new ArrayList<>()).get(0);
            int i = Integer.parseInt(c[2]);
            colors.performItemClick(colors.getAdapter().getView(i, null, colors), i, 0);
            click(add, R.id.tv_manage_etc);
            waitFor("saved", () -> add.isFinishing());
            assertEquals("ETC添加成功", lastToast());
        }
        assertEquals("蓝", backend.wallet.cards.etcCards.get(0).vehicleNumberColor);

        DIYActivity diy2 = fromMine("自助服务", DIYActivity.class);
        click(diy2, R.id.tv_etc_manager);
        // Built through a controller so the list can be reloaded with pause/resume later.
        ActivityController<ManageETCActivity> shown = Robolectric.buildActivity(ManageETCActivity.class,
                shadowOf(diy2).getNextStartedActivity()).setup();
        ManageETCActivity again = shown.get();
        ListView list = again.findViewById(R.id.lv_manage_etc);
        waitFor("cards", () -> count(list) == 2);
        assertTrue(texts(item(list, 1)).contains("豫B54321|黄牌|41010000000087654321|"));
        item(list, 1).performClick();
        AddOrMakeETCActivity edit = follow(again, AddOrMakeETCActivity.class);
        ((CompoundButton) edit.findViewById(R.id.switchinsurance)).setChecked(true);
        waitFor("default", () -> backend.wallet.cards.etcCards.get(1).isDefault == 1);
        assertEquals(0, backend.wallet.cards.etcCards.get(0).isDefault);
        click(edit, R.id.layout_delete);
        waitFor("deleted", () -> edit.isFinishing());
        assertEquals("删除成功", lastToast());
        assertEquals(1, backend.wallet.cards.etcCards.size());

        // With the last card deleted, the list empties and offers to add one.
        shown.pause().resume();
        waitFor("one card", () -> count(list) == 1);
        item(list, 0).performClick();
        AddOrMakeETCActivity last = follow(again, AddOrMakeETCActivity.class);
        click(last, R.id.layout_delete);
        waitFor("deleted", () -> last.isFinishing());
        shown.pause().resume();
        // With no cards left, the list is empty and the add prompt is visible.
        waitFor("no card", () -> count(list) == 0);
        assertEquals(View.VISIBLE, again.findViewById(R.id.layout_add_etc).getVisibility());
    }

    @Test
    public void listFuelCards() {
        Accounts.User user = signIn("13800000038");
        // fuelCard creates a record for the given user and number and returns it. The card made
        // for user 99 belongs to someone else, so only two rows are expected.
        backend.wallet.cards.fuelCard(user.id, "1000113100012345678").gasStation = "中国石化";
        backend.wallet.cards.fuelCard(user.id, "9030000000000000001").gasStation = "中国石油";
        backend.wallet.cards.fuelCard(99, "9030000000000000002");
        DIYActivity diy = fromMine("自助服务", DIYActivity.class);
        click(diy, R.id.tv_add_oil_manager);
        ManageOilActivity oil = follow(diy, ManageOilActivity.class);
        ListView list = oil.findViewById(R.id.lv_manage_oil);
        waitFor("cards", () -> count(list) == 2);
        assertTrue(texts(item(list, 0)).contains("中国石化|加油卡|1000113100012345678|"));
        assertTrue(texts(item(list, 1)).contains("中国石油|加油卡|9030000000000000001|"));
        // Tapping a fuel card does not close the list screen.
        item(list, 0).performClick();
        assertFalse(oil.isFinishing());
    }

    @Test
    public void billsListWhatWasPaid() {
        Accounts.User user = signIn("13800000039");
        // Amounts are in cents. The three records total 30000 + 20000 + 5000 = 55000, shown as
        // "支出¥550.00", and income is 0 because none of them is incoming.
        user.balance = 100000;
        backend.wallet.record(user.id, 4, 30000, "6222020200001234", 90);
        backend.wallet.record(user.id, 5, 20000, "41010000000012345678", 7);
        backend.wallet.record(user.id, 7, 5000, "13900139000", 0);
        FeeActivity fee = fromMine("账单", FeeActivity.class);
        ListView list = fee.findViewById(R.id.lv_fee_activity);
        waitFor("bills", () -> count(list) == 3);
        assertEquals("收入¥0.00    支出¥550.00", text(fee, R.id.tv_io_of_fee));
        // The list shows records newest first, so the last one recorded, the phone recharge, is
        // row 0.
        assertTrue(texts(item(list, 0)).contains("话费充值|"));

        // In the type dialog, position 2 filters to the ETC record, 5 to the phone record (5000
        // cents shown as -50), and 0 back to all three.
        pickType(fee, 2);
        waitFor("ETC bills", () -> count(list) == 1 && texts(item(list, 0)).contains("ETC充值|"));
        pickType(fee, 5);
        waitFor("phone bills", () -> count(list) == 1 && texts(item(list, 0)).contains("-50|"));
        pickType(fee, 0);
        waitFor("all bills", () -> count(list) == 3);
        // Cancelling the type dialog leaves the current filter and list unchanged.
        click(fee, R.id.cb_type);
        press(R.id.tv_bill_type_cancel);
        settle();
        assertEquals(3, count(list));

        item(list, 2).performClick();
        DetailOfBillActivity bill = follow(fee, DetailOfBillActivity.class);
        // The withdrawal of 30000 cents shows as 300 yuan, still in progress.
        waitFor("detail", () -> text(bill, R.id.tv_num).equals("提现300元"));
        assertEquals("提现中...", text(bill, R.id.tv_money_of_bill));

        // Last year has no bills.
        click(fee, R.id.cb_date);
        TimeLoopView years = dialog().findViewById(R.id.loopyear);
        // Setting the year wheel to item 99 and confirming reloads bills for that year. None
        // match, so the empty layout shows.
        years.setCurrentItem(99);
        press(R.id.tx_finish);
        waitFor("empty year", () -> count(list) == 0);
        assertEquals(View.VISIBLE, fee.findViewById(R.id.layout_fee).getVisibility());
    }

    /**
     * Opens the bill-type dialog and clicks the given row, then idles so the filtered request is
     * sent.
     */
    private static void pickType(FeeActivity fee, int position) {
        click(fee, R.id.cb_type);
        ListView types = dialog().findViewById(R.id.lv_bill_type);
        types.performItemClick(types.getAdapter().getView(position, null, types), position, 0);
        idle();
    }

    /** What the stand-in refuses: a wallet card past ten, a card twice, a payout card without its papers. */
    @Test
    public void cardRulesHold() {
        Accounts.User user = signIn("13800000040");
        // Twelve cards are put straight on the backend with ids 100 to 111, numbered
        // "62220202000010" followed by 0 to 11.
        for (int i = 0; i < 12; i++) {
            Cards.BankCard card = new Cards.BankCard();
            card.id = 100 + i;
            card.userId = user.id;
            card.bankCode = "ICBC";
            card.bankCard = "62220202000010" + i;
            backend.wallet.cards.bankCards.add(card);
        }
        ManageBankActivity manage = fromMine("银行卡信息管理", ManageBankActivity.class);
        // Only the first page of ten loads at first.
        waitFor("cards", () -> count(manage.findViewById(R.id.lv_ManageBank)) == 10);
        click(manage, R.id.tv_Btn_AddCard);
        // With ten cards shown, the add button is refused with a toast, and no add screen may be
        // started.
        assertEquals("您最多只能添加十张银行卡", lastToast());
        Intent next = shadowOf(manage).peekNextStartedActivity();
        assertFalse(next != null && next.getComponent().getClassName().equals(AddOrMakeActivity.class.getName()));
        // Ten a page: the footer loads the other two below them.
        ListView cards = manage.findViewById(R.id.lv_ManageBank);
        // The footer is the adapter's last view, and its load-more button fetches the second page.
        cards.getAdapter().getView(cards.getAdapter().getCount() - 1, null, cards).findViewById(R.id.load_more_view).performClick();
        waitFor("page 2", () -> count(cards) == 12);

        MainService api = RetrofitProvider.getService(MainService.class);
        Map<String, String> wallet = new HashMap<>();
        wallet.put("userId", "" + user.id);
        // Id "0" sends the request as a new card, which is why both refusals below are add
        // refusals.
        wallet.put("id", "0");
        wallet.put("bankCode", "CCB");
        wallet.put("bankCard", "6227000010009999");
        wallet.put("openBank", "郑州分行");
        wallet.put("bankAccountName", "李四");
        // Refused at the ten-card limit.
        assertEquals("您最多只能添加十张银行卡", api.ManageWallet(wallet).blockingFirst().getMsg());
        // Eleven cards remain. The number "622202020000100" equals the first seeded card, and this
        // request gets the duplicate message rather than the limit one.
        backend.wallet.cards.bankCards.remove(9);
        wallet.put("bankCard", "622202020000100");
        assertEquals("该银行卡已添加", api.ManageWallet(wallet).blockingFirst().getMsg());

        ManageETCBean etc = new ManageETCBean();
        etc.setId("0");
        etc.setUserId("" + user.id);
        etc.setEtcCardNum("41010000000012345678");
        etc.setVehicleNumber("豫A12345");
        // Color "紫" is refused with result 0. "蓝" is accepted with a positive result, and sending
        // the same card again is refused as a duplicate.
        etc.setVehicleNumberColor("紫");
        assertEquals(0, api.ManageETC(etc).blockingFirst().getResult());
        etc.setVehicleNumberColor("蓝");
        assertTrue(api.ManageETC(etc).blockingFirst().getResult() > 0);
        assertEquals("该ETC卡已添加", api.ManageETC(etc).blockingFirst().getMsg());

        ManageBankCardBean payout = new ManageBankCardBean();
        payout.setUserId(user.id);
        payout.setBankCode("ICBC");
        payout.setBankCard("6222020200001234");
        payout.setBankAccountName("张三");
        // Only the three owner ID photos are set; no commitment letter is given.
        payout.setVehicleLicenceType(1);
        payout.setPayeeType(1);
        payout.setVehicleOwnerFrontSideOfIDCard("a");
        payout.setVehicleOwnerBackSideOfIDCard("b");
        payout.setVehicleOwnerHandheldIDCard("c");
        // The request is refused with result 0, no payout card is stored, and the user's flag
        // stays 0.
        assertEquals(0, api.ManageBankCard(payout).blockingFirst().getResult());
        assertTrue(backend.wallet.cards.payoutCards.isEmpty());
        assertEquals(0, user.isHaveBankCard);
    }
}
