// Part of the backend stand-in (see MetroServer): the user's pay channels (signed state and
// default), bound bank cards made the default channel, the unpaid ride-code trips (Records' trips)
// and the CCB member wallet, on in-memory state. The channels' own sides (WeChat, Alipay, UnionPay,
// Bestpay, CCB) are not reachable: an agreement is signed only where the app brings the channel's
// proof (UnionPay's auth code) or the bank has opened the wallet, and a charge through a channel
// comes back unpaid unless a test sets channelsPay.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Pay {
    /** The channels the operator offers: payType, name, remark. */
    static final String[][] CHANNELS = {
            {"0", "银行卡", "银联无感支付"},
            {"1", "微信支付", "微信免密支付"},
            {"2", "支付宝", "支付宝免密支付"},
            {"3", "会员钱包", "建行会员钱包"},
            {"4", "云闪付", "云闪付免密支付"},
            {"6", "翼支付", "翼支付免密支付"}};

    static class State {
        final List<String> signed = new CopyOnWriteArrayList<>();
        /** The default channel's payType, or null. */
        String defaultType;
        /** "0" not opened, "1" opened, "2" opened at a third party (unknown here). */
        String walletStatus = "0";
        int walletSum;
    }

    final Map<String, State> states = new ConcurrentHashMap<>();
    /** The channels' side of a charge: it debits only when a test says so. */
    public volatile boolean channelsPay = false;
    private final MetroServer server;

    Pay(MetroServer server) {
        this.server = server;
        server.pay = this;
        server.handlers.put("PaymentList", f -> withUser(f, s -> paymentList(s, server.accounts.user(f).cards)));
        server.handlers.put("OptionsPayment", f -> withUser(f, s -> setDefault(s, f.get("channelType"))));
        server.handlers.put("PaySign", f -> withUser(f, s -> walletSign(s, f.get("type"))));
        server.handlers.put("CloudSignAgreement", f -> withUser(f, s -> agreement("message",
                "app_id=metro&sign_scene=INDUSTRY|METRO&external_agreement_no=" + newNo("ALI"))));
        server.handlers.put("CloudSignAgreementWx", f -> withUser(f, s -> agreement("pre_entrustweb_id", newNo("WX"))));
        server.handlers.put("CloudUnSignAgreement", f -> withUser(f, s -> unsign(s, "2")));
        server.handlers.put("CloudUnSignAgreementWx", f -> withUser(f, s -> unsign(s, "1")));
        server.handlers.put("CupSignAndUnsign", f -> withUser(f, s -> cup(s, f.get("type"), f.get("code"))));
        server.handlers.put("BestSignAndUnsign", f -> withUser(f, s -> best(s, f.get("type"))));
        server.handlers.put("CloudPwdfreeBusiness", f -> withUser(f, s -> cardDefault(s, server.accounts.user(f).cards, f.get("channelType"), f.get("bankCardNo"))));
        server.handlers.put("RideCodeArrears", f -> withUser(f, s -> arrears(server.accounts.user(f), f.get("count"))));
        server.handlers.put("CloseOrder", f -> withUser(f, s -> closeOrder(server.accounts.user(f), f.get("tradeOrderNo"))));
        server.handlers.put("UnconsciousPayByType", f -> withUser(f, s -> payAgain(s, server.accounts.user(f), f.get("tradeOrderNo"), f.get("payType"))));
        server.handlers.put("WalletInfo", f -> withUser(f, this::walletInfo));
        server.handlers.put("CloseWallet", f -> withUser(f, this::closeWallet));
    }

    private MetroServer.Reply withUser(Map<String, String> form, java.util.function.Function<State, MetroServer.Reply> op) {
        Accounts.User user = server.accounts.user(form);
        if (user == null) return Accounts.tokenExpired();
        return op.apply(state(user.userId));
    }

    private State state(String userId) {
        return states.computeIfAbsent(userId, k -> new State());
    }

    private State stateOf(String mobile) {
        return state(server.accounts.byMobile.get(mobile).userId);
    }

    private static String newNo(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    private static boolean offered(String payType) {
        for (String[] channel : CHANNELS) if (channel[0].equals(payType)) return true;
        return false;
    }

    private static Map<String, Object> list(List<?> items) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("resultList", items);
        return detail;
    }

    private MetroServer.Reply paymentList(State s, List<Mine.Card> cards) {
        List<Map<String, String>> list = new ArrayList<>();
        for (String[] channel : CHANNELS) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("payType", channel[0]);
            item.put("payTypeName", channel[1]);
            item.put("remark", channel[2]);
            item.put("logoUrl", "/RecordFile/pic/pay" + channel[0] + ".png");
            item.put("isSign", s.signed.contains(channel[0]) ? "0" : "1");
            item.put("isRelation", channel[0].equals(s.defaultType) ? "0" : "1");
            if ("3".equals(channel[0])) item.put("walletStatus", s.walletStatus);
            if ("0".equals(channel[0])) {
                synchronized (cards) {
                    for (Mine.Card card : cards) if ("0".equals(card.qrHaveNoPwdType)) item.put("bankCardNo", card.bankCardNo);
                }
            }
            list.add(item);
        }
        return MetroServer.ok(list(list));
    }

    private MetroServer.Reply setDefault(State s, String payType) {
        if (!s.signed.contains(payType)) return MetroServer.fail("0040", "该扣款渠道未签约");
        s.defaultType = payType;
        return MetroServer.ok(new LinkedHashMap<>());
    }

    private static void drop(State s, String payType) {
        s.signed.remove(payType);
        if (payType.equals(s.defaultType)) s.defaultType = null;
    }

    private MetroServer.Reply unsign(State s, String payType) {
        if (!s.signed.contains(payType)) return MetroServer.fail("0040", "该扣款渠道未签约");
        drop(s, payType);
        return MetroServer.ok(new LinkedHashMap<>());
    }

    /** Starting an agreement: the channel's page gets the parameters; it is signed only when the channel confirms. */
    private MetroServer.Reply agreement(String key, String value) {
        Map<String, String> detail = new LinkedHashMap<>();
        detail.put(key, value);
        return MetroServer.ok(detail);
    }

    /** The CCB wallet's withholding agreement ("1" sign, "0" unsign); signing needs an opened wallet. */
    private MetroServer.Reply walletSign(State s, String type) {
        if ("1".equals(type)) {
            if (!"1".equals(s.walletStatus)) return MetroServer.fail("0041", "会员钱包未开通");
            if (!s.signed.contains("3")) s.signed.add("3");
            return MetroServer.ok(new LinkedHashMap<>());
        }
        return unsign(s, "3");
    }

    /** Closing the CCB wallet ends its agreement too. */
    private MetroServer.Reply closeWallet(State s) {
        if (!"1".equals(s.walletStatus)) return MetroServer.fail("0041", "会员钱包未开通");
        drop(s, "3");
        s.walletStatus = "0";
        s.walletSum = 0;
        return MetroServer.ok(new LinkedHashMap<>());
    }

    /** UnionPay: signing needs the auth code UnionPay gave the app. */
    private MetroServer.Reply cup(State s, String type, String code) {
        if ("1".equals(type)) {
            if (code == null || code.isEmpty()) return MetroServer.fail("0042", "云闪付授权码为空");
            if (!s.signed.contains("4")) s.signed.add("4");
            return MetroServer.ok(new LinkedHashMap<>());
        }
        return unsign(s, "4");
    }

    /** Bestpay: signing hands back the parameters for the Bestpay app's page; unsign ends it. */
    private MetroServer.Reply best(State s, String type) {
        if (!"1".equals(type)) return unsign(s, "6");
        Map<String, String> detail = new LinkedHashMap<>();
        detail.put("action", "sign");
        detail.put("userNo", newNo("U"));
        detail.put("merchantNo", "metro");
        detail.put("agreementType", "1");
        detail.put("agreementValue", "ride");
        detail.put("notifyUrl", Accounts.HOST + "/metroHceService/bestNotify");
        detail.put("signedChannel", "APP");
        detail.put("institutionCode", "metro");
        detail.put("institutionType", "MERCHANT");
        detail.put("sign", newNo("S"));
        detail.put("requestOrderNo", newNo("B"));
        return MetroServer.ok(detail);
    }

    /** A bound card becomes the bank-card channel's card and the default channel. */
    private MetroServer.Reply cardDefault(State s, List<Mine.Card> cards, String channelType, String cardNo) {
        synchronized (cards) {
            Mine.Card chosen = null;
            for (Mine.Card card : cards) if (card.bankCardNo.equals(cardNo)) chosen = card;
            if (!"0".equals(channelType) || chosen == null) return MetroServer.fail("0043", "银行卡未绑定");
            for (Mine.Card card : cards) card.qrHaveNoPwdType = card == chosen ? "0" : "1";
        }
        if (!s.signed.contains("0")) s.signed.add("0");
        s.defaultType = "0";
        return MetroServer.ok(new LinkedHashMap<>());
    }

    private MetroServer.Reply arrears(Accounts.User user, String count) {
        int max;
        try {
            max = Integer.parseInt(count);
        } catch (NumberFormatException e) {
            return MetroServer.fail("0044", "查询条数错误");
        }
        List<Map<String, String>> list = new ArrayList<>();
        for (Records.Trip trip : unpaid(user.mobile)) {
            if (list.size() == max) break;
            Map<String, String> item = new LinkedHashMap<>();
            item.put("tradeOrderNo", trip.orderNo);
            item.put("tradeAmount", String.valueOf(trip.amount));
            item.put("mileageCost", String.valueOf(trip.mileageCost));
            item.put("overTimeCost", String.valueOf(trip.overTimeCost));
            item.put("tradeStatus", trip.tradeStatus);
            item.put("payType", trip.payType);
            item.put("inStationName", MetroServer.escape(trip.inStation));
            item.put("inStationTime", trip.inTime);
            item.put("outStationName", MetroServer.escape(trip.outStation));
            item.put("outStationTime", trip.outTime);
            item.put("qrType", trip.qrType);
            list.add(item);
        }
        return MetroServer.ok(list(list));
    }

    /** The user's trips not paid yet (Records' trips with payStatus "1"). */
    private List<Records.Trip> unpaid(String mobile) {
        List<Records.Trip> list = new ArrayList<>();
        for (Records.Trip trip : server.records.trips) if (trip.mobile.equals(mobile) && "1".equals(trip.payStatus)) list.add(trip);
        return list;
    }

    private Records.Trip order(Accounts.User user, String tradeOrderNo) {
        for (Records.Trip trip : unpaid(user.mobile)) if (trip.orderNo.equals(tradeOrderNo)) return trip;
        return null;
    }

    /** Closes a payment still open at its channel, so the trip can be paid through another. */
    private MetroServer.Reply closeOrder(Accounts.User user, String tradeOrderNo) {
        Records.Trip order = order(user, tradeOrderNo);
        if (order == null) return MetroServer.fail("0045", "订单不存在");
        if (!"1".equals(order.tradeStatus) && !"2".equals(order.tradeStatus)) return MetroServer.fail("0046", "订单不在支付中");
        order.tradeStatus = "3";
        return MetroServer.ok(new LinkedHashMap<>());
    }

    /** Charges an unpaid trip through a signed channel; unpaid unless the channel's side pays. */
    private MetroServer.Reply payAgain(State s, Accounts.User user, String tradeOrderNo, String payType) {
        Records.Trip order = order(user, tradeOrderNo);
        if (order == null) return MetroServer.fail("0045", "订单不存在");
        if (!offered(payType) || !s.signed.contains(payType)) return MetroServer.fail("0040", "该扣款渠道未签约");
        order.payType = payType;
        charged(order, "3");
        return MetroServer.ok(new LinkedHashMap<>());
    }

    /** The channel's answer to a charge: paid only when a test lets channels pay, else left with the status. */
    private void charged(Records.Trip trip, String unpaidStatus) {
        if (channelsPay) {
            trip.payStatus = "0";
            trip.payTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        } else {
            trip.tradeStatus = unpaidStatus;
        }
    }

    /** Whether the user has a signed default channel (the ride code's qrHaveNoPwdType "0"). */
    boolean hasDefault(String userId) {
        State s = state(userId);
        return s.defaultType != null && s.signed.contains(s.defaultType);
    }

    /**
     * A gate's trip charged through the user's default channel: the member wallet declines at once
     * ("3"), the others leave the charge open ("1") as their side never confirms it.
     */
    void charge(Accounts.User user, Records.Trip trip) {
        trip.payType = state(user.userId).defaultType;
        charged(trip, "3".equals(trip.payType) ? "3" : "1");
    }

    private MetroServer.Reply walletInfo(State s) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("walletStatus", s.walletStatus);
        if (!"0".equals(s.walletStatus)) {
            Map<String, String> info = new LinkedHashMap<>();
            info.put("sum", String.valueOf(s.walletSum));
            info.put("crdtType", "1010");
            detail.put("walletInfo", info);
        }
        return MetroServer.ok(detail);
    }


    // ---- hooks for tests: what the channels, the bank and the gates do on their side ----

    /** The bank opened the user's member wallet with this balance (cents). */
    public void openWallet(String mobile, int sum) {
        State s = stateOf(mobile);
        s.walletStatus = "1";
        s.walletSum = sum;
    }

    /** The channel confirmed the user's agreement (WeChat, Alipay and Bestpay confirm to the server). */
    public void signed(String mobile, String payType) {
        State s = stateOf(mobile);
        if (!s.signed.contains(payType)) s.signed.add(payType);
    }

    /** The user made a signed channel the default (as OptionsPayment does). */
    public void madeDefault(String mobile, String payType) {
        setDefault(stateOf(mobile), payType);
    }

    public String defaultChannel(String mobile) {
        return stateOf(mobile).defaultType;
    }

    public boolean isSigned(String mobile, String payType) {
        return stateOf(mobile).signed.contains(payType);
    }

    /** A card the user bound (Mine's cards; the first bound is the default). */
    public void addCard(String mobile, String cardNo, String bankName) {
        List<Mine.Card> cards = server.accounts.byMobile.get(mobile).cards;
        Mine.Card card = Mine.card(cardNo);
        card.bankName = bankName;
        synchronized (cards) {
            if (cards.isEmpty()) card.bankDefault = "0";
            cards.add(card);
        }
    }

    public int unpaidCount(String mobile) {
        return unpaid(mobile).size();
    }
}
