// Part of the backend stand-in (see Backend.java): users, SMS codes, passwords, login, the user
// profile answer, invite codes and the app's latest version.
package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.answer;

public final class Accounts {

    /** One account. Passwords are kept as the MD5 text the app sends. */
    public static final class User {
        public final int id;
        public final String phone;
        public String password = "";
        public String payPassword = "";
        public String referenceId = "";
        /** Balance and frozen money in fen (1/100 yuan). */
        public long balance;
        public long frozen;
        public int isHaveBankCard;
        public int isCanScrambleOrder = 1;
        /** Company / identity verification: 0 none; the data sent by AddCompanyInfo otherwise. */
        public int companyId;
        public int companyType;
        public int companyStatus;
        public final Map<String, Object> company = new LinkedHashMap<>();

        User(int id, String phone) {
            this.id = id;
            this.phone = phone;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    /** The version the store offers; the app asks for it and compares. */
    public String latestVersion = "1.0";

    private final Backend backend;

    Accounts(Backend backend) {
        this.backend = backend;
        backend.post("api/User/SendVcode", this::sendCode);
        backend.post("api/User/Register", r -> {
            String phone = r.b("phone");
            if (byPhone(phone) != null) {
                return answer(0, "该手机号已注册");
            }
            if (!takeCode(phone, "0", r.b("validateCode"))) {
                return answer(0, "验证码错误");
            }
            return answer(create(phone).id, "注册成功");
        });
        backend.post("api/User/Login", r -> {
            User user = byPhone(r.b("phone"));
            if (user == null || user.password.isEmpty() || !user.password.equalsIgnoreCase(r.b("password"))) {
                return answer(0, "手机号或密码错误");
            }
            return loginAnswer(user);
        });
        backend.post("api/User/LoginByValidateCode", r -> {
            String phone = r.b("phone");
            if (!takeCode(phone, "4", r.b("validateCode"))) {
                return answer(0, "验证码错误");
            }
            User user = byPhone(phone);
            return loginAnswer(user != null ? user : create(phone));
        });
        backend.post("api/User/FindPassword", r -> {
            User user = byPhone(r.b("phone"));
            if (user == null) {
                return answer(0, "该手机号未注册");
            }
            if (!takeCode(user.phone, "2", r.b("validateCode"))) {
                return answer(0, "验证码错误");
            }
            user.password = r.b("passWord");
            return answer(1, "密码重置成功");
        });
        backend.post("api/User/SetUpPassword", r -> {
            User user = user(r.b("userId"));
            if (user == null) {
                return answer(0, "用户不存在");
            }
            if (!user.password.isEmpty() && !user.password.equalsIgnoreCase(r.b("oldPassword"))) {
                return answer(0, "旧密码错误");
            }
            if (r.b("newPassword").isEmpty() || !r.b("newPassword").equals(r.b("confirmPassword"))) {
                return answer(0, "两次密码输入不一致");
            }
            user.password = r.b("newPassword");
            return answer(1, "密码设置成功");
        });
        backend.get("api/User/IsExistsPhone", r -> byPhone(r.q("phone")) != null
                ? answer(1, "该手机号已注册") : answer(0, "该手机号未注册"));
        backend.get("api/User/GetUserInfoById", r -> {
            User user = user(r.q("UserId"));
            if (user == null) {
                return answer(0, "用户不存在");
            }
            return answer(1, "", "data", info(user));
        });
        backend.post("api/User/AddReferenceId", r -> {
            User user = user(r.b("userId"));
            User reference = byPhone(r.b("referenceId"));
            if (user == null || reference == null || reference == user) {
                return answer(0, "邀请人不存在");
            }
            user.referenceId = reference.phone;
            return answer(1, "邀请码填写成功");
        });
        backend.get("api/System/GetLatestVersion", r -> answer(1, "", "latestVersion", latestVersion));
    }

    public User user(String id) {
        return users.get(Backend.toInt(id, -1));
    }

    public User byPhone(String phone) {
        for (User user : users.values()) {
            if (user.phone.equals(phone.trim())) {
                return user;
            }
        }
        return null;
    }

    public List<User> all() {
        return new ArrayList<>(users.values());
    }

    /** Creates an account for the phone (registration, or a first SMS-code login). */
    public User create(String phone) {
        User user = new User(users.size() + 1, phone.trim());
        users.put(user.id, user);
        return user;
    }

    /** The code the stand-in sent last for this phone and purpose, for a test to type in. */
    public String lastCode(String phone, String validateType) {
        return codes.get(phone + "/" + validateType);
    }

    private Object sendCode(Backend.Request r) {
        String phone = r.b("phone");
        String type = r.b("validateType");
        if (!phone.matches("1\\d{10}")) {
            return answer(0, "手机号格式不正确");
        }
        if ("0".equals(type) && byPhone(phone) != null) {
            return answer(0, "该手机号已注册");
        }
        if ("2".equals(type) && byPhone(phone) == null) {
            return answer(0, "该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "/" + type, code);
        System.out.println("backend: SMS to " + phone + ": verification code " + code);
        return answer(1, "验证码已发送", "Phone", phone, "ValidateType", Backend.toInt(type, 0),
                "Source", r.bInt("source", 0));
    }

    /** A code is good once, for the phone and purpose it was sent for. */
    private boolean takeCode(String phone, String type, String code) {
        String sent = codes.get(phone + "/" + type);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        codes.remove(phone + "/" + type);
        return true;
    }

    private static Map<String, Object> loginAnswer(User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", user.id);
        data.put("companyId", user.companyId);
        data.put("isHavePassword", user.password.isEmpty() ? 0 : 1);
        return answer(1, "登录成功", "data", data);
    }

    static String money(long fen) {
        return String.format("%d.%02d", fen / 100, Math.abs(fen % 100));
    }

    /** GetUserInfoByIdBean.DataBean */
    private Map<String, Object> info(User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", user.companyType);
        data.put("status", user.companyStatus);
        data.put("companyId", user.companyId);
        data.put("referenceId", user.referenceId);
        data.put("balance", money(user.balance));
        data.put("frozenMoney", money(user.frozen));
        data.put("isHavePassword", user.password.isEmpty() ? 0 : 1);
        data.put("isHavePayPassWord", user.payPassword.isEmpty() ? 0 : 1);
        data.put("isHaveBankCard", user.isHaveBankCard);
        data.put("isCanScrambleOrder", user.isCanScrambleOrder);
        data.put("evaluateScore", backend.profile.score(user.id));
        if (user.companyId > 0) {
            Map<String, Object> company = new LinkedHashMap<>(user.company);
            company.put("companyType", user.companyType);
            company.put("status", user.companyStatus);
            data.put("companyDataInfo", company);
        }
        return data;
    }
}
