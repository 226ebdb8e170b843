// Part of the backend stand-in (see MetroServer): app version, lead pages, ad pictures, SMS codes,
// register, login, user info, password reset and real-name authentication, on in-memory state.
package server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class Accounts {
    static final String HOST = "http://devhost.example:18083";

    static class User {
        String userId;
        String mobile;
        String password;
        String token;
        String userName = "";
        String certNo = "";
        String realNameOrNot = "0";
        String realNameType = "";
        /** The pay password as the app sends it (a digest), null until set; the bound cards (Mine). */
        String payPassword;
        final List<Mine.Card> cards = new ArrayList<>();

        /** Why a charge to a bound card is refused before the bank (pay password, card), or null. */
        MetroServer.Reply cardRefusal(String payPwd, String bankCardNo) {
            if (payPassword == null) return MetroServer.fail("0042", "未设置支付密码");
            if (!payPassword.equals(payPwd)) return MetroServer.fail("0043", "支付密码错误");
            synchronized (cards) {
                if (cards.stream().noneMatch(bound -> bound.bankCardNo.equals(bankCardNo))) return MetroServer.fail("0044", "银行卡未绑定");
            }
            return null;
        }
    }

    final Map<String, User> byMobile = new ConcurrentHashMap<>();
    final Map<String, User> byToken = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final MetroServer server;
    /** The released app version (-Dserver.release=2.1.4 for a start); the guide pages and ads the operator has put up. */
    String releasedVersion = System.getProperty("server.release", "2.1.3");
    /** "01" when the released version must be installed (-Dserver.release.forced=true). */
    String updateForce = Boolean.getBoolean("server.release.forced") ? "01" : "00";
    final List<String> leadPages = new ArrayList<>(List.of("guide1", "guide2", "guide3", "guide4"));
    final Map<String, List<String>> ads = new HashMap<>(Map.of("01", new ArrayList<>(List.of("splash")),
            "00", new ArrayList<>(List.of("banner1", "banner2"))));
    /** Ads that open a screen of the app (link type "01", the class name) instead of a page. */
    static final Map<String, String> screenLinks = new ConcurrentHashMap<>(Map.of("banner2",
            "com.seltarel.urumqimetro.activity.index.HotPromotionActivity"));

    Accounts(MetroServer server) {
        this.server = server;
        server.handlers.put("CloudComnAppVersionQuery", this::versionQuery);
        server.handlers.put("CloudComnLeadPage", f -> leadPage());
        server.handlers.put("CloudComnADPicQuery", this::adPictures);
        server.handlers.put("CloudComnSmsSend", this::smsSend);
        server.handlers.put("CloudComnSmsCheck", f -> checkCode(f.get("mobile"), f.get("smsType"), f.get("verficationCode"))
                ? MetroServer.ok(new HashMap<>()) : MetroServer.fail("0020", "验证码错误"));
        server.handlers.put("CloudUserRegistered", this::register);
        server.handlers.put("CloudUserLogin", this::login);
        server.handlers.put("CloudUserInfoQuery", this::userInfo);
        server.handlers.put("CloudUserPasswordReset", this::passwordReset);
        server.handlers.put("userAuth", this::realName);
        server.accounts = this;
    }

    /** The user whose id and token the request carries, or null for an unknown or old token. */
    User user(Map<String, String> form) {
        User user = byToken.get(String.valueOf(form.get("userToken")));
        return user != null && user.userId.equals(form.get("userId")) ? user : null;
    }

    static MetroServer.Reply tokenExpired() {
        return MetroServer.fail("0010", "登录已失效，请重新登录");
    }

    private MetroServer.Reply versionQuery(Map<String, String> form) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("appVersionNo", releasedVersion);
        detail.put("downLoadUrl", HOST + "/RecordFile/app/metro-" + releasedVersion + ".apk");
        detail.put("isUpdateForce", updateForce);
        detail.put("updateContext", MetroServer.escape("版本 " + releasedVersion));
        detail.put("datesType", "01");
        // The app reads 0 (no offset), 1 (behind) or 2 (ahead) with offsetValue in seconds (LineDetailInfoActivity).
        detail.put("offsetStatus", "0");
        detail.put("offsetValue", "0");
        return MetroServer.ok(detail);
    }

    private MetroServer.Reply leadPage() {
        List<Map<String, String>> list = new ArrayList<>();
        for (String page : leadPages) list.add(picture(page));
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("flag", list.isEmpty() ? "0" : "1");
        detail.put("list", list);
        return MetroServer.ok(detail);
    }

    private MetroServer.Reply adPictures(Map<String, String> form) {
        List<Map<String, String>> list = new ArrayList<>();
        for (String name : ads.getOrDefault(form.get("advertisingType"), List.of())) list.add(picture(name));
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("adPicNums", String.valueOf(list.size()));
        detail.put("resultList", list);
        return MetroServer.ok(detail);
    }

    private static Map<String, String> picture(String name) {
        Map<String, String> pic = new LinkedHashMap<>();
        pic.put("picName", MetroServer.escape(name));
        pic.put("picDesc", name);
        String screen = screenLinks.get(name);
        pic.put("linkType", screen == null ? "00" : "01");
        pic.put("picHyperlink", screen != null ? screen : HOST + "/RecordFile/metroh5/" + name + ".html");
        pic.put("picAddress", HOST + "/RecordFile/pic/" + name + ".png");
        return pic;
    }

    private MetroServer.Reply smsSend(Map<String, String> form) {
        String mobile = form.get("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) return MetroServer.fail("0021", "手机号格式错误");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile + "/" + form.get("smsType"), code);
        // No text message is sent here: the code only goes to the log and to
        // MetroServer.lastSmsCode, unlike the real service, which texts it to the phone.
        MetroServer.log("SMS to " + mobile + " (type " + form.get("smsType") + "): " + code);
        MetroServer.lastSmsCode = code;
        return MetroServer.ok(new HashMap<>());
    }

    /** A code is good once, for the number and purpose it was sent for. */
    boolean checkCode(String mobile, String smsType, String code) {
        return code != null && smsCodes.remove(mobile + "/" + smsType, code);
    }

    private MetroServer.Reply register(Map<String, String> form) {
        String mobile = form.get("userMobile");
        if (byMobile.containsKey(mobile)) return MetroServer.fail("0012", "该手机号已注册");
        if (!checkCode(mobile, "0000", form.get("verficationCode"))) return MetroServer.fail("0020", "验证码错误");
        User user = new User();
        user.userId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        user.mobile = mobile;
        user.password = form.get("userPassword");
        byMobile.put(mobile, user);
        return MetroServer.ok(new HashMap<>());
    }

    private MetroServer.Reply login(Map<String, String> form) {
        User user = byMobile.get(form.get("userMobile"));
        if (user == null) return MetroServer.fail("0013", "用户不存在");
        boolean bySms = "1".equals(form.get("loginType"));
        if (bySms ? !checkCode(user.mobile, "0005", form.get("verficationCode"))
                : !user.password.equals(form.get("userPassword"))) {
            return MetroServer.fail(bySms ? "0020" : "0014", bySms ? "验证码错误" : "用户名或密码错误");
        }
        if (user.token != null) byToken.remove(user.token);
        user.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(user.token, user);
        Map<String, Object> detail = profile(user);
        detail.put("userId", user.userId);
        detail.put("userToken", user.token);
        return MetroServer.ok(detail);
    }

    private MetroServer.Reply userInfo(Map<String, String> form) {
        User user = user(form);
        return user == null ? tokenExpired() : MetroServer.ok(profile(user));
    }

    private Map<String, Object> profile(User user) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("userMobile", user.mobile);
        detail.put("userName", MetroServer.escape(user.userName));
        detail.put("userCertNo", user.certNo);
        detail.put("userStatus", "0");
        detail.put("realNameOrNot", user.realNameOrNot);
        detail.put("realNameType", user.realNameType);
        detail.put("dn", "CN=" + user.mobile + ",O=metro");
        detail.put("havePayPassword", user.payPassword != null ? "0" : "1");
        detail.put("hasBindBankCard", user.cards.isEmpty() ? "1" : "0");
        // The ride code's pay channel: "0" a signed default channel in Pay, "1" none.
        detail.put("qrHaveNoPwdType", server.pay.hasDefault(user.userId) ? "0" : "1");
        return detail;
    }

    private MetroServer.Reply passwordReset(Map<String, String> form) {
        User user = byMobile.get(form.get("userMobile"));
        if (user == null) return MetroServer.fail("0013", "用户不存在");
        if (!checkCode(user.mobile, "0001", form.get("verficationCode"))) return MetroServer.fail("0020", "验证码错误");
        user.password = form.get("newPassword");
        return MetroServer.ok(new HashMap<>());
    }

    /** Real-name authentication: an 18-character ID number whose check digit is right. */
    private MetroServer.Reply realName(Map<String, String> form) {
        User user = user(form);
        if (user == null) return tokenExpired();
        String idNo = String.valueOf(form.get("idCardNo")).toUpperCase();
        if (form.get("userName") == null || form.get("userName").isEmpty() || !validIdNo(idNo)) {
            return MetroServer.fail("0030", "姓名或身份证号不正确");
        }
        user.userName = form.get("userName");
        user.certNo = idNo;
        user.realNameOrNot = "1";
        user.realNameType = "2";
        return MetroServer.ok(new HashMap<>());
    }

    static boolean validIdNo(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }
}
