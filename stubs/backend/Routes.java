// Part of the backend stand-in (see Backend.java): each user's invoice titles, regular routes, and
// the operator's reservation lines with the vehicles queued on them.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.answer;

public final class Routes {

    /** One invoice title (GetInvoiceListByUserIdBean.DataBean). */
    public static final class Invoice {
        public int id;
        public int userId;
        public int infoType;
        public int invoiceType;
        public int isDefault;
        public String companyName;
        public String uniformSocialCreditCCode;
        public String registerAddress;
        public String telphone;
        public String bankName;
        public String bankAccountNum;
        public String name;
        public String phone;
        public String postalAddress;
    }

    /** One regular route; places are area codes. */
    public static final class Route {
        public int routeId;
        public int userId;
        public String fromPlaceCode;
        public String toPlaceCode;
    }

    /** A line the operator opens for reservations; F is where it starts, S where it goes. */
    public static final class Line {
        public int id;
        public String placeNameF = "";
        public String placeNameS = "";
        /** Parts separated by two spaces: place, storehouse, street. */
        public String detailedAddressF = "";
        /** Where it starts, in Baidu coordinates: a booking must be made within RANGE of it. */
        public double latitudeF;
        public double longitudeF;
        public String createTime = Messages.now();
    }

    /** One vehicle queued on a line. */
    public static final class Reservation {
        public int lineId;
        public int vehicleId;
        public int createBy;
        public String createTime;
        public String longitude;
        public String latitude;
    }

    /** How far from a line's start a booking may be made, in metres. */
    public static final int RANGE = 10000;

    public final List<Invoice> invoices = new ArrayList<>();
    public final List<Route> routes = new ArrayList<>();
    public final List<Line> lines = new ArrayList<>();
    public final List<Reservation> reservations = new ArrayList<>();
    private final Backend backend;
    private int lastInvoiceId;
    private int lastRouteId;

    Routes(Backend backend) {
        this.backend = backend;
        backend.get("api/Invoice/GetInvoiceListByUserId", r -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Invoice invoice : invoices) {
                if (String.valueOf(invoice.userId).equals(r.q("UserId"))) {
                    mine.add(toMap(invoice));
                }
            }
            // result carries the total, which the screen compares with the rows it holds.
            return answer(mine.size(), "", "data", Backend.page(mine, r.qInt("PageIndex", 1), r.qInt("PageSize", 10)));
        });
        backend.post("api/Invoice/MangeInvoice", r -> {
            if (backend.accounts.user(r.b("userId")) == null) {
                return answer(0, "用户不存在");
            }
            if (r.b("companyName").isEmpty()) {
                return answer(0, "请输入名称");
            }
            Invoice invoice;
            if (r.bInt("id", 0) == 0) {
                invoice = new Invoice();
                invoice.id = ++lastInvoiceId;
                invoice.userId = r.bInt("userId", 0);
            } else {
                invoice = invoice(r.bInt("id", 0), r.bInt("userId", 0));
                if (invoice == null) {
                    return answer(0, "发票信息不存在");
                }
            }
            invoice.infoType = r.bInt("infoType", 1);
            invoice.invoiceType = r.bInt("invoiceType", 1);
            invoice.companyName = r.b("companyName");
            invoice.uniformSocialCreditCCode = r.b("uniformSocialCreditCCode");
            invoice.registerAddress = r.b("registerAddress");
            invoice.telphone = r.b("telphone");
            invoice.bankName = r.b("bankName");
            invoice.bankAccountNum = r.b("bankAccountNum");
            invoice.name = r.b("name");
            invoice.phone = r.b("phone");
            invoice.postalAddress = r.b("postalAddress");
            boolean added = !invoices.contains(invoice);
            if (added) {
                invoices.add(invoice);
            }
            if (r.bInt("isDefault", 0) == 1) {
                makeDefault(invoice);
            } else {
                invoice.isDefault = 0;
            }
            return answer(1, added ? "发票信息添加成功" : "发票信息修改成功");
        });
        backend.post("api/Invoice/SetDefaultInvoice", r -> {
            Invoice invoice = invoice(r.bInt("id", 0), r.bInt("userId", 0));
            if (invoice == null) {
                return answer(0, "发票信息不存在");
            }
            makeDefault(invoice);
            return answer(1, "已设为默认发票");
        });
        backend.post("api/Invoice/DelInvoice", r -> {
            Invoice invoice = invoice(r.bInt("id", 0), r.bInt("userId", 0));
            if (invoice == null) {
                return answer(0, "发票信息不存在");
            }
            invoices.remove(invoice);
            return answer(1, "删除成功");
        });

        // The app sends PageIndex and PageSize under the key UserId too; the first UserId is the
        // user's, so the whole list is answered.
        backend.get("api/RegularRoute/GetRegularRouteListByUserId", r -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Route route : routes) {
                if (String.valueOf(route.userId).equals(r.q("UserId"))) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("routeId", route.routeId);
                    m.put("fromPlaceCode", route.fromPlaceCode);
                    m.put("fromPlaceName", backend.dictionary.placeName(route.fromPlaceCode));
                    m.put("toPlaceCode", route.toPlaceCode);
                    m.put("toPlaceName", backend.dictionary.placeName(route.toPlaceCode));
                    mine.add(m);
                }
            }
            return answer(1, "", "data", mine);
        });
        backend.post("api/RegularRoute/ManageRegularRoute", r -> {
            int userId = r.bInt("userId", 0);
            if (backend.accounts.user(String.valueOf(userId)) == null) {
                return answer(0, "用户不存在");
            }
            String from = r.b("fromPlaceCode");
            String to = r.b("toPlaceCode");
            if (backend.dictionary.placeName(from).isEmpty()) {
                return answer(0, "请选择出发地");
            }
            if (backend.dictionary.placeName(to).isEmpty()) {
                return answer(0, "请选择目的地");
            }
            Route route = null;
            for (Route each : routes) {
                if (each.userId == userId && each.fromPlaceCode.equals(from) && each.toPlaceCode.equals(to)) {
                    return answer(0, "该路线已存在");
                }
                if (each.userId == userId && each.routeId == r.bInt("routeId", 0)) {
                    route = each;
                }
            }
            if (r.bInt("routeId", 0) != 0 && route == null) {
                return answer(0, "路线不存在");
            }
            if (route == null) {
                route = new Route();
                route.routeId = ++lastRouteId;
                route.userId = userId;
                routes.add(route);
            }
            route.fromPlaceCode = from;
            route.toPlaceCode = to;
            return answer(1, "保存成功");
        });
        backend.post("api/RegularRoute/DelRegularRoute", r -> {
            for (Route route : routes) {
                if (route.routeId == r.bInt("routeId", 0) && route.userId == r.bInt("userId", 0)) {
                    routes.remove(route);
                    return answer(1, "删除成功");
                }
            }
            return answer(0, "路线不存在");
        });

        // LineType 0: every line; 1: the lines the user has a vehicle queued on. Each line lists
        // the asking user's own vehicles with their places in the queue.
        backend.get("api/ReservationLine/GetReservationLineList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Line line : lines) {
                List<Map<String, Object>> mine = records(line, r.q("UserId"));
                if (r.qInt("LineType", 0) == 1 && mine.isEmpty()) {
                    continue;
                }
                Map<String, Object> m = lineMap(line);
                m.put("id", line.id);
                m.put("reservationRecordList", mine);
                out.add(m);
            }
            return answer(1, "", "data", Backend.page(out, r.qInt("PageIndex", 1), r.qInt("PageSize", 10)));
        });
        backend.get("api/ReservationLine/GetLineDetailByLineId", r -> {
            Line line = line(r.qInt("LineId", 0));
            if (line == null) {
                return answer(-4, "该线路不存在");
            }
            Map<String, Object> m = lineMap(line);
            m.put("detailedAddressF", line.detailedAddressF);
            m.put("latitudeF", line.latitudeF);
            m.put("longitudeF", line.longitudeF);
            m.put("reservationRecordList", records(line, null));
            return answer(1, "", "data", m);
        });
        backend.post("api/ReservationLine/AddLineRecord", r -> {
            Line line = line(r.bInt("lineID", 0));
            if (line == null) {
                return answer(-4, "该线路不存在");
            }
            Fleet.Vehicle vehicle = backend.fleet.vehicle(r.bInt("vehicleId", 0));
            if (vehicle == null || vehicle.userId != r.bInt("createBy", 0)) {
                return answer(0, "预约失败");
            }
            if (vehicle.status != 1) {
                return answer(-5, "该车辆未审核通过");
            }
            if (vehicle.isHaveDeliveryTask > 0) {
                return answer(-2, "该车辆已有运输任务");
            }
            if (reservation(line.id, vehicle.id) != null) {
                return answer(-3, "该车辆已预约");
            }
            double latitude = parse(r.b("latitude"));
            double longitude = parse(r.b("longitude"));
            if (Double.isNaN(latitude) || Double.isNaN(longitude)
                    || distance(longitude, latitude, line.longitudeF, line.latitudeF) > RANGE) {
                return answer(-1, "您的位置不在预约服务范围内");
            }
            Reservation reservation = new Reservation();
            reservation.lineId = line.id;
            reservation.vehicleId = vehicle.id;
            reservation.createBy = vehicle.userId;
            reservation.createTime = Messages.now();
            reservation.longitude = r.b("longitude");
            reservation.latitude = r.b("latitude");
            reservations.add(reservation);
            // A positive result is the vehicle's place in the line's queue.
            return answer(queue(line.id).indexOf(reservation) + 1, "预约成功");
        });
        backend.post("api/ReservationLine/CancelLine", r -> {
            Reservation reservation = reservation(r.bInt("lineID", 0), r.bInt("vehicleId", 0));
            if (reservation == null || reservation.createBy != r.bInt("createBy", 0)) {
                return answer(0, "预约记录不存在");
            }
            reservations.remove(reservation);
            return answer(1, "已取消预约");
        });
    }

    private Invoice invoice(int id, int userId) {
        return Backend.find(invoices, invoice -> invoice.id == id && invoice.userId == userId);
    }

    /** The one default title of its user. */
    private void makeDefault(Invoice chosen) {
        for (Invoice invoice : invoices) {
            if (invoice.userId == chosen.userId) {
                invoice.isDefault = invoice == chosen ? 1 : 0;
            }
        }
    }

    private static Map<String, Object> toMap(Invoice invoice) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", invoice.id);
        m.put("userId", invoice.userId);
        m.put("infoType", invoice.infoType);
        m.put("invoiceType", invoice.invoiceType);
        m.put("isDefault", invoice.isDefault);
        m.put("companyName", invoice.companyName);
        m.put("uniformSocialCreditCCode", invoice.uniformSocialCreditCCode);
        m.put("registerAddress", invoice.registerAddress);
        m.put("telphone", invoice.telphone);
        m.put("bankName", invoice.bankName);
        m.put("bankAccountNum", invoice.bankAccountNum);
        m.put("name", invoice.name);
        m.put("phone", invoice.phone);
        m.put("postalAddress", invoice.postalAddress);
        return m;
    }

    private Line line(int id) {
        return Backend.find(lines, line -> line.id == id);
    }

    private Reservation reservation(int lineId, int vehicleId) {
        return Backend.find(reservations, reservation -> reservation.lineId == lineId && reservation.vehicleId == vehicleId);
    }

    /** The line's reservations in the order they were made. */
    private List<Reservation> queue(int lineId) {
        List<Reservation> out = new ArrayList<>();
        for (Reservation reservation : reservations) {
            if (reservation.lineId == lineId) {
                out.add(reservation);
            }
        }
        return out;
    }

    private Map<String, Object> lineMap(Line line) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("placeNameF", line.placeNameF);
        m.put("placeNameS", line.placeNameS);
        m.put("createTime", line.createTime);
        m.put("lineRecordNum", queue(line.id).size());
        return m;
    }

    /** The line's queue (only the user's vehicles when userId is given), with places from 1. */
    private List<Map<String, Object>> records(Line line, String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Reservation> queue = queue(line.id);
        for (int i = 0; i < queue.size(); i++) {
            Reservation reservation = queue.get(i);
            if (userId != null && !String.valueOf(reservation.createBy).equals(userId)) {
                continue;
            }
            Fleet.Vehicle vehicle = backend.fleet.vehicle(reservation.vehicleId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("lineID", line.id);
            m.put("vehicleId", reservation.vehicleId);
            m.put("vehicleNumber", vehicle == null ? "" : vehicle.vehicleNumber);
            m.put("vehicleNumberColor", vehicle == null ? "" : vehicle.vehicleNumberColor);
            m.put("rowNum", i + 1);
            m.put("createBy", reservation.createBy);
            m.put("createTime", reservation.createTime);
            out.add(m);
        }
        return out;
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** Great-circle distance in metres. */
    private static double distance(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000.0 * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}
