// Part of the backend stand-in (see MetroServer): a user's trip and purchase records: ride-code
// trips with their traces (those the gates record, see RideCodes.gate; tests add paid ones through
// addTrip), which are also the unpaid trips Pay lists and charges again, the ticket
// orders Tickets holds, the cloud-card gate trades CloudCards takes from ride uploads, and the
// QR-card trade list computed from all three.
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
        /** While unpaid, its charge: "1" paying, "2" paying (second try), "3" charge failed, "4" waiting for a ride count. */
        public String tradeStatus = "1";
        public String payTime;
        /** 0 bank card, 1 WeChat, 2 Alipay, 3 wallet, 4 UnionPay, 6 Bestpay; "" deducted from a count ticket. */
        public String payType;
        /** Rides left on the count ticket; "-1" for none. */
        public String residueDegree = "-1";
    }

    final List<Trip> trips = new CopyOnWriteArrayList<>();
    private final AtomicInteger serial = new AtomicInteger(1000);
    private final MetroServer server;

    Records(MetroServer server) {
        this.server = server;
        server.handlers.put("RideCodeTravelRecord", this::travelRecord);
        server.handlers.put("RideCodeTraceInfo", this::traceInfo);
        server.handlers.put("BuyTicketsListQuery", f -> withUser(f, u -> page(f, ticketOrders(u), this::orderItem)));
        server.handlers.put("BuyTicketsInfoQuery", this::orderInfo);
        server.handlers.put("CloudCardInOutListQuery", f -> withUser(f, u -> page(f, CloudCards.get().gateTrades(u), this::cardItem)));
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

    private MetroServer.Reply withUser(Map<String, String> form, java.util.function.Function<Accounts.User, MetroServer.Reply> then) {
        Accounts.User user = server.accounts.user(form);
        return user == null ? Accounts.tokenExpired() : then.apply(user);
    }

    /** The user's trips, newest first by the given time. */
    private List<Trip> newest(Accounts.User user, java.util.function.Function<Trip, String> time) {
        List<Trip> mine = new ArrayList<>();
        for (Trip t : trips) if (user.mobile.equals(t.mobile)) mine.add(t);
        mine.sort(Comparator.comparing(time, Comparator.nullsFirst(Comparator.<String>naturalOrder())).reversed());
        return mine;
    }

    /** The user's ticket orders (Tickets' single-journey QR tickets), newest first by pay (or order) time. */
    private List<Tickets.Order> ticketOrders(Accounts.User user) {
        List<Tickets.Order> mine = new ArrayList<>();
        for (Tickets.Order o : server.tickets.orders) if (o.userId.equals(user.userId)) mine.add(o);
        mine.sort(Comparator.comparing(Records::payTime).reversed());
        return mine;
    }

    /** "yyyy-MM-dd HH:mm:ss": when the order was paid, or made while unpaid. */
    private static String payTime(Tickets.Order order) {
        SimpleDateFormat shown = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return order.paidAt > 0 ? shown.format(new java.util.Date(order.paidAt)) : shown(order.time);
    }

    /** A yyyyMMddHHmmss time as "yyyy-MM-dd HH:mm:ss". */
    private static String shown(String time) {
        return time.replaceFirst("(\\d{4})(\\d{2})(\\d{2})(\\d{2})(\\d{2})(\\d{2})", "$1-$2-$3 $4:$5:$6");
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
        for (Trip trip : newest(user, t -> t.inTime)) {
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

    private Map<String, Object> orderItem(Tickets.Order order) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("orderNo", order.qrOrderNo);
        item.put("orderType", "1");
        item.put("orderChName", MetroServer.escape("单程票"));
        item.put("payTime", payTime(order));
        item.put("refundTime", order.refundTime == null ? "" : order.refundTime);
        item.put("payAmount", String.valueOf(order.ticketPrice * order.ticketCount));
        item.put("payStatus", order.orderStatus);
        return item;
    }

    private MetroServer.Reply orderInfo(Map<String, String> form) {
        Accounts.User user = server.accounts.user(form);
        if (user == null) return Accounts.tokenExpired();
        for (Tickets.Order order : ticketOrders(user)) {
            if (order.qrOrderNo.equals(form.get("orderNo")) && "1".equals(form.get("orderType"))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("orderNo", order.qrOrderNo);
                item.put("payType", order.payType);
                item.put("payTime", payTime(order));
                item.put("payAmount", String.valueOf(order.ticketPrice * order.ticketCount));
                item.put("payStatus", order.orderStatus);
                item.put("cardPrice", String.valueOf(order.ticketPrice));
                Map<String, Object> detail = new HashMap<>();
                detail.put("resultList", item);
                return MetroServer.ok(detail);
            }
        }
        return MetroServer.fail("0040", "交易记录不存在");
    }

    /** A gate trade of CloudCards' (names escaped already; tradeTime yyyyMMddHHmmss). */
    private Map<String, Object> cardItem(Map<String, String> trade) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("orderNo", trade.get("orderNo"));
        item.put("tradeName", trade.get("tradeName"));
        item.put("tradeStation", trade.get("tradeStation"));
        item.put("tradeTime", shown(trade.get("tradeTime")));
        item.put("cardType", MetroServer.escape(trade.get("cardName")));
        item.put("cardTypeFlag", trade.get("cardTypeFlag"));
        item.put("payAmount", trade.get("amount"));
        return item;
    }

    /**
     * The user's QR-card trades, newest first: tradeType 0 cloud-card trades, 1 paid ride-code
     * trips, 2 ticket purchases, 3 refunds of them. tradeTime yyyyMMddHHmmss, tradeAmount in fen.
     */
    private List<Map<String, Object>> qrCardTradeRows(Accounts.User user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, String> t : CloudCards.get().gateTrades(user)) {
            boolean counts = "01".equals(t.get("cardTypeFlag")) || "02".equals(t.get("cardTypeFlag"));
            rows.add(trade("0", t.get("orderNo"), "云卡" + Tickets.unescape(t.get("tradeName")), Tickets.unescape(t.get("tradeStation")),
                    t.get("tradeTime"), counts ? 0 : number(t.get("amount"), 0), "1"));
        }
        for (Trip t : newest(user, t -> t.inTime)) {
            if ("0".equals(t.payStatus)) rows.add(trade("1", t.orderNo, "乘车码乘车", t.inStation + "-" + t.outStation, t.payTime, t.amount, "1"));
        }
        for (Tickets.Order o : ticketOrders(user)) {
            if ("0".equals(o.orderStatus)) continue;
            rows.add(trade("2", o.qrOrderNo, "购票", "单程票", payTime(o), o.ticketPrice * o.ticketCount, o.orderStatus));
            if (o.refundTime != null) rows.add(trade("3", o.qrOrderNo, "退票", "单程票", o.refundTime, o.ticketPrice * o.ticketCount, o.orderStatus));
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
