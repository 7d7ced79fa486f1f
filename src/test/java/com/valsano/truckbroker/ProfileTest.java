package com.valsano.truckbroker;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valsano.truckbroker.moudle.main.MainActivity;
import com.valsano.truckbroker.moudle.main.activity.*;
import com.valsano.truckbroker.moudle.main.fragment.MineFragment2;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Accounts;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Verification, invite code, the Mine overview and ratings (J9–J13, U11). */
@Config(qualifiers = "w400dp-h2400dp")
public class ProfileTest extends AppTest {

    /** The view under root showing exactly this text. */
    private static TextView withText(View root, String text) {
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

    /** The showing dialog that holds the view. */
    private static Dialog dialogWith(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no dialog shows " + id);
    }

    /** MainActivity on the Mine tab, its profile loaded. */
    private MainActivity mine() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.main_exit);
        settle();
        return main;
    }

    private static String started(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName().replaceFirst(".*\\.", "");
    }

    @Test
    public void mineShowsNameBadgeAndUsableBalanceAndEachRowOpensItsScreen() {
        Accounts.User user = signIn("13800000001");
        user.balance = 12345;
        user.frozen = 2345;
        user.companyId = 7;
        user.companyType = 2;
        user.companyStatus = 1;
        user.company.put("companyName", "顺达物流");
        MainActivity main = mine();
        View root = main.getWindow().getDecorView();
        assertEquals("顺达物流", ((TextView) main.findViewById(R.id.tv_mine_name)).getText().toString());
        assertEquals("13800000001", ((TextView) main.findViewById(R.id.tv_mine_phonenum)).getText().toString());
        assertEquals(R.drawable.icon_yirenzheng,
                shadowOf(((android.widget.ImageView) main.findViewById(R.id.icon_renzheng)).getDrawable()).getCreatedFromResId());
        assertNotNull(withText(root, "100.00元"));
        String[][] rows = {{"账单", "FeeActivity"}, {"余额管理", "YuEActivity"}, {"银行卡信息管理", "ManageBankActivity"},
                {"车辆信息管理", "CarMsgShowActivity"}, {"司机信息管理", "DriverActivity"}, {"常跑路线", "PathActivity"},
                {"地址管理", "AddressActivity"}, {"开票管理", "InvoiceActivity"}, {"自助服务", "DIYActivity"},
                {"意见反馈", "CallBackActivity"}, {"设置", "SettingActivity"}};
        for (String[] row : rows) {
            View view = withText(root, row[0]);
            assertNotNull(row[0], view);
            ((View) view.getParent().getParent().getParent()).performClick();
            assertEquals(row[0], row[1], started(main));
        }
    }

    @Test
    public void inviteCodeIsCheckedAndKept() {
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
        assertEquals(View.INVISIBLE, tip.getVisibility());
        waitFor("refusal", () -> tip.getVisibility() == View.VISIBLE);
        assertEquals("", user.referenceId);
        ((TextView) dialog.findViewById(R.id.et_dialog_invite_phone)).setText("13900000009");
        dialog.findViewById(R.id.tv_button_ok_dialog_appointment).performClick();
        waitFor("success", () -> !dialog.isShowing());
        assertEquals("13900000009", user.referenceId);
        dialogWith(R.id.tv_dialog_invite_title).findViewById(R.id.tv_button_ok_dialog_appointment).performClick();
        // Asked again: the inviter given is shown, not a new input.
        click(main, R.id.tv_mine_invite);
        assertEquals("139****0009",
                ((TextView) dialogWith(R.id.tv_dialog_invite_phone).findViewById(R.id.tv_dialog_invite_phone)).getText().toString());
    }
}
