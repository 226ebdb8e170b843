/*
 * Checks the QR tab's ride code, time tickets and pick-up code against MetroServer, whose
 * in-memory users, cards, pay channels and ticket orders each test seeds and then inspects. Tests
 * reach the tab through Flows.atIndex or atQrTab, act through AppHost taps and waits, and assert
 * on views, toasts, the pager's page and the server's card records. assertSignedCode decodes a
 * drawn code and checks its layout and ECDSA signature against the key the app gave the server.
 * Because the JVM keeps the app's statics, a per-test setup clears the click guard and the three
 * dialogs DialogUtils holds. Each test uses its own mobile number so state left by other tests
 * does not interfere.
 */
package com.seltarel.urumqimetro;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.seltarel.urumqimetro.activity.PoliceCertificationActivity;
import com.seltarel.urumqimetro.activity.QrcodeChanelActivity;
import com.seltarel.urumqimetro.activity.buytickets.UnpayListActivity;
import com.seltarel.urumqimetro.activity.ElecTimeTicketTradeActivity;
import com.seltarel.urumqimetro.activity.index.IndexActivity;
import com.seltarel.urumqimetro.activity.mine.HelpActivity;
import com.seltarel.urumqimetro.activity.qrcode.BankCardDefaultChanelActivity;
import com.seltarel.urumqimetro.utils.security.SecurityUtils;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.sec.SECNamedCurves;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.signers.ECDSASigner;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import host.AppHost;
import server.MetroServer;
import server.RideCodes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** The QR tab (ride code, time tickets, ticket pick-up code) and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class RideCodeTest {
    /**
     * One server for the whole class; its state accumulates across tests, hence a different number
     * in each test.
     */
    private static MetroServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = MetroServer.start();
    }

    /** A logged-in, real-named user on the QR tab; channel "0": WeChat, signed on its side, is the default pay channel. */
    private static AppHost atQrTab(String mobile, String channel) {
        AppHost host = Flows.atIndex(server, mobile, "2");
        // Only channel "0" sets a default pay channel; with "1" the user has none, which the
        // open-service and settings prompts depend on.
        if ("0".equals(channel)) defaultChannel(mobile);
        host.act("tap bottomIntem");
        host.act("wait 1000");
        return host;
    }

    private static void defaultChannel(String mobile) {
        // Both signed and default are set, so the server reports the channel as usable and as the
        // default.
        server.pay.signed(mobile, "1");
        server.pay.madeDefault(mobile, "1");
    }

    /** The code: the server's code, the time (4 bytes), 0x15 and r||s verifying with the key the app sent. */
    private static void assertSignedCode(byte[] payload, RideCodes.Card card) throws Exception {
        // Expected layout: n server bytes, 4 time bytes, one 0x15 byte, 64 signature bytes; with n
        // = 20 the payload is 20 + 4 + 1 + 64 = 89 bytes.
        int n = card.qrCode.length;
        assertArrayEquals(card.qrCode, Arrays.copyOf(payload, n));
        assertEquals(n + 4 + 1 + 64, payload.length);
        assertEquals(0x15, payload[n + 4]);
        X9ECParameters curve = SECNamedCurves.getByName("secp256r1");
        ECDomainParameters domain = new ECDomainParameters(curve.getCurve(), curve.getG(), curve.getN(), curve.getH());
        ECDSASigner verifier = new ECDSASigner();
        // The base64 key is decoded as an encoded point on secp256r1.
        verifier.init(false, new ECPublicKeyParameters(curve.getCurve().decodePoint(Base64.getDecoder().decode(card.publicKey)), domain));
        // The digest covers the server code and the 4 time bytes only, not the 0x15 byte or the
        // signature.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(Arrays.copyOf(payload, n + 4));
        // r is bytes n+5 to n+36 and s is n+37 to n+68, 32 bytes each; signum 1 keeps a set high
        // bit from making them negative.
        BigInteger r = new BigInteger(1, Arrays.copyOfRange(payload, n + 5, n + 37));
        BigInteger s = new BigInteger(1, Arrays.copyOfRange(payload, n + 37, n + 69));
        assertTrue(verifier.verifySignature(digest, r, s));
    }

    /**
     * Each test is a fresh start of the app, but the JVM keeps the app's static state: the click
     * guard (the host's clock starts again) and the dialogs DialogUtils keeps.
     */
    @Before
    public void freshStatics() throws Exception {
        // Same click-guard reset as in RegisterTest, for the same restarted clock.
        java.lang.reflect.Field last = com.seltarel.urumqimetro.utils.Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000L);
        // Each dialog DialogUtils holds in a static field is dropped, so none tied to an earlier
        // test's activity is reused.
        for (String name : new String[]{"mLoadingDialog", "mDoubleButtinDialog", "mSingleButtonDialog"}) {
            java.lang.reflect.Field dialog = com.seltarel.urumqimetro.utils.DialogUtils.class.getDeclaredField(name);
            dialog.setAccessible(true);
            dialog.set(null, null);
        }
    }

    private static ViewPager2 pager(AppHost host) {
        // Page 0 is the ride code and page 1 the time-ticket code, as the tests below assert.
        return (ViewPager2) host.find("viewpager");
    }

    @Test
    public void qrPageOpensOnTimeTicketTabWhenACardHasAnOrderAndHelpOpensItsPage() {
        server.addUser("13830000101", "", "2");
        // A card of type "21" is a time ticket, which makes the tab open on page 1.
        server.rideCodes.openCard("13830000101", "21");
        AppHost host = Flows.atIndex(server, "13830000101", "2");
        host.act("tap bottomIntem");
        // Waits until the time-ticket label is shown before the page is checked.
        Flows.after(host, "wait 1000", "电子次票码 (");
        assertEquals(1, pager(host).getCurrentItem());
        host.act("tap help");
        Flows.until(host, HelpActivity.class);
    }

    @Test
    public void leavingTheTimeTicketTabAsksEachTimeUntilConfirmed() {
        server.addUser("13830000114", "", "2");
        server.rideCodes.openCard("13830000114", "21");
        AppHost host = Flows.atIndex(server, "13830000114", "2");
        defaultChannel("13830000114");
        host.act("tap bottomIntem");
        host.act("wait 1000");
        // Cancelled twice to show the question is asked on each switch, not just the first.
        for (int i = 0; i < 2; i++) {
            host.act("tap 乘车码");
            assertTrue(host.screen(), host.find("是否切换成乘车码？") != null);
            host.act("tap cancel_button");
            host.act("wait 1000");
            assertEquals(1, pager(host).getCurrentItem());
        }
        host.act("tap 乘车码");
        // Confirming moves the pager to the ride code and the dialog is gone.
        host.act("tap confirm_button");
        host.act("wait 1000");
        assertEquals(0, pager(host).getCurrentItem());
        assertTrue(host.find("是否切换成乘车码？") == null);
    }

    @Test
    public void withTwoTimeTicketsTheCountsShownAreThoseOfTheCardWhoseCodeIsShown() throws Exception {
        server.addUser("13830000115", "", "2");
        server.rideCodes.openCard("13830000115", "21");
        server.rideCodes.openCard("13830000115", "22");
        // Different counts per card, so the label shows which card it was read from.
        server.rideCodes.cards("13830000115").get(0).leftNumber = 5;
        server.rideCodes.cards("13830000115").get(1).leftNumber = 27;
        AppHost host = Flows.atIndex(server, "13830000115", "2");
        defaultChannel("13830000115");
        host.act("tap bottomIntem");
        host.act("wait 1000");
        // The card opened second is the one whose code is drawn.
        RideCodes.Card shown = server.rideCodes.cards("13830000115").get(1);
        assertSignedCode(AppHost.shownCode(host.find("code_image")), shown);
        // Expected text includes the spaces and the 30 total.
        assertEquals("电子次票码 ( 27/30次)", ((android.widget.TextView) host.find("used_times")).getText().toString());
    }

    @Test
    public void rideCodeIsSignedDrawnAndReSignedOnItsTimer() throws Exception {
        server.addUser("13830000102", "", "2");
        server.rideCodes.openCard("13830000102", "01");
        AppHost host = atQrTab("13830000102", "0");
        View code = host.find("code_image");
        RideCodes.Card card = server.rideCodes.cards("13830000102").get(0);
        // Kept to compare object identity after the timer fires.
        Bitmap first = ((BitmapDrawable) ((ImageView) code).getDrawable()).getBitmap();
        assertSignedCode(AppHost.shownCode(code), card);
        // One refresh period plus half a second, so the timer fires once.
        host.act("wait " + (RideCodes.REFRESH_SECONDS * 1000 + 500));
        // A new bitmap shows a redraw; the same card's key still verifies the new signature.
        assertNotSame(first, ((BitmapDrawable) ((ImageView) code).getDrawable()).getBitmap());
        assertSignedCode(AppHost.shownCode(code), card);
    }

    @Test
    public void userNotRealNamedIsSentToRealNameScreen() {
        AppHost host = Flows.atIndex(server, "13830000103", "2");
        // The app holds the user as not real-named (as a login before real-naming leaves it).
        com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail login = com.seltarel.urumqimetro.application.MetroApplication.getMetroApplication().getLoginUserInfo();
        // "0" marks the user as not real-named in the app's stored login.
        login.setRealNameOrNot("0");
        com.seltarel.urumqimetro.application.MetroApplication.getMetroApplication().setLoginUserInfo(login);
        // With no real name the QR tab sends the user to certification instead of showing a code.
        host.act("tap bottomIntem");
        Flows.until(host, PoliceCertificationActivity.class);
    }

    @Test
    public void storedCodeIsDrawnWhenTheRefreshFails() throws Exception {
        server.addUser("13830000104", "", "2");
        server.rideCodes.openCard("13830000104", "01");
        AppHost host = atQrTab("13830000104", "0");
        RideCodes.Card card = server.rideCodes.cards("13830000104").get(0);
        byte[] stored = card.qrCode;
        // The server refuses the next refresh with "0051", which the app shows as an unpaid-trip
        // toast.
        server.rideCodes.block("13830000104", "0051");
        host.act("tap refreshBtn");
        assertEquals("您有未支付的行程", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, host.find("relative_image").getVisibility());
        // Only the prefix is compared, since time and signature follow the stored bytes.
        assertArrayEquals(stored, Arrays.copyOf(AppHost.shownCode(host.find("code_image")), stored.length));
    }

    @Test
    public void openingTheServiceGoesToChannelsWithoutOneAndCreatesTheCardWithOne() throws Exception {
        server.addUser("13830000105", "", "2");
        // A bank card exists on the server but no default channel is set, since the channel is
        // "1".
        server.pay.addCard("13830000105", "6222020200001234567", "工商银行");
        AppHost host = atQrTab("13830000105", "1");
        host.act("tap btnCommit");
        // The wait before confirm matches the other open-service flows in this class.
        host.act("wait 11000");
        host.act("tap confirm");
        // With no default channel, opening the service leads to the channel picker.
        Flows.until(host, QrcodeChanelActivity.class);
        host.act("wait 500");
        host.act("tap 银行卡");
        Flows.until(host, BankCardDefaultChanelActivity.class);
        host.act("tap 6222020200001234567");
        // Makes the bank card the default channel, so the second open goes through.
        host.act("tap 设置默认卡");
        host.act("back");
        Flows.until(host, QrcodeChanelActivity.class);
        host.act("back");
        Flows.until(host, IndexActivity.class);
        host.act("wait 4000");
        host.act("tap btnCommit");
        host.act("wait 11000");
        host.act("tap confirm");
        RideCodes.Card card = server.rideCodes.cards("13830000105").get(0);
        // The second open creates a paid card whose code is drawn and verifies.
        assertTrue(card.paid);
        assertSignedCode(AppHost.shownCode(host.find("code_image")), card);
    }

    @Test
    public void aRideThroughTheGatesLeavesAnUnpaidTripAndTheWarningRoutesByErrorCode() {
        server.addUser("13830000106", "", "2");
        server.rideCodes.openCard("13830000106", "01");
        AppHost host = atQrTab("13830000106", "1");
        // Without a default channel the tab's button leads to channel settings.
        Flows.shows(host, "前往设置");
        host.act("tap button");
        Flows.until(host, QrcodeChanelActivity.class);
        defaultChannel("13830000106");
        host.act("back");
        Flows.until(host, IndexActivity.class);
        host.act("wait 4000");
        host.act("tap refreshBtn");
        Flows.codeShown(host);
        // Simulates a ride between two station codes; the server reports a 300 fen fare left
        // unpaid on channel 1.
        Flows.after(host, "ride 000101 000501", "fare 300 fen, channel 1: unpaid");
        host.act("wait 4000");
        host.act("tap refreshBtn");
        host.act("wait 1000");
        // After the unpaid trip the button offers payment and opens the unpaid list.
        assertEquals("前往支付", ((android.widget.TextView) host.find("button")).getText().toString());
        host.act("tap button");
        Flows.until(host, UnpayListActivity.class);
        // Error "0036" makes the button open the repay web page instead.
        server.rideCodes.block("13830000106", "0036");
        host.act("back");
        Flows.until(host, IndexActivity.class);
        host.act("wait 4000");
        host.act("tap refreshBtn");
        host.act("wait 1000");
        host.act("tap button");
        Flows.until(host, com.seltarel.urumqimetro.activity.ccb.WalletRepayActivity.class);
        Flows.shows(host, "/RecordFile/metroh5/ccb/repay.html");
        // Error "0048" makes the button show the update toast and open the market link.
        server.rideCodes.block("13830000106", "0048");
        host.act("back");
        Flows.until(host, IndexActivity.class);
        host.act("wait 4000");
        host.act("tap refreshBtn");
        host.act("wait 1000");
        host.act("tap button");
        assertEquals("请下载最新版支付宝App", ShadowToast.getTextOfLatestToast());
        // host.external records intents the app sent outside itself; the first is the market link.
        assertEquals("market://details?id=com.eg.android.AlipayGphone", String.valueOf(host.external.get(0).getData()));
        // Clearing the block returns to the unpaid-trip state, where the button offers payment
        // again.
        server.rideCodes.block("13830000106", null);
        Flows.until(host, IndexActivity.class);
        host.act("wait 4000");
        host.act("tap refreshBtn");
        host.act("wait 1000");
        assertEquals("前往支付", ((android.widget.TextView) host.find("button")).getText().toString());
    }

    @Test
    public void timeTicketCodeShowsRidesLeftAndRemindsWhenFewAreLeft() throws Exception {
        server.addUser("13830000107", "", "2");
        // openCard returns the order number, compared with the card behind the shown code.
        String orderNo = server.rideCodes.openCard("13830000107", "21");
        server.rideCodes.cards("13830000107").get(0).leftNumber = 3;
        // An active time ticket with 3 rides left triggers the few-rides reminder on opening the
        // tab.
        server.rideCodes.cards("13830000107").get(0).activateStatus = "1";
        AppHost host = Flows.atIndex(server, "13830000107", "2");
        defaultChannel("13830000107");
        host.act("tap bottomIntem");
        Flows.after(host, "wait 1000", "十次票剩余3次");
        assertEquals(1, pager(host).getCurrentItem());
        host.act("tap confirm_button");
        RideCodes.Card card = server.rideCodes.cards("13830000107").get(0);
        assertEquals(orderNo, card.orderNo);
        assertSignedCode(AppHost.shownCode(host.find("code_image")), card);
    }

    @Test
    public void noTimeTicketShowsTheOpenServiceButton() {
        // With no time ticket, the time-ticket page shows cardView0 and its open-service button.
        AppHost host = atQrTab("13830000108", "1");
        host.act("tap 电子次票码");
        host.act("wait 1000");
        assertTrue(host.find("cardView0").isShown());
        host.act("tap btnCommit");
        host.act("wait 11000");
        host.act("tap confirm");
        Flows.until(host, QrcodeChanelActivity.class);
    }

    /** At the time-ticket purchase; cardNo: a bound bank card with pay password 135790 (or null). */
    private static AppHost toTrade(String mobile, String cardNo) {
        AppHost host = atQrTab(mobile, "0");
        // The pay password is registered in the same getMac form the app sends, so the server can
        // compare them.
        if (cardNo != null) server.rideCodes.payReady(mobile, SecurityUtils.getMac("135790"), cardNo);
        host.act("tap 电子次票码");
        host.act("wait 1000");
        host.act("tap 可购买");
        // The agreement box must be checked before the read button leads to the purchase screen.
        host.act("tap checkbox");
        host.act("tap btn_read");
        Flows.until(host, ElecTimeTicketTradeActivity.class);
        host.act("wait 1000");
        return host;
    }

    @Test
    public void thirdPartyPaymentsLeaveTheOrderUnpaid() {
        AppHost host = toTrade("13830000109", null);
        Flows.shows(host, "¥30.00");
        // With the WeChat default the confirm leaves the order unpaid.
        host.act("tap btn_deposit_comfirm");
        assertFalse(server.rideCodes.cards("13830000109").get(0).paid);
        host.act("tap rl_ali_pay");
        host.act("wait 1000");
        host.act("tap btn_deposit_comfirm");
        host.act("wait 1000");
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The Alipay attempt places a second order; both stay unpaid.
        assertEquals(2, server.rideCodes.cards("13830000109").size());
        assertFalse(server.rideCodes.cards("13830000109").get(1).paid);
    }

    @Test
    public void confirmTappedTwiceQuicklyStillPlacesTheNextOrder() {
        AppHost host = toTrade("13830000131", null);
        // The first confirm places an order.
        host.act("tap btn_deposit_comfirm");
        // Within the click guard's second: this tap is ignored.
        host.act("tap btn_deposit_comfirm");
        host.act("wait 1000");
        // After the click guard's interval a new tap places the next order, making two in all.
        host.act("tap btn_deposit_comfirm");
        assertEquals(2, server.rideCodes.cards("13830000131").size());
    }

    private static void payByCard(AppHost host, String password) {
        host.act("wait 1000");
        host.act("tap rl_card_display");
        host.act("tap btn_deposit_comfirm");
        // split("") yields one string per character, so "135790" becomes six keypad taps.
        for (String key : password.split("")) host.act("tap " + key);
    }

    @Test
    public void bankCardChecksThePayPasswordOnTheServerAndTheBankLeavesItUnpaid() {
        AppHost host = toTrade("13830000110", "6222020000001234");
        Flows.shows(host, "(1234)");
        // One digit off; the server rejects the pay password.
        payByCard(host, "135791");
        Flows.shows(host, "支付密码错误");
        host.act("tap confirm_button");
        Flows.until(host, IndexActivity.class);
        host.act("tap 可购买");
        host.act("tap checkbox");
        host.act("tap btn_read");
        Flows.until(host, ElecTimeTicketTradeActivity.class);
        payByCard(host, "135790");
        Flows.shows(host, "银行卡扣款失败");
        // The failed bank charge leaves no card on the server, unlike the third-party payments,
        // which leave unpaid orders.
        assertTrue(server.rideCodes.cards("13830000110").isEmpty());
        host.act("tap confirm_button");
        Flows.until(host, IndexActivity.class);
    }

    @Test
    public void paidBankCardOrderOpensTheTimeTicket() {
        AppHost host = toTrade("13830000111", "6222020000005678");
        // Reset in finally so later tests see the bank failing again even if payment throws.
        server.rideCodes.bankPays = true;
        try {
            payByCard(host, "135790");
        } finally {
            server.rideCodes.bankPays = false;
        }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        Flows.until(host, IndexActivity.class);
        RideCodes.Card card = server.rideCodes.cards("13830000111").get(0);
        assertTrue(card.paid);
        // A paid ticket starts with 10 rides.
        assertEquals(10, card.leftNumber);
    }

    @Test
    public void pickUpCodeShowsTheOrderAndItsCode() throws Exception {
        server.addUser("13830000112", "", "2");
        // A paid order for 2 tickets between two station codes; the screen shows their station
        // names, the count and a 6.0 total.
        String orderNo = server.tickets.addPaidOrder("13830000112", "000101", "000501", 2);
        AppHost host = atQrTab("13830000112", "0");
        host.act("tap 取票码");
        host.act("wait 1000");
        String screen = host.screen();
        assertTrue(screen, screen.contains("奎屯广场站") && screen.contains("会展中心站") && screen.contains("2张") && screen.contains("6.0元"));
        // ISO-8859-1 maps each byte to one char, so the decoded bytes can be compared as text.
        String text = new String(AppHost.shownCode(host.find("iv_qrcode_for_getticket")), StandardCharsets.ISO_8859_1);
        assertTrue(text, text.startsWith("QT" + orderNo));
    }

    @Test
    public void noOrderShowsThePromptAndItsBuyLink() {
        AppHost host = atQrTab("13830000113", "0");
        host.act("tap 取票码");
        host.act("wait 1000");
        // With no order the prompt is shown, and its button opens the ticket purchase.
        assertTrue(host.find("rl_NoTickets").isShown());
        host.act("tap bt_commit");
        Flows.until(host, com.seltarel.urumqimetro.activity.buytickets.BuyTicketsActivity.class);
    }
}
