package com.valsano.truckbroker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valsano.truckbroker.moudle.main.MainActivity;
import com.valsano.truckbroker.moudle.main.activity.AddCarActivity;
import com.valsano.truckbroker.moudle.main.activity.AddDriverActivity;
import com.valsano.truckbroker.moudle.main.activity.MessageOfServiceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Accounts;
import backend.Messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

    private void assertOpens(Activity from, Class<?> type, String key, int id) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getIntExtra(key, 0));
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
