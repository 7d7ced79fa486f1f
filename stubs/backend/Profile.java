// Part of the backend stand-in (see Backend.java): personal and company verification (kept on the
// user, waiting for the operator's review) and the evaluations users get, one per order.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.answer;

public final class Profile {

    /** One evaluation of a user (userId) by the other party (fromUserId) of an order. Scores 0-5. */
    public static final class Evaluation {
        public int evaluateId;
        public int orderId;
        public int userId;
        public int fromUserId;
        public double onTimeScore;
        public double serviceScore;
        public double safetyScore;
        public double syntheticalScore;
        public String evaluateContent = "";
        /** Comma-separated tags. */
        public String tagNames = "";
        public String createTime = Messages.now();

        /** The mean of the four scores, to one decimal. */
        public double avgScore() {
            return Math.round((onTimeScore + serviceScore + safetyScore + syntheticalScore) * 10 / 4) / 10.0;
        }
    }

    /** Fields a verification must carry (AddCompanyInfo body), per companyType. */
    private static final String[] PERSON = {"frontSideOfIDCard", "backSideOfIDCard", "handheldIDCard",
            "companyName", "idCard", "placeCode", "placeDetail", "companyMobile"};
    private static final String[] COMPANY = {"frontSideOfIDCard", "backSideOfIDCard", "handheldIDCard",
            "businessLicence", "companyName", "linkMan", "placeCode", "placeDetail", "uniformSocialCreditCCode",
            "companyMobile"};
    /** What AddCompanyInfo keeps (GetUserInfoByIdBean.CompanyDataInfoBean names). */
    private static final String[] KEPT = {"companyName", "companyTel", "extensionNumber", "companyMobile", "linkMan",
            "idCard", "uniformSocialCreditCCode", "placeCode", "placeDetail", "frontSideOfIDCard",
            "backSideOfIDCard", "handheldIDCard", "businessLicence", "companyFax"};

    private final Backend backend;
    private int lastCompanyId;
    public final List<Evaluation> evaluations = new ArrayList<>();

    Profile(Backend backend) {
        this.backend = backend;
        backend.post("api/Company/AddCompanyInfo", this::addCompanyInfo);
        backend.get("api/Evaluate/GetEvaluateListByUserId", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Evaluation e : of(Backend.toInt(r.q("UserId"), -1))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("evaluateId", e.evaluateId);
                item.put("userName", name(e.fromUserId));
                item.put("createTime", e.createTime);
                item.put("evaluateContent", e.evaluateContent);
                item.put("isAvgScore", e.avgScore());
                list.add(item);
            }
            // result is the total count: the list screen stops loading more once it holds that many.
            return answer(list.size(), "", "data", Backend.page(list, r.qInt("PageIndex", 1), r.qInt("PageSize", 10)));
        });
        backend.get("api/Evaluate/GetEvaluateInfoById", r -> {
            int id = Backend.toInt(r.q("EvaluateId"), -1);
            for (Evaluation e : of(Backend.toInt(r.q("UserId"), -1))) {
                if (e.evaluateId == id) {
                    Accounts.User from = backend.accounts.user("" + e.fromUserId);
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("userName", name(e.fromUserId));
                    data.put("userPhone", from == null ? "" : from.phone);
                    data.put("companyName", from == null ? "" : text(from.company.get("companyName")));
                    data.put("createTime", e.createTime);
                    data.put("evaluateContent", e.evaluateContent);
                    data.put("tagNames", e.tagNames);
                    data.put("isAvgScore", e.avgScore());
                    data.put("isOnTimeScore", e.onTimeScore);
                    data.put("isServiceScore", e.serviceScore);
                    data.put("isSafetyScore", e.safetyScore);
                    data.put("isSyntheticalScore", e.syntheticalScore);
                    return answer(1, "", "data", data);
                }
            }
            return answer(0, "评价不存在");
        });
    }

    /**
     * The evaluation of a user for an order, made on first use: each party of an order is rated
     * once, so a second rating replaces the first.
     */
    public Evaluation evaluate(int orderId, int userId, int fromUserId) {
        for (Evaluation e : evaluations) {
            if (e.orderId == orderId && e.userId == userId) {
                e.fromUserId = fromUserId;
                return e;
            }
        }
        Evaluation e = new Evaluation();
        e.evaluateId = evaluations.size() + 1;
        e.orderId = orderId;
        e.userId = userId;
        e.fromUserId = fromUserId;
        evaluations.add(e);
        return e;
    }

    /** A user's evaluations, newest first. */
    public List<Evaluation> of(int userId) {
        List<Evaluation> list = new ArrayList<>();
        for (Evaluation e : evaluations) {
            if (e.userId == userId) {
                list.add(0, e);
            }
        }
        return list;
    }

    /** GetUserInfoByIdBean.EvaluateScoreBean: the user's mean scores (0 with no evaluations). */
    public Map<String, Object> score(int userId) {
        List<Evaluation> list = of(userId);
        double[] sum = new double[5];
        for (Evaluation e : list) {
            sum[0] += e.avgScore();
            sum[1] += e.onTimeScore;
            sum[2] += e.serviceScore;
            sum[3] += e.safetyScore;
            sum[4] += e.syntheticalScore;
        }
        String[] names = {"avgScore", "onTimeScore", "serviceScore", "safetyScore", "syntheticalScore"};
        Map<String, Object> score = new LinkedHashMap<>();
        for (int i = 0; i < names.length; i++) {
            score.put(names[i], list.isEmpty() ? 0.0 : Math.round(sum[i] * 10 / list.size()) / 10.0);
        }
        return score;
    }

    /**
     * Keeps a personal (companyType 1) or company (2) verification on the user, waiting for
     * review (status 0); the answer's result is the verification's id.
     */
    private Object addCompanyInfo(Backend.Request r) {
        Accounts.User user = backend.accounts.user(r.b("userId"));
        if (user == null) {
            return answer(0, "用户不存在");
        }
        int type = r.bInt("companyType", 0);
        if (type != 1 && type != 2) {
            return answer(0, "认证类型错误");
        }
        for (String field : type == 1 ? PERSON : COMPANY) {
            if (r.b(field).isEmpty()) {
                return answer(0, "认证资料不完整");
            }
        }
        if (!r.b("companyMobile").matches("1\\d{10}")) {
            return answer(0, "手机号格式不正确");
        }
        String placeName = backend.dictionary.placeName(r.b("placeCode"));
        if (placeName.isEmpty()) {
            return answer(0, "所在地区不存在");
        }
        if (type == 1 && !r.b("idCard").matches("\\d{17}[\\dXx]")) {
            return answer(0, "身份证号格式不正确");
        }
        user.company.clear();
        for (String field : KEPT) {
            user.company.put(field, r.b(field));
        }
        user.company.put("placeName", placeName);
        user.company.put("authTime", Messages.now());
        if (user.companyId == 0) {
            user.companyId = ++lastCompanyId;
        }
        user.companyType = type;
        user.companyStatus = 0;
        return answer(user.companyId, "认证资料已提交，请等待审核");
    }

    /** The name a user goes by: the link man of the verification, else the phone. */
    private String name(int userId) {
        Accounts.User user = backend.accounts.user("" + userId);
        if (user == null) {
            return "";
        }
        String linkMan = text(user.company.get("linkMan"));
        return linkMan.isEmpty() ? user.phone : linkMan;
    }

    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }
}
