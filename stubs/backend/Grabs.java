// Part of the backend stand-in (see Backend.java): carriers grabbing orders from the cargo hall,
// the vehicles and drivers they send (each one a waybill, an order's task), the carrier's waybill
// lists, the loading and unloading photos and the unload code, and shared orders.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static backend.Backend.answer;
import static backend.Backend.text;

/**
 * Keeps carriers' grabs of orders, their waybills and order shares in in-memory lists, and
 * registers request handlers on the Backend that read and change them. A grab starts through
 * take(), which marks the order grabbed and notifies the shipper. Each vehicle and driver sent on
 * a grab becomes a task on the order plus a waybill, made by assign(). assign() caps the load at
 * the order's remaining tonnage and at the vehicle's capacity. After every waybill is added or
 * removed, and when moveTask reaches step 4, recount() recomputes the vehicle's and driver's
 * running-task counts. When moveTask moves a task to step 3, it creates a six-digit unload code
 * and only prints it to standard output; ValidateCode later checks that code against the one the
 * driver sends, then clears it.
 */
public final class Grabs {

    /** One carrier's grab of an order (gId); status 1 in force, -1 cancelled. */
    public static final class Grab {
        public int id;
        public int orderId;
        /** The carrier. */
        public int userId;
        public String beneficiaryAccount = "1";
        public String createTime = "";
        public int status = 1;
        public final List<Waybill> waybills = new ArrayList<>();
    }

    /**
     * One vehicle's part of a grab: the order's task plus what the carrier's lists show of it.
     * Task steps: 0 waiting for the driver to confirm, 1 to load, 2 loaded, 3 on the way, 4 unloaded.
     */
    public static final class Waybill {
        public Orders.Task task;
        public Grab grab;
        public String taskNumber = "";
        /** 1 normal, 0 abnormal. */
        public int taskStatus = 1;
        public long assignedAt;
        /** "yyyy/MM/dd HH:mm:ss" as the lists read it, "" until then. */
        public String actualLoadingTime = "", actualUnloadLoadingTime = "";
        /** The code sent to the consignee when the vehicle sets off; the driver types it on arrival. */
        public String unloadCode = "";
        public BigDecimal actualTonnage;
    }

    /** One share of an order (AddShareRecordBean). */
    public static final class Share {
        public int orderId, source, shareType;
        public String userId, time;
    }

    /** A driver confirms departure within this time after the vehicle was assigned. */
    public static final long DEPARTURE_WINDOW = 30 * 60 * 1000L;
    /** City centres (Baidu coordinates, longitude then latitude) of the cities areas.json holds. */
    private static final Map<String, double[]> CITIES = new HashMap<>();

    static {
        CITIES.put("4101", new double[]{113.631, 34.753});
        CITIES.put("4103", new double[]{112.459, 34.624});
        CITIES.put("1101", new double[]{116.413, 39.911});
        CITIES.put("3201", new double[]{118.803, 32.065});
        CITIES.put("3205", new double[]{120.591, 31.305});
    }

    private final Backend backend;
    public final List<Grab> grabs = new ArrayList<>();
    public final List<Waybill> waybills = new ArrayList<>();
    public final List<Share> shares = new ArrayList<>();
    private final Random random = new Random();
    private int lastTaskId;

    Grabs(Backend backend) {
        this.backend = backend;
        backend.get("api/Order/GetOrderDetailById", r -> {
            Orders.Order order = backend.orders.order(r.qInt("Id", -1));
            return order == null ? answer(0, "订单不存在") : answer(1, "", "data", orderDetail(order));
        });
        backend.post("api/Grab/ScrambleOrder", this::scramble);
        backend.post("api/Grab/GrabOrder", r -> {
            Accounts.User carrier = backend.accounts.user(r.b("userId"));
            Orders.Order order = backend.orders.order(r.bInt("id", -1));
            String refused = refusal(carrier, order);
            if (refused != null) {
                return answer(0, refused);
            }
            Grab grab = take(order, carrier, "1");
            return answer(grab.id, "抢单成功，请尽快派车");
        });
        backend.post("api/Grab/AddTask", r -> {
            int added = 0;
            String refused = "没有可派的车辆";
            for (JsonElement e : r.body.isJsonArray() ? r.body.getAsJsonArray() : new JsonArray()) {
                JsonObject item = e.getAsJsonObject();
                Grab grab = grab(Backend.toInt(text(item.get("grabId")), -1), Backend.toInt(text(item.get("userId")), -2));
                Fleet.Vehicle vehicle = backend.fleet.vehicle(Backend.toInt(text(item.get("vehicleId")), -1));
                Fleet.Driver driver = backend.fleet.driver(Backend.toInt(text(item.get("driverId")), -1));
                refused = grab == null || grab.status < 0 ? "运单不存在" : unfit(grab.userId, vehicle, driver);
                if (refused != null) {
                    break;
                }
                assign(grab, vehicle, driver, 1, Orders.decimal(text(item.get("tTonnage"))));
                added++;
            }
            return added > 0 ? answer(added, "派车成功") : answer(0, refused);
        });
        backend.post("api/Grab/CancelScrambleOrder", r -> {
            Grab grab = grab(r.bInt("id", -1), r.bInt("userId", -2));
            if (grab == null || grab.status < 0) {
                return answer(0, "运单不存在");
            }
            for (Waybill w : grab.waybills) {
                if (w.task.taskStep > 1) {
                    return answer(0, "已装货的运单不能撤销");
                }
            }
            for (Waybill w : new ArrayList<>(grab.waybills)) {
                remove(w);
            }
            grab.status = -1;
            Orders.Order order = backend.orders.order(grab.orderId);
            if (order.tasks.isEmpty() && !grabbed(order)) {
                order.status = Orders.OPEN;
            }
            backend.messages.notify(order.userId, 2, "订单" + order.orderNumber + "的承运方已撤销抢单",
                    Messages.ORDER, order.id);
            return answer(1, "已撤销抢单");
        });
        backend.get("api/Grab/GetCarryOrderList", this::carryList);
        backend.get("api/Grab/GetGrabDetail", r -> {
            Grab grab = grab(r.qInt("GrabId", -1), r.qInt("UserId", -2));
            return grab == null ? answer(0, "运单不存在") : answer(1, "", "data", grabDetail(grab));
        });
        backend.post("api/Grab/UpdateVehicleTask", r -> {
            Grab grab = grab(r.bInt("grabId", -1), r.bInt("userId", -2));
            if (grab == null || grab.status < 0 || grab.orderId != r.bInt("orderId", -1)) {
                return answer(0, "运单不存在");
            }
            JsonElement list = r.obj().get("task");
            int added = 0;
            for (JsonElement e : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                JsonObject item = e.getAsJsonObject();
                Fleet.Vehicle vehicle = backend.fleet.vehicle(Backend.toInt(text(item.get("vehicleId")), -1));
                Fleet.Driver driver = backend.fleet.driver(Backend.toInt(text(item.get("driverId")), -1));
                String refused = unfit(grab.userId, vehicle, driver);
                if (refused != null) {
                    return answer(0, refused);
                }
                // A vehicle assigned later waits for its driver to confirm departure.
                assign(grab, vehicle, driver, 0, null);
                added++;
            }
            grab.beneficiaryAccount = r.b("beneficiaryAccount");
            return added > 0 ? answer(added, "派车成功，请司机在30分钟内确认出车") : answer(0, "请选择车辆和司机");
        });
        backend.post("api/Grab/DelVehicleTask", r -> {
            Waybill w = waybill(r.bInt("taskId", -1));
            if (w == null || w.grab.userId != r.bInt("userId", -2)) {
                return answer(0, "任务不存在");
            }
            if (w.task.taskStep > 1) {
                return answer(0, "已装货的车辆不能更换");
            }
            remove(w);
            return answer(1, "已取消该车辆的任务");
        });
        backend.post("ConfirmVehicleTask", r -> {
            Waybill w = waybill(r.bInt("taskId", -1));
            if (w == null || w.grab.userId != r.bInt("userId", -2)) {
                return answer(0, "任务不存在");
            }
            if (w.task.taskStep != 0) {
                return answer(0, "该车辆已确认出车");
            }
            if (System.currentTimeMillis() - w.assignedAt > DEPARTURE_WINDOW) {
                return answer(0, "出车时间已结束");
            }
            w.task.taskStep = 1;
            return answer(1, "已确认出车，请准时前往装货地");
        });
        backend.post("ValidateCode", r -> {
            Waybill w = waybill(r.bInt("taskId", -1));
            BigDecimal ton = Orders.decimal(r.b("tTonnage"));
            if (w == null || w.task.taskStep != 3 || w.grab.orderId != r.bInt("orderId", -1)) {
                return answer(0, "该车辆不在卸货中");
            }
            if (w.unloadCode.isEmpty() || !w.unloadCode.equals(r.b("valCode"))) {
                return answer(0, "卸货码错误");
            }
            if (ton == null || ton.signum() <= 0 || ton.compareTo(w.task.tTonnage) > 0) {
                return answer(0, "实际承运量不能超过运单吨位");
            }
            w.actualTonnage = ton;
            w.unloadCode = "";
            return answer(1, "卸货码验证成功");
        });
        backend.post("SetProofPicStatus", r -> {
            Orders.Order order = backend.orders.order(r.bInt("orderId", -1));
            if (order == null || order.status != Orders.PROOF_SENT) {
                return answer(0, "没有待确认的付款凭证");
            }
            if (r.bInt("status", 0) > 0) {
                order.status = Orders.PAID;
            }
            return answer(1, "已确认付款凭证");
        });
        backend.post("api/Share/AddShareRecord", r -> {
            if (backend.orders.order(r.bInt("orderId", -1)) == null) {
                return answer(0, "订单不存在");
            }
            Share share = new Share();
            share.orderId = r.bInt("orderId", -1);
            share.source = r.bInt("source", 0);
            share.shareType = r.bInt("shareType", 0);
            share.userId = r.b("userId");
            share.time = Messages.now();
            shares.add(share);
            return answer(1, "分享成功");
        });
    }

    /** The waybill of a task id, or null. */
    public Waybill waybill(int taskId) {
        return Backend.find(waybills, w -> w.task.id == taskId);
    }

    /** A grab of the carrier, or null. */
    public Grab grab(int id, int userId) {
        return Backend.find(grabs, grab -> grab.id == id && grab.userId == userId);
    }

    /**
     * Records a grab of the order by the carrier (ScrambleOrder and GrabOrder do this after their
     * checks): the order leaves the hall and its shipper is told.
     */
    public Grab take(Orders.Order order, Accounts.User carrier, String beneficiaryAccount) {
        Grab grab = new Grab();
        grab.id = grabs.size() + 1;
        grab.orderId = order.id;
        grab.userId = carrier.id;
        grab.beneficiaryAccount = beneficiaryAccount;
        grab.createTime = Messages.now();
        grabs.add(grab);
        order.status = Orders.GRABBED;
        backend.messages.notify(order.userId, 2, "您的订单" + order.orderNumber + "已被抢单", Messages.ORDER, order.id);
        return grab;
    }

    /**
     * Sends a vehicle and driver on a grab at a task step; the load is what is left of the order,
     * or what the vehicle takes (in tonnes; the vehicle's tonnage is in kg) when that is less.
     */
    public Waybill assign(Grab grab, Fleet.Vehicle vehicle, Fleet.Driver driver, int step, BigDecimal tonnes) {
        Orders.Order order = backend.orders.order(grab.orderId);
        BigDecimal load = order.remainingTonnage();
        BigDecimal kg = Orders.decimal(vehicle.vehicleTonnage);
        load = kg != null && kg.signum() > 0 ? load.min(kg.movePointLeft(3)) : load;
        Orders.Task task = new Orders.Task();
        task.id = ++lastTaskId;
        task.userId = grab.userId;
        task.vehicleId = vehicle.id;
        task.driverId = driver.id;
        task.vehicleNumber = vehicle.vehicleNumber;
        task.vehicleClassificationName = backend.dictionary.codeName("3", vehicle.vehicleClassificationCode);
        task.driverName = driver.driverName;
        task.cellPhone = driver.cellPhone;
        task.tTonnage = tonnes != null && tonnes.signum() > 0 ? tonnes.min(load) : load;
        task.taskStep = step;
        order.tasks.add(task);
        Waybill w = new Waybill();
        w.task = task;
        w.grab = grab;
        w.taskNumber = "YD" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", task.id);
        w.assignedAt = System.currentTimeMillis();
        grab.waybills.add(w);
        waybills.add(w);
        recount(vehicle, driver);
        return w;
    }

    /**
     * Moves a task along with its order (the shipper confirming loading or unloading): on the way
     * the consignee gets the unload code; unloaded, the vehicle and driver are free again.
     */
    public void moveTask(Orders.Task task, int step) {
        task.taskStep = step;
        Waybill w = waybill(task.id);
        if (w == null) {
            return;
        }
        if (step == 3) {
            w.unloadCode = String.format("%06d", random.nextInt(1000000));
            Orders.Order order = backend.orders.order(w.grab.orderId);
            System.out.println("backend: SMS to " + order.consignee.phone + ": unload code of " + w.taskNumber
                    + " is " + w.unloadCode);
        }
        if (step == 4) {
            w.actualUnloadLoadingTime = slashed(new Date());
            recount(backend.fleet.vehicle(task.vehicleId), backend.fleet.driver(task.driverId));
        }
    }

    /**
     * AddOrderImages of a waybill: loading photos (imageType 2) of a grabbed order put it up for
     * the shipper to confirm loading; unloading photos (3) are taken while it is on the way.
     */
    public boolean photo(Orders.Order order, String imageType, String path) {
        if ("2".equals(imageType) && (order.status == Orders.GRABBED || order.status == Orders.LOADING)) {
            order.shipmentImages.add(path);
            order.status = Orders.LOADING;
            for (Orders.Task task : order.tasks) {
                Waybill w = waybill(task.id);
                if (task.taskStep == 1 && w != null) {
                    task.taskStep = 2;
                    w.actualLoadingTime = slashed(new Date());
                }
            }
            return true;
        }
        if ("3".equals(imageType) && order.status == Orders.UNLOADING) {
            order.dischargeCargoImages.add(path);
            return true;
        }
        return false;
    }

    private Object scramble(Backend.Request r) {
        Accounts.User carrier = backend.accounts.user(r.b("userId"));
        Orders.Order order = backend.orders.order(r.bInt("orderId", -1));
        String refused = refusal(carrier, order);
        if (refused != null) {
            return answer(0, refused);
        }
        JsonElement list = r.obj().get("task");
        List<Fleet.Vehicle> vehicles = new ArrayList<>();
        List<Fleet.Driver> drivers = new ArrayList<>();
        for (JsonElement e : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
            JsonObject item = e.getAsJsonObject();
            Fleet.Vehicle vehicle = backend.fleet.vehicle(Backend.toInt(text(item.get("vehicleId")), -1));
            Fleet.Driver driver = backend.fleet.driver(Backend.toInt(text(item.get("driverId")), -1));
            refused = unfit(carrier.id, vehicle, driver);
            if (refused != null) {
                return answer(0, refused);
            }
            vehicles.add(vehicle);
            drivers.add(driver);
        }
        if (vehicles.isEmpty()) {
            return answer(0, "请选择车辆和司机");
        }
        Grab grab = take(order, carrier, r.b("beneficiaryAccount"));
        int first = 0;
        for (int i = 0; i < vehicles.size(); i++) {
            Waybill w = assign(grab, vehicles.get(i), drivers.get(i), 1, null);
            first = first == 0 ? w.task.id : first;
        }
        return answer(first, "抢单成功");
    }

    /** Why the carrier can't grab the order, or null. */
    private String refusal(Accounts.User carrier, Orders.Order order) {
        if (carrier == null) {
            return "用户不存在";
        }
        if (carrier.isCanScrambleOrder == 0) {
            return "您暂无抢单权限，请联系客服";
        }
        if (order == null) {
            return "订单不存在";
        }
        if (order.userId == carrier.id) {
            return "不能抢自己发布的订单";
        }
        if (order.status != Orders.OPEN) {
            return "手慢了，该订单已被抢";
        }
        return order.inHall() ? null : "该订单已截止";
    }

    /** Why the vehicle and driver can't take a new task for the carrier, or null. */
    private String unfit(int carrierId, Fleet.Vehicle vehicle, Fleet.Driver driver) {
        if (vehicle == null || vehicle.userId != carrierId || vehicle.status == -2) {
            return "车辆不存在";
        }
        if (vehicle.status < 1) {
            return "该车辆尚未审核通过";
        }
        if (vehicle.isHaveAbnormalDeliveryTask > 0) {
            return "此车辆有异常的运输任务";
        }
        if (vehicle.isHaveDeliveryTask > 0) {
            return "该车辆已有运输任务";
        }
        if (driver == null || driver.userId != carrierId) {
            return "司机不存在";
        }
        if (driver.status < 1) {
            return "该司机尚未审核通过";
        }
        if (driver.isHaveAbnormalDeliveryTask > 0) {
            return "此司机有异常的卸货任务";
        }
        return driver.isHaveDeliveryTask > 0 ? "该司机已有运输任务" : null;
    }

    /** Takes a waybill off its grab and order (a vehicle changed, a grab cancelled). */
    private void remove(Waybill w) {
        w.grab.waybills.remove(w);
        waybills.remove(w);
        backend.orders.order(w.grab.orderId).tasks.remove(w.task);
        recount(backend.fleet.vehicle(w.task.vehicleId), backend.fleet.driver(w.task.driverId));
    }

    private boolean grabbed(Orders.Order order) {
        for (Grab grab : grabs) {
            if (grab.orderId == order.id && grab.status > 0) {
                return true;
            }
        }
        return false;
    }

    /** Sets the task counts and the free load of a vehicle and a driver from their running tasks. */
    private void recount(Fleet.Vehicle vehicle, Fleet.Driver driver) {
        int vehicleTasks = 0, driverTasks = 0;
        BigDecimal carried = BigDecimal.ZERO;
        for (Waybill w : waybills) {
            if (w.task.taskStep >= 0 && w.task.taskStep < 4) {
                if (vehicle != null && w.task.vehicleId == vehicle.id) {
                    vehicleTasks++;
                    carried = carried.add(w.task.tTonnage);
                }
                if (driver != null && w.task.driverId == driver.id) {
                    driverTasks++;
                }
            }
        }
        if (vehicle != null) {
            vehicle.allDeliveryTaskNum = vehicleTasks;
            vehicle.isHaveDeliveryTask = vehicleTasks > 0 ? 1 : 0;
            vehicle.surplusVehicleTonnage = Math.max(0, Backend.toInt(vehicle.vehicleTonnage, 0)
                    - carried.doubleValue() * 1000);
        }
        if (driver != null) {
            driver.allDeliveryTaskNum = driverTasks;
            driver.isHaveDeliveryTask = driverTasks > 0 ? 1 : 0;
        }
    }

    /**
     * GetCarryOrderList: the carrier's grabs, newest first. Status -2 all; otherwise the step of
     * the first vehicle: 0 to confirm, 1 to load, 2 loaded or on the way, 3 on the way, 4 unloaded
     * and not paid, 5 paid. SearchType and SearchWhere filter as the shipper's order list does.
     */
    private Object carryList(Backend.Request r) {
        int status = r.qInt("Status", -2);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = grabs.size() - 1; i >= 0; i--) {
            Grab grab = grabs.get(i);
            Orders.Order order = backend.orders.order(grab.orderId);
            int step = step(grab);
            boolean paid = order.status == Orders.PAID;
            boolean shown = status == -2 || (status == 2 ? step == 2 || step == 3
                    : status == 5 ? step == 4 && paid : step == status && !(step == 4 && paid));
            if (grab.userId == r.qInt("UserId", -1) && shown
                    && backend.orders.matches(order, r.q("SearchType"), r.q("SearchWhere"))) {
                rows.add(carryRow(grab, order, step));
            }
        }
        return answer(rows.size(), "", "data", Backend.page(rows, r.qInt("PageIndex", 1), r.qInt("PageSize", 10)));
    }

    /** A grab's step: its first vehicle's, 0 with no vehicle, -1 cancelled. */
    private static int step(Grab grab) {
        return grab.status < 0 ? -1 : grab.waybills.isEmpty() ? 0 : grab.waybills.get(0).task.taskStep;
    }

    /** GetCarryOrderListBean.DataBean */
    private Map<String, Object> carryRow(Grab grab, Orders.Order order, int step) {
        Orders.Goods first = order.goods.get(0);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("gId", grab.id);
        row.put("orderId", order.id);
        row.put("orderNumber", order.orderNumber);
        row.put("status", order.status);
        row.put("taskStep", step);
        row.put("subsidiaryType", "1");
        row.put("consignorName", backend.addresses.placeName(order.consignor));
        row.put("consigneeName", backend.addresses.placeName(order.consignee));
        row.put("createTime", grab.createTime);
        row.put("loadingTime", order.loadingStartTime);
        row.put("unloadingEndTime", order.unloadingEndTime);
        row.put("firstDescriptionOfGoods", first.descriptionOfGoods);
        row.put("firstGoodsItemGrossWeight", Orders.plain(first.goodsItemGrossWeight));
        row.put("unitPrice", Orders.plain(first.thePrice));
        row.put("unitTypeName", "元/吨");
        row.put("vehicleLWRequire", "");
        row.put("remark", order.remark);
        row.put("isAllowCarpool", 0);
        List<Map<String, Object>> vehicles = new ArrayList<>();
        for (Waybill w : grab.waybills) {
            Fleet.Vehicle vehicle = backend.fleet.vehicle(w.task.vehicleId);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", w.task.id);
            item.put("taskNumber", w.taskNumber);
            item.put("taskStatus", w.taskStatus);
            item.put("pStatus", order.status == Orders.PAID ? 1 : 0);
            item.put("vehicleNumber", w.task.vehicleNumber);
            item.put("vehicleClassificationName", w.task.vehicleClassificationName);
            item.put("vehicleTonnage", vehicle == null ? "" : vehicle.vehicleTonnage);
            item.put("tTonnage", Orders.plain(w.task.tTonnage));
            item.put("actualLoadingTime", w.actualLoadingTime);
            item.put("actualUnloadLoadingTime", w.actualUnloadLoadingTime);
            item.put("isHaveAbnormalShipment", 0);
            item.put("isHaveAbnormalDischarge", 0);
            vehicles.add(item);
        }
        row.put("taskVehicle", vehicles);
        return row;
    }

    /** GetGrabDetailBean.DataBean */
    private Map<String, Object> grabDetail(Grab grab) {
        Orders.Order order = backend.orders.order(grab.orderId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", grab.id);
        data.put("orderId", order.id);
        data.put("createTime", grab.createTime);
        data.put("loadingTime", order.loadingStartTime);
        data.put("loadingEndTime", loadingEnd(order));
        data.put("remark", order.remark);
        data.put("totalTon", Orders.plain(order.weight()));
        data.put("totalMonetaryAmount", Orders.money(order.total()));
        data.put("unitPrice", Orders.plain(order.goods.get(0).thePrice));
        data.put("unitTypeName", "元/吨");
        data.put("vehicleRequireName", backend.dictionary.codeName("4", order.typeOfTraffic));
        data.put("vehicleLWRequire", "");
        data.put("isAllowCarpool", 0);
        data.put("consignor", place(order.consignor));
        data.put("consignee", place(order.consignee));
        data.put("orderGoodsList", Orders.goodsList(order));
        List<Map<String, Object>> vehicles = new ArrayList<>();
        for (Waybill w : grab.waybills) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", String.valueOf(w.task.id));
            item.put("taskNumber", w.taskNumber);
            item.put("taskStep", w.task.taskStep);
            item.put("vehicleNumber", w.task.vehicleNumber);
            item.put("vehicleClassificationName", w.task.vehicleClassificationName);
            item.put("tTonnage", Orders.plain(w.task.tTonnage));
            item.put("driverName", w.task.driverName);
            item.put("cellPhone", w.task.cellPhone);
            vehicles.add(item);
        }
        data.put("taskVehicle", vehicles);
        return data;
    }

    /** GetOrderDetailByIdBean.DataBean: an order as the hall's detail screen shows it. */
    private Map<String, Object> orderDetail(Orders.Order order) {
        Orders.Goods first = order.goods.get(0);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", order.id);
        data.put("orderNumber", order.orderNumber);
        data.put("companyName", order.companyName);
        data.put("consignorName", backend.addresses.placeName(order.consignor));
        data.put("consigneeName", backend.addresses.placeName(order.consignee));
        data.put("phone", order.consignor.phone);
        data.put("orderTypeName", order.orderType == 0 ? "一口价摘牌" : "竞价");
        data.put("createTime", order.createTime);
        data.put("loadingTime", order.loadingStartTime);
        data.put("loadingStartTime", order.loadingStartTime);
        data.put("loadingEndTime", loadingEnd(order));
        data.put("unloadingEndTime", order.unloadingEndTime);
        data.put("totalMonetaryAmount", Orders.money(order.total()));
        data.put("unitPrice", Orders.plain(first.thePrice));
        data.put("unitTypeName", "元/吨");
        data.put("mileage", mileage(order));
        data.put("vehicleRequireName", backend.dictionary.codeName("4", order.typeOfTraffic));
        data.put("vehicleLWRequire", "");
        data.put("remainingTonnage", Orders.plain(order.remainingTonnage()));
        data.put("minCarpoolWeight", "0");
        data.put("isAllowCarpool", 0);
        data.put("remark", order.remark);
        data.put("orderGoodsList", Orders.goodsList(order));
        return data;
    }

    /** An order with no loading deadline of its own loads until its deadline. */
    private static String loadingEnd(Orders.Order order) {
        return order.loadingEndTime.isEmpty() ? order.unloadingEndTime : order.loadingEndTime;
    }

    /** An end of an order (GetGrabDetailBean consignor / consignee) with its city's coordinates. */
    private Map<String, Object> place(Addresses.Address address) {
        double[] at = coordinates(address.placeCode);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", address.name);
        m.put("phone", address.phone);
        m.put("placeCode", address.placeCode);
        m.put("placeName", backend.addresses.placeName(address));
        m.put("placeDetail", address.placeDetail);
        m.put("longitude", at == null ? "0" : String.valueOf(at[0]));
        m.put("latitude", at == null ? "0" : String.valueOf(at[1]));
        return m;
    }

    /** Whole kilometres between the order's two cities, or "" when one is not known. */
    static String mileage(Orders.Order order) {
        double[] from = coordinates(order.consignor.placeCode), to = coordinates(order.consignee.placeCode);
        return from == null || to == null ? "" : String.valueOf(Math.round(distance(from, to)));
    }

    private static double[] coordinates(String placeCode) {
        return placeCode.length() < 4 ? null : CITIES.get(placeCode.substring(0, 4));
    }

    /** Kilometres between two points on the earth. */
    private static double distance(double[] a, double[] b) {
        double la1 = Math.toRadians(a[1]), la2 = Math.toRadians(b[1]);
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2)
                + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(Math.toRadians(b[0] - a[0]) / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static String slashed(Date date) {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(date);
    }
}
