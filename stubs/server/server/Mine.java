// Part of the backend stand-in (see MetroServer): the Mine tab's operations on in-memory state:
// login and pay password changes, pay password set, mobile change, account cancel, the user's
// bound bank cards (bank info, bind apply with an SMS code, bind confirm, default, unbind) and the
// preferential ride application, whose ID card pictures it keeps and serves under /RecordFile/welfare/.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class Mine {
    /** A bound card; bankDefault "0" marks the user's default card. */
    static class Card {
        String bankCardNo;
        String bankNo;
        String bankName;
        String bankCardType;
        String bankDefault = "1";
        /** "0": signed for the ride code without password, the bank-card pay channel's card (Pay). */
        String qrHaveNoPwdType = "1";
    }

    /** A bind waiting for its SMS code, found by the smsKey handed out at apply. */
    private static class PendingBind {
        Accounts.User user;
        Card card;
        String mobile;
        String code;
    }

    /** A preferential ride application and its audit state ("0" under review). */
    private static class Application {
        String idType;
        String idNo;
        String applyStatus = "0";
        String auditDescribe = "审核中";
    }

    /** The banks whose cards can be bound, by the card number's first six digits: bankNo, name, type. */
    static final Map<String, String[]> BANKS = new LinkedHashMap<>();

    static {
        BANKS.put("622202", new String[]{"0102", "中国工商银行", "01"});
        BANKS.put("621700", new String[]{"0105", "中国建设银行", "01"});
        BANKS.put("623063", new String[]{"3138", "乌鲁木齐银行", "01"});
        BANKS.put("625965", new String[]{"3138", "乌鲁木齐银行", "02"});
    }

    private final MetroServer server;
    private final Map<String, PendingBind> pendingBinds = new ConcurrentHashMap<>();
    private final Map<String, Application> applications = new ConcurrentHashMap<>();
    /** The uploaded ID card pictures (JPEG) by their address. */
    private final Map<String, byte[]> pictures = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    Mine(MetroServer server) {
        this.server = server;
        server.handlers.put("CloudUserPasswordModify", this::passwordModify);
        server.handlers.put("CloudUserPayPasswordSet", this::payPasswordSet);
        server.handlers.put("CloudUserMobileModify", this::mobileModify);
        server.handlers.put("CloudUserCancel", this::cancel);
        server.handlers.put("CloudBankQueryList", this::cardList);
        server.handlers.put("CloudBankInfoQuery", this::bankInfo);
        server.handlers.put("CloudBankBindApply", this::bindApply);
        server.handlers.put("CloudBankBindConfirm", this::bindConfirm);
        server.handlers.put("CloudBankBindModify", this::bindModify);
        server.handlers.put("qrWelfareTicketApplyStatusQuery", this::applicationStatus);
        server.handlers.put("qrWelfareTicketApply", this::apply);
        server.contexts.put("/RecordFile/welfare/", this::picture);
    }

    /** passwordType "0" the login password, "2" the pay password; both as the app sends them. */
    private MetroServer.Reply passwordModify(Map<String, String> form) {
        Accounts.User user = server.accounts.user(form);
        if (user == null) return Accounts.tokenExpired();
        String newPassword = form.get("newPassword");
        if (newPassword == null || newPassword.isEmpty()) return MetroServer.fail("0015", "新密码不能为空");
        if ("2".equals(form.get("passwordType"))) {
            if (user.payPassword == null) return MetroServer.fail("0016", "未设置支付密码");
            if (!user.payPassword.equals(form.get("oldPassword"))) return MetroServer.fail("0017", "原支付密码错误");
            user.payPassword = newPassword;
        } else {
            if (!user.password.equals(form.get("oldPassword"))) return MetroServer.fail("0014", "原密码错误");
            user.password = newPassword;
        }
        return MetroServer.ok(new HashMap<>());
    }

    private MetroServer.Reply payPasswordSet(Map<String, String> form) {
        Accounts.User user = server.accounts.user(form);
        if (user == null) return Accounts.tokenExpired();
        String newPassword = form.get("newPassword");
        if (newPassword == null || newPassword.isEmpty()) return MetroServer.fail("0015", "支付密码不能为空");
        user.payPassword = newPassword;
        return MetroServer.ok(new HashMap<>());
    }

    /** The new number needs the login password and the "0002" code sent to that number. */
    private MetroServer.Reply mobileModify(Map<String, String> form) {
        Accounts.User user = server.accounts.user(form);
        if (user == null) return Accounts.tokenExpired();
        String mobile = form.get("userMobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) return MetroServer.fail("0021", "手机号格式错误");
        if (!user.password.equals(form.get("userPassword"))) return MetroServer.fail("0014", "登录密码错误");
        if (server.accounts.byMobile.containsKey(mobile)) return MetroServer.fail("0012", "该手机号已注册");
        if (!server.accounts.checkCode(mobile, "0002", form.get("verficationCode"))) return MetroServer.fail("0020", "验证码错误");
        server.accounts.byMobile.remove(user.mobile);
        user.mobile = mobile;
        server.accounts.byMobile.put(mobile, user);
        return MetroServer.ok(new HashMap<>());
    }

    /** Removes the user and ends the session; the reply's words are shown as they are. */
    private MetroServer.Reply cancel(Map<String, String> form) {
        Accounts.User user = server.accounts.user(form);
        if (user == null) return Accounts.tokenExpired();
        server.accounts.byMobile.remove(user.mobile);
        server.accounts.byToken.remove(user.token);
        applications.remove(user.userId);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("words", "账户" + user.mobile + "已注销");
        return MetroServer.ok(detail);
    }

    /** The user's cards, the default first. */
    private MetroServer.Reply cardList(Map<String, String> form) {
        Accounts.User user = server.accounts.user(form);
        if (user == null) return Accounts.tokenExpired();
        List<Map<String, String>> list = new ArrayList<>();
        synchronized (user.cards) {
            for (Card card : user.cards) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("bankCardNo", card.bankCardNo);
                row.put("bankNo", card.bankNo);
                row.put("bankName", MetroServer.escape(card.bankName));
                row.put("bankCardType", card.bankCardType);
                row.put("bankDefault", card.bankDefault);
                row.put("qrHaveNoPwdType", card.qrHaveNoPwdType);
                if ("0".equals(card.bankDefault)) list.add(0, row); else list.add(row);
            }
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("resultList", list);
        return MetroServer.ok(detail);
    }

    /** A card number: 14 to 19 digits whose last is the Luhn check digit. */
    static boolean validCardNo(String no) {
        if (no == null || !no.matches("\\d{14,19}")) return false;
        int sum = 0;
        for (int i = 0; i < no.length(); i++) {
            int d = no.charAt(no.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    static Card card(String no) {
        String[] bank = BANKS.get(no.substring(0, 6));
        if (bank == null) return null;
        Card card = new Card();
        card.bankCardNo = no;
        card.bankNo = bank[0];
        card.bankName = bank[1];
        card.bankCardType = bank[2];
        return card;
    }

    private MetroServer.Reply bankInfo(Map<String, String> form) {
        if (server.accounts.user(form) == null) return Accounts.tokenExpired();
        String no = form.get("bankCardNo");
        if (!validCardNo(no)) return MetroServer.fail("0041", "银行卡号不正确");
        Card card = card(no);
        if (card == null) return MetroServer.fail("0042", "暂不支持该银行的卡");
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("bankCardNo", no);
        detail.put("bankNo", card.bankNo);
        detail.put("bankName", MetroServer.escape(card.bankName));
        detail.put("bankCardType", card.bankCardType);
        return MetroServer.ok(detail);
    }

    /** Checks the holder's name and ID number, then sends a code to the card's phone. */
    private MetroServer.Reply bindApply(Map<String, String> form) {
        Accounts.User user = server.accounts.user(form);
        if (user == null) return Accounts.tokenExpired();
        String no = form.get("bankCardNo");
        if (!validCardNo(no)) return MetroServer.fail("0041", "银行卡号不正确");
        Card card = card(no);
        if (card == null) return MetroServer.fail("0042", "暂不支持该银行的卡");
        if (form.get("userName") == null || form.get("userName").isEmpty()
                || !Accounts.validIdNo(String.valueOf(form.get("userCertNo")).toUpperCase())) {
            return MetroServer.fail("0043", "持卡人姓名或身份证号不正确");
        }
        String mobile = form.get("mobilePhone");
        if (mobile == null || !mobile.matches("1\\d{10}")) return MetroServer.fail("0021", "手机号格式错误");
        synchronized (user.cards) {
            for (Card bound : user.cards) {
                if (bound.bankCardNo.equals(no)) return MetroServer.fail("0044", "该银行卡已绑定");
            }
        }
        PendingBind bind = new PendingBind();
        bind.user = user;
        bind.card = card;
        bind.mobile = mobile;
        bind.code = String.format("%06d", random.nextInt(1000000));
        String smsKey = UUID.randomUUID().toString().replace("-", "");
        pendingBinds.put(smsKey, bind);
        MetroServer.log("SMS to " + mobile + " (bank card bind): " + bind.code);
        MetroServer.lastSmsCode = bind.code;
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("smsKey", smsKey);
        return MetroServer.ok(detail);
    }

    /** The code sent at apply binds the card; bankDefault "0" makes it the default. */
    private MetroServer.Reply bindConfirm(Map<String, String> form) {
        Accounts.User user = server.accounts.user(form);
        if (user == null) return Accounts.tokenExpired();
        PendingBind bind = pendingBinds.get(String.valueOf(form.get("smskey")));
        if (bind == null || bind.user != user || !bind.card.bankCardNo.equals(form.get("bankCardNo"))) {
            return MetroServer.fail("0045", "请先获取验证码");
        }
        if (!bind.code.equals(form.get("verficationCode"))) return MetroServer.fail("0020", "验证码错误");
        pendingBinds.remove(form.get("smskey"));
        synchronized (user.cards) {
            if (user.cards.isEmpty() || "0".equals(form.get("bankDefault"))) {
                for (Card other : user.cards) other.bankDefault = "1";
                bind.card.bankDefault = "0";
            }
            user.cards.add(bind.card);
        }
        return new MetroServer.Reply("0000", "银行卡绑定成功", new HashMap<>());
    }

    /** operationType "01" makes the card the default, "00" unbinds it. */
    private MetroServer.Reply bindModify(Map<String, String> form) {
        Accounts.User user = server.accounts.user(form);
        if (user == null) return Accounts.tokenExpired();
        String no = form.get("bankCardNo");
        synchronized (user.cards) {
            Card card = null;
            for (Card bound : user.cards) {
                if (bound.bankCardNo.equals(no)) card = bound;
            }
            if (card == null) return MetroServer.fail("0046", "未绑定该银行卡");
            if ("01".equals(form.get("operationType"))) {
                for (Card other : user.cards) other.bankDefault = "1";
                card.bankDefault = "0";
                return new MetroServer.Reply("0000", "设置默认卡成功", new HashMap<>());
            }
            if (!"00".equals(form.get("operationType"))) return MetroServer.fail("0047", "操作类型错误");
            user.cards.remove(card);
            if ("0".equals(card.bankDefault) && !user.cards.isEmpty()) user.cards.get(0).bankDefault = "0";
            return new MetroServer.Reply("0000", "解约成功", new HashMap<>());
        }
    }

    private MetroServer.Reply applicationStatus(Map<String, String> form) {
        Accounts.User user = server.accounts.user(form);
        if (user == null) return Accounts.tokenExpired();
        Application application = applications.get(user.userId);
        Map<String, Object> detail = new LinkedHashMap<>();
        if (application != null) {
            detail.put("applyStatus", application.applyStatus);
            detail.put("auditDescribe", application.auditDescribe);
            detail.put("idType", application.idType);
            detail.put("idNo", application.idNo);
            detail.put("idPictureAddr1", address(user, 1));
            detail.put("idPictureAddr2", address(user, 2));
        }
        return MetroServer.ok(detail);
    }

    /** One application under review at a time; both ID card pictures are needed. */
    private MetroServer.Reply apply(Map<String, String> form) {
        Accounts.User user = server.accounts.user(form);
        if (user == null) return Accounts.tokenExpired();
        String idType = form.get("idType"), idNo = form.get("idNo");
        if (idType == null || idType.isEmpty() || idNo == null || idNo.isEmpty()) {
            return MetroServer.fail("0050", "请填写证件类型和证件号码");
        }
        if (isEmpty(form.get("idPicture1")) || isEmpty(form.get("idPicture2"))) {
            return MetroServer.fail("0051", "请上传身份证正反面照片");
        }
        Application old = applications.get(user.userId);
        if (old != null && "0".equals(old.applyStatus)) return MetroServer.fail("0052", "已有申请正在审核");
        Application application = new Application();
        application.idType = idType;
        application.idNo = idNo;
        applications.put(user.userId, application);
        pictures.put(address(user, 1), Base64.getDecoder().decode(form.get("idPicture1")));
        pictures.put(address(user, 2), Base64.getDecoder().decode(form.get("idPicture2")));
        return MetroServer.ok(new HashMap<>());
    }

    private static String address(Accounts.User user, int side) {
        return "/RecordFile/welfare/" + user.userId + "-" + side + ".jpg";
    }

    private void picture(HttpExchange exchange) throws IOException {
        byte[] jpeg = pictures.get(exchange.getRequestURI().getPath());
        if (jpeg == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            exchange.sendResponseHeaders(200, jpeg.length);
            exchange.getResponseBody().write(jpeg);
        }
        exchange.close();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
