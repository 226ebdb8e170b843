// Part of the backend stand-in (see MetroServer): the cloud card. Charges to the bank cards bound in
// Mine (Accounts.User's cards and pay password), the card deposit (margin) and its refund, the
// single-ride card and the ride-count tickets (orders, opening, card data for the phone's card
// engine), ride uploads and the records kept from them, on in-memory state.
// Card data for the phone (cardInfo) is the hex of a UTF-8 JSON object, the form the host's card
// engine (stubs/host/shadows/ShadowGsCard) takes: a full card (cardInfoType "0") or an update
// ("1") that carries "ackSeq", the last ride record this server has taken.
// Charges to a bank card are billing: the bank here declines them (unpaid) unless test code sets
// paymentsAccepted.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class CloudCards {
    static final String CITY = "8300";
    static final String SINGLE_CODE = "83000003";
    /** The deposit for the single-ride card, in cents; the card rides on credit up to it. */
    static final int MARGIN = 2000;

    /** Test-only: when true the bank takes charges (deposits, ticket purchases by bank card). */
    public static volatile boolean paymentsAccepted;
    private static CloudCards running;

    /** The ride-count tickets on sale: code, name, price (cents), rides, days valid. */
    static final String[][] TICKETS = {
            {"83000841", "30次票", "6000", "30", "30"},
            {"83000842", "50次票", "9500", "50", "60"},
            {"83000843", "140次票", "25000", "140", "90"}};

    /** A card on the phone: the single-ride card or an opened ride-count ticket. */
    static class Card {
        String cardNo, cardCode, cardType, authToken, validity;
        int version, balance, acked;
    }

    static class Order {
        String orderNo, cardCode, cardName, price, payType, tradeTime, status = "unpaid";
        int rides, days;
        Card card;
    }

    static class Holder {
        boolean marginPaid;
        Card single;
        final List<Order> orders = new ArrayList<>();
        final List<Map<String, String>> trades = new ArrayList<>();
        final Map<String, List<Map<String, String>>> rides = new HashMap<>();
    }

    private final MetroServer server;
    private final Map<String, Holder> holders = new ConcurrentHashMap<>();
    private final AtomicInteger serial = new AtomicInteger(1);

    CloudCards(MetroServer server) {
        this.server = server;
        running = this;
        MetroServer.Handler userInfo = server.handlers.get("CloudUserInfoQuery");
        server.handlers.put("CloudUserInfoQuery", f -> withCardFlags(f, userInfo.handle(f)));
        server.handlers.put("CloudCardMarginQuery", this::marginQuery);
        server.handlers.put("CloudTransMarginPayment", this::marginPayment);
        server.handlers.put("CloudTransMarginRefundCheck", f -> refund(f, false));
        server.handlers.put("CloudTransMarginRefund", f -> refund(f, true));
        server.handlers.put("CloudCardOpen", this::open);
        server.handlers.put("CloudCardGetCardInfo", this::singleCardInfo);
        server.handlers.put("CloudDayCardListQuery", this::ticketList);
        server.handlers.put("CloudCreateDayCardOrder", this::createOrder);
        server.handlers.put("CloudDayCardOpen", this::openTicket);
        server.handlers.put("DayCardGetCardInfo", this::ticketCardInfo);
        server.handlers.put("CloudTransAccountConsume", this::consume);
        server.handlers.put("CloudTransRecordsQuery", this::tradeRecords);
        server.handlers.put("CloudDayCardOrderListQuery", this::orderRecords);
        server.handlers.put("CloudDayCardTransRecordsQuery", this::rideRecords);
    }

    /** The running instance, for tests. */
    public static CloudCards get() {
        return running;
    }

    /** Test-only: a bank card bound, the pay password set (as the app sends it) and maybe the deposit paid. */
    public synchronized void addHolder(String mobile, String bankCardNo, String payPassword, boolean marginPaid) {
        Accounts.User user = server.accounts.byMobile.get(mobile);
        Mine.Card card = Mine.card(bankCardNo);
        synchronized (user.cards) {
            user.cards.removeIf(c -> c.bankCardNo.equals(bankCardNo));
            for (Mine.Card other : user.cards) other.bankDefault = "1";
            card.bankDefault = "0";
            user.cards.add(card);
        }
        user.payPassword = payPassword;
        holder(mobile).marginPaid = marginPaid;
    }

    /** Test-only: marks the user's unpaid ticket orders paid, as the pay channel's notice would. */
    public synchronized int markOrdersPaid(String mobile) {
        int paid = 0;
        for (Order order : holder(mobile).orders) {
            if ("unpaid".equals(order.status)) {
                pay(order);
                paid++;
            }
        }
        return paid;
    }

    /** Test-only: the user's ride uploads taken, as "in"/"out" records. */
    public synchronized List<Map<String, String>> trades(String mobile) {
        return new ArrayList<>(holder(mobile).trades);
    }

    /**
     * Test-only: a gate trade as a ride upload records it (time yyyyMMddHHmmss), on the user's
     * single-ride card (cardCode SINGLE_CODE) or a paid ride-count ticket of cardCode, made if none.
     */
    public synchronized void addRide(String mobile, String cardCode, boolean out, String time, int amount) {
        Holder h = holder(mobile);
        if (SINGLE_CODE.equals(cardCode) && h.single == null) h.single = newCard(SINGLE_CODE, "0800", MARGIN, yearsAhead(1));
        Card card = SINGLE_CODE.equals(cardCode) ? h.single : null;
        for (Order order : h.orders) if (order.cardCode.equals(cardCode) && order.card != null) card = order.card;
        for (String[] t : TICKETS) {
            if (card != null || !t[0].equals(cardCode)) continue;
            Order order = new Order();
            order.orderNo = "D" + time + String.format("%04d", serial.getAndIncrement());
            order.cardCode = t[0];
            order.cardName = t[1];
            order.price = t[2];
            order.rides = Integer.parseInt(t[3]);
            order.days = Integer.parseInt(t[4]);
            order.payType = "0";
            order.tradeTime = time;
            h.orders.add(order);
            pay(order);
            card = order.card;
        }
        ride(h, card, out, amount, time);
    }

    public synchronized boolean marginPaid(String mobile) {
        return holder(mobile).marginPaid;
    }

    private Holder holder(String mobile) {
        Accounts.User user = server.accounts.byMobile.get(mobile);
        return holders.computeIfAbsent(user.userId, k -> new Holder());
    }

    private MetroServer.Reply withCardFlags(Map<String, String> form, MetroServer.Reply reply) {
        Accounts.User user = server.accounts.user(form);
        if (user == null || !(reply.detail instanceof Map)) return reply;
        Holder h = holders.computeIfAbsent(user.userId, k -> new Holder());
        @SuppressWarnings("unchecked") Map<String, Object> detail = (Map<String, Object>) reply.detail;
        detail.put("havePayMargin", h.marginPaid ? "0" : "1");
        synchronized (user.cards) {
            for (Mine.Card card : user.cards) if ("0".equals(card.bankDefault)) detail.put("bankCardNo", card.bankCardNo);
        }
        return reply;
    }

    /** Runs op for the logged-in user; an unknown or old token answers 0010. */
    private MetroServer.Reply as(Map<String, String> form, java.util.function.BiFunction<Accounts.User, Holder, MetroServer.Reply> op) {
        Accounts.User user = server.accounts.user(form);
        if (user == null) return Accounts.tokenExpired();
        synchronized (this) {
            return op.apply(user, holders.computeIfAbsent(user.userId, k -> new Holder()));
        }
    }

    // ---- bank cards and pay password ----

    /** A charge to one of the user's cards with the pay password; the bank declines unless paymentsAccepted. */
    private MetroServer.Reply charge(Accounts.User user, String bankCardNo, String payPassword) {
        MetroServer.Reply refusal = user.cardRefusal(payPassword, bankCardNo);
        if (refusal != null) return refusal;
        if (!paymentsAccepted) return MetroServer.fail("0047", "银行扣款未成功，订单未支付");
        return null;
    }

    // ---- deposit ----

    private MetroServer.Reply marginQuery(Map<String, String> form) {
        return as(form, (user, h) -> {
            if (!SINGLE_CODE.equals(form.get("cardCode"))) return MetroServer.fail("0050", "卡种不存在");
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("cityCode", CITY);
            detail.put("cardCode", SINGLE_CODE);
            detail.put("cardMargin", String.valueOf(MARGIN));
            return MetroServer.ok(detail);
        });
    }

    private MetroServer.Reply marginPayment(Map<String, String> form) {
        return as(form, (user, h) -> {
            if (h.marginPaid) return MetroServer.fail("0051", "保证金已缴纳");
            MetroServer.Reply refused = charge(user, form.get("bankCardNo"), form.get("payPassword"));
            if (refused != null) return refused;
            h.marginPaid = true;
            trade(h, "保证金缴纳", MARGIN);
            return MetroServer.ok(new HashMap<>());
        });
    }

    /** The check refuses while rides on the card are not uploaded; the refund closes the card. */
    private MetroServer.Reply refund(Map<String, String> form, boolean doIt) {
        return as(form, (user, h) -> {
            if (!h.marginPaid) return MetroServer.fail("0052", "未缴纳保证金");
            if (h.single != null && !h.single.cardNo.equals(form.get("cardNo"))) return MetroServer.fail("0053", "卡号不符");
            if (!doIt) return new MetroServer.Reply("0000", "可以退款", new HashMap<>());
            h.marginPaid = false;
            h.single = null;
            trade(h, "保证金退款", -MARGIN);
            return new MetroServer.Reply("0000", "退款成功，保证金将退回原银行卡", new HashMap<>());
        });
    }

    // ---- the single-ride card ----

    private MetroServer.Reply open(Map<String, String> form) {
        return as(form, (user, h) -> {
            if (!CITY.equals(form.get("cityCode")) || !SINGLE_CODE.equals(form.get("cardCode"))) {
                return MetroServer.fail("0050", "卡种不存在");
            }
            if (!h.marginPaid) return MetroServer.fail("0054", "请先缴纳保证金");
            if (h.single == null) {
                h.single = newCard(SINGLE_CODE, "0800", MARGIN, yearsAhead(1));
            }
            h.single.authToken = UUID.randomUUID().toString().replace("-", "");
            return MetroServer.ok(opened(h.single, null));
        });
    }

    private MetroServer.Reply singleCardInfo(Map<String, String> form) {
        return as(form, (user, h) -> {
            Card card = h.single;
            if (card == null || !h.marginPaid) return MetroServer.fail("4002", "卡片已注销");
            if (!card.authToken.equals(form.get("authToken")) || !card.cardNo.equals(form.get("cardNo"))) {
                return MetroServer.fail("0055", "卡片授权无效，请重新开卡");
            }
            return MetroServer.ok(cardDetail(card, form.get("cardVersion"), null));
        });
    }

    // ---- ride-count tickets ----

    private MetroServer.Reply ticketList(Map<String, String> form) {
        return as(form, (user, h) -> {
            List<Map<String, String>> list = new ArrayList<>();
            for (Order order : h.orders) {
                if (!"paid".equals(order.status) || order.card.balance <= 0 && order.card.acked > 0) continue;
                Map<String, String> row = ticketRow(order.cardCode, order.cardName, order.price, order.days);
                row.put("orderNo", order.orderNo);
                row.put("cardNo", order.card.cardNo);
                row.put("leftNumber", String.valueOf(order.card.balance));
                row.put("cardValidity", order.card.validity);
                list.add(row);
            }
            if ("02".equals(form.get("cardType"))) {
                for (String[] t : TICKETS) list.add(ticketRow(t[0], t[1], t[2], Integer.parseInt(t[4])));
            }
            return MetroServer.ok(Map.of("resultList", list));
        });
    }

    private static Map<String, String> ticketRow(String code, String name, String price, int days) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("cityCode", CITY);
        row.put("cityName", MetroServer.escape("乌鲁木齐"));
        row.put("cardCode", code);
        row.put("cardName", MetroServer.escape(name));
        row.put("cardType", "02");
        row.put("cardPrice", price);
        row.put("useTimeLimit", String.valueOf(days));
        return row;
    }

    private MetroServer.Reply createOrder(Map<String, String> form) {
        return as(form, (user, h) -> {
            String[] ticket = null;
            for (String[] t : TICKETS) if (t[0].equals(form.get("cardCode"))) ticket = t;
            if (ticket == null) return MetroServer.fail("0050", "卡种不存在");
            if (!ticket[2].equals(form.get("tradeAmount"))) return MetroServer.fail("0056", "订单金额不符");
            String payType = String.valueOf(form.get("payType"));
            if (!payType.matches("[0124567]")) return MetroServer.fail("0057", "不支持的支付方式");
            Order order = new Order();
            order.orderNo = "D" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", serial.getAndIncrement());
            order.cardCode = ticket[0];
            order.cardName = ticket[1];
            order.price = ticket[2];
            order.rides = Integer.parseInt(ticket[3]);
            order.days = Integer.parseInt(ticket[4]);
            order.payType = payType;
            order.tradeTime = now();
            if ("0".equals(payType)) {
                MetroServer.Reply refused = charge(user, form.get("payAccount"), form.get("payPwd"));
                if (refused != null) return refused;
                h.orders.add(order);
                pay(order);
            } else {
                h.orders.add(order);
            }
            // The pay channel's order data; the app hands it to the channel's SDK.
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("orderNo", order.orderNo);
            detail.put("partnerId", "metro-partner");
            detail.put("prepayId", "wx" + order.orderNo);
            detail.put("nonceStr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            detail.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            detail.put("sign", MetroServer.hex(order.orderNo.getBytes(StandardCharsets.UTF_8)));
            detail.put("orderStr", "out_trade_no=" + order.orderNo + "&total_amount=" + order.price);
            detail.put("merchantNo", "metro");
            detail.put("institutionCode", "8300");
            detail.put("tradeNo", order.orderNo);
            detail.put("outTradeNo", order.orderNo);
            detail.put("tradeAmt", order.price);
            detail.put("tradeDesc", "云卡购买");
            detail.put("param", "ORDERID=" + order.orderNo + "&PAYMENT=" + order.price);
            return MetroServer.ok(detail);
        });
    }

    private void pay(Order order) {
        order.status = "paid";
        order.card = newCard(order.cardCode, order.cardCode.substring(4), order.rides, daysAhead(order.days));
    }

    private MetroServer.Reply openTicket(Map<String, String> form) {
        return as(form, (user, h) -> {
            Order order = order(h, form.get("orderNo"));
            if (order == null) return MetroServer.fail("0058", "订单不存在");
            if (!"paid".equals(order.status)) return MetroServer.fail("0059", "订单未支付");
            if (!order.card.cardNo.equals(form.get("cardNo"))) return MetroServer.fail("0053", "卡号不符");
            order.card.authToken = UUID.randomUUID().toString().replace("-", "");
            return MetroServer.ok(opened(order.card, order));
        });
    }

    private MetroServer.Reply ticketCardInfo(Map<String, String> form) {
        return as(form, (user, h) -> {
            Card card = ticketCard(h, form.get("cardNo"));
            if (card == null) return MetroServer.fail("4002", "卡片已注销");
            if (!card.authToken.equals(form.get("authToken"))) return MetroServer.fail("0055", "卡片授权无效，请重新开卡");
            return MetroServer.ok(cardDetail(card, form.get("cardVersion"), card.validity));
        });
    }

    // ---- rides ----

    /** Takes the card engine's ride records (ykData), records them and answers the card's update. */
    private MetroServer.Reply consume(Map<String, String> form) {
        return as(form, (user, h) -> {
            Card card = SINGLE_CODE.equals(form.get("cardCode")) ? (h.marginPaid ? h.single : null) : ticketCard(h, form.get("cardNo"));
            if (card == null) return MetroServer.fail("4002", "卡片已注销");
            if (card.authToken == null || !card.authToken.equals(form.get("authToken")) || !card.cardNo.equals(form.get("cardNo"))) {
                return MetroServer.fail("0055", "卡片授权无效，请重新开卡");
            }
            JsonObject data;
            try {
                data = JsonParser.parseString(new String(Base64.getMimeDecoder().decode(String.valueOf(form.get("ykData"))),
                        StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                return MetroServer.fail("0060", "消费数据无效");
            }
            if (!card.cardNo.equals(data.get("cardId").getAsString())) return MetroServer.fail("0060", "消费数据无效");
            JsonArray records = data.getAsJsonArray("records");
            for (JsonElement e : records) {
                JsonObject r = e.getAsJsonObject();
                int seq = r.get("seq").getAsInt();
                if (seq <= card.acked) continue;
                card.acked = seq;
                ride(h, card, "out".equals(r.get("type").getAsString()), r.get("amount").getAsInt(), r.get("time").getAsString());
            }
            card.version++;
            // The single card rides on credit: an upload settles the rides and restores it.
            JsonObject update = new JsonObject();
            update.addProperty("ackSeq", card.acked);
            update.addProperty("balance", card.balance);
            update.addProperty("cardVersion", String.valueOf(card.version));
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("cardInfo", MetroServer.hex(update.toString().getBytes(StandardCharsets.UTF_8)));
            detail.put("cardInfoType", "1");
            detail.put("appVersionNo", String.valueOf(card.version));
            detail.put("leftNumber", card == h.single ? null : String.valueOf(card.balance));
            detail.put("cardValidity", card == h.single ? null : card.validity);
            return MetroServer.ok(detail);
        });
    }

    private MetroServer.Reply tradeRecords(Map<String, String> form) {
        return as(form, (user, h) -> MetroServer.ok(Map.of("resultList", page(h.trades, form))));
    }

    private MetroServer.Reply orderRecords(Map<String, String> form) {
        return as(form, (user, h) -> {
            List<Map<String, String>> list = new ArrayList<>();
            for (int i = h.orders.size() - 1; i >= 0; i--) {
                Order order = h.orders.get(i);
                if (!"paid".equals(order.status)) continue;
                Map<String, String> row = new LinkedHashMap<>();
                row.put("cardName", MetroServer.escape(order.cardName));
                row.put("tradeAmount", order.price);
                row.put("tradeTime", order.tradeTime);
                list.add(row);
            }
            return MetroServer.ok(Map.of("resultList", page(list, form)));
        });
    }

    private MetroServer.Reply rideRecords(Map<String, String> form) {
        return as(form, (user, h) -> {
            if (ticketCard(h, form.get("cardNo")) == null) return MetroServer.fail("0053", "卡号不符");
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> ride : h.rides.getOrDefault(form.get("cardNo"), List.of())) {
                Map<String, String> row = new LinkedHashMap<>(ride);
                row.remove("amount");
                row.remove("cardNo");
                list.add(row);
            }
            return MetroServer.ok(Map.of("resultList", page(list, form)));
        });
    }

    /** Records one gate trade of the card (time yyyyMMddHHmmss); a ride-count ticket's exit takes its rides off. */
    private static void ride(Holder h, Card card, boolean out, int amount, String time) {
        Map<String, String> ride = new LinkedHashMap<>();
        ride.put("tradeName", MetroServer.escape(out ? "出站" : "进站"));
        ride.put("tradeStation", MetroServer.escape("地铁1号线"));
        ride.put("tradeTime", time);
        ride.put("amount", String.valueOf(amount));
        ride.put("cardNo", card.cardNo);
        h.rides.computeIfAbsent(card.cardNo, k -> new ArrayList<>()).add(0, ride);
        if (card == h.single) {
            if (out) trade(h, "乘车消费", amount, time);
        } else if (out) {
            card.balance = Math.max(0, card.balance - amount);
        }
    }

    /**
     * The user's gate trades on all the user's cards, newest first, for the records (Records): each
     * ride row with an order number and its card's name and type flag (00 single-ride, 02 ride-count).
     */
    synchronized List<Map<String, String>> gateTrades(Accounts.User user) {
        Holder h = holders.computeIfAbsent(user.userId, k -> new Holder());
        List<Map<String, String>> all = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, String>>> card : h.rides.entrySet()) {
            Order ticket = null;
            for (Order order : h.orders) if (order.card != null && order.card.cardNo.equals(card.getKey())) ticket = order;
            for (Map<String, String> ride : card.getValue()) {
                Map<String, String> row = new LinkedHashMap<>(ride);
                row.put("orderNo", card.getKey() + ride.get("tradeTime") + (ride.get("tradeName").equals(MetroServer.escape("出站")) ? "2" : "1"));
                row.put("cardName", ticket == null ? "单程云卡" : ticket.cardName);
                row.put("cardTypeFlag", ticket == null ? "00" : "02");
                all.add(row);
            }
        }
        all.sort(java.util.Comparator.comparing((Map<String, String> m) -> m.get("tradeTime")).reversed());
        return all;
    }

    // ---- helpers ----

    private Card newCard(String code, String type, int balance, String validity) {
        Card card = new Card();
        card.cardCode = code;
        card.cardType = type;
        card.cardNo = code + String.format("%08d", serial.getAndIncrement());
        card.balance = balance;
        card.validity = validity;
        card.version = 1;
        return card;
    }

    private static Map<String, Object> opened(Card card, Order order) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("authToken", card.authToken);
        detail.put("cardCode", card.cardCode);
        detail.put("cardNo", card.cardNo);
        detail.put("cityCode", CITY);
        if (order != null) {
            detail.put("orderNo", order.orderNo);
            detail.put("leftNumber", String.valueOf(card.balance));
            detail.put("cardValidity", card.validity);
        }
        return detail;
    }

    /** The phone's card data: an update when the phone holds this version, else the full card. */
    private static Map<String, Object> cardDetail(Card card, String phoneVersion, String validity) {
        JsonObject info = new JsonObject();
        boolean full = !String.valueOf(card.version).equals(phoneVersion);
        if (full) {
            card.acked = 0;
            info.addProperty("cardId", card.cardNo);
            info.addProperty("cardType", card.cardType);
            info.addProperty("logic", card.cardCode);
            info.addProperty("token", card.authToken);
            info.addProperty("cardStartDate", new SimpleDateFormat("yyyyMMdd").format(new Date()));
            info.addProperty("cardAvailDate", card.validity.substring(0, 8));
        } else {
            info.addProperty("ackSeq", card.acked);
        }
        info.addProperty("balance", card.balance);
        info.addProperty("cardVersion", String.valueOf(card.version));
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("cardInfo", MetroServer.hex(info.toString().getBytes(StandardCharsets.UTF_8)));
        detail.put("cardInfoType", full ? "0" : "1");
        detail.put("appVersionNo", String.valueOf(card.version));
        detail.put("leftNumber", validity == null ? null : String.valueOf(card.balance));
        detail.put("cardValidity", validity);
        return detail;
    }

    private static Order order(Holder h, String orderNo) {
        for (Order order : h.orders) if (order.orderNo.equals(orderNo)) return order;
        return null;
    }

    private static Card ticketCard(Holder h, String cardNo) {
        for (Order order : h.orders) if (order.card != null && order.card.cardNo.equals(cardNo)) return order.card;
        return null;
    }

    private static void trade(Holder h, String name, int amount) {
        trade(h, name, amount, now());
    }

    private static void trade(Holder h, String name, int amount, String time) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("tradeName", MetroServer.escape(name));
        row.put("tradeAmount", String.valueOf(amount));
        row.put("tradeTime", time);
        h.trades.add(0, row);
    }

    /** page counts from 0 (the app's first request), count rows a page. */
    private static <T> List<T> page(List<T> all, Map<String, String> form) {
        int page = parse(form.get("page"), 0), count = parse(form.get("count"), 15);
        int from = Math.min(all.size(), Math.max(0, page) * count);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + count)));
    }

    private static int parse(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    private static String daysAhead(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyyMMdd").format(c.getTime()) + "235959";
    }

    private static String yearsAhead(int years) {
        return daysAhead(365 * years);
    }
}
