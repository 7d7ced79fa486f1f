/*
 * Robolectric tests for feedback threads, system and service notices, and the customer-service
 * call. Each test signs a user in and seeds the in-process backend's message lists. It then drives
 * the real screens, and finally checks both the views and the lists the backend holds. The helpers
 * below share the same steps: unwrap a list's adapter, press a dialog button, find a Mine menu row
 * by its label, feed a picked photo back to the screen, and wait until the progress dialogs are
 * gone. Data must be seeded before a screen is launched, because the screen loads it when it
 * opens.
 */
package com.valsano.truckbroker;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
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
import com.valsano.truckbroker.moudle.main.activity.DetailOfBillActivity;
import com.valsano.truckbroker.moudle.main.activity.DetailOfJudgeActivity;
import com.valsano.truckbroker.moudle.main.activity.DetailOfSuggestActivity;
import com.valsano.truckbroker.moudle.main.activity.ManageRecordActivity;
import com.valsano.truckbroker.moudle.main.activity.MessageOfServiceActivity;
import com.valsano.truckbroker.moudle.main.activity.SuggestActivity;
import com.valsano.truckbroker.utils.utilsofbilllist.DialogOfBillType;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import backend.Accounts;
import backend.Messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages, feedback and customer service. */
public class MessageTest extends AppTest {

    /** The list's own adapter (DragListView wraps it with its header and footer). */
    private static ListAdapter rows(Activity activity, int listId) {
        // Counts and positions come from the wrapped adapter, so the header and footer are not
        // counted. The cast throws if the list's adapter is not a HeaderViewListAdapter.
        return ((HeaderViewListAdapter) ((ListView) activity.findViewById(listId)).getAdapter()).getWrappedAdapter();
    }

    /** Presses a button of the dialog shown last (DialogUtils: R.id.ok / R.id.cancel). */
    private static void answer(int buttonId) {
        // Only the most recent dialog is searched for the button. settle then lets the click's
        // follow-up work finish.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(buttonId).performClick();
        settle();
    }

    /** The Mine tab of the signed-in user. */
    private static MainActivity mine() {
        // For a signed-in user, main_exit opens the Mine tab whose menu tapRow searches.
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.main_exit);
        return main;
    }

    /** Taps the Mine menu row with that label. */
    private static void tapRow(MainActivity main, String label) {
        ExpandableListView menu = main.findViewById(R.id.draglistExpandableListView);
        ExpandableListAdapter rows = menu.getExpandableListAdapter();
        // Builds every child row fresh (with no reused view) and clicks the first one whose
        // item_tv text matches. Idling the main looper runs whatever the click posted, such as
        // starting an activity or showing a dialog.
        for (int group = 0; group < rows.getGroupCount(); group++) {
            for (int child = 0; child < rows.getChildrenCount(group); child++) {
                View row = rows.getChildView(group, child, false, null, menu);
                if (label.equals(((TextView) row.findViewById(R.id.item_tv)).getText().toString())) {
                    row.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        // Reached only when no group holds a row with that label.
        throw new AssertionError("no menu row " + label);
    }

    /** A feedback thread the user sent earlier, as the stand-in keeps it. */
    private Messages.Suggestion seedSuggestion(int userId, String content, int state) {
        Messages.Suggestion s = new Messages.Suggestion();
        // The id follows the list size. When the list starts empty, the first seeded thread gets
        // 1, the second 2, and so on.
        s.suggestId = backend.messages.suggestions.size() + 1;
        s.userId = userId;
        s.suggestContent = content;
        // Each later seed gets a later creation time, which is how the lists below end up newest
        // first.
        s.createTime = Messages.now();
        s.state = state;
        backend.messages.suggestions.add(s);
        return s;
    }

    /**
     * Taps a photo slot, picks "from the album" in the popup, and answers the picker the app
     * starts with a file; waits for the upload.
     */
    static void pickPhoto(Activity activity, int slot, String name) throws Exception {
        // The picker ignores a start within 800 ms of the last one (its double-tap guard).
        Thread.sleep(850);
        // The slot click opens the popup. The button pressed is the album choice.
        click(activity, slot);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_commanyauthenticate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reads back the request the app started so the result can carry its request code. If the
        // click started nothing, this is null and the next line throws, which is why the sleep
        // above matters.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        File file = new File(activity.getCacheDir(), name);
        // The file holds its own name as bytes, so the upload has a real, non-empty file to send.
        Files.write(file.toPath(), name.getBytes(StandardCharsets.UTF_8));
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        // Hands the app the picker's result directly, with both the path and the compressed path
        // pointing at the cache file.
        shadowOf(activity).callOnActivityResult(picker.requestCode, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        waitForAnswers((FragmentActivity) activity);
    }

    /** Waits until the screen's waiting dialogs are gone: its calls have been answered. */
    static void waitForAnswers(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // Polls until neither progress dialog fragment is attached. A check made before a call has
        // shown its dialog passes at once.
        waitFor("answers", () -> fm.findFragmentByTag("RxProgress") == null
                && fm.findFragmentByTag("BaseActivityProgress") == null);
    }

    private void assertOpens(Activity from, Class<?> type, String key, int id) {
        // getNextStartedActivity takes the oldest intent not yet read, so calls must follow the
        // order of the clicks. getIntExtra falls back to 0 when the extra is absent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getIntExtra(key, 0));
    }

    @Test
    public void submitFeedback() throws Exception {
        Accounts.User user = signIn("13800000002");
        MainActivity main = mine();
        tapRow(main, "意见反馈");
        CallBackActivity threads = follow(main, CallBackActivity.class);
        click(threads, R.id.btn_goto_activity);
        SuggestActivity form = follow(threads, SuggestActivity.class);
        // Granting these first lets the photo popup open the picker without asking for
        // permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        click(form, R.id.tv_select_type);
        waitFor("types", () -> ShadowDialog.getLatestDialog() instanceof DialogOfBillType);
        ListView types = ShadowDialog.getLatestDialog().findViewById(R.id.lv_bill_type);
        // The type dialog offers 6 entries. Position 2 should show 支付结算 and is later expected to
        // be stored as type id 3.
        assertEquals(6, types.getAdapter().getCount());
        types.performItemClick(null, 2, 2);
        assertEquals("支付结算", text(form, R.id.tv_select_type));
        pickPhoto(form, R.id.iv_suggesta, "a.jpg");
        pickPhoto(form, R.id.iv_suggestc, "c.jpg");
        type(form, R.id.et_callback, "提现到账太慢");
        // "提现到账太慢" is 6 characters, so the counter shows 6 of the 100 allowed.
        assertEquals("已输入6/100", text(form, R.id.tv_count_of_text));
        type(form, R.id.et_contact, "13800000002");
        click(form, R.id.btn_up_callback);
        waitForAnswers(form);
        // Confirming the success dialog is what closes the form.
        answer(R.id.ok);
        assertTrue(form.isFinishing());

        Messages.Suggestion sent = backend.messages.suggestions.get(0);
        assertEquals(user.id, sent.userId);
        assertEquals(3, sent.suggestTypeId);
        assertEquals("13800000002", sent.contactInfomation);
        assertEquals(2, sent.images.size());
        // The second photo is stored as a URL under the backend's files path rather than as the
        // local cache path.
        assertTrue(sent.images.get(1).startsWith(backend.baseUrl() + "files/"));

        // A second one, with neither type nor photos; the list shows both, newest first.
        click(threads, R.id.btn_goto_activity);
        form = follow(threads, SuggestActivity.class);
        type(form, R.id.et_callback, "希望增加夜间模式");
        type(form, R.id.et_contact, "微信 truck01");
        click(form, R.id.btn_up_callback);
        waitForAnswers(form);
        assertEquals(0, backend.messages.suggestions.get(1).images.size());
        // A freshly launched list loads both threads from the backend instead of relying on the
        // first screen refreshing.
        CallBackActivity again = launch(CallBackActivity.class);
        ListAdapter rows = rows(again, R.id.draglistview_callback);
        waitFor("threads", () -> rows.getCount() == 2);
        View newest = rows.getView(0, null, null);
        assertEquals("希望增加夜间模式", ((TextView) newest.findViewById(R.id.tv_content)).getText().toString());
        // A thread without a reply is labelled 未回复.
        assertEquals("未回复", ((TextView) newest.findViewById(R.id.tv_uncallback)).getText().toString());
    }

    @Test
    public void followUpFeedback() {
        Accounts.User user = signIn("13800000003");
        Messages.Suggestion first = seedSuggestion(user.id, "运费结算慢", 0);
        seedSuggestion(user.id, "地图定位不准", 0);
        // Only the first thread gets a reply. With the list newest first, it sits at row 1 and the
        // second seed sits at row 0.
        backend.messages.reply(first.suggestId, "已加急处理");
        MainActivity main = mine();
        tapRow(main, "意见反馈");
        CallBackActivity threads = follow(main, CallBackActivity.class);
        ListAdapter rows = rows(threads, R.id.draglistview_callback);
        waitFor("threads", () -> rows.getCount() == 2);
        rows.getView(1, null, null).performClick();
        DetailOfSuggestActivity detail = follow(threads, DetailOfSuggestActivity.class);
        waitFor("thread", () -> "已回复".equals(text(detail, R.id.tv_uncallback)));
        assertEquals("运费结算慢", text(detail, R.id.tv_content));
        // The thread's record list holds just the seeded reply.
        assertEquals(1, rows(detail, R.id.draglistview_suggest).getCount());

        type(detail, R.id.et_communicatecontent, "收到，谢谢");
        click(detail, R.id.tv_post_suggest);
        // Posting adds the user's message as a second record. The input box is then emptied.
        waitFor("reply", () -> rows(detail, R.id.draglistview_suggest).getCount() == 2);
        assertEquals("回复成功", lastToast());
        assertEquals("", text(detail, R.id.et_communicatecontent));

        click(detail, R.id.tv_resolve);
        answer(R.id.ok);
        waitFor("solved", () -> "问题已解决".equals(lastToast()));
        // State 2 is how the backend records a solved thread, and the screen then shows 已解决.
        assertEquals(2, first.state);
        waitFor("shown solved", () -> "已解决".equals(text(detail, R.id.tv_uncallback)));
    }

    @Test
    public void feedbackListLoadsTheNextPageBelowTheFirst() {
        Accounts.User user = signIn("13800000003");
        // Twelve threads with a first page of 10 leave 2 for the next page.
        for (int i = 1; i <= 12; i++) {
            seedSuggestion(user.id, "反馈" + i, 0);
        }
        CallBackActivity threads = launch(CallBackActivity.class);
        ListAdapter rows = rows(threads, R.id.draglistview_callback);
        waitFor("first page", () -> rows.getCount() == 10);
        // The opening refresh and onResume both ask for page 1: both answers come first.
        settle();
        // Clicking the footer asks for page 2, which is appended below the first ten, making 12
        // rows.
        click(threads, R.id.load_more_view);
        waitFor("second page", () -> rows.getCount() == 12);
        // Newest first: the last seeded, 反馈12, is at the top and the first, 反馈1, is at row 11.
        assertEquals("反馈12", text(rows.getView(0, null, null), R.id.tv_content));
        assertEquals("反馈1", text(rows.getView(11, null, null), R.id.tv_content));
    }

    @Test
    public void callCustomerService() {
        signIn("13800000004");
        MainActivity main = mine();
        tapRow(main, "客服电话");
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The confirmation dialog shows the service number that the dial intent must carry.
        assertEquals("联系客服 0000-00000000", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without the permission the app asks for it and dials once it is granted.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(MainActivity.REQUEST_CALL_PHONE_PERMISSION, request.requestCode);
        // Robolectric records the permission request as a started activity. Reading it here also
        // removes it, so assertDial sees the dial intent next.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Calls the result callback directly, as if the user had allowed the permission.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertDial(main);

        // With the permission it dials at once; cancelling dials nothing.
        tapRow(main, "客服电话");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertDial(main);
        // Clears earlier intents so the null check below can only see what the cancel button
        // starts.
        shadowOf(main).clearNextStartedActivities();
        tapRow(main, "客服电话");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static void assertDial(Activity from) {
        Intent dial = shadowOf(from).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0000-00000000", dial.getDataString());
    }

    @Test
    public void feedbackChecks() {
        Accounts.User user = signIn("13800000005");
        SuggestActivity form = launch(SuggestActivity.class);
        // With the content empty, the first check fires. With content but no contact, the second
        // one does. Neither reaches the backend.
        click(form, R.id.btn_up_callback);
        assertEquals("请输入反馈建议", lastToast());
        type(form, R.id.et_callback, "建议");
        click(form, R.id.btn_up_callback);
        assertEquals("请输入联系方式", lastToast());
        settle();
        assertEquals(0, backend.messages.suggestions.size());

        Messages.Suggestion open = seedSuggestion(user.id, "开票太慢", 0);
        // The screen reads the thread id from the suggestId extra built by thread().
        DetailOfSuggestActivity detail = launch(DetailOfSuggestActivity.class, thread(open));
        waitFor("thread", () -> "未回复".equals(text(detail, R.id.tv_uncallback)));
        click(detail, R.id.tv_post_suggest);
        assertEquals("请添加回复内容", lastToast());

        // A solved thread takes no more replies, and is not solved twice.
        Messages.Suggestion solved = seedSuggestion(user.id, "无法登录", 2);
        DetailOfSuggestActivity done = launch(DetailOfSuggestActivity.class, thread(solved));
        waitFor("solved thread", () -> "已解决".equals(text(done, R.id.tv_uncallback)));
        // A solved thread shows the iv_have_deal mark.
        assertEquals(View.VISIBLE, done.findViewById(R.id.iv_have_deal).getVisibility());
        type(done, R.id.et_communicatecontent, "又出现了");
        click(done, R.id.tv_post_suggest);
        waitFor("refusal", () -> "该问题已解决".equals(lastToast()));
        // The refused reply adds no record.
        assertEquals(0, solved.records.size());
        click(done, R.id.tv_resolve);
        answer(R.id.ok);
        // Resolving again is refused and the state stays 2.
        waitFor("refusal", () -> "该问题已解决".equals(lastToast()) && solved.state == 2);

        // Another user's thread is not shown.
        Messages.Suggestion others = seedSuggestion(user.id + 1, "别人的反馈", 0);
        DetailOfSuggestActivity foreign = launch(DetailOfSuggestActivity.class, thread(others));
        settle();
        // A thread owned by another user id leaves the content empty.
        assertEquals("", text(foreign, R.id.tv_content));
    }

    private static Intent thread(Messages.Suggestion s) {
        // The id is passed as an int extra under "suggestId".
        return new Intent(RuntimeEnvironment.getApplication(), DetailOfSuggestActivity.class)
                .putExtra("suggestId", s.suggestId);
    }

    @Test
    public void readAndClearNotices() {
        Accounts.User user = signIn("13800000001");
        // The second argument is the notice type, the fourth its kind and the fifth the id of what
        // it opens. Two type-4 notices belong to this user, one type-3 notice too, and one type-4
        // notice to another user.
        Messages.Notice vehicle = backend.messages.notify(user.id, 4, "车辆豫A12345审核通过", Messages.VEHICLE, 7);
        backend.messages.notify(user.id, 4, "司机张三审核通过", Messages.DRIVER, 3);
        backend.messages.notify(user.id, 3, "提现100.00元已到账", Messages.BILL, 5);
        backend.messages.notify(user.id + 1, 4, "别人的消息", Messages.DRIVER, 4);

        MainActivity main = launch(MainActivity.class);
        click(main, R.id.main_mine);
        // Badges count unread notices per type: two of type 4 (the other user's is left out), one
        // of type 3, and none of the kind behind tv_count_of_kefu, whose badge stays hidden.
        waitFor("badges", () -> "2".equals(text(main, R.id.tv_count_of_xiaoxi)));
        assertEquals("司机张三审核通过", text(main, R.id.tv_xitong_message));
        assertEquals("1", text(main, R.id.tv_count_of_yue));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.tv_count_of_kefu).getVisibility());

        click(main, R.id.layout_system);
        MessageOfServiceActivity list = follow(main, MessageOfServiceActivity.class);
        ListAdapter rows = rows(list, R.id.draglistview_msg);
        waitFor("notices", () -> rows.getCount() == 2);
        // Rows are newest first, so row 0 is the driver notice (id 3) and row 1 the vehicle notice
        // (id 7).
        rows.getView(0, null, null).performClick();
        assertOpens(list, AddDriverActivity.class, "id", 3);
        rows.getView(1, null, null).performClick();
        assertOpens(list, AddCarActivity.class, "id", 7);
        // Each row click marks it read and reloads the list; an answer still on its way would
        // bring back the row deleted next.
        answered(list);
        assertEquals(1, vehicle.isRead);

        ListView lv = list.findViewById(R.id.draglistview_msg);
        // The position counts the list header, so position 1 is row 0, the driver notice. After
        // deleting it, the first notice kept is the vehicle one.
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, 1, 1);
        answer(R.id.ok);
        waitFor("deleted", () -> rows.getCount() == 1);
        assertEquals("车辆豫A12345审核通过", backend.messages.notices.get(0).notifyContent);

        // Clearing removes the remaining type-4 notice of this user. That leaves the type-3 bill
        // notice and the other user's notice, so 2 remain and the first has type 3.
        click(list, R.id.tv_menu);
        answer(R.id.ok);
        waitFor("cleared", () -> backend.messages.notices.size() == 2);
        assertEquals(3, backend.messages.notices.get(0).notifyTypeId);
        waitFor("list emptied", () -> rows.getCount() == 0);
    }

    @Test
    public void noticeRoutesAndRefusals() {
        Accounts.User user = signIn("13800000006");
        Messages.Notice plain = backend.messages.notify(user.id, 2, "系统维护通知", 0, 0);
        backend.messages.notify(user.id, 2, "运单已到达", Messages.WAYBILL, 0);
        backend.messages.notify(user.id, 2, "您收到一条评价", Messages.EVALUATION, 8);
        backend.messages.notify(user.id, 2, "运费已结算", Messages.BILL, 12);
        backend.messages.notify(user.id, 2, "您的货源已被抢单", Messages.ORDER, 21);
        backend.messages.notify(user.id, 2, "反馈有了新回复", Messages.FEEDBACK, 5);
        // The notifytypeid extra limits the list to type-2 notices.
        MessageOfServiceActivity list = launch(MessageOfServiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageOfServiceActivity.class).putExtra("notifytypeid", 2));
        ListAdapter rows = rows(list, R.id.draglistview_msg);
        waitFor("notices", () -> rows.getCount() == 6);
        assertEquals("服务消息", ((TextView) rows.getView(0, null, null)
                .findViewById(R.id.tv_msg_of_service_title)).getText().toString());

        // Newest first: feedback (suggestion 5), order 21, bill 12, evaluation 8, waybill, and
        // last the plain notice. The order and bill ids travel as string extras; the others travel
        // as ints.
        rows.getView(0, null, null).performClick();
        assertOpens(list, DetailOfSuggestActivity.class, "suggestId", 5);
        rows.getView(1, null, null).performClick();
        assertEquals("21", shadowOf(list).getNextStartedActivity().getStringExtra("orderId"));
        rows.getView(2, null, null).performClick();
        Intent bill = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailOfBillActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals("12", bill.getStringExtra("PMRId"));
        rows.getView(3, null, null).performClick();
        assertOpens(list, DetailOfJudgeActivity.class, "id", 8);
        rows.getView(4, null, null).performClick();
        assertEquals(ManageRecordActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // A plain notice opens nothing; it is marked read all the same.
        shadowOf(list).clearNextStartedActivities();
        rows.getView(5, null, null).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        waitFor("read", () -> plain.isRead == 1);

        // Cancelling the delete question keeps the notice.
        ListView lv = list.findViewById(R.id.draglistview_msg);
        // Position 6 is row 5, the plain notice, because the header takes position 0.
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, 6, 6);
        answer(R.id.cancel);
        assertEquals(6, rows.getCount());
        assertEquals(6, backend.messages.notices.size());
    }
}
