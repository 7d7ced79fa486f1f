/*
 * Drives the address list and address form screens against the backend, signing in a fresh user in
 * each test and checking toasts, list rows and the backend's records. The first test adds an
 * address through the form, adds another straight on the backend, then makes one the default,
 * edits the other and deletes it through the list rows. The second walks the form's checks field
 * by field, then shows the backend refusing a save with no region and a delete of a record already
 * removed. The third seeds twelve addresses and loads a second page.
 */
package com.valsano.truckbroker;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import com.valsano.truckbroker.moudle.main.activity.AddressActivity;
import com.valsano.truckbroker.moudle.main.activity.DetailOfAddressActivity;
import com.valsano.truckbroker.widgets.customviewdialog.CityPickerDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Accounts;
import backend.Addresses;

import static com.valsano.truckbroker.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The shipping and receiving addresses. */
public class AddressTest extends AppTest {

    /**
     * Joins the names the backend holds for the user, in its own order, into a string such as
     * "[张三, 王五]", so callers can compare order with a literal.
     */
    private String names(int userId) {
        List<String> names = new ArrayList<>();
        for (Addresses.Address address : backend.addresses.of(userId, 1)) {
            names.add(address.name);
        }
        return names.toString();
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeleted() {
        Accounts.User user = signIn("13800000002");
        Opened<AddressActivity> list = addressList();
        ListView rows = list.get().findViewById(R.id.lv_allAddress);
        // The list is loaded over the network, so the empty view is only checked after pending
        // calls have been answered.
        settle();
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.tvNull).getVisibility());

        click(list.get(), R.id.btn_addAddress);
        DetailOfAddressActivity form = new Opened<>(list.get(), DetailOfAddressActivity.class).get();
        // The phone has ten digits, so the first commit is refused with the length toast before
        // the eleven-digit number is typed.
        fillAddress(form, "张三", "1390000000", "洛阳中州路1号", 1);
        click(form, R.id.btn_commitAddress);
        assertEquals("您输入的手机号码不足11位", lastToast());
        type(form, R.id.et_phone, "13900000001");
        click(form, R.id.btn_commitAddress);
        // Saving is asynchronous: the form finishes only once the backend has answered.
        waitFor("saved", form::isFinishing);
        assertEquals("添加地址成功", lastToast());

        // Made on the backend, not through the form, so the list shows it only after coming back
        // reloads it.
        Addresses.Address other = backend.addresses.add(user.id, 1, "王五", "13900000005", "410102", "郑州九都路8号");
        list.comeBack();
        waitFor("two addresses", () -> rows(rows, 2));
        // The address added later is listed first.
        assertEquals("[王五, 张三]", column(rows, R.id.tv_name));
        assertEquals("[河南省  郑州市  中原区, 河南省  洛阳市]", column(rows, R.id.tv_placeName));

        // 张三 becomes the default and is listed first.
        row(rows, 1).findViewById(R.id.cb_addressIsDefault).performClick();
        // The order is read back from the backend, where the default address comes first.
        waitFor("default", () -> "[张三, 王五]".equals(names(user.id)));

        // Edit 王五's detail.
        row(rows, 0).performClick();
        DetailOfAddressActivity edit = new Opened<>(list.get(), DetailOfAddressActivity.class).get();
        assertEquals("郑州九都路8号", text(edit, R.id.et_placeDetail));
        type(edit, R.id.et_placeDetail, "郑州九都路9号");
        click(edit, R.id.btn_commitAddress);
        waitFor("edited", edit::isFinishing);
        assertEquals("修改地址成功", lastToast());
        // The edit reaches the same backend record, and its region code is left as it was.
        assertEquals("郑州九都路9号", other.placeDetail);
        assertEquals("410102", other.placeCode);

        // Delete 王五 after confirming.
        row(rows, 0).findViewById(R.id.btn_delete).performClick();
        assertEquals("确认删除此地址？", question());
        answer(DialogInterface.BUTTON_POSITIVE);
        waitFor("deleted", () -> rows(rows, 1));
        assertEquals("删除发货地址成功", lastToast());
        assertEquals("[张三]", names(user.id));
    }

    @Test
    public void formChecksEachFieldAndTheStandInRefusesBadSaves() {
        Accounts.User user = signIn("13800000007");
        Opened<AddressActivity> list = addressList();
        click(list.get(), R.id.btn_addAddress);
        DetailOfAddressActivity form = new Opened<>(list.get(), DetailOfAddressActivity.class).get();
        // Each step holds the name, the phone and the expected toast. The phone "23900000000" has
        // eleven digits, so it gets past the emptiness check and fails the format check.
        String[][] steps = {{"", "", "请输入联系人"}, {"张三", "", "请输入联系电话"},
                {"张三", "23900000000", "请输入正确的手机号码"}, {"张三", "13900000001", "请选择省市区"}};
        for (String[] step : steps) {
            type(form, R.id.et_name, step[0]);
            type(form, R.id.et_phone, step[1]);
            click(form, R.id.btn_commitAddress);
            assertEquals(step[2], lastToast());
        }
        // The region wheels are left alone, so there is no code to save ...
        click(form, R.id.et_place);
        waitFor("the region picker", () -> ShadowDialog.getLatestDialog() instanceof CityPickerDialog);
        // Confirms the picker without turning its wheels.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        click(form, R.id.btn_commitAddress);
        assertEquals("请输入详细地址", lastToast());
        // ... which the stand-in refuses.
        type(form, R.id.et_placeDetail, "一号仓库");
        click(form, R.id.btn_commitAddress);
        // The refusal comes back over the network, so the test waits for the toast instead of
        // reading it at once.
        waitFor("refused", () -> "请选择省市区".equals(lastToast()));
        assertFalse(form.isFinishing());
        assertTrue(backend.addresses.of(user.id, 1).isEmpty());

        // An address deleted elsewhere meanwhile stays listed: the stand-in refuses to delete it.
        Addresses.Address gone = backend.addresses.add(user.id, 1, "王五", "13900000005", "410102", "郑州三号仓库");
        list.comeBack();
        ListView rows = list.get().findViewById(R.id.lv_allAddress);
        waitFor("the address", () -> rows(rows, 1));
        // Removed on the backend first, so the delete confirmed below is refused and the row count
        // stays at one.
        assertTrue(backend.addresses.delete(gone.id, user.id));
        row(rows, 0).findViewById(R.id.btn_delete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        settle();
        assertEquals(1, items(rows).getCount());
    }

    @Test
    public void loadMoreListsTheSecondPageBelowTheFirst() {
        Accounts.User user = signIn("13800000003");
        // Phones run from 13900000011 to 13900000022.
        for (int i = 1; i <= 12; i++) {
            backend.addresses.add(user.id, 1, "联系人" + i, "139000000" + (10 + i), "410102", "仓库" + i);
        }
        ListView rows = addressList().get().findViewById(R.id.lv_allAddress);
        // The first page holds ten of the twelve addresses.
        waitFor("first page", () -> rows(rows, 10));
        rows.findViewById(R.id.load_more_view).performClick();
        waitFor("second page", () -> rows(rows, 12));
        // The first address added is listed last, at index 11.
        assertEquals("联系人1", text(row(rows, 11), R.id.tv_name));
    }
}
