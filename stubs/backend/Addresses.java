// Part of the backend stand-in (see Backend.java): each user's shipping (consignType 1) and
// receiving (consignType 2) addresses.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.answer;

public final class Addresses {

    /** One saved address (AllAddressBean.DataBean); placeCode is a city or district code. */
    public static final class Address {
        public int id;
        public int userId;
        public int consignType;
        public int isDefault;
        public String name = "";
        public String phone = "";
        public String placeCode = "";
        public String placeDetail = "";
    }

    /** Page size of GetAddressListByUserId, which the app does not send. */
    private static final int PAGE_SIZE = 10;

    private final Backend backend;
    private final List<Address> addresses = new ArrayList<>();
    private int lastId;

    Addresses(Backend backend) {
        this.backend = backend;
        backend.get("api/Address/GetAddressListByUserId", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Address address : of(Backend.toInt(r.q("UserId"), -1), r.qInt("ConsignType", 0))) {
                rows.add(row(address));
            }
            return answer(rows.size(), "", "data", Backend.page(rows, r.qInt("PageIndex", 1), PAGE_SIZE));
        });
        backend.post("api/Address/MangeAddress", this::manage);
        backend.post("api/Address/DelAddress", r -> delete(r.bInt("id", 0), r.bInt("userId", -1))
                ? answer(1, "删除成功") : answer(0, "地址不存在"));
        backend.post("api/Address/SetDefaultAddress", r -> {
            Address address = owned(r.bInt("id", 0), r.bInt("userId", -1));
            if (address == null) {
                return answer(0, "地址不存在");
            }
            makeDefault(address);
            return answer(1, "已设为默认地址");
        });
    }

    public Address address(int id) {
        return Backend.find(addresses, address -> address.id == id);
    }

    /** The address if it belongs to the user, else null. */
    public Address owned(int id, int userId) {
        Address address = address(id);
        return address != null && address.userId == userId ? address : null;
    }

    /** Deletes a user's address; false when the user has no such address. */
    public boolean delete(int id, int userId) {
        return addresses.remove(owned(id, userId));
    }

    /** A user's addresses of one type, the default first, then the newest. */
    public List<Address> of(int userId, int consignType) {
        List<Address> list = new ArrayList<>();
        for (int i = addresses.size() - 1; i >= 0; i--) {
            Address address = addresses.get(i);
            if (address.userId == userId && address.consignType == consignType) {
                list.add(address.isDefault == 1 ? 0 : list.size(), address);
            }
        }
        return list;
    }

    /** Saves a new address for a user (MangeAddress with id 0). */
    public Address add(int userId, int consignType, String name, String phone, String placeCode, String placeDetail) {
        Address address = new Address();
        address.id = ++lastId;
        address.userId = userId;
        address.consignType = consignType;
        address.name = name;
        address.phone = phone;
        address.placeCode = placeCode;
        address.placeDetail = placeDetail;
        addresses.add(address);
        return address;
    }

    /** "省  市  区" of the address, or its detail when the code is unknown. */
    public String placeName(Address address) {
        String name = backend.dictionary.placeName(address.placeCode);
        return name.isEmpty() ? address.placeDetail : name;
    }

    private Object manage(Backend.Request r) {
        int userId = r.bInt("userId", -1);
        if (backend.accounts.user(String.valueOf(userId)) == null) {
            return answer(0, "用户不存在");
        }
        String name = r.b("name");
        String phone = r.b("phone");
        String placeCode = r.b("placeCode");
        int consignType = r.bInt("consignType", 0);
        if (name.isEmpty()) {
            return answer(0, "请输入联系人");
        }
        if (!phone.matches("1\\d{10}")) {
            return answer(0, "请输入正确的手机号码");
        }
        if (backend.dictionary.placeName(placeCode).isEmpty()) {
            return answer(0, "请选择省市区");
        }
        if (r.b("placeDetail").isEmpty()) {
            return answer(0, "请输入详细地址");
        }
        if (consignType != 1 && consignType != 2) {
            return answer(0, "地址类型错误");
        }
        Address address;
        int id = r.bInt("id", 0);
        if (id == 0) {
            address = add(userId, consignType, name, phone, placeCode, r.b("placeDetail"));
        } else {
            address = owned(id, userId);
            if (address == null) {
                return answer(0, "地址不存在");
            }
            address.consignType = consignType;
            address.name = name;
            address.phone = phone;
            address.placeCode = placeCode;
            address.placeDetail = r.b("placeDetail");
        }
        if (r.bInt("isDefault", 0) == 1) {
            makeDefault(address);
        } else {
            address.isDefault = 0;
        }
        return answer(address.id, id == 0 ? "添加地址成功" : "修改地址成功");
    }

    /** Only one default per user and type. */
    private void makeDefault(Address address) {
        for (Address other : addresses) {
            if (other.userId == address.userId && other.consignType == address.consignType) {
                other.isDefault = 0;
            }
        }
        address.isDefault = 1;
    }

    private Map<String, Object> row(Address address) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", address.id);
        row.put("consignType", address.consignType);
        row.put("isDefault", address.isDefault);
        row.put("name", address.name);
        row.put("phone", address.phone);
        row.put("placeCode", address.placeCode);
        row.put("placeName", backend.dictionary.placeName(address.placeCode));
        row.put("placeDetail", address.placeDetail);
        return row;
    }
}
