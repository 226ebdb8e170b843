// Part of the backend stand-in (see MetroServer): a user's trip and purchase records, on in-memory
// state: ride-code trips with their traces, ticket orders and cloud-card in/out trades, and the
// QR-card trade list computed from all three. The areas that make rides, orders and card trades
// add them here; tests add them through addTrip, addOrder and addCardTrade.
package server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

public class Records {

    /** One ride-code trip; times "yyyy-MM-dd HH:mm:ss", money in fen. */
    public static class Trip {
        public String mobile;
        public String orderNo;
        /** 1100 single-fare ride code; 1241..1247 count tickets (30..770 rides). */
        public String qrType;
        public String inStation;
        public String inTime;
        /** 0 gate, 1 BOM, 2 system, 3 app make-up, 4 face. */
        public String inType = "0";
        public String outStation;
        public String outTime;
        public String outType = "0";
        public int amount;
        public int mileageCost;
        public int overTimeCost;
        /** List form: "0" paid, "1" waiting for payment. */
        public String payStatus = "0";
        public String payTime;
        /** 0 bank card, 1 WeChat, 2 Alipay, 3 wallet, 4 UnionPay, 6 Bestpay; "" deducted from a count ticket. */
        public String payType;
        /** Rides left on the count ticket; "-1" for none. */
        public String residueDegree = "-1";
    }

    /** One ticket order: orderType 1 single-journey tickets, 2 count ticket, 3 day ticket. */
    public static class Order {
        public String mobile;
        public String orderNo;
        public String orderType;
        public String name;
        public String payTime;
        public String refundTime = "";
        public int amount;
        /** 0 created, 1 paid, 2 pay failed, 3/4 refunding, 5 refunded. */
        public String payStatus = "1";
        public String payType = "1";
        public String totalNumber = "";
        public String residueDegree = "";
        public String activateStatus = "0";
        public String activateTime = "";
        public String cardEnableDate = "";
        public String cardValidity = "";
    }

    /** One cloud-card gate trade: tradeName 进站/出站; cardTypeFlag 01/02 count cards (amount in rides), else fen. */
    public static class CardTrade {
        public String mobile;
        public String orderNo;
        public String tradeName;
        public String station;
        public String time;
        public String cardName;
        public String cardTypeFlag;
        public String amount;
    }

    final List<Trip> trips = new CopyOnWriteArrayList<>();
    final List<Order> orders = new CopyOnWriteArrayList<>();
    final List<CardTrade> cardTrades = new CopyOnWriteArrayList<>();
    private final AtomicInteger serial = new AtomicInteger(1000);
    private final MetroServer server;

    Records(MetroServer server) {
        this.server = server;
        server.handlers.put("RideCodeTravelRecord", this::travelRecord);
        server.handlers.put("RideCodeTraceInfo", this::traceInfo);
        server.handlers.put("BuyTicketsListQuery", f -> withUser(f, u -> page(f, newest(orders, u, o -> o.payTime), this::orderItem)));
        server.handlers.put("BuyTicketsInfoQuery", this::orderInfo);
        server.handlers.put("CloudCardInOutListQuery", f -> withUser(f, u -> page(f, newest(cardTrades, u, t -> t.time), this::cardItem)));
        server.handlers.put("qrCardTradeListQuery", this::qrCardTrades);
        server.records = this;
    }

    private String no(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new java.util.Date()) + serial.incrementAndGet();
    }

    /** A finished, paid trip of the user; count-ticket trips are deducted from the ticket. */
    public Trip addTrip(String mobile, String qrType, String inStation, String inTime, String outStation, String outTime, int amount) {
        Trip trip = new Trip();
        trip.mobile = mobile;
        trip.orderNo = no("R");
        trip.qrType = qrType;
        trip.inStation = inStation;
        trip.inTime = inTime;
        trip.outStation = outStation;
        trip.outTime = outTime;
        trip.amount = amount;
        trip.mileageCost = amount;
        trip.payTime = outTime;
        trip.payType = "1100".equals(qrType) ? "1" : "";
        trips.add(trip);
        return trip;
    }

    /** A paid ticket order of the user. */
    public Order addOrder(String mobile, String orderType, String name, String payTime, int amount) {
        Order order = new Order();
        order.mobile = mobile;
        order.orderNo = no("T");
        order.orderType = orderType;
        order.name = name;
        order.payTime = payTime;
        order.amount = amount;
        orders.add(order);
        return order;
    }

    /** A gate trade of the user's cloud card. */
    public CardTrade addCardTrade(String mobile, String tradeName, String station, String time, String cardName, String cardTypeFlag, String amount) {
        CardTrade trade = new CardTrade();
        trade.mobile = mobile;
        trade.orderNo = no("C");
        trade.tradeName = tradeName;
        trade.station = station;
        trade.time = time;
        trade.cardName = cardName;
        trade.cardTypeFlag = cardTypeFlag;
        trade.amount = amount;
        cardTrades.add(trade);
        return trade;
    }

    private MetroServer.Reply withUser(Map<String, String> form, java.util.function.Function<Accounts.User, MetroServer.Reply> then) {
        Accounts.User user = server.accounts.user(form);
        return user == null ? Accounts.tokenExpired() : then.apply(user);
    }

    /** The user's records, newest first by the given time. */
    private static <T> List<T> newest(List<T> all, Accounts.User user, java.util.function.Function<T, String> time) {
        List<T> mine = new ArrayList<>();
        for (T t : all) {
            String mobile = t instanceof Trip ? ((Trip) t).mobile : t instanceof Order ? ((Order) t).mobile : ((CardTrade) t).mobile;
            if (user.mobile.equals(mobile)) mine.add(t);
        }
        mine.sort(Comparator.comparing(time, Comparator.nullsFirst(Comparator.<String>naturalOrder())).reversed());
        return mine;
    }

    private static int number(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** page (0-based) of count rows, as the purchase, card and QR-card lists ask. */
    private <T> MetroServer.Reply page(Map<String, String> form, List<T> rows, java.util.function.Function<T, Map<String, Object>> item) {
        int count = Math.max(1, number(form.get("count"), 10));
        return slice(rows, number(form.get("page"), 0) * count, count, item);
    }

    private static <T> MetroServer.Reply slice(List<T> rows, int from, int count, java.util.function.Function<T, Map<String, Object>> item) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = Math.max(0, from); i < rows.size() && list.size() < count; i++) list.add(item.apply(rows.get(i)));
        Map<String, Object> detail = new HashMap<>();
        detail.put("resultList", list);
        return MetroServer.ok(detail);
    }

    /** Trips between startDate and endDate (yyyy-MM-dd, either may be absent) of the ticket type, offset/num. */
    private MetroServer.Reply travelRecord(Map<String, String> form) {
        Accounts.User user = server.accounts.user(form);
        if (user == null) return Accounts.tokenExpired();
        String start = day(form.get("startDate"));
        String end = day(form.get("endDate"));
        if (start != null && end != null && start.compareTo(end) > 0) return MetroServer.fail("0041", "起始日期不能超过截止日期");
        String qrType = form.getOrDefault("qrType", "0");
        Predicate<Trip> type = "1100".equals(qrType) ? t -> "1100".equals(t.qrType)
                : "1".equals(qrType) ? t -> t.qrType.startsWith("124") : t -> true;
        List<Trip> rows = new ArrayList<>();
        for (Trip trip : newest(trips, user, t -> t.inTime)) {
            String on = trip.inTime.substring(0, 10);
            if ((start == null || on.compareTo(start) >= 0) && (end == null || on.compareTo(end) <= 0) && type.test(trip)) rows.add(trip);
        }
        return slice(rows, number(form.get("offset"), 0), Math.max(1, number(form.get("num"), 10)), this::tripItem);
    }

    /** A date as yyyy-MM-dd, or null when absent or not a date. */
    private static String day(String value) {
        if (value == null || value.isEmpty()) return null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            return format.format(format.parse(value));
        } catch (ParseException e) {
            return null;
        }
    }

    private Map<String, Object> tripItem(Trip trip) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("orderNo", trip.orderNo);
        item.put("inStation", MetroServer.escape(trip.inStation));
        item.put("inTime", trip.inTime);
        item.put("outStation", MetroServer.escape(trip.outStation));
        item.put("outTime", trip.outTime);
        item.put("payAmount", String.valueOf(trip.amount));
        item.put("payStatus", trip.payStatus);
        item.put("payTime", trip.payTime);
        item.put("qrType", trip.qrType);
        return item;
    }

    /** The trace of one trip (tradeType 1), or the detail of another QR-card trade by its order number. */
    private MetroServer.Reply traceInfo(Map<String, String> form) {
        Accounts.User user = server.accounts.user(form);
        if (user == null) return Accounts.tokenExpired();
        String orderNo = form.get("tradeOrderNo");
        for (Trip trip : trips) {
            if (trip.mobile.equals(user.mobile) && trip.orderNo.equals(orderNo)) {
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("tradeOrderNo", trip.orderNo);
                detail.put("qrType", trip.qrType);
                detail.put("inStationName", trip.inStation);
                detail.put("inStationTime", trip.inTime);
                detail.put("inType", trip.inType);
                detail.put("outStationName", trip.outStation);
                detail.put("outStationTime", trip.outTime);
                detail.put("outType", trip.outType);
                detail.put("tradeAmount", String.valueOf(trip.amount));
                detail.put("mileageCost", String.valueOf(trip.mileageCost));
                detail.put("overTimeCost", String.valueOf(trip.overTimeCost));
                detail.put("tradeStatus", "0".equals(trip.payStatus) ? "1" : "0");
                detail.put("payType", trip.payType);
                detail.put("payTime", trip.payTime);
                detail.put("residueDegree", trip.residueDegree);
                return MetroServer.ok(detail);
            }
        }
        for (Map<String, Object> trade : qrCardTradeRows(user)) {
            if (trade.get("tradeOrderNo").equals(orderNo) && trade.get("tradeType").equals(form.get("tradeType"))) {
                Map<String, Object> detail = new LinkedHashMap<>(trade);
                detail.put("tradeStatus", detail.remove("status"));
                detail.put("payTime", trade.get("tradeTime"));
                return MetroServer.ok(detail);
            }
        }
        return MetroServer.fail("0040", "交易记录不存在");
    }

    private Map<String, Object> orderItem(Order order) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("orderNo", order.orderNo);
        item.put("orderType", order.orderType);
        item.put("orderChName", MetroServer.escape(order.name));
        item.put("payTime", order.payTime);
        item.put("refundTime", order.refundTime);
        item.put("payAmount", String.valueOf(order.amount));
        item.put("payStatus", order.payStatus);
        return item;
    }

    private MetroServer.Reply orderInfo(Map<String, String> form) {
        Accounts.User user = server.accounts.user(form);
        if (user == null) return Accounts.tokenExpired();
        for (Order order : orders) {
            if (order.mobile.equals(user.mobile) && order.orderNo.equals(form.get("orderNo")) && order.orderType.equals(form.get("orderType"))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("orderNo", order.orderNo);
                item.put("payType", order.payType);
                item.put("payTime", order.payTime);
                item.put("payAmount", String.valueOf(order.amount));
                item.put("payStatus", order.payStatus);
                item.put("cardPrice", String.valueOf(order.amount));
                item.put("totalNumber", order.totalNumber);
                item.put("residueDegree", order.residueDegree);
                item.put("activateStatus", order.activateStatus);
                item.put("activateTime", order.activateTime);
                item.put("cardEnableDate", order.cardEnableDate);
                item.put("cardValidity", order.cardValidity);
                Map<String, Object> detail = new HashMap<>();
                detail.put("resultList", item);
                return MetroServer.ok(detail);
            }
        }
        return MetroServer.fail("0040", "交易记录不存在");
    }

    private Map<String, Object> cardItem(CardTrade trade) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("orderNo", trade.orderNo);
        item.put("tradeName", MetroServer.escape(trade.tradeName));
        item.put("tradeStation", MetroServer.escape(trade.station));
        item.put("tradeTime", trade.time);
        item.put("cardType", MetroServer.escape(trade.cardName));
        item.put("cardTypeFlag", trade.cardTypeFlag);
        item.put("payAmount", trade.amount);
        return item;
    }

    /**
     * The user's QR-card trades, newest first: tradeType 0 cloud-card trades, 1 paid ride-code
     * trips, 2 ticket purchases, 3 refunds of them. tradeTime yyyyMMddHHmmss, tradeAmount in fen.
     */
    private List<Map<String, Object>> qrCardTradeRows(Accounts.User user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (CardTrade t : newest(cardTrades, user, t -> t.time)) {
            boolean counts = "01".equals(t.cardTypeFlag) || "02".equals(t.cardTypeFlag);
            rows.add(trade("0", t.orderNo, "云卡" + t.tradeName, t.station, t.time, counts ? 0 : number(t.amount, 0), "1"));
        }
        for (Trip t : newest(trips, user, t -> t.inTime)) {
            if ("0".equals(t.payStatus)) rows.add(trade("1", t.orderNo, "乘车码乘车", t.inStation + "-" + t.outStation, t.payTime, t.amount, "1"));
        }
        for (Order o : newest(orders, user, o -> o.payTime)) {
            rows.add(trade("2", o.orderNo, "购票", o.name, o.payTime, o.amount, o.payStatus));
            if (!o.refundTime.isEmpty()) rows.add(trade("3", o.orderNo, "退票", o.name, o.refundTime, o.amount, o.payStatus));
        }
        rows.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("tradeTime")).reversed());
        return rows;
    }

    private static Map<String, Object> trade(String type, String orderNo, String title, String subTitle, String time, int amount, String status) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("tradeType", type);
        m.put("tradeOrderNo", orderNo);
        m.put("tradeTitle", title);
        m.put("subTitle", subTitle);
        m.put("tradeTime", time.replaceAll("[^0-9]", ""));
        m.put("tradeAmount", String.valueOf(amount));
        m.put("status", status);
        return m;
    }

    /** tradeType "" is all; "0".."3" one kind (see qrCardTradeRows). */
    private MetroServer.Reply qrCardTrades(Map<String, String> form) {
        Accounts.User user = server.accounts.user(form);
        if (user == null) return Accounts.tokenExpired();
        String type = form.getOrDefault("tradeType", "");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : qrCardTradeRows(user)) {
            if (type.isEmpty() || type.equals(row.get("tradeType"))) {
                Map<String, Object> item = new LinkedHashMap<>(row);
                item.remove("status");
                item.put("tradeTitle", MetroServer.escape((String) row.get("tradeTitle")));
                item.put("subTitle", MetroServer.escape((String) row.get("subTitle")));
                rows.add(item);
            }
        }
        return page(form, rows, m -> m);
    }
}
