// Part of the backend stand-in (see Backend.java): the notices each user gets, raised by the
// stand-in's own flows (a grab, a review result, a payment ...), feedback threads, and the
// positions the app reports.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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

    /** Notice types: 1 customer service, 2 service, 3 balance, 4 system. */
    public static final String[] TYPE_NAMES = {"", "客服消息", "服务消息", "余额消息", "系统消息"};

    /**
     * Where a tapped notice leads (utils.MessageToDetailUtils): 1 order, 2 vehicle, 3 driver,
     * 4 bill, 5 feedback, 6 evaluation, 7 waybill.
     */
    public static final int ORDER = 1, VEHICLE = 2, DRIVER = 3, BILL = 4, FEEDBACK = 5, EVALUATION = 6, WAYBILL = 7;

    public final List<Notice> notices = new ArrayList<>();

    Messages(Backend backend) {
    }

    /** Raises a notice for a user. */
    public Notice notify(int userId, int notifyTypeId, String content, int relevanceType, int relevanceId) {
        Notice notice = new Notice();
        notice.notifyId = notices.size() + 1;
        notice.userId = userId;
        notice.notifyTypeId = notifyTypeId;
        notice.notifyContent = content;
        notice.createTime = now();
        notice.relevanceType = relevanceType;
        notice.relevanceId = relevanceId;
        notices.add(notice);
        return notice;
    }

    /** The time format the app's beans carry ("yyyy-MM-dd HH:mm:ss"). */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
