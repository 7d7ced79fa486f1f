// Part of the backend stand-in (see Backend.java): each user's vehicles and drivers, their review
// by the backend operator, and the task counts the grab flow keeps on them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.answer;

public final class Fleet {

    /**
     * One vehicle; status 0 waiting for review, 1 approved, -1 refused, -2 deleted. The text
     * fields hold what the vehicle forms sent, under the app's bean names; tonnage is as entered.
     */
    public static final class Vehicle {
        public int id;
        public int userId;
        public int status;
        public String vehicleNumber = "";
        public String vehicleClassificationCode = "", trailerVehiclePlateNumber = "", vehicleNumberColor = "";
        public String vehicleTonnage = "", unladenMass = "", owner = "";
        public String travelLicensePhotoName = "", travelLicensePhotoNameF = "", operationPermitPhotoName = "";
        public String attachmentAgreementImagePath = "";
        /** The owner's details (车主信息). */
        public String driverName = "", driverIDCard = "", driverCellPhone = "";
        public String roadTransportCertificateNumber = "", roadTransportCertEffectiveDate = "", affiliatedCompany = "";
        public String roadBusinessLicenseNumber = "", uniformSocialCreditCCode = "";
        public String brandName = "", vehicleModel = "", vehicleBodyColor = "";
        public String overallLength = "", overallWidth = "", overallHeight = "";
        public String drivingLicenseNumber = "", fileNumber = "", remark = "";
        public String vehicleRegisterPlaceCode = "", licenceIssueAuthority = "", licenceIssueDate = "";
        public String licenceRegisterDate = "", travelLicenseEffectiveDate = "";
        /** Fields of the older vehicle form (VehicleAE). */
        public String vehicleCode = "", licensePlateTypeCode = "", permitNumber = "", engineNumber = "";
        public String rejectCause = "";
        public int bankId;
        public int isSync;
        /** The driver assigned to the vehicle (0 none). */
        public int driverId;
        /** Load still free for carpooled tasks, in the unit of vehicleTonnage. */
        public double surplusVehicleTonnage;
        /** Task counts and flags the grab flow keeps; a vehicle with a task can't be deleted. */
        public int isHaveDeliveryTask, isHaveAbnormalDeliveryTask, allDeliveryTaskNum, carpoolDeliveryTaskNum;
        /** id, kind, companyName, insurancePremium, startTime, endTime, insuranceNo. */
        public final Map<String, String> vehicleInsurance = new LinkedHashMap<>();
    }

    /**
     * One driver; status 0 waiting for review, 1 approved, -1 refused. The identity card and the
     * licence are reviewed separately (idCardStatus, drivingLicenceStatus, same codes).
     */
    public static final class Driver {
        public int id;
        public int userId;
        public int status;
        public int idCardStatus;
        public int drivingLicenceStatus;
        public String driverName = "", cellPhone = "", driveNumber = "", idCard = "";
        public String qualificationCertificateNumber = "", driverLicenseFileNumber = "", driverLicenseType = "";
        public String certificateOfTime = "", driveCertEffectiveDate = "", runLine = "", remark = "";
        public String frontSideOfIDCard = "", backSideOfIDCard = "", handheldIDCard = "";
        public String drivingLicence = "", backSideOfDrivingLicence = "", roadTransportCertificate = "";
        public String rejectCause = "", drivingRejectCause = "";
        public int bankId;
        /** Task counts and flags the grab flow keeps; a driver with a task can't be deleted. */
        public int isHaveDeliveryTask, isHaveAbnormalDeliveryTask, allDeliveryTaskNum, carpoolDeliveryTaskNum;
    }

    private static final String UNSET_TIME = "1970-01-01 00:00:00";

    private final Backend backend;
    public final List<Vehicle> vehicles = new ArrayList<>();
    public final List<Driver> drivers = new ArrayList<>();

    Fleet(Backend backend) {
        this.backend = backend;
        backend.get("GetVehicleListByUserId", r -> {
            List<Object> rows = new ArrayList<>();
            for (Vehicle v : vehicles(Backend.toInt(r.q("UserId"), -1))) {
                rows.add(json(v));
            }
            return answer(rows.size(), "", "data",
                    Backend.page(rows, r.qInt("PageIndex", 1), r.qInt("PageSize", 0)));
        });
        backend.get("VehicleDetailNew", r -> {
            Vehicle v = owned(vehicle(r.qInt("Id", 0)), r.q("UserId"));
            return v == null ? answer(0, "车辆不存在") : answer(1, "", "data", json(v));
        });
        backend.post("MangeVehicleNew", this::saveVehicle);
        backend.post("VehicleAE", this::saveVehicle);
        backend.post("DelVehicle", r -> {
            Vehicle v = owned(vehicle(r.bInt("Id", 0)), r.b("userId"));
            if (v == null) {
                return answer(0, "车辆不存在");
            }
            if (v.isHaveDeliveryTask > 0 || v.allDeliveryTaskNum > 0) {
                return answer(0, "该车辆已有运输任务，不能被删除");
            }
            v.status = -2;
            return answer(1, "删除成功");
        });

        backend.get("DriverList", r -> {
            List<Object> rows = new ArrayList<>();
            for (Driver d : drivers) {
                if (d.userId == Backend.toInt(r.q("UserId"), -1)) {
                    rows.add(Backend.GSON.toJsonTree(d));
                }
            }
            return answer(rows.size(), "", "data",
                    Backend.page(rows, r.qInt("PageIndex", 1), r.qInt("PageSize", 0)));
        });
        backend.get("GetDriverDetailById", r -> {
            Driver d = driver(r.qInt("Id", 0));
            return d == null ? answer(0, "司机不存在") : answer(1, "", "data", d);
        });
        backend.post("ManageDriver", this::saveDriver);
        backend.post("DeleteDriver", r -> {
            Driver d = driver(r.bInt("id", 0));
            if (d == null || d.userId != r.bInt("userId", -1)) {
                return answer(0, "司机不存在");
            }
            if (d.isHaveDeliveryTask > 0 || d.allDeliveryTaskNum > 0) {
                return answer(0, "该司机已有运输任务，不能被删除");
            }
            drivers.remove(d);
            return answer(1, "删除成功");
        });
    }

    public Vehicle vehicle(int id) {
        return Backend.find(vehicles, vehicle -> vehicle.id == id);
    }

    public Driver driver(int id) {
        return Backend.find(drivers, driver -> driver.id == id);
    }

    /** A user's vehicles, deleted ones left out. */
    public List<Vehicle> vehicles(int userId) {
        List<Vehicle> out = new ArrayList<>();
        for (Vehicle v : vehicles) {
            if (v.userId == userId && v.status != -2) {
                out.add(v);
            }
        }
        return out;
    }

    /** The operator's review of a vehicle: approves it, or refuses it for the cause given. */
    public void review(Vehicle v, boolean pass, String cause) {
        v.status = pass ? 1 : -1;
        v.rejectCause = pass ? "" : cause;
        backend.messages.notify(v.userId, 4, "您的车辆" + v.vehicleNumber + (pass ? "已审核通过" : "审核不通过：" + cause),
                Messages.VEHICLE, v.id);
    }

    /** The operator's review of a driver's identity card and licence. */
    public void review(Driver d, boolean pass, String cause) {
        d.status = d.idCardStatus = d.drivingLicenceStatus = pass ? 1 : -1;
        d.rejectCause = pass ? "" : cause;
        d.drivingRejectCause = "";
        backend.messages.notify(d.userId, 4, "您的司机" + d.driverName + (pass ? "已审核通过" : "审核不通过：" + cause),
                Messages.DRIVER, d.id);
    }

    private static Vehicle owned(Vehicle v, String userId) {
        return v != null && v.status != -2 && v.userId == Backend.toInt(userId, -1) ? v : null;
    }

    /** MangeVehicleNew and VehicleAE: id 0 adds a vehicle, another id edits the user's own. */
    private Object saveVehicle(Backend.Request r) {
        int userId = r.bInt("userId", -1);
        if (backend.accounts.user(String.valueOf(userId)) == null) {
            return answer(0, "用户不存在");
        }
        String plate = r.b("vehicleNumber").toUpperCase();
        if (plate.length() < 7 || plate.length() > 8) {
            return answer(0, "请输入正确的车牌号");
        }
        boolean add = r.bInt("id", 0) == 0;
        Vehicle v = add ? new Vehicle() : owned(vehicle(r.bInt("id", 0)), String.valueOf(userId));
        if (v == null) {
            return answer(0, "车辆不存在");
        }
        for (Vehicle other : vehicles) {
            if (other != v && other.status != -2 && other.vehicleNumber.equals(plate)) {
                return answer(0, "该车牌号已被添加");
            }
        }
        copy(r.obj(), v);
        v.vehicleNumber = plate;
        v.bankId = r.bInt("bankId", v.bankId);
        v.isSync = r.bInt("isSync", v.isSync);
        if (v.carpoolDeliveryTaskNum == 0) {
            try {
                v.surplusVehicleTonnage = Math.max(0, Double.parseDouble(v.vehicleTonnage));
            } catch (NumberFormatException e) {
                v.surplusVehicleTonnage = 0;
            }
        }
        JsonElement insurance = r.obj().get("vehicleInsurance");
        if (insurance != null && insurance.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : insurance.getAsJsonObject().entrySet()) {
                v.vehicleInsurance.put(e.getKey(), Backend.text(e.getValue()));
            }
        }
        // An edited vehicle is reviewed again.
        v.status = 0;
        v.rejectCause = "";
        if (add) {
            v.id = vehicles.isEmpty() ? 1 : vehicles.get(vehicles.size() - 1).id + 1;
            v.userId = userId;
            vehicles.add(v);
        }
        v.vehicleInsurance.put("id", String.valueOf(v.id));
        return answer(v.id, add ? "添加成功" : "修改成功");
    }

    /** ManageDriver: id 0 adds a driver, another id edits the user's own. */
    private Object saveDriver(Backend.Request r) {
        int userId = r.bInt("userId", -1);
        if (backend.accounts.user(String.valueOf(userId)) == null) {
            return answer(0, "用户不存在");
        }
        if (!r.b("cellPhone").matches("1\\d{10}")) {
            return answer(0, "请输入正确的联系电话");
        }
        boolean add = r.bInt("id", 0) == 0;
        Driver d = add ? new Driver() : driver(r.bInt("id", 0));
        if (d == null || (!add && d.userId != userId)) {
            return answer(0, "司机不存在");
        }
        for (Driver other : drivers) {
            if (other != d && other.userId == userId && other.cellPhone.equals(r.b("cellPhone"))) {
                return answer(0, "此号码已使用,请用其他手机号重试");
            }
        }
        copy(r.obj(), d);
        // An edited driver is reviewed again.
        d.status = d.idCardStatus = d.drivingLicenceStatus = 0;
        d.rejectCause = d.drivingRejectCause = "";
        if (add) {
            d.id = drivers.isEmpty() ? 1 : drivers.get(drivers.size() - 1).id + 1;
            d.userId = userId;
            drivers.add(d);
        }
        return answer(d.id, add ? "添加成功" : "修改成功");
    }

    /** Copies each text field the body carries into the record's field of that name. */
    private static void copy(JsonObject body, Object record) {
        for (Field field : record.getClass().getFields()) {
            if (field.getType() == String.class && body.has(field.getName())
                    && !field.getName().equals("rejectCause") && !field.getName().equals("drivingRejectCause")) {
                try {
                    field.set(record, Backend.text(body.get(field.getName())));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** A vehicle as GetVehicleListByUserIdBean / VehicleDetailNewBean read it. */
    private JsonObject json(Vehicle v) {
        JsonObject o = Backend.GSON.toJsonTree(v).getAsJsonObject();
        o.addProperty("vehicleClassificationName", backend.dictionary.codeName("3", v.vehicleClassificationCode));
        o.addProperty("vehicleRegisterPlace", backend.dictionary.placeName(v.vehicleRegisterPlaceCode));
        o.addProperty("surplusVehicleTonnage", number(v.surplusVehicleTonnage));
        Map<String, Object> insurance = new LinkedHashMap<>();
        insurance.put("id", Backend.toInt(v.vehicleInsurance.get("id"), 0));
        for (String key : new String[]{"kind", "companyName", "insuranceNo"}) {
            insurance.put(key, v.vehicleInsurance.getOrDefault(key, ""));
        }
        insurance.put("insurancePremium", Backend.toInt(v.vehicleInsurance.get("insurancePremium"), 0));
        // The forms show a time only up to its first space; an unset one is the epoch.
        for (String key : new String[]{"startTime", "endTime"}) {
            String time = v.vehicleInsurance.getOrDefault(key, "");
            insurance.put(key, time.isEmpty() ? UNSET_TIME : time.contains(" ") ? time : time + " 00:00:00");
        }
        o.add("vehicleInsurance", Backend.GSON.toJsonTree(insurance));
        Driver driver = driver(v.driverId);
        o.add("driverInfo", driver == null ? new JsonObject() : Backend.GSON.toJsonTree(driver));
        Map<String, Object> bank = new LinkedHashMap<>();
        bank.put("id", v.bankId);
        bank.put("userId", v.userId);
        for (Cards.BankCard card : backend.wallet.cards.bankCards) {
            if (card.id == v.bankId && card.userId == v.userId) {
                bank.put("bankCard", card.bankCard);
                bank.put("bankAccountName", card.bankAccountName);
            }
        }
        o.add("bankInfo", Backend.GSON.toJsonTree(bank));
        o.add("taskCompanyList", new JsonArray());
        return o;
    }

    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
