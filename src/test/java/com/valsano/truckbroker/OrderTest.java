package com.valsano.truckbroker;

import android.view.View;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valsano.truckbroker.moudle.main.MainActivity;
import com.valsano.truckbroker.moudle.main.activity.TestCodeLoginActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import backend.Accounts;
import backend.Addresses;
import backend.Orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The cargo hall, publishing, and the shipper's own orders (jobs J14–J19). */
public class OrderTest extends AppTest {

    /** A time days from now, as the stand-in keeps it. */
    private static String inDays(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    /** A verified shipper held by the stand-in. */
    private Accounts.User shipper(String phone, String company) {
        Accounts.User user = backend.accounts.create(phone);
        user.companyId = user.id;
        user.companyType = 2;
        user.companyStatus = 1;
        user.company.put("companyName", company);
        return user;
    }

    private Orders.Order order(Accounts.User shipper, String fromCode, String toCode, String goods) {
        Addresses.Address from = backend.addresses.add(shipper.id, 1, "张三", "13900000001", fromCode, "一号仓库");
        Addresses.Address to = backend.addresses.add(shipper.id, 2, "李四", "13900000002", toCode, "二号码头");
        return backend.orders.add(shipper, from, to, goods, "30", "50", inDays(1), inDays(2));
    }

    /** The adapter behind a list with header and footer views. */
    private static Adapter items(ListView list) {
        Adapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /** Row i of a list's own items, as the list draws it. */
    private static View row(ListView list, int i) {
        return items(list).getView(i, null, list);
    }

    /** One text of every row. */
    private static List<String> column(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; items(list) != null && i < items(list).getCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Taps the list's "load more" footer. */
    private static void loadMore(ListView list) {
        HeaderViewListAdapter adapter = (HeaderViewListAdapter) list.getAdapter();
        adapter.getView(adapter.getCount() - 1, null, list).findViewById(R.id.load_more_view).performClick();
    }

    @Test
    public void hallListsOpenOrdersNewestFirstInPages() {
        Accounts.User shipper = shipper("13800000001", "豫货物流");
        for (int i = 1; i <= 6; i++) {
            order(shipper, "410102", "320102", "钢材" + i);
        }
        order(shipper, "410102", "320102", "已抢").status = Orders.GRABBED;
        order(shipper, "410102", "320102", "不公开").isVisible = 0;
        order(shipper, "410102", "320102", "已截止").unloadingEndTime = inDays(-1);

        MainActivity main = launch(MainActivity.class);
        ListView hall = main.findViewById(R.id.lv_home_grobmsg);
        waitFor("the hall", () -> items(hall) != null && items(hall).getCount() == 5);
        assertEquals("[钢材6 30吨, 钢材5 30吨, 钢材4 30吨, 钢材3 30吨, 钢材2 30吨]", column(hall, R.id.tv_itemKind).toString());
        View first = row(hall, 0);
        assertEquals("郑州市", ((TextView) first.findViewById(R.id.tv_Startlocation)).getText().toString());
        assertEquals("南京市", ((TextView) first.findViewById(R.id.tv_Endlocation)).getText().toString());
        assertEquals("豫货物流", ((TextView) first.findViewById(R.id.tv_itemOfHome_commmany)).getText().toString());
        assertEquals("50元/吨", ((TextView) first.findViewById(R.id.tv_grabPrice)).getText().toString());

        loadMore(hall);
        waitFor("page 2", () -> items(hall).getCount() == 6);
        assertEquals("钢材1 30吨", column(hall, R.id.tv_itemKind).get(5));

        // A carrier must sign in before opening an order.
        row(hall, 0).performClick();
        assertEquals("您目前尚未登录，请先登录", lastToast());
        follow(main, TestCodeLoginActivity.class);
    }
}
