/*
 * Tests the records tabs: ride records, purchase records and cloud-card trips. Each test seeds
 * data on the shared MetroServer (records, tickets) or on CloudCards, logs in and opens the tabs.
 * It reads the list's row count from the RecyclerView adapter, or reads text views by id. Times
 * are built relative to now with daysAgo, so the date filters pick the same trips on any day.
 * tapWheel and pullUp dispatch raw touch events for the wheel pickers and for load-more.
 */
package com.seltarel.urumqimetro;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.seltarel.urumqimetro.activity.traderecord.BuyTicketsRecordDetailActivity;
import com.seltarel.urumqimetro.activity.traderecord.TradeRecordDetailActivity;
import com.seltarel.urumqimetro.activity.traderecord.TradeRecordTabActivity;
import com.seltarel.urumqimetro.utils.Utils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import host.AppHost;
import server.CloudCards;
import server.MetroServer;
import server.Records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Ride records, purchase records, cloud-card records, and their date and type rules. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    private static MetroServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = MetroServer.start();
    }

    /** Each test's clock starts again, but the app's last-click time is static: forget it. */
    @Before
    public void clicks() throws Exception {
        // Same reset as in the other suites: a static time in the past, so the first tap of a test
        // is not dropped as too soon after the last one.
        java.lang.reflect.Field last = Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000);
    }

    private static void shown(AppHost host, String text) {
        // The screen dump is the failure message when the text is not found.
        assertNotNull(host.screen(), host.find(text));
    }

    /** A time daysAgo days before now, "yyyy-MM-dd HH:mm:ss". */
    private static String daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        // Calendar.add crosses month and year ends itself; a negative day count moves the time
        // back.
        c.add(Calendar.DAY_OF_MONTH, -days);
        // Keeps the time of day. daysAgo(0) is the current time, and the first 7 characters give
        // "yyyy-MM", which the month count in the last test relies on.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(c.getTime());
    }

    /** A logged-in, real-named user at the records tabs (Mine's record row). */
    private static AppHost atRecords(String mobile) {
        AppHost host = Flows.atIndex(server, mobile, "2");
        host.act("tap 我的");
        host.act("wait 500");
        host.act("tap rl_record");
        Flows.until(host, TradeRecordTabActivity.class);
        return host;
    }

    private static void rides(String mobile) {
        // Trips 2, 3, 40 and 100 days back. The 3-day trip is type "1241" with fare 0 and 29 rides
        // left. The last seven days keep 2 trips, and the type filter keeps only the "1241" one.
        server.records.addTrip(mobile, "1100", "会展中心", daysAgo(2), "大西门", daysAgo(2), 300);
        Records.Trip counted = server.records.addTrip(mobile, "1241", "八楼", daysAgo(3), "南门", daysAgo(3), 0);
        counted.residueDegree = "29";
        server.records.addTrip(mobile, "1100", "新疆大学", daysAgo(40), "北门", daysAgo(40), 200);
        server.records.addTrip(mobile, "1100", "植物园", daysAgo(100), "三屯碑", daysAgo(100), 400);
    }

    /** The rows of the list on screen. */
    private static int rows(AppHost host) {
        RecyclerView list = (RecyclerView) host.find("recyclerView");
        assertNotNull(host.screen(), list);
        // The adapter's count covers all loaded rows, not only those on screen.
        return list.getAdapter().getItemCount();
    }

    private static String text(AppHost host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** A finger's tap items rows above (negative) or below the middle of a wheel. */
    private static void tapWheel(AppHost host, WheelView wheel, int rows) {
        // Rows are taken as 40 dp apart. With a 200 px wheel at density 1, rows 2 gives y = 100 +
        // 80 = 180 px, and rows -1 gives 60 px.
        float y = wheel.getHeight() / 2f + rows * 40 * wheel.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point and time form a tap on the row under y. settle then
        // lets the wheel finish.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, wheel.getWidth() / 2f, y, 0);
            wheel.dispatchTouchEvent(event);
            event.recycle();
        }
        host.settle();
    }

    /** A finger dragging the list up from its end: SmartRefresh's load-more. */
    private static void pullUp(AppHost host) {
        RecyclerView list = (RecyclerView) host.find("recyclerView");
        // Scrolling to the last row first leaves the list nothing to scroll, so the drag goes to
        // the refresh layout as a load-more.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        host.settle();
        View refresh = host.find("smartRefresh");
        float x = refresh.getWidth() / 2f, y = refresh.getHeight() - 10;
        float density = refresh.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The drag starts 10 px above the bottom, moves 20 dp then 300 dp up, and lifts at 300 dp,
        // far enough to start loading.
        float[] at = {y, y - 20 * density, y - 300 * density, y - 300 * density};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent event = MotionEvent.obtain(now, now, actions[i], x, at[i], 0);
            refresh.dispatchTouchEvent(event);
            event.recycle();
        }
        host.settle();
    }

    private static WheelView wheel(AppHost host, String layoutId, int index) {
        // The wheel is the child at index within the picker layout named by id.
        return (WheelView) ((ViewGroup) host.find(layoutId)).getChildAt(index);
    }

    @Test
    public void aRiddenTripIsListedUnpaidWithItsTrace() {
        String mobile = "13880000107";
        // An empty password is enough here; Flows.atIndex logs in with status "2".
        server.addUser(mobile, "", "2");
        server.pay.signed(mobile, "1");
        server.pay.madeDefault(mobile, "1");
        server.rideCodes.openCard(mobile, "01");
        AppHost host = Flows.atIndex(server, mobile, "2");
        host.act("tap bottomIntem");
        Flows.codeShown(host);
        // Riding from 000101 to 000501 leaves a 3.00 trip that is not yet paid, so the record
        // shows 待支付 with the status 订单创建成功.
        host.act("ride 000101 000501");
        host.act("tap 我的");
        host.act("wait 500");
        host.act("tap rl_record");
        Flows.until(host, TradeRecordTabActivity.class);
        host.act("wait 1000");
        assertEquals(1, rows(host));
        assertEquals("待支付", text(host, "status"));
        host.act("tap 奎屯广场站");
        Flows.until(host, TradeRecordDetailActivity.class);
        assertEquals("奎屯广场站(闸机)", text(host, "inStation"));
        assertEquals("会展中心站(闸机)", text(host, "outStation"));
        assertEquals("3.00", text(host, "valueRecordPrice"));
        assertEquals("订单创建成功", text(host, "valueRecordStatus"));
    }

    @Test
    public void rideRecordsListTheRangeAndTypeAndOpenATripsTrace() {
        String mobile = "13880000101";
        rides(mobile);
        AppHost host = atRecords(mobile);
        // No range chosen yet: every trip, newest first.
        shown(host, "会展中心");
        // All four seeded trips, since no range is set.
        assertEquals(4, rows(host));
        host.act("tap datePickView");
        host.act("tap 自定义");
        host.act("tap lastSevenDay");
        // Last seven days keeps the trips from 2 and 3 days back.
        assertEquals(2, rows(host));
        shown(host, "八楼");
        // The type wheel: one row down is 乘车码 (1100), two rows 电子次票.
        host.act("tap typePickView");
        // Two rows down the wheel selects 电子次票, which keeps only the "1241" trip from 3 days back.
        tapWheel(host, wheel(host, "optionWheel", 0), 2);
        host.act("tap confirm_button");
        assertEquals("电子次票", text(host, "typeTextView"));
        assertEquals(1, rows(host));
        assertEquals("30次电子票", text(host, "ridingType"));
        host.act("wait 1000");
        host.act("tap 八楼");
        Flows.until(host, TradeRecordDetailActivity.class);
        assertEquals("八楼(闸机)", text(host, "inStation"));
        assertEquals("南门(闸机)", text(host, "outStation"));
        assertEquals("支付成功", text(host, "valueRecordStatus"));
        assertEquals("卡扣", text(host, "payWay"));
        // The trip's residueDegree "29" is shown as the remaining-rides suffix.
        assertEquals("/余29次", text(host, "valueRecordPriceLast"));
    }

    @Test
    public void purchaseTabListsTicketOrdersAndOpensOnesDetail() {
        String mobile = "13880000102";
        AppHost host = atRecords(mobile);
        // The order is added after the tabs open, so switching to the purchase tab must load it
        // then. Three tickets from 000101 to 000501 at 3.00 each give 9.00元.
        String order = server.tickets.addPaidOrder(mobile, "000101", "000501", 3);
        host.act("tap 购票记录");
        host.act("wait 500");
        shown(host, "单程票");
        shown(host, "9.00元");
        // The order number is the row's text, so tapping it opens that order's detail.
        host.act("tap " + order);
        Flows.until(host, BuyTicketsRecordDetailActivity.class);
        assertEquals("-9.00", text(host, "payAmountView"));
        assertEquals("支付成功", text(host, "payStatusView"));
        assertEquals("银行卡支付", text(host, "payWay"));
        assertEquals(order, text(host, "orderNo"));
    }

    @Test
    public void cloudCardTabListsCardTradesInRidesOrYuan() {
        String mobile = "13880000103";
        AppHost host = atRecords(mobile);
        CloudCards.get().addRide(mobile, "83000003", false, "20261201080000", 0);
        // Only the second ride has the amount 300, which shows as 3.00元. The other card's amount 1
        // shows as a ride count, 1次, with its 30次票 label.
        CloudCards.get().addRide(mobile, "83000003", true, "20261201083000", 300);
        CloudCards.get().addRide(mobile, "83000841", true, "20261130090000", 1);
        host.act("tap 云卡行程");
        host.act("wait 500");
        shown(host, ": 地铁1号线");
        shown(host, "2026-12-01 08:30:00");
        shown(host, "3.00元");
        shown(host, "1次");
        shown(host, "30次票");
    }

    @Test
    public void cloudCardTabShownAgainAfterLoadMoreListsItsFirstPageOnce() {
        String mobile = "13880000108";
        AppHost host = atRecords(mobile);
        // 12 trips fill one page of 10 plus 2 more. Coming back to the tab must reload just the
        // first page, 10 rows, not keep or duplicate the 12.
        for (int i = 1; i <= 12; i++) CloudCards.get().addRide(mobile, "83000003", true, String.format("202612%02d080000", i), 200);
        host.act("tap 云卡行程");
        host.act("wait 500");
        assertEquals(10, rows(host));
        pullUp(host);
        host.act("wait 500");
        assertEquals(12, rows(host));
        host.act("tap 购票记录");
        host.act("wait 500");
        host.act("tap 云卡行程");
        host.act("wait 500");
        assertEquals(10, rows(host));
    }

    @Test
    public void rideLoadMoreAsksTheNextTenAndStopsWhenNoneAreLeft() {
        String mobile = "13880000106";
        // daysAgo(i) makes trip 1 the newest. A page holds 10, the second pull-up gets the last 2,
        // and a third finds nothing: a toast, and the rows stay 12.
        for (int i = 1; i <= 12; i++) server.records.addTrip(mobile, "1100", "站" + i, daysAgo(i), "终点", daysAgo(i), 200);
        AppHost host = atRecords(mobile);
        assertEquals(10, rows(host));
        pullUp(host);
        assertEquals(12, rows(host));
        pullUp(host);
        assertEquals("没有更多交易记录", ShadowToast.getTextOfLatestToast());
        assertEquals(12, rows(host));
    }

    @Test
    public void rideLoadMoreThatFailsKeepsTheRowsAndAsksTheSamePageAgain() {
        String mobile = "13880000111";
        for (int i = 1; i <= 12; i++) server.records.addTrip(mobile, "1100", "站" + i, daysAgo(i), "终点", daysAgo(i), 200);
        AppHost host = atRecords(mobile);
        assertEquals(10, rows(host));
        // A trip without its entry time breaks the server's answer, so this load-more fails.
        Records.Trip broken = server.records.addTrip(mobile, "1100", "站13", null, "终点", daysAgo(13), 200);
        pullUp(host);
        // The failed load-more keeps the 10 rows already shown.
        assertEquals(10, rows(host));
        broken.inTime = daysAgo(13);
        pullUp(host);
        // Once the trip is fixed, the same second page is asked for again: the 10 kept rows plus
        // trips 11 to 13 make 13.
        assertEquals(13, rows(host));
    }

    @Test
    public void aRideWithoutItsExitShowsNoRideTimeInARowThatShowedOne() {
        String mobile = "13880000109";
        server.records.addTrip(mobile, "1100", "会展中心", daysAgo(1), "大西门", daysAgo(1), 300);
        // A "1241" trip with no exit station or time.
        server.records.addTrip(mobile, "1241", "八楼", daysAgo(2), null, null, 0);
        AppHost host = atRecords(mobile);
        // The newest row has both times, so it shows a range.
        assertTrue(text(host, "ridingTime").contains("～"));
        // The type wheel two rows down: 电子次票, only the ride without its exit.
        host.act("tap typePickView");
        tapWheel(host, wheel(host, "optionWheel", 0), 2);
        host.act("tap confirm_button");
        assertEquals(1, rows(host));
        // The same row now shows the trip with no exit. Its ride time is empty and keeps none of
        // the range it showed before.
        assertEquals("", text(host, "ridingTime"));
    }

    @Test
    public void monthPickerReopenedConfirmsTheMonthItShows() {
        String mobile = "13880000110";
        // A trip from today makes one row in the current month.
        server.records.addTrip(mobile, "1100", "会展中心", daysAgo(0), "大西门", daysAgo(0), 300);
        AppHost host = atRecords(mobile);
        assertEquals(1, rows(host));
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        // The label is the year and two-digit month of the same month a year back, for example
        // "2025.03" when run in March 2026.
        String label = lastYear.get(Calendar.YEAR) + "." + String.format(Locale.CHINA, "%02d", lastYear.get(Calendar.MONTH) + 1);
        host.act("tap datePickView");
        host.act("tap 按月筛选");
        // One row up the first date wheel moves the year back by one, keeping the month.
        tapWheel(host, wheel(host, "date_wheel", 0), -1);
        host.act("tap confirm_button");
        assertEquals(label, text(host, "dateTextView"));
        assertEquals(0, rows(host));
        // Reopened, the wheel shows that month again; confirming it unchanged keeps that month.
        host.act("tap datePickView");
        host.act("tap 按月筛选");
        host.act("tap confirm_button");
        assertEquals(label, text(host, "dateTextView"));
        assertEquals(0, rows(host));
    }

    @Test
    public void customRangeRefusesStartAfterEndAndMoreThanThreeMonthsPresetsAndMonthSendRanges() {
        String mobile = "13880000105";
        rides(mobile);
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // A trip at 00:10 on this month's first day.
        server.records.addTrip(mobile, "1100", "月初站", new SimpleDateFormat("yyyy-MM-dd 00:10:00", Locale.CHINA).format(first.getTime()), "月初出", daysAgo(0), 100);
        first.add(Calendar.DAY_OF_MONTH, -1);
        // first has moved to the last day of the previous month; a trip at 23:50 there tests the
        // range's edge from the other side.
        server.records.addTrip(mobile, "1100", "上月末站", new SimpleDateFormat("yyyy-MM-dd 23:50:00", Locale.CHINA).format(first.getTime()), "上月末出", daysAgo(0), 100);
        AppHost host = atRecords(mobile);
        host.act("tap datePickView");
        host.act("tap 自定义");
        // The start a year back: more than three months.
        host.act("tap startDate");
        // Moving the start a year back makes the range longer than three months, so confirming is
        // refused.
        tapWheel(host, wheel(host, "date_wheel", 0), -1);
        host.act("tap confirm_button");
        assertEquals("时间跨度不能超过3个月", ShadowToast.getTextOfLatestToast());
        // The end a year back too: now before the start, the first of this month.
        host.act("tap endDate");
        tapWheel(host, wheel(host, "date_wheel", 0), -1);
        host.act("tap startDate");
        // One row down moves the start back to the current year; it now falls after the end, which
        // is a year back.
        tapWheel(host, wheel(host, "date_wheel", 0), 1);
        host.act("tap confirm_button");
        assertEquals("起始日期不能超过截止日期", ShadowToast.getTextOfLatestToast());
        host.act("tap lastThreeMoth");
        // Three months keeps the trips from 2, 3 and 40 days back and both edge trips; the 100-day
        // trip falls out, leaving 5.
        assertEquals(host.screen(), 5, rows(host));
        // 按月筛选 on the current month: from its first day to its last, so not the last month's end.
        host.act("tap datePickView");
        host.act("tap 按月筛选");
        host.act("tap confirm_button");
        // Starts at 1 for the trip on the month's first day; the previous month's last-day trip is
        // left out. Each seeded trip whose "yyyy-MM" matches today's is added. Run on the 10th,
        // the 2- and 3-day trips count, giving 3.
        int thisMonth = 1;
        for (int days : new int[]{2, 3, 40, 100}) {
            if (daysAgo(days).startsWith(daysAgo(0).substring(0, 7))) thisMonth++;
        }
        assertEquals(thisMonth, rows(host));
    }
}
