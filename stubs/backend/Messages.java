// Part of the backend stand-in (see Backend.java): the notices each user gets, raised by the
// stand-in's own flows (a grab, a review result, a payment ...), feedback threads, and the
// positions and abnormal-situation reports the app sends.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.answer;

public final class Messages {

    /** One notice (GetNotifyListByUserIdBean.DataBean). */
    public static final class Notice {
        public int notifyId;
        public int userId;
        public int notifyTypeId;
        public String notifyContent;
        public String createTime;
        public int isRead;
        public int relevanceId;
        public int relevanceType;
    }

    /** One feedback thread (GetSuggestionsDetailBean.DataBean); state 0 open, 1 answered, 2 solved. */
    public static final class Suggestion {
        public int suggestId;
        public int userId;
        public int suggestTypeId;
        public String suggestContent;
        public String contactInfomation;
        public String createTime;
        public int state;
        public final List<String> images = new ArrayList<>();
        /** CommunicateRecordListBean: userType 1 the user, 2 customer service. */
        public final List<Map<String, Object>> records = new ArrayList<>();
    }

    /** One reported position of a vehicle (SendLocationBean). */
    public static final class Position {
        public String vehicleNumber;
        public int source;
        public String latitude;
        public String longitude;
        public String time;
    }

    /** Notice types: 1 customer service, 2 service, 3 balance, 4 system. */
    public static final String[] TYPE_NAMES = {"", "客服消息", "服务消息", "余额消息", "系统消息"};
    /** Feedback types; id = index + 1, in the order SuggestActivity labels them. */
    static final String[] SUGGEST_TYPES = {"系统功能", "交易流程", "支付结算", "产品体验", "产品外观", "其他问题"};
    static final String[] STATE_NAMES = {"未回复", "已回复", "已解决"};

    /**
     * Where a tapped notice leads (utils.MessageToDetailUtils): 1 order, 2 vehicle, 3 driver,
     * 4 bill, 5 feedback, 6 evaluation, 7 waybill.
     */
    public static final int ORDER = 1, VEHICLE = 2, DRIVER = 3, BILL = 4, FEEDBACK = 5, EVALUATION = 6, WAYBILL = 7;

    public final List<Notice> notices = new ArrayList<>();
    public final List<Suggestion> suggestions = new ArrayList<>();
    public final List<Position> positions = new ArrayList<>();
    /** The abnormal-situation reports (AbnormalDeclarationBean), as sent. */
    public final List<Map<String, Object>> declarations = new ArrayList<>();
    private int lastNotifyId;

    Messages(Backend backend) {
        backend.get("api/Notify/GetNotifyTypeList", r -> {
            List<Map<String, Object>> types = new ArrayList<>();
            for (int type = 1; type < TYPE_NAMES.length; type++) {
                List<Notice> list = of(Backend.toInt(r.q("UserId"), -1), type);
                int unread = 0;
                for (Notice notice : list) {
                    unread += notice.isRead == 0 ? 1 : 0;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("notifyTypeId", type);
                m.put("topNotifyTitle", list.isEmpty() ? "" : list.get(0).notifyContent);
                m.put("noReadNum", unread);
                types.add(m);
            }
            return answer(1, "", "data", types);
        });
        // result carries the total count: the list screen pages until it holds that many.
        backend.get("api/Notify/GetNotifyListByUserId", r -> {
            List<Notice> list = of(Backend.toInt(r.q("UserId"), -1), r.qInt("NotifyTypeId", 0));
            List<Map<String, Object>> data = new ArrayList<>();
            for (Notice notice : Backend.page(list, r.qInt("PageIndex", 1), r.qInt("PageSize", 10))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("notifyId", notice.notifyId);
                m.put("notifyTypeId", notice.notifyTypeId);
                m.put("notifyTypeName", TYPE_NAMES[notice.notifyTypeId]);
                m.put("notifyContent", notice.notifyContent);
                m.put("createTime", notice.createTime);
                m.put("isRead", notice.isRead);
                m.put("relevanceId", notice.relevanceId);
                m.put("relevanceType", notice.relevanceType);
                data.add(m);
            }
            return answer(list.size(), "", "data", data);
        });
        backend.post("api/Notify/ConfirmToReadList", r -> {
            List<Notice> list = listed(r);
            for (Notice notice : list) {
                notice.isRead = 1;
            }
            return list.isEmpty() ? answer(0, "消息不存在") : answer(list.size(), "已读");
        });
        backend.post("api/Notify/DelNotifyList", r -> {
            List<Notice> list = listed(r);
            notices.removeAll(list);
            return list.isEmpty() ? answer(0, "消息不存在") : answer(list.size(), "删除成功");
        });
        backend.post("api/Notify/DelNotifyListAll", r -> {
            List<Notice> list = of(r.bInt("userId", -1), r.bInt("notifyTypeId", 0));
            notices.removeAll(list);
            return answer(1, "已清空" + list.size() + "条消息");
        });
        // The push-message list of moudle.setting.SettingService: a member's notices of one type.
        backend.get("Notice/GetPushMessageList", r -> {
            List<Notice> list = of(r.qInt("memberId", -1), r.qInt("MsgTypeId", 0));
            return answer(list.size(), "", "data", Backend.page(list, r.qInt("page", 1), r.qInt("pageSize", 10)));
        });

        backend.get("api/Suggestions/GetSuggestTypeList", r -> {
            List<Map<String, Object>> types = new ArrayList<>();
            for (String name : SUGGEST_TYPES) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("typeName", name);
                types.add(m);
            }
            return answer(1, "", "data", types);
        });
        backend.post("api/Suggestions/AddSuggestions", r -> {
            if (backend.accounts.user(r.b("userId")) == null) {
                return answer(0, "用户不存在");
            }
            if (r.b("suggestContent").isEmpty() || r.b("contactInfomation").isEmpty()) {
                return answer(0, "请输入反馈建议和联系方式");
            }
            int type = r.bInt("suggestTypeId", 0);
            if (type < 0 || type > SUGGEST_TYPES.length) {
                return answer(0, "反馈类型不存在");
            }
            Suggestion s = new Suggestion();
            s.suggestId = suggestions.size() + 1;
            s.userId = r.bInt("userId", 0);
            s.suggestTypeId = type;
            s.suggestContent = r.b("suggestContent");
            s.contactInfomation = r.b("contactInfomation");
            s.createTime = now();
            // Empty photo slots arrive as "" between the commas.
            for (String path : r.b("imagePaths").split(",")) {
                if (!path.trim().isEmpty()) {
                    s.images.add(path.trim());
                }
            }
            suggestions.add(s);
            return answer(1, "提交成功");
        });
        backend.get("api/Suggestions/GetSuggestionsListByUserId", r -> {
            List<Map<String, Object>> data = new ArrayList<>();
            List<Suggestion> mine = new ArrayList<>();
            for (int i = suggestions.size() - 1; i >= 0; i--) {
                if (suggestions.get(i).userId == Backend.toInt(r.q("UserId"), -1)) {
                    mine.add(suggestions.get(i));
                }
            }
            for (Suggestion s : Backend.page(mine, r.qInt("PageIndex", 1), r.qInt("PageSize", 10))) {
                Map<String, Object> m = summary(s);
                m.put("suggestId", s.suggestId);
                data.add(m);
            }
            return answer(1, "", "data", data);
        });
        backend.get("api/Suggestions/GetSuggestionsDetail", r -> {
            Suggestion s = suggestion(r.q("SuggestId"), r.q("UserId"));
            if (s == null) {
                return answer(0, "反馈不存在");
            }
            Map<String, Object> data = summary(s);
            data.put("communicateRecordList", s.records);
            return answer(1, "", "data", data);
        });
        backend.post("api/Suggestions/AddCommunicateRecord", r -> {
            Suggestion s = suggestion(r.b("suggestId"), r.b("userId"));
            if (s == null) {
                return answer(0, "反馈不存在");
            }
            if (s.state == 2) {
                return answer(0, "该问题已解决");
            }
            if (r.b("communicateContent").isEmpty()) {
                return answer(0, "请添加回复内容");
            }
            record(s, 1, r.b("communicateContent"));
            return answer(1, "回复成功");
        });
        backend.post("api/Suggestions/ConfirmToSolve", r -> {
            Suggestion s = suggestion(r.b("suggestId"), r.b("userId"));
            if (s == null) {
                return answer(0, "反馈不存在");
            }
            if (s.state == 2) {
                return answer(0, "该问题已解决");
            }
            s.state = 2;
            return answer(1, "问题已解决");
        });

        backend.post("SendLocation", r -> {
            if (r.b("vehicleNumber").isEmpty()) {
                return answer(0, "车牌号不能为空");
            }
            if (!r.b("latitude").matches("-?[0-9.]+") || !r.b("longitude").matches("-?[0-9.]+")) {
                return answer(0, "没有位置信息");
            }
            Position p = new Position();
            p.vehicleNumber = r.b("vehicleNumber");
            p.source = r.bInt("source", 0);
            p.latitude = r.b("latitude");
            p.longitude = r.b("longitude");
            p.time = now();
            positions.add(p);
            return answer(1, "上传成功");
        });
        backend.post("AbnormalDeclaration", r -> {
            if (backend.accounts.user(r.b("userId")) == null) {
                return answer(0, "用户不存在");
            }
            Grabs.Waybill waybill = backend.grabs.waybill(r.bInt("taskId", 0));
            if (waybill == null || waybill.task.userId != r.bInt("userId", -1)) {
                return answer(0, "任务不存在");
            }
            if (r.b("imageUrl").isEmpty() || r.b("cause").isEmpty()) {
                return answer(0, "请上传照片并填写问题情况");
            }
            if (Backend.toInt(r.b("realTonnage"), -1) < 0) {
                return answer(0, "请输入实际吨位");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            for (String key : Arrays.asList("userId", "taskId", "taskStep", "realTonnage", "cause", "imageUrl",
                    "longitude", "latitude", "source")) {
                m.put(key, r.b(key));
            }
            declarations.add(m);
            return answer(1, "申报成功");
        });
    }

    /** Raises a notice for a user. */
    public Notice notify(int userId, int notifyTypeId, String content, int relevanceType, int relevanceId) {
        Notice notice = new Notice();
        notice.notifyId = ++lastNotifyId;
        notice.userId = userId;
        notice.notifyTypeId = notifyTypeId;
        notice.notifyContent = content;
        notice.createTime = now();
        notice.relevanceType = relevanceType;
        notice.relevanceId = relevanceId;
        notices.add(notice);
        return notice;
    }

    /** Customer service answers a feedback thread; the user gets a customer-service notice. */
    public void reply(int suggestId, String content) {
        Suggestion s = suggestions.get(suggestId - 1);
        record(s, 2, content);
        s.state = 1;
        notify(s.userId, 1, "您的意见反馈有了新的回复：" + content, FEEDBACK, suggestId);
    }

    /** The user's notices of one type, newest first. */
    private List<Notice> of(int userId, int notifyTypeId) {
        List<Notice> list = new ArrayList<>();
        for (int i = notices.size() - 1; i >= 0; i--) {
            Notice notice = notices.get(i);
            if (notice.userId == userId && notice.notifyTypeId == notifyTypeId) {
                list.add(notice);
            }
        }
        return list;
    }

    /** The body's user's notices named in notifyIds (comma-separated). */
    private List<Notice> listed(Backend.Request r) {
        List<String> ids = Arrays.asList(r.b("notifyIds").split(","));
        List<Notice> list = new ArrayList<>();
        for (Notice notice : notices) {
            if (notice.userId == r.bInt("userId", -1) && ids.contains(String.valueOf(notice.notifyId))) {
                list.add(notice);
            }
        }
        return list;
    }

    /** The user's own feedback thread, or null. */
    private Suggestion suggestion(String suggestId, String userId) {
        int id = Backend.toInt(suggestId, 0);
        if (id < 1 || id > suggestions.size() || suggestions.get(id - 1).userId != Backend.toInt(userId, -1)) {
            return null;
        }
        return suggestions.get(id - 1);
    }

    private static Map<String, Object> summary(Suggestion s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("suggestContent", s.suggestContent);
        m.put("createTime", s.createTime);
        m.put("state", s.state);
        m.put("stateName", STATE_NAMES[s.state]);
        List<Map<String, Object>> images = new ArrayList<>();
        for (String path : s.images) {
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("imgPath", path);
            images.add(image);
        }
        m.put("suggestImagesList", images);
        return m;
    }

    private static void record(Suggestion s, int userType, String content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userType", userType);
        m.put("communicateContent", content);
        m.put("createTime", now());
        s.records.add(m);
    }

    /** The time format the app's beans carry ("yyyy-MM-dd HH:mm:ss"). */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
