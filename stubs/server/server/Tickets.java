// Part of the backend stand-in (see MetroServer): single-journey ticket prices, QR ticket orders and
// their pick-up codes, scan-to-buy codes of the station machines, order lists, details and refunds,
// on in-memory state. Stations and their order on each line come from the lines-and-stations
// operation (CloudComnMetroLineAndStation); the fare goes by the number of stops between them.
// Paying is billing: the bank-card debit answers unpaid unless a test sets bankPays, and the
// third-party channels only get their order parameters (their apps answer through the app's SDKs).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Tickets {
    /** A station machine's (or gate's) buy code: "QR", in-station code, out-station code, 2-digit count, machine serial. */
    static final Pattern MACHINE_CODE = Pattern.compile("QR(\\d{6})(\\d{6})(\\d{2})(\\d{1,10})");
    static final int MAX_TICKETS = 10;
    static final long REFUND_AFTER_MS = 5 * 60 * 1000L;
    static final long PICK_UP_MS = 3 * 24 * 60 * 60 * 1000L;

    static class Station {
        String code;
        String name;
        String lineCode;
    }

    static class Order {
        String qrOrderNo;
        String userId;
        String orderType;
        String qrValue;
        Station in;
        Station out;
        int ticketCount;
        int ticketOutCount;
        int ticketPrice;
        String orderStatus = "0";
        String payType;
        String time;
        long paidAt;
        String refundTime;
        int notices;
    }

    final List<Order> orders = new CopyOnWriteArrayList<>();
    /** The bank side of card payments: it debits only when a test says so. */
    public volatile boolean bankPays = false;
    private final MetroServer server;
    private final SecureRandom random = new SecureRandom();

    Tickets(MetroServer server) {
        this.server = server;
        server.tickets = this;
        server.handlers.put("CloudComnMetroTicketPriceQuery", this::priceQuery);
        server.handlers.put("CloudComnCreateQrOrder", this::createOrder);
        server.handlers.put("CloudComnQrOrderListQuery", this::orderList);
        server.handlers.put("CloudComnQrOrderInfoQuery", this::orderInfo);
        server.handlers.put("CloudComnQrOrderRefund", this::refund);
        server.handlers.put("CloudComnQrCheck", this::qrCheck);
    }

    /** The published stations by code, read from the lines-and-stations operation. */
    private Map<String, Station> stations(List<List<Station>> lines) {
        Map<String, Station> byCode = new LinkedHashMap<>();
        MetroServer.Handler published = server.handlers.get("CloudComnMetroLineAndStation");
        if (published == null) return byCode;
        MetroServer.Reply reply = published.handle(new HashMap<>(Map.of("lineCode", "")));
        if (!"0000".equals(reply.code)) return byCode;
        JsonObject detail = server.gson.toJsonTree(reply.detail).getAsJsonObject();
        Map<String, List<Station>> byLine = new LinkedHashMap<>();
        for (JsonElement e : detail.getAsJsonArray("resultList")) {
            JsonObject row = e.getAsJsonObject();
            Station s = new Station();
            s.code = row.get("lineStationCode").getAsString();
            s.name = unescape(row.get("stationCh").getAsString());
            s.lineCode = row.get("lineCode").getAsString();
            byCode.put(s.code, s);
            byLine.computeIfAbsent(s.lineCode, k -> new ArrayList<>()).add(s);
        }
        lines.addAll(byLine.values());
        return byCode;
    }

    /** Stops between two stations: neighbours on a line are one stop apart; a transfer (same name) costs none. */
    static int stops(List<List<Station>> lines, String from, String to) {
        Map<String, Integer> dist = new HashMap<>();
        Deque<String> queue = new ArrayDeque<>();
        dist.put(from, 0);
        queue.add(from);
        while (!queue.isEmpty()) {
            String code = queue.poll();
            int d = dist.get(code);
            for (List<Station> line : lines) {
                for (int i = 0; i < line.size(); i++) {
                    Station s = line.get(i);
                    boolean here = s.code.equals(code);
                    boolean transfer = !here && s.name.equals(name(lines, code));
                    if (transfer && !dist.containsKey(s.code)) {
                        dist.put(s.code, d);
                        queue.addFirst(s.code);
                    }
                    if (!here) continue;
                    for (int j : new int[]{i - 1, i + 1}) {
                        if (j < 0 || j >= line.size() || dist.containsKey(line.get(j).code)) continue;
                        dist.put(line.get(j).code, d + 1);
                        queue.addLast(line.get(j).code);
                    }
                }
            }
        }
        return dist.getOrDefault(to, -1);
    }

    private static String name(List<List<Station>> lines, String code) {
        for (List<Station> line : lines) for (Station s : line) if (s.code.equals(code)) return s.name;
        return null;
    }

    /** Fare in fen: 2 yuan for up to 3 stops, 1 yuan more for each further 3 stops or part of them. */
    static int fare(int stops) {
        return 200 + 100 * ((stops - 1) / 3);
    }

    /** A priced journey, or the reason there is none. */
    static class Quote {
        Station in;
        Station out;
        int count;
        int price;
        MetroServer.Reply error;
    }

    Quote quote(String codeIn, String codeOut, String count) {
        Quote q = new Quote();
        List<List<Station>> lines = new ArrayList<>();
        Map<String, Station> stations = stations(lines);
        q.in = stations.get(codeIn);
        q.out = stations.get(codeOut);
        int n = count != null && count.matches("\\d{1,2}") ? Integer.parseInt(count) : 0;
        if (q.in == null || q.out == null) {
            q.error = MetroServer.fail("0040", "站点不存在");
        } else if (q.in.name.equals(q.out.name)) {
            q.error = MetroServer.fail("0041", "进出站不能为同一站");
        } else if (n < 1 || n > MAX_TICKETS) {
            q.error = MetroServer.fail("0042", "每单可购买1至" + MAX_TICKETS + "张");
        } else {
            int stops = stops(lines, q.in.code, q.out.code);
            if (stops < 0) q.error = MetroServer.fail("0040", "站点不存在");
            q.count = n;
            q.price = fare(stops);
        }
        return q;
    }

    private MetroServer.Reply priceQuery(Map<String, String> form) {
        if (server.accounts.user(form) == null) return Accounts.tokenExpired();
        Quote q = quote(form.get("stationCodeIn"), form.get("stationCodeOut"), form.get("ticketCount"));
        if (q.error != null) return q.error;
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("ticketPrice", String.valueOf(q.price));
        detail.put("ticketTotal", String.valueOf(q.price * q.count));
        return MetroServer.ok(detail);
    }

    /** The journey a machine code stands for, or the reason it is not one. */
    private Quote machineCode(String qrValue) {
        Matcher m = MACHINE_CODE.matcher(String.valueOf(qrValue));
        if (!m.matches()) {
            Quote q = new Quote();
            q.error = MetroServer.fail("0060", "无效的二维码");
            return q;
        }
        return quote(m.group(1), m.group(2), String.valueOf(Integer.parseInt(m.group(3))));
    }

    private MetroServer.Reply qrCheck(Map<String, String> form) {
        Accounts.User user = server.accounts.user(form);
        if (user == null) return Accounts.tokenExpired();
        String qrValue = form.get("qrValue");
        Quote q = machineCode(qrValue);
        if (q.error != null) return q.error;
        String status = "0";
        for (Order o : orders) if (qrValue.equals(o.qrValue) && !"0".equals(o.orderStatus)) status = o.orderStatus;
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("qrValue", qrValue);
        detail.put("totalFee", String.valueOf(q.price * q.count));
        detail.put("stationInCode", q.in.code);
        detail.put("stationInName", MetroServer.escape(q.in.name));
        detail.put("stationOutCode", q.out.code);
        detail.put("stationOutName", MetroServer.escape(q.out.name));
        detail.put("ticketOutCount", "0");
        detail.put("ticketCount", String.valueOf(q.count));
        detail.put("ticketPrice", String.valueOf(q.price));
        detail.put("orderStatus", status);
        return MetroServer.ok(detail);
    }

    private Order newOrder(Accounts.User user, String qrValue, Quote q, String payType) {
        Order order = new Order();
        order.qrOrderNo = (qrValue != null ? "SO" : "QO") + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                + String.format("%04d", random.nextInt(10000));
        order.userId = user.userId;
        order.orderType = qrValue != null ? "1" : "0";
        order.qrValue = qrValue;
        order.in = q.in;
        order.out = q.out;
        order.ticketCount = q.count;
        order.ticketPrice = q.price;
        order.payType = payType;
        order.time = now();
        orders.add(0, order);
        return order;
    }

    private MetroServer.Reply createOrder(Map<String, String> form) {
        Accounts.User user = server.accounts.user(form);
        if (user == null) return Accounts.tokenExpired();
        boolean scan = "1".equals(form.get("orderType"));
        Quote q = scan ? machineCode(form.get("qrValue"))
                : quote(form.get("stationCodeIn"), form.get("stationCodeOut"), form.get("ticketCount"));
        if (q.error != null) return q.error;
        if (!String.valueOf(q.price * q.count).equals(form.get("totle"))) return MetroServer.fail("0043", "订单金额有误");
        if (scan) {
            for (Order o : orders) {
                if (form.get("qrValue").equals(o.qrValue) && !"0".equals(o.orderStatus)) return MetroServer.fail("0061", "该二维码已支付");
            }
        }
        String payType = String.valueOf(form.get("payType"));
        if (!payType.matches("[012456]")) return MetroServer.fail("0044", "不支持的支付方式");
        Order order = newOrder(user, scan ? form.get("qrValue") : null, q, payType);
        String yuan = String.format("%d.%02d", q.price * q.count / 100, q.price * q.count % 100);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("qrOrderNo", order.qrOrderNo);
        switch (payType) {
            case "0":
                // The server debits the bound card with the pay password; the bank is billing.
                MetroServer.Reply refusal = user.cardRefusal(form.get("payPwd"), form.get("payAccount"));
                if (refusal != null) return refusal;
                if (!bankPays) return MetroServer.fail("0046", "银行卡扣款未成功，订单未支付");
                paid(order, System.currentTimeMillis());
                break;
            case "1":
                detail.put("partnerId", "metro-wx");
                detail.put("prepayId", "wx" + order.qrOrderNo);
                detail.put("nonceStr", Long.toHexString(random.nextLong()));
                detail.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                detail.put("sign", sign(order));
                break;
            case "2":
                detail.put("orderStr", "app_id=metro&out_trade_no=" + order.qrOrderNo + "&total_amount=" + yuan + "&sign=" + sign(order));
                break;
            case "4":
                detail.put("orderStr", "TN" + order.qrOrderNo);
                break;
            case "5":
                detail.put("param", "MERCHANTID=metro&ORDERID=" + order.qrOrderNo + "&PAYMENT=" + yuan + "&MAC=" + sign(order));
                break;
            default:
                detail.put("merchantNo", "metro");
                detail.put("institutionCode", "metro");
                detail.put("sign", sign(order));
                detail.put("tradeNo", "BP" + order.qrOrderNo);
                detail.put("outTradeNo", order.qrOrderNo);
                detail.put("tradeAmt", yuan);
                detail.put("tradeDesc", "metro-ticket");
                break;
        }
        return MetroServer.ok(detail);
    }

    private String sign(Order order) {
        return MetroServer.hex(order.qrOrderNo.getBytes(java.nio.charset.StandardCharsets.UTF_8)).substring(0, 16);
    }

    private static String now() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    private static void paid(Order order, long at) {
        order.orderStatus = "1";
        order.paidAt = at;
    }

    /** Pick-up state of a paid order: 00 none taken, 01 some, 81 all, 82 not taken in time. */
    private static String ticketOutStatus(Order order) {
        if (!"1".equals(order.orderStatus)) return "";
        if (order.ticketOutCount >= order.ticketCount) return "81";
        if (System.currentTimeMillis() - order.paidAt > PICK_UP_MS) return "82";
        return order.ticketOutCount > 0 ? "01" : "00";
    }

    private Map<String, String> row(Order order) {
        Map<String, String> item = new LinkedHashMap<>();
        item.put("qrOrderNo", order.qrOrderNo);
        item.put("stationInCode", order.in.code);
        item.put("stationInName", MetroServer.escape(order.in.name));
        item.put("stationOutCode", order.out.code);
        item.put("stationOutName", MetroServer.escape(order.out.name));
        item.put("systemTime", order.time);
        item.put("ticketCount", String.valueOf(order.ticketCount));
        item.put("ticketOutCount", String.valueOf(order.ticketOutCount));
        item.put("ticketOutStatus", ticketOutStatus(order));
        item.put("orderStatus", order.orderStatus);
        item.put("ticketPrice", String.valueOf(order.ticketPrice));
        item.put("totle", String.valueOf(order.ticketPrice * order.ticketCount));
        item.put("orderType", order.orderType);
        item.put("payType", order.payType);
        return item;
    }

    /** The user's orders of one type, newest first, a page of count at a time (page from 0); ticketStatus "0": still to pick up. */
    private MetroServer.Reply orderList(Map<String, String> form) {
        Accounts.User user = server.accounts.user(form);
        if (user == null) return Accounts.tokenExpired();
        List<Map<String, String>> all = new ArrayList<>();
        for (Order o : orders) {
            if (!o.userId.equals(user.userId) || form.get("orderType") != null && !form.get("orderType").equals(o.orderType)) continue;
            String out = ticketOutStatus(o);
            if ("0".equals(form.get("ticketStatus")) && !("00".equals(out) || "01".equals(out))) continue;
            all.add(row(o));
        }
        int count = number(form.get("count"), 15), page = number(form.get("page"), 0);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("resultList", all.subList(Math.min(all.size(), page * count), Math.min(all.size(), (page + 1) * count)));
        return MetroServer.ok(detail);
    }

    private static int number(String s, int otherwise) {
        return s != null && s.matches("\\d{1,6}") ? Integer.parseInt(s) : otherwise;
    }

    private Order order(Accounts.User user, String qrOrderNo) {
        for (Order o : orders) if (o.qrOrderNo.equals(qrOrderNo) && o.userId.equals(user.userId)) return o;
        return null;
    }

    /** One order; a paid one carries its pick-up code; accNotifyFlag "1" tells the station machine to issue a scan order's tickets. */
    private MetroServer.Reply orderInfo(Map<String, String> form) {
        Accounts.User user = server.accounts.user(form);
        if (user == null) return Accounts.tokenExpired();
        Order order = order(user, form.get("qrOrderNo"));
        if (order == null) return MetroServer.fail("0050", "订单不存在");
        if ("1".equals(form.get("accNotifyFlag")) && "1".equals(order.orderStatus)) order.notices++;
        Map<String, String> detail = row(order);
        detail.put("refundTime", order.refundTime);
        if ("1".equals(order.orderStatus)) {
            detail.put("qrStr", "QT" + order.qrOrderNo + order.in.code + String.format("%02d", order.ticketCount - order.ticketOutCount));
        }
        return MetroServer.ok(detail);
    }

    /** A paid order whose tickets are not taken may be refunded from 5 minutes after payment. */
    private MetroServer.Reply refund(Map<String, String> form) {
        Accounts.User user = server.accounts.user(form);
        if (user == null) return Accounts.tokenExpired();
        Order order = order(user, form.get("qrOrderNo"));
        if (order == null) return MetroServer.fail("0050", "订单不存在");
        if ("0".equals(order.orderStatus)) return MetroServer.fail("0051", "订单未支付，无需退票");
        if (!"1".equals(order.orderStatus)) return MetroServer.fail("0052", "订单已退票");
        if (order.ticketOutCount > 0) return MetroServer.fail("0053", "已取票，不能退票");
        if (System.currentTimeMillis() - order.paidAt < REFUND_AFTER_MS) return MetroServer.fail("0054", "支付完成5分钟后方可申请退票");
        order.orderStatus = "5";
        order.refundTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        return MetroServer.ok(new HashMap<>());
    }

    /** Display text back from the backslash-u escapes the lines operation sends. */
    static String unescape(String text) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (text.startsWith("\\u", i) && i + 6 <= text.length()) {
                out.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
                i += 5;
            } else {
                out.append(text.charAt(i));
            }
        }
        return out.toString();
    }

    // For tests: what the pay channels and the station machines would report.

    /** The pay channel's notice that the order was paid, minutesAgo minutes ago. */
    public void payNotice(String qrOrderNo, int minutesAgo) {
        for (Order o : orders) if (o.qrOrderNo.equals(qrOrderNo)) paid(o, System.currentTimeMillis() - minutesAgo * 60_000L);
    }

    /** A ticket order of the user's paid through the bank-card channel, as a purchase makes it; its number. */
    public String addPaidOrder(String mobile, String stationInCode, String stationOutCode, int count) {
        Order order = newOrder(server.accounts.byMobile.get(mobile), null, quote(stationInCode, stationOutCode, String.valueOf(count)), "0");
        paid(order, System.currentTimeMillis());
        return order.qrOrderNo;
    }

    /** The refund of a paid order, as the refund operation leaves it. */
    public void refunded(String qrOrderNo) {
        for (Order o : orders) if (o.qrOrderNo.equals(qrOrderNo)) {
            o.orderStatus = "5";
            o.refundTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        }
    }

    /** The station machine's report that n of the order's tickets were taken. */
    public void ticketsTaken(String qrOrderNo, int n) {
        for (Order o : orders) if (o.qrOrderNo.equals(qrOrderNo)) o.ticketOutCount += n;
    }

    /** The user's newest order number, or null. */
    public String lastOrder(String mobile) {
        Accounts.User user = server.accounts.byMobile.get(mobile);
        for (Order o : orders) if (o.userId.equals(user.userId)) return o.qrOrderNo;
        return null;
    }

    /** An order's state: orderStatus, and the notices sent to the station machine. */
    public String state(String qrOrderNo) {
        for (Order o : orders) if (o.qrOrderNo.equals(qrOrderNo)) return o.orderStatus + "/" + o.notices;
        return null;
    }
}
