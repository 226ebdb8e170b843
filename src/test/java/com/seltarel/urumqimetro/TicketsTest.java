/*
 * Drives the ticket screens through AppHost against one shared MetroServer: choosing stations and
 * a count, paying by the different channels, an order's detail and refund, the records tabs, and
 * scanning a machine's code to pay. The helpers build on each other. buyScreen logs in through
 * Flows.atIndex and opens buying, pick chooses one station, and payScreen fixes a station pair and
 * a count. payByBestpay pays and then has the server report the payment, while records and
 * refundAsked reach the list and the detail. Tests check both the screen and the state strings
 * from server.tickets.state. Before each test, statics left over from the previous test's app are
 * reset through reflection.
 */
package com.seltarel.urumqimetro;

import android.app.Activity;
import android.widget.TextView;

import com.seltarel.urumqimetro.activity.buytickets.BuyTicketDetailActivity;
import com.seltarel.urumqimetro.activity.buytickets.BuyTicketsActivity;
import com.seltarel.urumqimetro.activity.buytickets.BuyTicketsPayActivity;
import com.seltarel.urumqimetro.activity.buytickets.BuyTicketsRecordActivity;
import com.seltarel.urumqimetro.activity.qrcode.CaptureActivity;
import com.seltarel.urumqimetro.activity.qrcode.QrCodeRefundActivity;
import com.seltarel.urumqimetro.activity.qrcode.ScanQrcodeToPayActivity;
import com.seltarel.urumqimetro.activity.qrcode.StationInfoActivity;
import com.seltarel.urumqimetro.utils.security.SecurityUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;
import server.MetroServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying tickets, the station picker, paying, detail and refund, records, scan to buy and its order's refund. */
@RunWith(RobolectricTestRunner.class)
public class TicketsTest {
    /**
     * Shared by all tests and started once. Each test uses its own mobile, so orders from
     * different tests do not mix.
     */
    private static MetroServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = MetroServer.start();
    }

    /**
     * Statics outlive a test's app: the click guard's last click time (each test's clock starts anew),
     * the records tabs' shared fragments (still added to the previous test's screen) and DialogUtils'
     * kept dialogs (bound to the previous test's screens).
     */
    @Before
    public void freshStatics() throws Exception {
        java.lang.reflect.Field last = com.seltarel.urumqimetro.utils.Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Half of Long.MIN_VALUE lies far in the past, yet a current time minus it still fits in a
        // long.
        last.setLong(null, Long.MIN_VALUE / 2);
        for (String[] shared : new String[][]{{"UnusedTicketsFragment", "unusedTicketsFragment"}, {"AllTicketsFragment", "allTicketsFragment"}}) {
            // Each pair holds a class name in the buytickets package and the name of its static
            // field, which is set to null.
            java.lang.reflect.Field f = Class.forName("com.seltarel.urumqimetro.activity.buytickets." + shared[0]).getDeclaredField(shared[1]);
            f.setAccessible(true);
            f.set(null, null);
        }
        // The dialog fields are named as they are declared, and each one is nulled.
        for (String kept : new String[]{"mLoadingDialog", "mDoubleButtinDialog", "mSingleButtonDialog"}) {
            java.lang.reflect.Field f = com.seltarel.urumqimetro.utils.DialogUtils.class.getDeclaredField(kept);
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    private static String text(AppHost host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** A logged-in, real-named user on the buying screen. */
    private static AppHost buyScreen(String mobile) {
        AppHost host = Flows.atIndex(server, mobile, "2");
        host.act("tap rl_frag_home_metro_buyticket");
        Flows.until(host, BuyTicketsActivity.class);
        return host;
    }

    /** Picks a station for the start or end field (line "" keeps the first line shown). */
    private static void pick(AppHost host, String field, String line, String station) {
        // Keeps taps a second apart on the host clock, which the click guard reset in freshStatics
        // uses to time clicks.
        host.act("wait 1000");
        host.act("tap " + field);
        Flows.until(host, StationInfoActivity.class);
        // An empty line means no tab is tapped, so the first line's stations stay listed.
        if (!line.isEmpty()) host.act("tap " + line);
        host.act("tap " + station);
        Flows.until(host, BuyTicketsActivity.class);
    }

    /** count tickets from 奎屯广场站 to 会展中心站 (4 stops, 3.00 each) on the pay screen. */
    private static AppHost payScreen(String mobile, int count) {
        AppHost host = buyScreen(mobile);
        pick(host, "startStation", "", "奎屯广场站");
        pick(host, "endStation", "", "会展中心站");
        // The count starts at 1, so count − 1 taps on add are needed. For count 2 that is one tap,
        // giving 6.00 for two 3.00 fares.
        for (int i = 1; i < count; i++) host.act("tap add");
        host.act("wait 1000");
        host.act("tap bt_confirm");
        Flows.until(host, BuyTicketsPayActivity.class);
        host.act("wait 1000");
        return host;
    }

    /** Pays by Bestpay, whose stand-in answers cancelled; then, test-only, the channel reports it paid. */
    private static String payByBestpay(AppHost host, String mobile, int minutesAgo) {
        host.act("wait 1000");
        host.act("tap rl_yizhifu_pay");
        host.act("tap btn_deposit_comfirm");
        String order = server.tickets.lastOrder(mobile);
        // "0/0" is the state of an order that was just created, before any payment notice.
        assertEquals("0/0", server.tickets.state(order));
        server.tickets.payNotice(order, minutesAgo);
        // Hands the screen the pay channel's return with request code 1000 and RESULT_OK. The
        // settle that follows lets the calls it triggers finish.
        shadowOf(host.current()).callOnActivityResult(1000, Activity.RESULT_OK, null);
        host.settle();
        return order;
    }

    @Test
    public void buyingShowsCountTimesFareOfThePickedStations() {
        AppHost host = buyScreen("13870000101");
        host.act("wait 1000");
        host.act("tap bt_confirm");
        // With no stations chosen, confirm only shows a toast and stays on the screen.
        assertEquals("请先选择站点", ShadowToast.getTextOfLatestToast());
        pick(host, "startStation", "", "奎屯广场站");
        pick(host, "endStation", "", "会展中心站");
        assertEquals("¥ 3.00", text(host, "total_price"));
        host.act("tap add");
        // The wait keeps the two add taps a second apart; three tickets at 3.00 make 9.00.
        host.act("wait 1000");
        host.act("tap add");
        assertEquals("3", text(host, "price"));
        assertEquals("¥ 9.00", text(host, "total_price"));
    }

    @Test
    public void countStaysWithinOneToTen() {
        AppHost host = buyScreen("13870000104");
        pick(host, "startStation", "", "奎屯广场站");
        pick(host, "endStation", "", "天山路站");
        // Reduce at a count of 1 leaves it at 1.
        host.act("tap reduce");
        assertEquals("1", text(host, "price"));
        // From 1, eleven adds would reach 12, but the count stops at 10. At this pair's fare of
        // 2.00 that makes 20.00.
        for (int i = 0; i < 11; i++) {
            host.act("wait 1000");
            host.act("tap add");
        }
        assertEquals("10", text(host, "price"));
        assertEquals("¥ 20.00", text(host, "total_price"));
    }

    @Test
    public void sameStationIsRefusedAndTheButtonReloadsThePrice() {
        AppHost host = buyScreen("13870000105");
        pick(host, "startStation", "", "红山公园站");
        pick(host, "endStation", "2号线", "红山公园站");
        // The price query's refusal: its message, and the button asks again.
        Flows.after(host, "wait 200", "重新加载票价");
        assertEquals("进出站不能为同一站", ShadowToast.getTextOfLatestToast());
        host.act("wait 1000");
        // Confirm asks for the price again and gets the same refusal as a toast.
        Flows.after(host, "tap bt_confirm", "toast: 进出站不能为同一站");
    }

    @Test
    public void payingCreatesTheOrderUnpaidUntilTheChannelPaysThenOpensItsDetail() {
        AppHost host = payScreen("13870000106", 2);
        // Two tickets at 3.00 show as 6.00元.
        assertEquals("6.00元", text(host, "total_price"));
        host.act("tap rl_ali_pay");
        host.act("tap btn_deposit_comfirm");
        // The Alipay attempt fails on screen but still leaves an order on the server, unpaid in
        // state "0/0".
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("0/0", server.tickets.state(server.tickets.lastOrder("13870000106")));
        host.act("wait 1000");
        String order = payByBestpay(host, "13870000106", 0);
        Flows.until(host, BuyTicketDetailActivity.class);
        assertEquals("请使用此取票码在取票机上兑换地铁票", text(host, "tv_info_tip"));
        // After the payment notice the order's state is "1/0".
        assertEquals("1/0", server.tickets.state(order));
    }

    @Test
    public void withoutABoundCardTheCardRowIsNoRouteAndWeChatLeavesTheOrderUnpaid() {
        AppHost host = payScreen("13870000107", 1);
        // With no card bound, the card row shows the add-card prompt instead of a bank name.
        assertEquals("请先添加银行卡", text(host, "tv_bank_name"));
        host.act("tap rl_card_display");
        host.act("tap btn_deposit_comfirm");
        // Without a bound card the card row is no route; the checked channel (WeChat) makes the order.
        assertEquals("0/0", server.tickets.state(server.tickets.lastOrder("13870000107")));
    }

    @Test
    public void bankCardPaymentRefusesAWrongPayPassword() {
        // The pay password is stored as the MAC of 135790, and the card is set up for that user
        // before the pay screen opens.
        server.addUser("13870000120", SecurityUtils.getMac("abc123"), "2");
        server.rideCodes.payReady("13870000120", SecurityUtils.getMac("135790"), "6222020000001234");
        AppHost host = payScreen("13870000120", 1);
        host.act("tap rl_card_display");
        host.act("tap btn_deposit_comfirm");
        // Types 135791, one keypad key per character; only the last digit differs from the set
        // password.
        for (String key : "135791".split("")) host.act("tap " + key);
        // Checks every 200 ms of host clock, at most 60 times (12 s), for the wrong-password
        // message.
        for (int i = 0; i < 60 && host.find("支付密码错误") == null; i++) host.act("wait 200");
        assertTrue(host.screen(), host.find("支付密码错误") != null);
    }

    /** The records screen of a user with one unpaid and one paid order (minutesAgo: when it was paid). */
    private static AppHost records(String mobile, int minutesAgo) {
        AppHost host = payScreen(mobile, 1);
        host.act("tap rl_ali_pay");
        // The first confirm pays with Alipay, which fails and leaves an unpaid order. After the
        // wait, the second confirm makes a further order, and payNotice marks that latest order
        // paid.
        host.act("tap btn_deposit_comfirm");
        host.act("wait 1000");
        host.act("tap btn_deposit_comfirm");
        server.tickets.payNotice(server.tickets.lastOrder(mobile), minutesAgo);
        // Back leaves the pay screen, returning to buying, where trade_record opens the list.
        host.act("back");
        host.act("wait 1000");
        host.act("tap trade_record");
        Flows.until(host, BuyTicketsRecordActivity.class);
        return host;
    }

    @Test
    public void recordsListPaidOrdersToPickUpAndAllOrdersAndOpenTheirDetail() {
        AppHost host = records("13870000108", 0);
        // The first tab shows the paid order's route and nothing awaiting payment.
        String toPickUp = screenOf(host);
        assertTrue(toPickUp, toPickUp.contains("奎屯广场站---会展中心站") && !toPickUp.contains("等待支付"));
        host.act("tap 全部");
        host.act("wait 1000");
        assertTrue(screenOf(host).contains("等待支付"));
        host.act("tap 等待支付");
        Flows.until(host, BuyTicketDetailActivity.class);
        assertEquals("已取：0张", text(host, "ticketUsed"));
        // An unpaid order's detail has an empty tip, unlike the pick-up tip a paid order shows.
        assertEquals("", text(host, "tv_info_tip"));
    }

    private static String screenOf(AppHost host) {
        String log = host.screen();
        // The log holds every screen printed so far; cutting at the last "== screen" keeps only
        // the latest one.
        return log.substring(log.lastIndexOf("== screen"));
    }

    /** A paid order's detail, opened from the records, with 申请退款 tapped. */
    private static AppHost refundAsked(String mobile) {
        // Paid 6 minutes earlier, which is past the five-minute wait that another test shows
        // refunds are refused within.
        AppHost host = records(mobile, 6);
        host.act("tap 未取票");
        host.act("wait 1000");
        host.act("tap 奎屯广场站---会展中心站");
        Flows.until(host, BuyTicketDetailActivity.class);
        host.act("tap confirm_button");
        host.act("tap refund");
        return host;
    }

    @Test
    public void refundOfAPaidOrderChangesItOnTheServerAndTheListShowsIt() {
        AppHost host = refundAsked("13870000109");
        String order = server.tickets.lastOrder("13870000109");
        // One ticket at 3.00 gives a refund of 3.00元.
        assertTrue(screenOf(host).contains("退款金额:3.00元"));
        host.act("tap confirm");
        assertEquals("退票成功!", ShadowToast.getTextOfLatestToast());
        // After the refund the server's state for the order is "5/0".
        assertEquals("5/0", server.tickets.state(order));
        Flows.until(host, BuyTicketsRecordActivity.class);
        // Four seconds of host clock pass before the list is switched to all orders and reloaded.
        host.act("wait 4000");
        host.act("tap 全部");
        host.act("wait 1000");
        assertTrue(screenOf(host).contains("退款成功"));
    }

    @Test
    public void refundDialogRebuiltByTheSystemClosesAndIsAskedForAgain() {
        AppHost host = refundAsked("13870000121");
        String order = server.tickets.lastOrder("13870000121");
        // After the system rebuilds the screen, the refund dialog is not shown again, so refund
        // has to be tapped once more.
        host.act("recreate");
        assertTrue(host.current() instanceof BuyTicketDetailActivity);
        assertNull(host.find("退款金额:3.00元"));
        host.act("tap refund");
        host.act("tap confirm");
        assertEquals("退票成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("5/0", server.tickets.state(order));
    }

    @Test
    public void refundIsRefusedWithinFiveMinutesOfPaymentAndPartlyTakenOrdersStayToPickUp() {
        AppHost host = payScreen("13870000110", 2);
        // Paid only 1 minute earlier, so the refund is refused and the order stays at "1/0".
        String order = payByBestpay(host, "13870000110", 1);
        Flows.until(host, BuyTicketDetailActivity.class);
        host.act("tap confirm_button");
        host.act("tap refund");
        host.act("tap confirm");
        assertEquals("支付完成5分钟后方可申请退票", ShadowToast.getTextOfLatestToast());
        assertEquals("1/0", server.tickets.state(order));
        // One of the two tickets is marked taken on the server, and the list then shows the order
        // as partly taken.
        server.tickets.ticketsTaken(order, 1);
        host.act("back");
        host.act("back");
        Flows.until(host, BuyTicketsActivity.class);
        host.act("wait 1000");
        host.act("tap trade_record");
        Flows.until(host, BuyTicketsRecordActivity.class);
        host.act("wait 1000");
        String list = screenOf(host);
        assertTrue(list, list.contains("部分取票"));
    }

    /** A logged-in user at the scanner, after allowing the camera. */
    private static AppHost scanner(String mobile) {
        AppHost host = Flows.atIndex(server, mobile, "2");
        host.act("wait 2000");
        host.act("tap rl_frag_home_qrcode_buyticket");
        // The first tap only shows the app's camera notice; the scanner opens on the second tap,
        // after the permission is granted.
        String asked = screenOf(host);
        assertTrue(asked, asked.contains("将获取手机的相机权限用于扫码购票业务，请授权"));
        host.act("tap confirm_button");
        host.act("grant android.permission.CAMERA");
        host.act("wait 1000");
        host.act("tap rl_frag_home_qrcode_buyticket");
        Flows.until(host, CaptureActivity.class);
        return host;
    }

    @Test
    public void scanningAMachineCodeOpensItsPaymentAndAnUnknownCodeIsRefused() {
        AppHost host = scanner("13870000111");
        // Text that is not a machine code makes the app report an invalid code and stay at the
        // scanner.
        host.act("scan HELLO");
        assertTrue(screenOf(host).contains("无效的二维码"));
        host.act("tap confirm_button");
        // A machine code that the server's data knows opens the pay screen, at 6.00元.
        host.act("scan QR000101000501020001");
        Flows.until(host, ScanQrcodeToPayActivity.class);
        assertEquals("6.00元", text(host, "total_price"));
        host.act("tap rl_ali_pay");
        host.act("tap btn_deposit_comfirm");
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("0/0", server.tickets.state(server.tickets.lastOrder("13870000111")));
    }

    @Test
    public void scanOrderNoticeTakeAndRefund() {
        AppHost host = scanner("13870000112");
        host.act("scan QR000201000401010007");
        Flows.until(host, ScanQrcodeToPayActivity.class);
        // Paid 6 minutes earlier, so the refund later in this test is allowed.
        String order = payByBestpay(host, "13870000112", 6);
        Flows.until(host, QrCodeRefundActivity.class);
        assertEquals("支付成功", text(host, "tv_ticket_state"));
        assertEquals("1/1", server.tickets.state(order));
        host.act("tap confirm_button");
        host.act("tap rl_get_ticket");
        // Taking the ticket changes the second number of the state from 1 to 2.
        assertEquals("1/2", server.tickets.state(order));
        host.act("tap confirm_button");
        host.act("tap rl_refund");
        host.act("tap confirm_button");
        assertEquals("退款成功", text(host, "tv_ticket_state"));
        assertNull(host.find("rl_refund"));
        // The refund sets the first number to 5 and leaves the second at 2. The refund row is gone
        // from the screen.
        assertEquals("5/2", server.tickets.state(order));
    }
}
