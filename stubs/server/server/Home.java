// Part of the backend stand-in (see MetroServer): the Home tab's operator data, on in-memory state:
// the notice shown as a popup (CloudComnNoticeFlow), the covers (coverGlobalInterface: wallet,
// capsule, questions, QR capsule) and the paged advertising lists (adGlobalInterface: area, bank,
// business promotions, investment). Pictures and pages are the placeholders served under /RecordFile/.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Home {
    /** The running server's Home data, for tests. */
    public static Home current;

    /** One entry the operator put up: a picture and the page it opens. */
    public static class Entry {
        public final String cover;
        public final String link;
        public final String title;
        public final String releaseTime;

        public Entry(String name, String title, String releaseTime) {
            this.cover = Accounts.HOST + "/RecordFile/pic/" + name + ".png";
            this.link = Accounts.HOST + "/RecordFile/metroh5/ad/" + name + ".html";
            this.title = title;
            this.releaseTime = releaseTime;
        }
    }

    /** The notice of the popup: adType "02" picture, "03" text; countDown in seconds ("0": none). */
    public final Map<String, String> notice = new ConcurrentHashMap<>();
    /** Covers by type: "16" capsule, "17" wallet, "10" questions, "11" QR-tab capsule. */
    public final Map<String, List<Entry>> covers = new ConcurrentHashMap<>();
    /** Paged lists by type: "14" advertising area, "13" bank, "12" business, "15" investment. */
    public final Map<String, List<Entry>> lists = new ConcurrentHashMap<>();
    /** Every list page asked for, as "type/pageNum/pageSize", oldest first. */
    public final List<String> pagesAsked = new CopyOnWriteArrayList<>();

    Home(MetroServer server) {
        notice.put("adType", "02");
        notice.put("countDown", "5");
        notice.put("picName", "运营公告");
        notice.put("picDesc", "春节期间地铁延长运营一小时。");
        notice.put("picAddress", Accounts.HOST + "/RecordFile/pic/notice.png");
        notice.put("picHyperlink", Accounts.HOST + "/RecordFile/metroh5/news/notice.html");
        covers.put("16", entries("capsule", 1));
        covers.put("17", entries("wallet", 1));
        covers.put("10", entries("question", 2));
        covers.put("11", entries("qrcapsule", 1));
        lists.put("14", entries("area", 23));
        lists.put("13", entries("bank", 12));
        lists.put("12", entries("business", 4));
        lists.put("15", entries("investment", 15));
        server.handlers.put("CloudComnNoticeFlow", f -> notice.isEmpty() ? MetroServer.ok(null) : MetroServer.ok(noticeDetail()));
        server.handlers.put("coverGlobalInterface", this::cover);
        server.handlers.put("adGlobalInterface", this::list);
        current = this;
    }

    /** count entries named name-01, name-02, ... released a day apart, newest first. */
    public static List<Entry> entries(String name, int count) {
        List<Entry> list = new CopyOnWriteArrayList<>();
        for (int i = 1; i <= count; i++) {
            list.add(new Entry(String.format("%s-%02d", name, i), name + " " + i, String.format("2026-11-%02d", 28 - i % 28)));
        }
        return list;
    }

    private Map<String, Object> noticeDetail() {
        Map<String, Object> detail = new LinkedHashMap<>(notice);
        detail.put("picName", MetroServer.escape(notice.get("picName")));
        detail.put("picDesc", MetroServer.escape(notice.get("picDesc")));
        return detail;
    }

    private MetroServer.Reply cover(Map<String, String> form) {
        List<Entry> page = page(covers, form);
        if (page == null) return MetroServer.fail("0040", "分页参数错误");
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("type", form.get("type"));
        detail.put("coverList", page);
        return MetroServer.ok(detail);
    }

    private MetroServer.Reply list(Map<String, String> form) {
        pagesAsked.add(form.get("type") + "/" + form.get("pageNum") + "/" + form.get("pageSize"));
        List<Entry> page = page(lists, form);
        if (page == null) return MetroServer.fail("0040", "分页参数错误");
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("list", page);
        return MetroServer.ok(detail);
    }

    /** Page pageNum (from 0) of pageSize entries of the type; null when the numbers are no numbers. */
    private static List<Entry> page(Map<String, List<Entry>> data, Map<String, String> form) {
        int pageNum;
        int pageSize;
        try {
            pageNum = Integer.parseInt(form.get("pageNum"));
            pageSize = Integer.parseInt(form.get("pageSize"));
        } catch (NumberFormatException e) {
            return null;
        }
        if (pageNum < 0 || pageSize <= 0) return null;
        List<Entry> all = data.getOrDefault(String.valueOf(form.get("type")), List.of());
        int from = (int) Math.min((long) pageNum * pageSize, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + pageSize, all.size())));
    }
}
