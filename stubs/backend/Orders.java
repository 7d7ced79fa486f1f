// Part of the backend stand-in (see Backend.java): the cargo orders shippers publish, the cargo
// hall carriers browse, the photos of an order, the shipper's confirmation of loading and
// unloading and the payment proof the shipper sends.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.answer;
import static backend.Backend.text;

public final class Orders {

    /**
     * Order statuses (GetOrderList Status): 0 open to grab, 1 grabbed, 2 waiting for loading, 3
     * waiting for unloading, 4 unloaded, 5 payment proof sent, 6 paid; -1 withdrawn by the shipper.
     */
    public static final int OPEN = 0, GRABBED = 1, LOADING = 2, UNLOADING = 3, UNLOADED = 4, PROOF_SENT = 5,
            PAID = 6, WITHDRAWN = -1;

    /** One goods line (orderGoodsList). Weights in tonnes and prices in yuan, as the app types them. */
    public static final class Goods {
        public String descriptionOfGoods = "";
        public BigDecimal goodsItemGrossWeight = BigDecimal.ZERO;
        public BigDecimal thePrice = BigDecimal.ZERO;
        public String cargoTypeClassificationCode = "";
        public int totalNumberOfPackages;
        public String remark = "";
    }

    /** One vehicle carrying (part of) an order: GetOrderDetail's taskVehicle, filled by grabbing. */
    public static final class Task {
        public int id;
        /** The carrier who grabbed. */
        public int userId;
        public int vehicleId;
        public int driverId;
        public String vehicleNumber = "";
        public String vehicleClassificationName = "";
        public String driverName = "";
        public String cellPhone = "";
        /** Tonnes this vehicle carries. */
        public BigDecimal tTonnage = BigDecimal.ZERO;
        /** 0 not started, 1 loading, 2 loaded, 3 on the way, 4 unloaded. */
        public int taskStep;
    }

    /** One published order. The addresses are copies taken when it was published. */
    public static final class Order {
        public int id;
        public String orderNumber = "";
        /** The shipper. */
        public int userId;
        public int companyId;
        public String companyName = "";
        public int status = OPEN;
        public Addresses.Address consignor;
        public Addresses.Address consignee;
        /** Times as "yyyy-MM-dd HH:mm:ss". */
        public String createTime = "";
        public String loadingStartTime = "";
        public String loadingEndTime = "";
        public String unloadingEndTime = "";
        public String typeOfTraffic = "";
        public String remark = "";
        public int flowId;
        public int orderType;
        public int payStyle;
        /** 1 shown in the cargo hall, 0 hidden. */
        public int isVisible = 1;
        public final List<Goods> goods = new ArrayList<>();
        /** Photos the shipper attached (AddOrderImages imageType 1), as URLs. */
        public final List<String> images = new ArrayList<>();
        /** Loading, unloading and payment-proof photos, as URLs. */
        public final List<String> shipmentImages = new ArrayList<>();
        public final List<String> dischargeCargoImages = new ArrayList<>();
        public final List<String> payLogImages = new ArrayList<>();
        /** The vehicles that carry it; grabbing adds them. */
        public final List<Task> tasks = new ArrayList<>();

        /** Σ weight × unit price, in yuan. */
        public BigDecimal total() {
            BigDecimal total = BigDecimal.ZERO;
            for (Goods line : goods) {
                total = total.add(line.goodsItemGrossWeight.multiply(line.thePrice));
            }
            return total;
        }

        public BigDecimal weight() {
            BigDecimal weight = BigDecimal.ZERO;
            for (Goods line : goods) {
                weight = weight.add(line.goodsItemGrossWeight);
            }
            return weight;
        }

        /** Tonnes the tasks carry. */
        public BigDecimal carried() {
            BigDecimal carried = BigDecimal.ZERO;
            for (Task task : tasks) {
                carried = carried.add(task.tTonnage);
            }
            return carried;
        }

        /** Tonnes still to be grabbed. */
        public BigDecimal remainingTonnage() {
            return weight().subtract(carried()).max(BigDecimal.ZERO);
        }

        /** Open to grab: open, shown in the hall and its deadline not passed. */
        public boolean inHall() {
            Date deadline = parse(unloadingEndTime);
            return status == OPEN && isVisible == 1 && deadline != null && deadline.after(new Date());
        }
    }

    private final Backend backend;
    private final List<Order> orders = new ArrayList<>();

    Orders(Backend backend) {
        this.backend = backend;
        backend.get("api/Order/GetOrderHallListNew", this::hall);
        backend.post("api/Order/AddOrder", this::addOrder);
        backend.post("api/Order/AddOrderImages", r -> {
            int added = 0;
            for (JsonElement e : r.body.isJsonArray() ? r.body.getAsJsonArray() : new com.google.gson.JsonArray()) {
                JsonObject image = e.getAsJsonObject();
                Order order = order(Backend.toInt(text(image.get("orderId")), -1));
                String path = text(image.get("imgPath"));
                if (order != null && !path.isEmpty() && "1".equals(text(image.get("imageType")))) {
                    order.images.add(path);
                    added++;
                } else if (order != null && !path.isEmpty() && backend.grabs.photo(order, text(image.get("imageType")), path)) {
                    added++;
                }
            }
            return added > 0 ? answer(added, "图片已保存") : answer(0, "没有可保存的图片");
        });
        backend.post("api/Order/CancelOrder", r -> {
            Order order = order(r.bInt("orderId", -1));
            if (order == null || order.userId != r.bInt("userId", -1)) {
                return answer(0, "订单不存在");
            }
            if (order.status != OPEN) {
                return answer(0, "此单已不能撤销");
            }
            order.status = WITHDRAWN;
            return answer(1, "已撤回订单");
        });
        backend.get("api/Order/GetOrderDetail", r -> {
            Order order = order(r.qInt("Id", -1));
            if (order == null) {
                return answer(0, "订单不存在");
            }
            if (!involves(order, r.qInt("UserId", -1))) {
                return answer(0, "无权查看此订单");
            }
            return answer(1, "", "data", detail(order));
        });
        backend.get("api/Order/GetOrderList", r -> {
            int userId = r.qInt("UserId", -1);
            int status = r.qInt("Status", -1);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                Order order = orders.get(i);
                if (order.userId == userId && order.status >= 0 && (status < 0 || order.status == status)
                        && matches(order, r.q("SearchType"), r.q("SearchWhere"))) {
                    rows.add(listRow(order));
                }
            }
            return answer(rows.size(), "", "data", Backend.page(rows, r.qInt("PageIndex", 1), r.qInt("PageSize", 10)));
        });
        backend.post("api/Grab/UpdateOrderStatus", r -> {
            Order order = order(r.bInt("orderId", -1));
            if (order == null || order.userId != r.bInt("userId", -1)) {
                return answer(0, "订单不存在");
            }
            int step = r.bInt("taskStep", -1);
            if ((order.status != LOADING && order.status != UNLOADING) || step != order.status + 1) {
                return answer(0, "订单状态已变化，请刷新后重试");
            }
            order.status = step;
            String done = step == UNLOADING ? "已确认装货" : "已确认卸货";
            List<Integer> told = new ArrayList<>();
            for (Task task : order.tasks) {
                backend.grabs.moveTask(task, step);
                if (!told.contains(task.userId)) {
                    told.add(task.userId);
                    backend.messages.notify(task.userId, 2, "订单" + order.orderNumber + "货主" + done,
                            Messages.WAYBILL, order.id);
                }
            }
            return answer(1, done);
        });
        // The shipper's payment proof for the carrier's payee card (userId is the carrier, gUserId).
        backend.post("ManageProofPic", r -> {
            Order order = order(r.bInt("orderId", -1));
            if (order == null || order.tasks.isEmpty() || order.tasks.get(0).userId != r.bInt("userId", -1)) {
                return answer(0, "订单不存在");
            }
            int cardId = payeeCard(order).id;
            if (cardId == 0 || cardId != r.bInt("id", -1)) {
                return answer(0, "收款银行卡不存在");
            }
            if (order.status != UNLOADED) {
                return answer(0, "订单状态已变化，请刷新后重试");
            }
            if (r.b("imagePaths").isEmpty()) {
                return answer(0, "请上传付款凭证");
            }
            order.payLogImages.add(r.b("imagePaths"));
            order.status = PROOF_SENT;
            backend.messages.notify(order.tasks.get(0).userId, 2, "订单" + order.orderNumber + "货主已上传付款凭证",
                    Messages.WAYBILL, order.id);
            return answer(1, "付款凭证已提交");
        });
    }

    /**
     * The payee card: the wallet bank card the first grabbing vehicle names, or a blank card (id 0)
     * when it names none.
     */
    private Cards.BankCard payeeCard(Order order) {
        Fleet.Vehicle vehicle = backend.fleet.vehicle(order.tasks.get(0).vehicleId);
        for (Cards.BankCard card : backend.wallet.cards.bankCards) {
            if (vehicle != null && card.id == vehicle.bankId && card.userId == vehicle.userId) {
                return card;
            }
        }
        return new Cards.BankCard();
    }

    public Order order(int id) {
        return Backend.find(orders, order -> order.id == id);
    }

    /** Every order, the oldest first. */
    public List<Order> all() {
        return new ArrayList<>(orders);
    }

    /**
     * Publishes an order of one goods line for a shipper between two of the shipper's addresses
     * (AddOrder does the same from the form); times as "yyyy-MM-dd HH:mm:ss".
     */
    public Order add(Accounts.User shipper, Addresses.Address from, Addresses.Address to, String goodsName,
                     String weight, String price, String loadingStartTime, String unloadingEndTime) {
        Goods line = new Goods();
        line.descriptionOfGoods = goodsName;
        line.goodsItemGrossWeight = new BigDecimal(weight);
        line.thePrice = new BigDecimal(price);
        Order order = create(shipper, from, to);
        order.goods.add(line);
        order.loadingStartTime = loadingStartTime;
        order.unloadingEndTime = unloadingEndTime;
        return order;
    }

    private Order create(Accounts.User shipper, Addresses.Address from, Addresses.Address to) {
        Order order = new Order();
        order.id = orders.isEmpty() ? 1 : orders.get(orders.size() - 1).id + 1;
        order.createTime = Messages.now();
        order.orderNumber = "ON" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", order.id);
        order.userId = shipper.id;
        order.companyId = shipper.companyId;
        order.companyName = companyName(shipper);
        order.consignor = copy(from);
        order.consignee = copy(to);
        orders.add(order);
        return order;
    }

    private Object addOrder(Backend.Request r) {
        Accounts.User shipper = backend.accounts.user(r.b("userId"));
        if (shipper == null) {
            return answer(0, "用户不存在");
        }
        if (shipper.companyId == 0) {
            return answer(0, "您目前尚未认证，请先认证");
        }
        Addresses.Address from = backend.addresses.owned(r.bInt("consignorId", -1), shipper.id);
        Addresses.Address to = backend.addresses.owned(r.bInt("consigneeId", -1), shipper.id);
        if (from == null) {
            return answer(0, "请先选择发货地址");
        }
        if (to == null) {
            return answer(0, "请先选择收货地址");
        }
        JsonElement list = r.obj().get("orderGoodsList");
        List<Goods> goods = new ArrayList<>();
        for (JsonElement e : list != null && list.isJsonArray() ? list.getAsJsonArray() : new com.google.gson.JsonArray()) {
            JsonObject item = e.getAsJsonObject();
            Goods line = new Goods();
            line.descriptionOfGoods = text(item.get("descriptionOfGoods"));
            line.goodsItemGrossWeight = decimal(text(item.get("goodsItemGrossWeight")));
            line.thePrice = decimal(text(item.get("thePrice")));
            line.cargoTypeClassificationCode = text(item.get("cargoTypeClassificationCode"));
            line.totalNumberOfPackages = Backend.toInt(text(item.get("totalNumberOfPackages")), 0);
            line.remark = text(item.get("remark"));
            if (line.descriptionOfGoods.isEmpty()) {
                return answer(0, "请输入货物名称");
            }
            if (line.goodsItemGrossWeight == null || line.goodsItemGrossWeight.signum() <= 0) {
                return answer(0, "请输入货物重量");
            }
            if (line.thePrice == null || line.thePrice.signum() <= 0) {
                return answer(0, "请输入货物运费单价");
            }
            goods.add(line);
        }
        if (goods.isEmpty()) {
            return answer(0, "请添加货物信息");
        }
        Date start = parse(r.b("loadingStartTime"));
        Date end = parse(r.b("unloadingEndTime"));
        if (start == null) {
            return answer(0, "请选择发货时间");
        }
        if (end == null) {
            return answer(0, "请选择截止时间");
        }
        Order order = create(shipper, from, to);
        order.goods.addAll(goods);
        order.loadingStartTime = format(start);
        order.unloadingEndTime = format(end);
        Date loadingEnd = parse(r.b("loadingEndTime"));
        order.loadingEndTime = loadingEnd == null ? "" : format(loadingEnd);
        order.typeOfTraffic = r.b("typeOfTraffic");
        order.remark = r.b("remark");
        order.flowId = r.bInt("flowId", 0);
        order.orderType = r.bInt("orderType", 0);
        order.payStyle = r.bInt("payStyle", 0);
        order.isVisible = r.bInt("isVisible", 1) == 0 ? 0 : 1;
        return answer(order.id, "发布成功");
    }

    /** The cargo hall: orders open to grab, the newest first, filtered by places, number and company. */
    private Object hall(Backend.Request r) {
        String fromPrefix = placePrefix(r.q("ConsignorPlaceCode"));
        String toPrefix = placePrefix(r.q("ConsigneePlaceCode"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order order = orders.get(i);
            if (order.inHall() && order.consignor.placeCode.startsWith(fromPrefix)
                    && order.consignee.placeCode.startsWith(toPrefix)
                    && order.orderNumber.contains(r.q("OrderNumber"))
                    && order.companyName.contains(r.q("CompanyName"))) {
                rows.add(hallRow(order));
            }
        }
        return answer(rows.size(), "", "data", Backend.page(rows, r.qInt("PageIndex", 1), r.qInt("PageSize", 10)));
    }

    /** A region code without its trailing "00" levels: 410000 → 41, 410100 → 4101; "-1" is 全国. */
    private static String placePrefix(String code) {
        if (code.isEmpty() || "-1".equals(code)) {
            return "";
        }
        while (code.length() > 2 && code.endsWith("00")) {
            code = code.substring(0, code.length() - 2);
        }
        return code;
    }

    /** GetOrderList's search: 1 place name, 2 goods type code, 3 company or contact name, 4 order number. */
    boolean matches(Order order, String type, String where) {
        switch (type) {
            case "1":
                return "全国".equals(where) || placeName(order.consignor).contains(where)
                        || placeName(order.consignee).contains(where);
            case "2":
                for (Goods line : order.goods) {
                    if (line.cargoTypeClassificationCode.equals(where)) {
                        return true;
                    }
                }
                return false;
            case "3":
                return order.companyName.contains(where) || order.consignor.name.contains(where)
                        || order.consignee.name.contains(where);
            case "4":
                return order.orderNumber.contains(where);
            default:
                return true;
        }
    }

    private boolean involves(Order order, int userId) {
        if (order.userId == userId) {
            return true;
        }
        for (Task task : order.tasks) {
            if (task.userId == userId) {
                return true;
            }
        }
        return false;
    }

    private String placeName(Addresses.Address address) {
        return backend.addresses.placeName(address);
    }

    /** GetOrderHallListNewBean.DataBean */
    private Map<String, Object> hallRow(Order order) {
        Goods first = order.goods.get(0);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", order.id);
        row.put("userId", order.userId);
        row.put("companyId", order.companyId);
        Accounts.User shipper = backend.accounts.user(String.valueOf(order.userId));
        row.put("companyType", shipper == null ? 0 : shipper.companyType);
        row.put("companyName", order.companyName);
        row.put("consignorName", placeName(order.consignor));
        row.put("consigneeName", placeName(order.consignee));
        row.put("consignorPlaceCode", order.consignor.placeCode);
        row.put("consigneePlaceCode", order.consignee.placeCode);
        row.put("createTime", order.createTime);
        row.put("unloadingEndTime", order.unloadingEndTime);
        row.put("totalMonetaryAmount", money(order.total()));
        row.put("remark", order.remark);
        row.put("status", order.status);
        row.put("isAssign", false);
        row.put("orderType", order.orderType);
        row.put("firstDescriptionOfGoods", first.descriptionOfGoods);
        row.put("firstGoodsItemGrossWeight", plain(first.goodsItemGrossWeight));
        row.put("firstCargoTypeClassificationCode", first.cargoTypeClassificationCode);
        row.put("firstTotalNumberOfPackages", first.totalNumberOfPackages);
        row.put("orderNumber", order.orderNumber);
        row.put("unitPrice", plain(first.thePrice));
        row.put("unitType", 1);
        row.put("unitTypeName", "元/吨");
        row.put("remainingTonnage", plain(order.remainingTonnage()));
        row.put("loadingTime", order.loadingStartTime);
        row.put("isMatchmakingTransaction", 0);
        row.put("isAllowCarpool", 0);
        row.put("mileage", Grabs.mileage(order));
        row.put("vehicleRequireName", backend.dictionary.codeName("4", order.typeOfTraffic));
        return row;
    }

    /** GetOrderListBean.DataBean */
    private Map<String, Object> listRow(Order order) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", order.id);
        row.put("userId", order.userId);
        row.put("orderNumber", order.orderNumber);
        row.put("status", order.status);
        row.put("consignorName", placeName(order.consignor));
        row.put("consigneeName", placeName(order.consignee));
        row.put("createTime", order.createTime);
        row.put("loadingEndTime", order.loadingEndTime);
        row.put("unloadingEndTime", order.unloadingEndTime);
        row.put("totalMonetaryAmount", money(order.total()));
        row.put("firstDescriptionOfGoods", order.goods.get(0).descriptionOfGoods);
        row.put("firstGoodsItemGrossWeight", plain(order.goods.get(0).goodsItemGrossWeight));
        return row;
    }

    /** GetOrderDetailBean.DataBean */
    private Map<String, Object> detail(Order order) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", order.id);
        data.put("gUserId", order.tasks.isEmpty() ? 0 : order.tasks.get(0).userId);
        data.put("status", order.status);
        data.put("companyName", order.companyName);
        data.put("consignorName", placeName(order.consignor));
        data.put("consigneeName", placeName(order.consignee));
        data.put("phone", order.consignor.phone);
        data.put("orderTypeName", order.orderType == 0 ? "一口价摘牌" : "竞价");
        data.put("createTime", order.createTime);
        data.put("loadingStartTime", order.loadingStartTime);
        data.put("unloadingEndTime", order.unloadingEndTime);
        data.put("totalMonetaryAmount", money(order.total()));
        data.put("actualTon", plain(order.carried()));
        data.put("remark", order.remark);
        data.put("pdfPath", backend.baseUrl() + "contract/fhht.html?companyId=" + order.companyId);
        data.put("orderGoodsList", goodsList(order));
        List<Map<String, Object>> vehicles = new ArrayList<>();
        for (Task task : order.tasks) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("vehicleNumber", task.vehicleNumber);
            item.put("vehicleClassificationName", task.vehicleClassificationName);
            item.put("driverName", task.driverName);
            item.put("cellPhone", task.cellPhone);
            item.put("tTonnage", plain(task.tTonnage));
            item.put("taskStep", task.taskStep);
            vehicles.add(item);
        }
        data.put("taskVehicle", vehicles);
        data.put("shipmentImages", images(order.shipmentImages));
        data.put("shipmentImagesCount", order.shipmentImages.size());
        data.put("dischargeCargoImages", images(order.dischargeCargoImages));
        data.put("dischargeCargoImagesCount", order.dischargeCargoImages.size());
        if (!order.payLogImages.isEmpty()) {
            Map<String, Object> payLog = new LinkedHashMap<>();
            payLog.put("payLogImages", images(order.payLogImages));
            data.put("payLogInfo", payLog);
        }
        if (!order.tasks.isEmpty()) {
            Cards.BankCard card = payeeCard(order);
            Map<String, Object> bank = new LinkedHashMap<>();
            bank.put("id", card.id);
            bank.put("bankName", backend.dictionary.codeName("6", card.bankCode));
            bank.put("bankCard", card.bankCard);
            bank.put("bankAccountName", card.bankAccountName);
            bank.put("openBank", card.openBank);
            data.put("defaultBank", bank);
        }
        return data;
    }

    private static List<Map<String, Object>> images(List<String> paths) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String path : paths) {
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("imgPath", path);
            list.add(image);
        }
        return list;
    }

    private static String companyName(Accounts.User user) {
        for (String key : new String[]{"companyName", "linkMan"}) {
            Object name = user.company.get(key);
            if (name != null && !String.valueOf(name).isEmpty()) {
                return String.valueOf(name);
            }
        }
        return user.phone;
    }

    private static Addresses.Address copy(Addresses.Address address) {
        Addresses.Address copy = new Addresses.Address();
        copy.id = address.id;
        copy.userId = address.userId;
        copy.consignType = address.consignType;
        copy.name = address.name;
        copy.phone = address.phone;
        copy.placeCode = address.placeCode;
        copy.placeDetail = address.placeDetail;
        return copy;
    }

    static BigDecimal decimal(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The orderGoodsList rows of the order and grab answers. */
    static List<Map<String, Object>> goodsList(Order order) {
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Goods line : order.goods) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("descriptionOfGoods", line.descriptionOfGoods);
            item.put("goodsItemGrossWeight", plain(line.goodsItemGrossWeight));
            item.put("thePrice", plain(line.thePrice));
            item.put("remark", line.remark);
            goods.add(item);
        }
        return goods;
    }

    static String plain(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }

    static String money(BigDecimal yuan) {
        return yuan.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** A time the app sends ("yyyy-MM-dd HH:mm[:ss]", or with "T"), or null. */
    static Date parse(String time) {
        String t = time == null ? "" : time.trim().replace('T', ' ');
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            format.setLenient(false);
            try {
                return format.parse(t);
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }

    static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}
