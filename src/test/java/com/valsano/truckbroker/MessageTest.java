package com.valsano.truckbroker;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valsano.truckbroker.moudle.main.MainActivity;
import com.valsano.truckbroker.moudle.main.activity.AddCarActivity;
import com.valsano.truckbroker.moudle.main.activity.AddDriverActivity;
import com.valsano.truckbroker.moudle.main.activity.CallBackActivity;
import com.valsano.truckbroker.moudle.main.activity.MessageOfServiceActivity;
import com.valsano.truckbroker.moudle.main.activity.SuggestActivity;
import com.valsano.truckbroker.utils.utilsofbilllist.DialogOfBillType;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import backend.Accounts;
import backend.Messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages, feedback and customer service (J43–J46). */
public class MessageTest extends AppTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list's own adapter (DragListView wraps it with its header and footer). */
    private static ListAdapter rows(Activity activity, int listId) {
        return ((HeaderViewListAdapter) ((ListView) activity.findViewById(listId)).getAdapter()).getWrappedAdapter();
    }

    /** Presses a button of the dialog shown last (DialogUtils: R.id.ok / R.id.cancel). */
    private static void answer(int buttonId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(buttonId).performClick();
        settle();
    }

    /** Opens the Mine tab of a signed-in user and taps the menu row with that label. */
    private static MainActivity mineRow(String label) {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.main_exit);
        ExpandableListView menu = main.findViewById(R.id.draglistExpandableListView);
        ExpandableListAdapter rows = menu.getExpandableListAdapter();
        for (int group = 0; group < rows.getGroupCount(); group++) {
            for (int child = 0; child < rows.getChildrenCount(group); child++) {
                View row = rows.getChildView(group, child, false, null, menu);
                if (label.equals(((TextView) row.findViewById(R.id.item_tv)).getText().toString())) {
                    row.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    return main;
                }
            }
        }
        throw new AssertionError("no menu row " + label);
    }

    /**
     * Taps a photo slot, picks "from the album" in the popup, and answers the picker the app
     * starts with a file; waits for the upload.
     */
    private void pickPhoto(Activity activity, int slot, String name) throws Exception {
        // The picker ignores a start within 800 ms of the last one (its double-tap guard).
        Thread.sleep(850);
        click(activity, slot);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_commanyauthenticate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), name.getBytes(StandardCharsets.UTF_8));
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        shadowOf(activity).callOnActivityResult(picker.requestCode, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        waitForAnswers((FragmentActivity) activity);
    }

    /** Waits until the screen's waiting dialogs are gone: its calls have been answered. */
    private static void waitForAnswers(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        waitFor("answers", () -> fm.findFragmentByTag("RxProgress") == null
                && fm.findFragmentByTag("BaseActivityProgress") == null);
    }

    private void assertOpens(Activity from, Class<?> type, String key, int id) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getIntExtra(key, 0));
    }

    @Test
    public void submitFeedback() throws Exception {
        Accounts.User user = signIn("13800000002");
        MainActivity main = mineRow("意见反馈");
        CallBackActivity threads = follow(main, CallBackActivity.class);
        click(threads, R.id.btn_goto_activity);
        SuggestActivity form = follow(threads, SuggestActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        click(form, R.id.tv_select_type);
        waitFor("types", () -> ShadowDialog.getLatestDialog() instanceof DialogOfBillType);
        ListView types = ShadowDialog.getLatestDialog().findViewById(R.id.lv_bill_type);
        assertEquals(6, types.getAdapter().getCount());
        types.performItemClick(null, 2, 2);
        assertEquals("支付结算", text(form, R.id.tv_select_type));
        pickPhoto(form, R.id.iv_suggesta, "a.jpg");
        pickPhoto(form, R.id.iv_suggestc, "c.jpg");
        type(form, R.id.et_callback, "提现到账太慢");
        assertEquals("已输入6/100", text(form, R.id.tv_count_of_text));
        type(form, R.id.et_contact, "13800000002");
        click(form, R.id.btn_up_callback);
        waitForAnswers(form);
        answer(R.id.ok);
        assertTrue(form.isFinishing());

        Messages.Suggestion sent = backend.messages.suggestions.get(0);
        assertEquals(user.id, sent.userId);
        assertEquals(3, sent.suggestTypeId);
        assertEquals("13800000002", sent.contactInfomation);
        assertEquals(2, sent.images.size());

        // A second one, with neither type nor photos; the list shows both, newest first.
        click(threads, R.id.btn_goto_activity);
        form = follow(threads, SuggestActivity.class);
        type(form, R.id.et_callback, "希望增加夜间模式");
        type(form, R.id.et_contact, "微信 truck01");
        click(form, R.id.btn_up_callback);
        waitForAnswers(form);
        assertEquals(0, backend.messages.suggestions.get(1).images.size());
        CallBackActivity again = launch(CallBackActivity.class);
        ListAdapter rows = rows(again, R.id.draglistview_callback);
        waitFor("threads", () -> rows.getCount() == 2);
        View newest = rows.getView(0, null, null);
        assertEquals("希望增加夜间模式", ((TextView) newest.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("未回复", ((TextView) newest.findViewById(R.id.tv_uncallback)).getText().toString());
    }

    @Test
    public void readAndClearNotices() {
        Accounts.User user = signIn("13800000001");
        Messages.Notice vehicle = backend.messages.notify(user.id, 4, "车辆豫A12345审核通过", Messages.VEHICLE, 7);
        backend.messages.notify(user.id, 4, "司机张三审核通过", Messages.DRIVER, 3);
        backend.messages.notify(user.id, 3, "提现100.00元已到账", Messages.BILL, 5);
        backend.messages.notify(user.id + 1, 4, "别人的消息", Messages.DRIVER, 4);

        MainActivity main = launch(MainActivity.class);
        click(main, R.id.main_mine);
        waitFor("badges", () -> "2".equals(text(main, R.id.tv_count_of_xiaoxi)));
        assertEquals("司机张三审核通过", text(main, R.id.tv_xitong_message));
        assertEquals("1", text(main, R.id.tv_count_of_yue));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.tv_count_of_kefu).getVisibility());

        click(main, R.id.layout_system);
        MessageOfServiceActivity list = follow(main, MessageOfServiceActivity.class);
        ListAdapter rows = rows(list, R.id.draglistview_msg);
        waitFor("notices", () -> rows.getCount() == 2);
        rows.getView(0, null, null).performClick();
        assertOpens(list, AddDriverActivity.class, "id", 3);
        rows.getView(1, null, null).performClick();
        assertOpens(list, AddCarActivity.class, "id", 7);
        waitFor("read", () -> vehicle.isRead == 1);

        ListView lv = list.findViewById(R.id.draglistview_msg);
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, 1, 1);
        answer(R.id.ok);
        waitFor("deleted", () -> rows.getCount() == 1);
        assertEquals("车辆豫A12345审核通过", backend.messages.notices.get(0).notifyContent);

        click(list, R.id.tv_menu);
        answer(R.id.ok);
        waitFor("cleared", () -> backend.messages.notices.size() == 2);
        assertEquals(3, backend.messages.notices.get(0).notifyTypeId);
    }
}
