// Part of the backend stand-in (see Backend.java), reached as backend.wallet.cards: each user's
// wallet bank cards (up to ten), the payout bank card with its review, ETC cards and fuel cards.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.answer;

public final class Cards {

    /** A wallet bank card (WalletIndexBean.DataBean). */
    public static final class BankCard {
        public int id;
        public int userId;
        public String bankCode = "";
        public String bankCard = "";
        public String bankAccountName = "";
        public String openBank = "";
        public int isDefault;
    }

    /** The payout card under review: what ManageBankCard sent, plus status 0 waiting, 1 approved, -1 refused. */
    public static final class PayoutCard {
        public int id;
        public int userId;
        public JsonObject data;
        public int status;
        public String checkDate = "";
        public String checkRemark = "";
    }

    /** An ETC card (GetUserETCListByUserIdBean.DataBean). */
    public static final class Etc {
        public int id;
        public int userId;
        public String etcCardNum = "";
        public String vehicleNumber = "";
        public String vehicleNumberColor = "";
        public int isDefault;
    }

    /** A fuel card (GetFuelCardListByUserIdBean.DataBean); the card company issues them. */
    public static final class FuelCard {
        public int id;
        public int userId;
        public String name = "";
        public String gasStation = "";
        public String fuelCardNum = "";
    }

    private static final String[] COLORS = {"白", "黄", "蓝", "绿"};

    private final Backend backend;
    public final List<BankCard> bankCards = new ArrayList<>();
    public final List<PayoutCard> payoutCards = new ArrayList<>();
    public final List<Etc> etcCards = new ArrayList<>();
    public final List<FuelCard> fuelCards = new ArrayList<>();
    private int lastId;

    Cards(Backend backend) {
        this.backend = backend;
        backend.get("WalletIndex", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (BankCard c : bankCards) {
                if (c.userId == Backend.toInt(r.q("UserId"), -1)) {
                    list.add(bankCard(c));
                }
            }
            return answer(list.size(), "", "data", Backend.page(list, r.qInt("PageIndex", 1), r.qInt("PageSize", 10)));
        });
        backend.post("ManageWallet", this::manageWallet);
        backend.post("DeleteWallet", r -> {
            BankCard card = bankCard(r.bInt("userId", -1), r.bInt("id", -1));
            if (card == null) {
                return answer(0, "银行卡不存在");
            }
            bankCards.remove(card);
            return answer(1, "删除成功");
        });
        backend.get("GetBankCardList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            Map<String, Object> card = payoutCard(Backend.toInt(r.q("UserId"), -1));
            if (card != null) {
                list.add(card);
            }
            return answer(list.size(), "", "data", list);
        });
        backend.post("ManageBankCard", this::manageBankCard);
        backend.post("DelBankCard", r -> {
            PayoutCard card = payout(r.bInt("userId", -1));
            if (card == null || card.id != r.bInt("id", -1)) {
                return answer(0, "银行卡不存在");
            }
            payoutCards.remove(card);
            backend.accounts.user("" + card.userId).isHaveBankCard = 0;
            return answer(1, "删除成功");
        });
        backend.get("api/Balance/GetUserETCListByUserId", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Etc c : etcCards) {
                if (c.userId == Backend.toInt(r.q("UserId"), -1)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", "" + c.id);
                    m.put("etcCardNum", c.etcCardNum);
                    m.put("vehicleNumber", c.vehicleNumber);
                    m.put("vehicleNumberColor", c.vehicleNumberColor);
                    m.put("isDefault", c.isDefault);
                    list.add(m);
                }
            }
            return answer(list.size(), "", "data", Backend.page(list, r.qInt("PageIndex", 1), r.qInt("PageSize", 10)));
        });
        backend.post("api/Balance/ManageETC", this::manageEtc);
        backend.post("api/Balance/SetDefaultETC", r -> {
            Etc card = etc(r.bInt("userId", -1), r.b("id"));
            if (card == null) {
                return answer(0, "ETC卡不存在");
            }
            makeDefaultEtc(card);
            return answer(1, "设置成功");
        });
        backend.post("api/Balance/DelETCById", r -> {
            Etc card = etc(r.bInt("userId", -1), r.b("id"));
            if (card == null) {
                return answer(0, "ETC卡不存在");
            }
            etcCards.remove(card);
            return answer(1, "删除成功");
        });
        backend.get("api/Balance/GetFuelCardListByUserId", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (FuelCard c : fuelCards) {
                if (c.userId == Backend.toInt(r.q("UserId"), -1)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", "" + c.id);
                    m.put("name", c.name);
                    m.put("gasStation", c.gasStation);
                    m.put("fuelCardNum", c.fuelCardNum);
                    list.add(m);
                }
            }
            return answer(list.size(), "", "data", Backend.page(list, r.qInt("PageIndex", 1), r.qInt("PageSize", 5)));
        });
    }

    private String bankName(String bankCode) {
        return backend.dictionary.codeName("6", bankCode);
    }

    private BankCard bankCard(int userId, int id) {
        return Backend.find(bankCards, c -> c.userId == userId && c.id == id);
    }

    private Map<String, Object> bankCard(BankCard c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("bankCode", c.bankCode);
        m.put("bankName", bankName(c.bankCode));
        m.put("bankCard", c.bankCard);
        m.put("bankAccountName", c.bankAccountName);
        m.put("openBank", c.openBank);
        m.put("isDefault", c.isDefault);
        return m;
    }

    private Object manageWallet(Backend.Request r) {
        int userId = r.bInt("userId", -1);
        if (backend.accounts.user("" + userId) == null) {
            return answer(0, "用户不存在");
        }
        if (r.b("bankAccountName").isEmpty() || r.b("bankCard").isEmpty() || r.b("openBank").isEmpty()) {
            return answer(0, "请填写完整的银行卡信息");
        }
        if (bankName(r.b("bankCode")).isEmpty()) {
            return answer(0, "请选择银行卡类型");
        }
        int mine = 0;
        for (BankCard c : bankCards) {
            if (c.userId == userId) {
                mine++;
                if (c.bankCard.equals(r.b("bankCard")) && c.id != r.bInt("id", 0)) {
                    return answer(0, "该银行卡已添加");
                }
            }
        }
        BankCard card;
        if (r.bInt("id", 0) == 0) {
            if (mine >= 10) {
                return answer(0, "您最多只能添加十张银行卡");
            }
            card = new BankCard();
            card.id = ++lastId;
            card.userId = userId;
            bankCards.add(card);
        } else {
            card = bankCard(userId, r.bInt("id", 0));
            if (card == null) {
                return answer(0, "银行卡不存在");
            }
        }
        card.bankCode = r.b("bankCode");
        card.bankCard = r.b("bankCard");
        card.openBank = r.b("openBank");
        card.bankAccountName = r.b("bankAccountName");
        card.isDefault = r.bInt("isDefault", 0) > 0 || mine == 0 ? 1 : 0;
        if (card.isDefault > 0) {
            for (BankCard c : bankCards) {
                if (c.userId == userId && c != card) {
                    c.isDefault = 0;
                }
            }
        }
        return answer(card.id, r.bInt("id", 0) == 0 ? "银行卡添加成功" : "银行卡修改成功");
    }

    private PayoutCard payout(int userId) {
        return Backend.find(payoutCards, c -> c.userId == userId);
    }

    /** The user's payout card as GetBankCardList shows it, or null. */
    public Map<String, Object> payoutCard(int userId) {
        PayoutCard c = payout(userId);
        if (c == null) {
            return null;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : c.data.entrySet()) {
            m.put(e.getKey(), e.getValue());
        }
        m.put("id", c.id);
        m.put("bankCard", Backend.text(c.data.get("bankCard")));
        m.put("bankName", bankName(Backend.text(c.data.get("bankCode"))));
        m.put("status", c.status);
        m.put("checkDate", c.checkDate);
        m.put("checkRemark", c.checkRemark);
        return m;
    }

    /** ManageBankCard: the card and the documents the payee's case needs, then a new review. */
    private Object manageBankCard(Backend.Request r) {
        JsonObject body = r.obj();
        Accounts.User user = backend.accounts.user(r.b("userId"));
        if (user == null) {
            return answer(0, "用户不存在");
        }
        if (r.b("bankAccountName").isEmpty() || r.b("bankCard").isEmpty()) {
            return answer(0, "请填写完整的银行卡信息");
        }
        if (bankName(r.b("bankCode")).isEmpty()) {
            return answer(0, "请选择银行类型");
        }
        int licence = r.bInt("vehicleLicenceType", 0);
        if (licence != 1 && licence != 2) {
            return answer(0, "请选择完身份后再操作");
        }
        List<String> need = new ArrayList<>();
        String[] owner = {"vehicleOwnerFrontSideOfIDCard", "vehicleOwnerBackSideOfIDCard", "vehicleOwnerHandheldIDCard"};
        if (licence == 1 || r.bInt("isAffiliatedVehicle", 0) == 1) {
            need.addAll(Arrays.asList(owner));
        }
        if (licence == 2) {
            need.add("businessLicence");
        }
        need.add("commitmentLetter");
        if (r.bInt("payeeType", 0) == 2) {
            need.addAll(Arrays.asList("payeeFrontSideOfIDCard", "payeeBackSideOfIDCard", "payeeHandheldIDCard"));
        }
        for (String field : need) {
            if (r.b(field).isEmpty()) {
                return answer(0, "认证资料不完整，请上传全部照片");
            }
        }
        JsonElement agreements = body.get("affiliatedAgreementList");
        if (licence == 2 && r.bInt("isAffiliatedVehicle", 0) == 1
                && (agreements == null || !agreements.isJsonArray() || agreements.getAsJsonArray().size() == 0)) {
            return answer(0, "请上传车辆挂靠协议");
        }
        PayoutCard card = payout(user.id);
        if (r.bInt("id", 0) == 0) {
            if (card != null) {
                return answer(0, "您已绑定银行卡");
            }
            card = new PayoutCard();
            card.id = ++lastId;
            card.userId = user.id;
            payoutCards.add(card);
        } else if (card == null || card.id != r.bInt("id", 0)) {
            return answer(0, "银行卡不存在");
        }
        body.remove("id");
        body.remove("userId");
        card.data = body;
        card.status = 0;
        card.checkDate = "";
        card.checkRemark = "";
        user.isHaveBankCard = 1;
        return answer(card.id, "提交成功，请耐心等待审核");
    }

    public Etc etc(int userId, String id) {
        return Backend.find(etcCards, c -> c.userId == userId && ("" + c.id).equals(id));
    }

    private void makeDefaultEtc(Etc card) {
        for (Etc c : etcCards) {
            if (c.userId == card.userId) {
                c.isDefault = c == card ? 1 : 0;
            }
        }
    }

    private Object manageEtc(Backend.Request r) {
        int userId = r.bInt("userId", -1);
        if (backend.accounts.user("" + userId) == null) {
            return answer(0, "用户不存在");
        }
        String number = r.b("etcCardNum");
        if (r.b("vehicleNumber").isEmpty() || number.isEmpty()) {
            return answer(0, "请填写车牌号码和ETC卡号");
        }
        if (!Arrays.asList(COLORS).contains(r.b("vehicleNumberColor"))) {
            return answer(0, "请输入车牌颜色");
        }
        boolean first = true;
        for (Etc c : etcCards) {
            if (c.etcCardNum.equals(number) && !("" + c.id).equals(r.b("id"))) {
                return answer(0, "该ETC卡已添加");
            }
            first &= c.userId != userId;
        }
        Etc card;
        if ("0".equals(r.b("id"))) {
            card = new Etc();
            card.id = ++lastId;
            card.userId = userId;
            etcCards.add(card);
        } else {
            card = etc(userId, r.b("id"));
            if (card == null) {
                return answer(0, "ETC卡不存在");
            }
        }
        card.etcCardNum = number;
        card.vehicleNumber = r.b("vehicleNumber");
        card.vehicleNumberColor = r.b("vehicleNumberColor");
        if (r.bInt("isDefault", 0) > 0 || first) {
            makeDefaultEtc(card);
        } else {
            card.isDefault = 0;
        }
        return answer(card.id, "保存成功");
    }

    /** The user's fuel card with this number; a top-up to a number the user doesn't hold yet adds it. */
    public FuelCard fuelCard(int userId, String number) {
        for (FuelCard c : fuelCards) {
            if (c.userId == userId && c.fuelCardNum.equals(number)) {
                return c;
            }
        }
        FuelCard card = new FuelCard();
        card.id = ++lastId;
        card.userId = userId;
        card.name = "加油卡";
        card.fuelCardNum = number;
        fuelCards.add(card);
        return card;
    }
}
