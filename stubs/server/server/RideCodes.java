// Part of the backend stand-in (see MetroServer): the QR tab's operations on in-memory state. The
// operator's ride-code products (the plain ride code and the time tickets), each user's ride-code
// cards and their orders, ride-code refreshes, the station gates that read the shown code (gate), and
// the user's ticket orders for pick-up.
package server;

import org.bouncycastle.asn1.sec.SECNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.signers.ECDSASigner;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RideCodes {
    /** A product the operator sells: the ride code ("00", free) or a time ticket ("02"). */
    static class Product {
        final String qrType;
        final String qrName;
        final String qrTypeFlag;
        final int cardPrice;
        final int useTimeLimit;
        final int totalNumber;

        Product(String qrType, String qrName, String qrTypeFlag, int cardPrice, int useTimeLimit, int totalNumber) {
            this.qrType = qrType;
            this.qrName = qrName;
            this.qrTypeFlag = qrTypeFlag;
            this.cardPrice = cardPrice;
            this.useTimeLimit = useTimeLimit;
            this.totalNumber = totalNumber;
        }
    }

    /** A user's order for a product; a card once paid. */
    public static class Card {
        public String orderNo;
        Product product;
        String payType;
        public boolean paid;
        public int leftNumber;
        String cardNo;
        public String activateStatus = "0";
        String cardValidity = "";
        String activateTime = "";
        /** The code last handed out and the public key the app sent with it (compressed EC point, Base64). */
        public byte[] qrCode;
        public String publicKey;
        /** The entry gate passed with the code (station code, time), until the exit gate. */
        String inStation;
        String inTime;
    }

    final List<Product> products = new ArrayList<>(List.of(
            new Product("01", "乘车码", "00", 0, 0, 0),
            new Product("21", "十次票", "02", 3000, 30, 10),
            new Product("22", "三十次票", "02", 8000, 60, 30)));
    final Map<String, List<Card>> cards = new ConcurrentHashMap<>();
    /** A user whose ride code the operator holds (error code of the ride-code refresh, e.g. "0036"). */
    final Map<String, String> blocked = new ConcurrentHashMap<>();
    /** The bank side of card payments: it debits only when a test says so. */
    public boolean bankPays = false;
    public static final int REFRESH_SECONDS = 30;
    private final MetroServer server;
    private final SecureRandom random = new SecureRandom();

    RideCodes(MetroServer server) {
        this.server = server;
        server.rideCodes = this;
        server.handlers.put("QrCardListQuery", this::cardList);
        server.handlers.put("CreateQrCardOrder", this::createOrder);
        server.handlers.put("RefreshRideCodeV2", this::refresh);
        server.handlers.put("UserAdvance", this::advance);
    }

    /** No user in the request is not a login that expired: only a stale token sends the app to log in again. */
    static MetroServer.Reply signedOut(Map<String, String> form) {
        String userId = form.get("userId");
        return userId == null || userId.isEmpty() ? MetroServer.fail("0011", "请先登录") : Accounts.tokenExpired();
    }

    private List<Card> cardsOf(Accounts.User user) {
        return cards.computeIfAbsent(user.userId, k -> new CopyOnWriteArrayList<>());
    }

    /** The products of one flag, each with the user's paid card of it when there is one. */
    private MetroServer.Reply cardList(Map<String, String> form) {
        Accounts.User user = server.accounts.user(form);
        if (user == null) return signedOut(form);
        List<Map<String, String>> list = new ArrayList<>();
        for (Product product : products) {
            if (!product.qrTypeFlag.equals(form.get("qrTypeFlag"))) continue;
            Map<String, String> item = new LinkedHashMap<>();
            item.put("qrType", product.qrType);
            item.put("qrName", MetroServer.escape(product.qrName));
            item.put("qrTypeFlag", product.qrTypeFlag);
            item.put("cardPrice", String.valueOf(product.cardPrice));
            item.put("useTimeLimit", String.valueOf(product.useTimeLimit));
            item.put("totalNumber", String.valueOf(product.totalNumber));
            for (Card card : cardsOf(user)) {
                if (card.paid && card.product == product && (card.leftNumber > 0 || product.totalNumber == 0)) {
                    item.put("orderNo", card.orderNo);
                    item.put("cardNo", card.cardNo);
                    item.put("leftNumber", String.valueOf(card.leftNumber));
                    item.put("activateStatus", card.activateStatus);
                    item.put("activateTime", card.activateTime);
                    item.put("cardValidity", card.cardValidity);
                }
            }
            list.add(item);
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("resultList", list);
        return MetroServer.ok(detail);
    }

    /**
     * An order for a product. The free ride code is open at once for a real-named user; a time
     * ticket is paid by the chosen way: bank card ("0") here with the pay password, the others by
     * their pay apps (the order stays unpaid until their notice, see paid()).
     */
    private MetroServer.Reply createOrder(Map<String, String> form) {
        Accounts.User user = server.accounts.user(form);
        if (user == null) return signedOut(form);
        if (!"1".equals(user.realNameOrNot)) return MetroServer.fail("0031", "请先实名认证");
        Product product = null;
        for (Product p : products) {
            if (p.qrType.equals(form.get("qrType")) && p.qrTypeFlag.equals(form.get("qrTypeFlag"))) product = p;
        }
        if (product == null) return MetroServer.fail("0040", "产品不存在");
        if (!String.valueOf(product.cardPrice).equals(form.get("tradeAmount"))) return MetroServer.fail("0041", "金额不符");
        Card card = new Card();
        card.orderNo = "QC" + System.currentTimeMillis() + random.nextInt(1000);
        card.product = product;
        card.payType = product.cardPrice == 0 ? "0" : String.valueOf(form.get("payType"));
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("orderNo", card.orderNo);
        detail.put("payType", card.payType);
        detail.put("tradeAmt", String.valueOf(product.cardPrice));
        detail.put("tradeDesc", MetroServer.escape(product.qrName));
        if (product.cardPrice == 0) {
            for (Card old : cardsOf(user)) {
                if (old.paid && old.product == product) {
                    detail.put("orderNo", old.orderNo);
                    return MetroServer.ok(detail);
                }
            }
            paid(card);
        } else if ("0".equals(card.payType)) {
            MetroServer.Reply refusal = user.cardRefusal(form.get("payPwd"), form.get("payAccount"));
            if (refusal != null) return refusal;
            if (!bankPays) return MetroServer.fail("0045", "银行卡扣款失败，请更换支付方式");
            paid(card);
        } else {
            // What each pay app needs to start; it reports back to the operator, not here.
            String ref = card.orderNo;
            detail.put("partnerId", "1900000109");
            detail.put("prepayId", "wx" + ref);
            detail.put("nonceStr", Long.toHexString(random.nextLong()));
            detail.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            detail.put("sign", Long.toHexString(random.nextLong()));
            detail.put("orderStr", "out_trade_no=" + ref + "&total_amount=" + product.cardPrice + "&subject=" + product.qrType);
            detail.put("param", "MERCHANTID=105000&ORDERID=" + ref + "&PAYMENT=" + product.cardPrice);
            detail.put("merchantNo", "8630000");
            detail.put("institutionCode", "3178000");
            detail.put("tradeNo", ref);
            detail.put("outTradeNo", ref);
        }
        cardsOf(user).add(card);
        return MetroServer.ok(detail);
    }

    /** The order is paid (by the bank here, or a pay app's notice): the card is open. */
    void paid(Card card) {
        card.paid = true;
        card.leftNumber = card.product.totalNumber;
        card.cardNo = String.format("%016d", Math.abs(random.nextLong()) % 10000000000000000L);
        if (card.product.useTimeLimit > 0) {
            card.cardValidity = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis() + card.product.useTimeLimit * 86400000L));
        }
    }

    /**
     * A fresh code for an open card: 16 bytes of the card number and a random nonce, with the
     * validity. The app appends the time and its signature; the public key it sends is kept to
     * check them.
     */
    private MetroServer.Reply refresh(Map<String, String> form) {
        Accounts.User user = server.accounts.user(form);
        if (user == null) return signedOut(form);
        Card card = null;
        for (Card c : cardsOf(user)) if (c.paid && c.orderNo.equals(form.get("orderNo"))) card = c;
        if (card == null) return MetroServer.fail("0099", "订单不存在");
        String block = blocked.get(user.userId);
        if (block == null && server.pay.unpaidCount(user.mobile) > 0) block = "2222";
        if (block == null && !server.pay.hasDefault(user.userId)) block = "1111";
        if (block != null) return MetroServer.fail(block, block.equals("1111") ? "未设置扣款渠道" : "您有未支付的行程");
        if (form.get("publicKey") == null || form.get("publicKey").trim().isEmpty()) return MetroServer.fail("0099", "公钥为空");
        if (card.product.totalNumber > 0 && card.leftNumber <= 0) return MetroServer.fail("4002", "次票已用完");
        byte[] nonce = new byte[8];
        random.nextBytes(nonce);
        card.qrCode = ByteBuffer.allocate(16).put(card.cardNo.substring(8).getBytes(StandardCharsets.US_ASCII)).put(nonce).array();
        card.publicKey = form.get("publicKey").replaceAll("\\s", "");
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("orderNo", card.orderNo);
        detail.put("qrCodeNo", card.cardNo);
        detail.put("qrCode", Base64.getEncoder().encodeToString(card.qrCode));
        detail.put("refreshTime", String.valueOf(REFRESH_SECONDS));
        detail.put("authSecureTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis() + 86400000L)));
        detail.put("activateStatus", card.activateStatus);
        detail.put("activateTime", card.activateTime);
        detail.put("cardValidity", card.cardValidity);
        if (card.product.totalNumber > 0) {
            detail.put("leftNumber", String.valueOf(card.leftNumber));
            detail.put("warnMessage", MetroServer.escape(card.product.qrName + "剩余" + card.leftNumber + "次，有效期至" + card.cardValidity));
        }
        return MetroServer.ok(detail);
    }

    /** The page where a user whose fare the bank advanced ("0036") repays it. */
    private MetroServer.Reply advance(Map<String, String> form) {
        Accounts.User user = server.accounts.user(form);
        if (user == null) return signedOut(form);
        if (!"0036".equals(blocked.get(user.userId))) return MetroServer.fail("0037", "没有待补缴的行程");
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("advanceUrl", Accounts.HOST + "/RecordFile/metroh5/ccb/repay.html?userId=" + user.userId
                + "&returnUrl=" + java.net.URLEncoder.encode(String.valueOf(form.get("returnUrl")), StandardCharsets.UTF_8));
        return MetroServer.ok(detail);
    }

    /**
     * A station gate read a shown ride code (the code, the time, 0x15 and the signature r||s) at entry
     * or exit. The code must be the card's latest and verify with the public key kept at its refresh;
     * the exit records the trip with its fare (as Tickets prices it) and charges it through the user's
     * default channel. The answer is the gate's line.
     */
    public String gate(String station, boolean entry, byte[] code) {
        for (Accounts.User user : server.accounts.byMobile.values()) {
            for (Card card : cards.getOrDefault(user.userId, List.of())) {
                if (card.qrCode == null || code.length < 16 || !Arrays.equals(Arrays.copyOf(code, 8), Arrays.copyOf(card.qrCode, 8))) continue;
                if (!Arrays.equals(Arrays.copyOf(code, 16), card.qrCode)) return "refused: stale code (a newer one was handed out)";
                if (code.length != 16 + 4 + 1 + 64 || code[20] != 0x15 || !signed(card.publicKey, code)) return "refused: altered code (signature check failed)";
                String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                if (entry) {
                    card.inStation = station;
                    card.inTime = now;
                    return "entry " + station + " at " + now;
                }
                if (card.inStation == null) return "refused: no entry recorded";
                Tickets.Quote q = server.tickets.quote(card.inStation, station, "1");
                if (q.error != null) return "refused: " + q.error.msg;
                Records.Trip trip = server.records.addTrip(user.mobile, "1100", q.in.name, card.inTime, q.out.name, now, q.price);
                trip.payStatus = "1";
                trip.payTime = "";
                card.inStation = null;
                server.pay.charge(user, trip);
                return "exit " + station + ": trip " + trip.orderNo + " " + q.in.name + "-" + q.out.name + " fare " + q.price
                        + " fen, channel " + trip.payType + ": " + ("0".equals(trip.payStatus) ? "paid" : "unpaid");
            }
        }
        return "refused: unknown code";
    }

    /** ECDSA P-256 over SHA-256 of the code and time, with the compressed public key (Base64). */
    private static boolean signed(String publicKey, byte[] code) {
        try {
            X9ECParameters curve = SECNamedCurves.getByName("secp256r1");
            ECDSASigner verifier = new ECDSASigner();
            verifier.init(false, new ECPublicKeyParameters(curve.getCurve().decodePoint(Base64.getDecoder().decode(publicKey)),
                    new ECDomainParameters(curve.getCurve(), curve.getG(), curve.getN(), curve.getH())));
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(Arrays.copyOf(code, 20));
            return verifier.verifySignature(digest, new BigInteger(1, Arrays.copyOfRange(code, 21, 53)), new BigInteger(1, Arrays.copyOfRange(code, 53, 85)));
        } catch (Exception e) {
            return false;
        }
    }

    // For tests: state the operator's other systems would set.

    /** A paid card of the product for the user (as after the purchase); its order number. */
    public String openCard(String mobile, String qrType) {
        Card card = new Card();
        card.orderNo = "QC" + System.currentTimeMillis() + random.nextInt(1000);
        for (Product p : products) if (p.qrType.equals(qrType)) card.product = p;
        paid(card);
        cards(mobile).add(card);
        return card.orderNo;
    }

    /** The pay app's notice that an order was paid. */
    public void payNotice(String orderNo) {
        for (Map.Entry<String, List<Card>> e : cards.entrySet()) {
            for (Card card : e.getValue()) if (card.orderNo.equals(orderNo) && !card.paid) paid(card);
        }
    }

    /** The user's cards (the latest code and public key of each). */
    public List<Card> cards(String mobile) {
        return cardsOf(server.accounts.byMobile.get(mobile));
    }

    /** The user's pay password (as the app sends it) and a bound bank card. */
    public void payReady(String mobile, String payPassword, String bankCardNo) {
        Accounts.User user = server.accounts.byMobile.get(mobile);
        user.payPassword = payPassword;
        server.pay.addCard(mobile, bankCardNo, Mine.card(bankCardNo).bankName);
    }

    /** Holds the user's ride code with an error code the operator sets (e.g. "0036" fare advanced); null clears. */
    public void block(String mobile, String code) {
        String userId = server.accounts.byMobile.get(mobile).userId;
        if (code == null) blocked.remove(userId); else blocked.put(userId, code);
    }
}
