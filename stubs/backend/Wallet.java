// Part of the backend stand-in (see Backend.java): balances, the pay password and its security
// questions, payments out of the balance (withdrawal, ETC, fuel card and phone top-ups) and the
// bills made from them. The cards the payments go to live in Cards.java.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Backend.answer;

public final class Wallet {

    /** One payment record (GetFeightBillListByUserIdBean / GetApplyDetailBean data). */
    public static final class Payment {
        public int pmrId;
        public int userId;
        public int applyType;
        public long fen;
        public String cardNumber = "";
        public int bindId;
        public String time;
        /** 0 in progress (a withdrawal on its way to the bank), 1 done. */
        public int status;
        /** The payout card of a withdrawal, as it was when paid. */
        public final Map<String, Object> bank = new LinkedHashMap<>();
    }

    /** Names of the record types (applyType); 1, 2 and 8 are income. */
    private static final String[] TYPE_NAMES = {"", "余额充值", "运费结算", "冲正", "提现", "ETC充值", "加油卡充值", "话费充值", "运费结算"};
    private static final String[] PRESET_QUESTIONS = {"您母亲的姓名是？", "您父亲的姓名是？", "您的出生地是？",
            "您小学的校名是？", "您最喜欢的颜色是？", "您的第一辆车的车牌号是？"};

    private final Backend backend;
    public final Cards cards;
    public final List<Payment> payments = new ArrayList<>();
    /** Question id → question; the presets plus those users added (AddSecurityQuestion). */
    private final Map<String, String> questions = new LinkedHashMap<>();
    /** Who added each custom question. */
    private final Map<String, Integer> questionOwner = new HashMap<>();
    /** User id → (question id → answer), set with the pay password. */
    public final Map<Integer, Map<String, String>> answers = new HashMap<>();
    /** Users whose pay password was just checked; a payment takes the pass. */
    private final Set<Integer> passed = new HashSet<>();

    Wallet(Backend backend) {
        this.backend = backend;
        cards = new Cards(backend);
        for (String question : PRESET_QUESTIONS) {
            questions.put("" + (questions.size() + 1), question);
        }
        backend.get("api/Balance/GetAccountBalance", r -> {
            Accounts.User user = backend.accounts.user(r.q("UserId"));
            if (user == null) {
                return answer(0, "用户不存在");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("result", Accounts.money(user.balance));
            m.put("msg", "");
            m.put("frozenMoney", Accounts.money(user.frozen));
            return m;
        });
        backend.get("api/Balance/CheckPayPassWord", r -> {
            Accounts.User user = backend.accounts.user(r.q("UserId"));
            if (user == null) {
                return answer(0, "用户不存在");
            }
            passed.remove(user.id);
            if (user.payPassword.isEmpty()) {
                return answer(0, "您还未设置支付密码");
            }
            if (!user.payPassword.equalsIgnoreCase(r.q("PayPassWord"))) {
                return answer(0, "支付密码错误，请重试");
            }
            passed.add(user.id);
            return answer(1, "验证成功");
        });
        backend.get("api/Balance/IsEnoughToPay", r -> {
            Accounts.User user = backend.accounts.user(r.q("UserId"));
            long fen = fen(r.q("Money"));
            if (user == null || fen <= 0) {
                return answer(0, "金额不正确");
            }
            return user.balance - user.frozen >= fen ? answer(1, "余额充足") : answer(0, "余额不足");
        });
        backend.post("api/Balance/AddPayMentRecord", this::addPayment);
        backend.get("GetFeightBillListByUserId", this::bills);
        backend.get("GetApplyDetail", r -> {
            Payment p = payment(r.qInt("PMRId", -1));
            return p == null ? answer(0, "账单不存在") : answer(1, "", "data", detail(p));
        });
        backend.get("api/Balance/GetSecurityQuestionList", r -> {
            Accounts.User user = backend.accounts.user(r.q("UserId"));
            if (user == null) {
                return answer(0, "用户不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            Map<String, String> own = answers.get(user.id);
            for (Map.Entry<String, String> q : questions.entrySet()) {
                // Once set, the user's own questions; before that the presets and those the user added.
                boolean show = own != null ? own.containsKey(q.getKey()) : canUse(user, q.getKey());
                if (show) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", q.getKey());
                    item.put("question", q.getValue());
                    list.add(item);
                }
            }
            return answer(1, "", "data", list);
        });
        backend.post("api/Balance/AddSecurityQuestion", r -> {
            Accounts.User user = backend.accounts.user(r.b("userId"));
            if (user == null || r.b("question").isEmpty()) {
                return answer(0, "请输入你的问题");
            }
            String id = "" + (questions.size() + 1);
            questions.put(id, r.b("question"));
            questionOwner.put(id, user.id);
            return answer(Integer.parseInt(id), "添加成功");
        });
        backend.post("api/Balance/SetSecurityQuestion", r -> {
            Accounts.User user = backend.accounts.user(r.b("userId"));
            return user != null && answersMatch(user, r.obj()) ? answer(1, "验证成功") : answer(0, "密保答案错误！");
        });
        backend.post("api/Balance/SetPayPassword", this::setPayPassword);
    }

    private boolean canUse(Accounts.User user, String questionId) {
        return questions.containsKey(questionId)
                && (!questionOwner.containsKey(questionId) || questionOwner.get(questionId) == user.id);
    }

    /** The question/answer pairs of a request body (securityQuestionList), trimmed. */
    private static Map<String, String> pairs(JsonObject body) {
        Map<String, String> out = new LinkedHashMap<>();
        JsonElement list = body.get("securityQuestionList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                out.put(Backend.text(o.get("questionId")), Backend.text(o.get("answer")));
            }
        }
        return out;
    }

    /** Every question the user set is answered, and answered right. */
    private boolean answersMatch(Accounts.User user, JsonObject body) {
        Map<String, String> own = answers.get(user.id);
        return own != null && !own.isEmpty() && own.equals(pairs(body));
    }

    private Object setPayPassword(Backend.Request r) {
        Accounts.User user = backend.accounts.user(r.b("userId"));
        if (user == null) {
            return answer(0, "用户不存在");
        }
        String password = r.b("password");
        if (password.isEmpty() || !password.equals(r.b("confirmPassword"))) {
            return answer(0, "两次输入的密码不一致");
        }
        int setType = r.bInt("setType", 0);
        if (setType == 2) {
            // A change: the old password must be right.
            if (user.payPassword.isEmpty() || !user.payPassword.equalsIgnoreCase(r.b("oldPassword"))) {
                return answer(0, "原支付密码错误");
            }
        } else if (setType == 1) {
            // Forgotten: the security answers stand in for the old password.
            if (!answersMatch(user, r.obj())) {
                return answer(0, "密保答案错误！");
            }
        } else {
            // The first setting, with the security questions.
            if (!user.payPassword.isEmpty()) {
                return answer(0, "您已设置过支付密码");
            }
            Map<String, String> given = pairs(r.obj());
            if (given.isEmpty()) {
                return answer(0, "请填写密保问题和答案");
            }
            for (Map.Entry<String, String> pair : given.entrySet()) {
                if (!canUse(user, pair.getKey()) || pair.getValue().isEmpty()) {
                    return answer(0, "您有一条问题的答案没有填写");
                }
            }
            answers.put(user.id, given);
        }
        user.payPassword = password;
        passed.remove(user.id);
        return answer(1, "支付密码设置成功");
    }

    /** Yuan text ("12.5") to fen, or -1 when it is no amount. */
    static long fen(String yuan) {
        try {
            BigDecimal fen = new BigDecimal(yuan.trim()).movePointRight(2);
            return fen.stripTrailingZeros().scale() > 0 ? -1 : fen.longValueExact();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private Object addPayment(Backend.Request r) {
        Accounts.User user = backend.accounts.user(r.b("operateUserId"));
        if (user == null) {
            return answer(0, "用户不存在");
        }
        // Nothing moves without a pay password checked just before, and each check pays once.
        if (!passed.remove(user.id)) {
            return answer(0, "请先验证支付密码");
        }
        long fen = fen(r.b("payMent"));
        if (fen <= 0) {
            return answer(0, "请输入大于0的金额");
        }
        if (user.balance - user.frozen < fen) {
            return answer(0, "余额不足");
        }
        int type = r.bInt("applyType", 0);
        String card = r.b("applyCardNumber");
        int bindId = r.bInt("applyBindId", 0);
        Map<String, Object> bank = null;
        switch (type) {
            case 4:
                bank = cards.payoutCard(user.id);
                if (bank == null || !card.equals(bank.get("bankCard"))) {
                    return answer(0, "请先绑定银行卡");
                }
                if ((int) bank.get("status") <= 0) {
                    return answer(0, "银行卡未通过审核，暂不能提现");
                }
                break;
            case 5:
                Cards.Etc etc = cards.etc(user.id, "" + bindId);
                if (etc == null || !etc.etcCardNum.equals(card)) {
                    return answer(0, "请选择ETC卡");
                }
                break;
            case 6:
                if (card.isEmpty()) {
                    return answer(0, "请先选择加油卡");
                }
                bindId = cards.fuelCard(user.id, card).id;
                break;
            case 7:
                if (!card.matches("1\\d{10}")) {
                    return answer(0, "请输入正确的电话号码");
                }
                break;
            default:
                return answer(0, "不支持的交易类型");
        }
        Payment p = record(user.id, type, fen, card, bindId);
        if (bank != null) {
            for (String key : new String[]{"bankName", "bankCard", "openBank", "bankAccountName"}) {
                p.bank.put(key, bank.get(key));
            }
        }
        return answer(p.pmrId, "提交成功");
    }

    /**
     * Records a payment and moves the money: types 1, 2 and 8 pay into the balance, the others out
     * of it. The user gets a balance notice that leads to the bill.
     */
    public Payment record(int userId, int applyType, long fen, String cardNumber, int bindId) {
        Accounts.User user = backend.accounts.user("" + userId);
        boolean income = isIncome(applyType);
        user.balance += income ? fen : -fen;
        Payment p = new Payment();
        p.pmrId = payments.size() + 1;
        p.userId = userId;
        p.applyType = applyType;
        p.fen = fen;
        p.cardNumber = cardNumber;
        p.bindId = bindId;
        p.time = Messages.now();
        p.status = applyType == 4 ? 0 : 1;
        payments.add(p);
        backend.messages.notify(userId, 3, "您的账户" + (income ? "收入" : "支出") + Accounts.money(fen) + "元（"
                + TYPE_NAMES[applyType] + "），当前余额" + Accounts.money(user.balance) + "元", Messages.BILL, p.pmrId);
        return p;
    }

    private static boolean isIncome(int applyType) {
        return applyType == 1 || applyType == 2 || applyType == 8;
    }

    public Payment payment(int pmrId) {
        return pmrId >= 1 && pmrId <= payments.size() ? payments.get(pmrId - 1) : null;
    }

    /** The bills of one month (the current one unless Year and Month say otherwise), newest first. */
    private Object bills(Backend.Request r) {
        String month = Messages.now().substring(0, 7);
        if (!r.q("Year").isEmpty() && !r.q("Month").isEmpty()) {
            month = r.q("Year") + "-" + String.format("%02d", r.qInt("Month", 0));
        }
        int type = r.qInt("ApplyType", -1);
        List<Map<String, Object>> list = new ArrayList<>();
        long in = 0;
        long out = 0;
        for (int i = payments.size() - 1; i >= 0; i--) {
            Payment p = payments.get(i);
            if (p.userId == Backend.toInt(r.q("UserId"), -1) && p.time.startsWith(month)
                    && (type <= 0 || p.applyType == type)) {
                list.add(detail(p));
                if (isIncome(p.applyType)) {
                    in += p.fen;
                } else {
                    out += p.fen;
                }
            }
        }
        Map<String, Object> m = answer(list.size(), "");
        m.put("monthIncome", Accounts.money(in));
        m.put("monthOutgo", Accounts.money(out));
        m.put("data", Backend.page(list, r.qInt("PageIndex", 1), r.qInt("PageSize", 10)));
        return m;
    }

    private static Map<String, Object> detail(Payment p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pmrId", p.pmrId);
        m.put("pmid", p.pmrId);
        m.put("applyNumber", "PM" + p.time.replaceAll("\\D", "") + p.pmrId);
        m.put("applyType", p.applyType);
        m.put("applyTypeName", TYPE_NAMES[p.applyType]);
        m.put("incomeOrOutgo", isIncome(p.applyType) ? 1 : 2);
        m.put("applyUserId", p.userId);
        m.put("operateUserId", p.userId);
        m.put("applyCardNumber", p.cardNumber);
        m.put("applyBindId", p.bindId);
        m.put("payMent", Accounts.money(p.fen));
        m.put("addTime", p.time);
        m.put("applyTime", p.time);
        m.put("payTime", p.time);
        m.put("verifyTime", p.time);
        m.put("verifyStatus", 1);
        m.put("pStatus", p.status);
        m.put("pStatusName", p.status == 0 ? "提现中" : isIncome(p.applyType) ? "已到账" : "充值成功");
        m.putAll(p.bank);
        return m;
    }
}
