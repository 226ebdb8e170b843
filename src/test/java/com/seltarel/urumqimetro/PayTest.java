/*
 * Runs whole pay flows through AppHost, which reads text commands such as "tap X", "wait N", "ride
 * A B", "back" and "recreate". Flows helpers reach the screens. Each test first sets up pay state
 * on the shared MetroServer through server.pay: signed channels, the default channel, bank cards,
 * the wallet and unpaid trips. It then acts on screen and checks that state again. The server is
 * static and kept across tests, so each test uses its own mobile number. Before every test the
 * app's static click guard is reset, so the first tap is not dropped as a double click.
 */
package com.seltarel.urumqimetro;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.activity.QrcodeChanelActivity;
import com.seltarel.urumqimetro.activity.buytickets.UnpayListActivity;
import com.seltarel.urumqimetro.activity.ccb.CCBH5CustomActivity;
import com.seltarel.urumqimetro.activity.ccb.WalletActivity;
import com.seltarel.urumqimetro.activity.ccb.WalletContractActivity;
import com.seltarel.urumqimetro.activity.ccb.WalletResultWarningActivity;
import com.seltarel.urumqimetro.activity.ccb.WalletSettingActivity;
import com.seltarel.urumqimetro.activity.qrcode.BankCardDefaultChanelActivity;
import com.seltarel.urumqimetro.utils.Utils;
import com.seltarel.urumqimetro.utils.security.SecurityUtils;
import com.seltarel.urumqimetro.widget.chanaldialog.ChannelFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.lang.reflect.Field;

import host.AppHost;
import server.MetroServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Pay channels, default bank card, unpaid trips and the CCB wallet. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private static MetroServer server;

    @BeforeClass
    public static void server() throws Exception {
        // A single server for the class; tests must not reuse a mobile number, or they would see
        // each other's pay state.
        server = MetroServer.start();
    }

    /** The click guard's last time outlives a test while the host's clock starts again. */
    @Before
    public void clickGuard() throws Exception {
        // The field is static, found by name through reflection. If it is renamed, every test
        // fails in this setup with NoSuchFieldException.
        Field last = Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // null is the receiver because the field is static. A time far in the past makes the first
        // tap of the next test count as a fresh click.
        last.setLong(null, -100000L);
    }

    /** A registered, real-named user the server's pay state can be set up for (password abc123). */
    private static String user(String mobile) {
        // The password is stored as SecurityUtils.getMac("abc123"). Returning the mobile lets
        // calls nest, as in server.pay.signed(user(m), "2").
        server.addUser(mobile, SecurityUtils.getMac("abc123"), "2");
        return mobile;
    }

    /** A logged-in, real-named user on Mine's pay channel list. */
    private static AppHost atChannels(String mobile) {
        // Flows.atIndex logs the user in with status "2", which gives the real-named user the
        // javadoc describes. The steps then go to the Mine tab and its channel row.
        AppHost host = Flows.atIndex(server, mobile, "2");
        host.act("tap 我的");
        host.act("wait 500");
        host.act("tap rl_channel");
        Flows.until(host, QrcodeChanelActivity.class);
        // Waits until the list's channel text has loaded, so the next taps find their rows.
        Flows.after(host, "wait 500", "翼支付免密支付");
        return host;
    }

    /**
     * A user whose default channel (signed on its side) is payType, after a ride from 000101 to
     * 000501 (3.00 yuan) that channel left unpaid; on the QR tab.
     */
    private static AppHost afterUnpaidRide(String mobile, String payType) {
        user(mobile);
        // Order matters: the channel is signed, then made default, then the ride card is opened.
        // Without the card, no ride code is shown for the ride below.
        server.pay.signed(mobile, payType);
        server.pay.madeDefault(mobile, payType);
        server.rideCodes.openCard(mobile, "01");
        AppHost host = Flows.atIndex(server, mobile, "2");
        host.act("tap bottomIntem");
        Flows.codeShown(host);
        // The ride has to be charged to the default channel, which the server state leaves unpaid.
        // The count check proves exactly one unpaid trip exists before the test goes on.
        Flows.after(host, "ride 000101 000501", ": unpaid");
        assertEquals(1, server.pay.unpaidCount(mobile));
        return host;
    }

    /** The ride code's warning for unpaid trips, refreshed and followed to UnpayListActivity. */
    private static void toUnpaidList(AppHost host) {
        // The long wait comes before refreshBtn is tapped; the refreshed code then shows the
        // unpaid-trip warning whose button leads to the list.
        host.act("wait 4000");
        host.act("tap refreshBtn");
        host.act("wait 1000");
        host.act("tap button");
        Flows.until(host, UnpayListActivity.class);
    }

    /** Opens a screen as the app's own code does, from the current one. */
    private static void open(AppHost host, Class<?> screen) {
        ((BaseActivity) host.current()).startTargetActivity2(screen, null);
        Flows.until(host, screen);
    }

    /**
     * The whole screen text is the failure message, so a failed check shows what was on screen.
     */
    private static void has(String screen, String text) {
        assertTrue(screen, screen.contains(text));
    }

    @Test
    public void channelsListedAndAlipaySigningEndsCancelled() {
        AppHost host = atChannels("13850000101");
        String screen = Flows.after(host, "wait 500", "微信支付");
        has(screen, "会员钱包");
        // The signing flow only gets as far as its result-code dialog. The server must still show
        // channel "2" unsigned.
        Flows.after(host, "tap 支付宝", "结果码: 6001");
        assertFalse(server.pay.isSigned("13850000101", "2"));
        host.act("tap 确认");
        // The second channel's signing ends in a toast and leaves channel "4" unsigned.
        Flows.after(host, "tap 云闪付", "toast: 用户取消\n");
        assertFalse(server.pay.isSigned("13850000101", "4"));
    }

    @Test
    public void signedChannelBecomesDefaultThenItsAgreementIsCancelled() {
        server.pay.signed(user("13850000102"), "2");
        AppHost host = atChannels("13850000102");
        // The 解约 option only shows once the channel is signed, so it confirms the seeded state
        // reached the screen.
        Flows.after(host, "tap 支付宝", "解约");
        Flows.after(host, "tap 设为默认扣款方式", "toast: 设置成功");
        assertEquals("2", server.pay.defaultChannel("13850000102"));
        host.act("tap 支付宝");
        Flows.after(host, "tap 解约", "toast: 解约成功");
        assertFalse(server.pay.isSigned("13850000102", "2"));
        // Cancelling the agreement also clears the default, which had just been set to "2".
        assertNull(server.pay.defaultChannel("13850000102"));
    }

    @Test
    public void boundCardBecomesTheDefaultChannel() {
        // A bound card with no signed channel; making it default stores channel "0" on the server.
        server.pay.addCard(user("13850000103"), "6222020200001234567", "工商银行");
        AppHost host = atChannels("13850000103");
        host.act("tap 银行卡");
        Flows.until(host, BankCardDefaultChanelActivity.class);
        host.act("tap 6222020200001234567");
        Flows.after(host, "tap 设置默认卡", "设置默认卡成功");
        assertEquals("0", server.pay.defaultChannel("13850000103"));
        host.act("back");
        Flows.until(host, QrcodeChanelActivity.class);
        // Back on the list, the bank row shows the card's last four digits: 6222020200001234567
        // ends in 4567.
        Flows.after(host, "wait 500", "银联无感支付(4567)");
    }

    @Test
    public void unpaidTripIsClosedPaidAgainUnpaidThenPaid() {
        String mobile = "13850000104";
        // Channel "1" is the default and left the ride unpaid. Signing "2" as well gives the
        // picker a second channel.
        AppHost host = afterUnpaidRide(mobile, "1");
        server.pay.signed(mobile, "2");
        toUnpaidList(host);
        Flows.shows(host, "3.00元");
        host.act("tap 去支付");
        host.act("wait 500");
        // The picker is the fragment tagged "channel"; the same tag shows it is absent in the
        // balance test.
        assertTrue(((UnpayListActivity) host.current()).getSupportFragmentManager().findFragmentByTag("channel") instanceof ChannelFragment);
        Flows.after(host, "tap btn_toPay", "支付处理中");
        host.act("tap confirm");
        // With channelsPay off, the attempt only reaches 支付处理中 and the trip stays unpaid.
        assertEquals(1, server.pay.unpaidCount(mobile));
        // channelsPay lives on the shared static server. The finally block turns it off even if a
        // step fails, so later tests do not see channels that pay.
        server.pay.channelsPay = true;
        try {
            host.act("wait 500");
            host.act("tap 去支付");
            String screen = host.act("wait 500");
            assertTrue(screen, host.find("btn_toPay") != null);
            host.act("tap btn_toPay");
            host.act("tap confirm");
        } finally {
            server.pay.channelsPay = false;
        }
        assertEquals(0, server.pay.unpaidCount(mobile));
        // Paid on the second attempt, the list is empty, and the empty-list view is what shows.
        assertEquals(View.VISIBLE, host.find("rl_no_order").getVisibility());
    }

    @Test
    public void channelPickerRebuiltByTheSystemStillPays() {
        String mobile = "13850000114";
        AppHost host = afterUnpaidRide(mobile, "1");
        toUnpaidList(host);
        host.act("tap 去支付");
        host.act("wait 500");
        // The activity is recreated while the picker is open. The rebuilt picker must still pay
        // through btn_toPay.
        host.act("recreate");
        Flows.after(host, "tap btn_toPay", "支付处理中");
    }

    @Test
    public void walletShowsBalanceAndRechargeOpensItsH5Page() {
        String mobile = user("13850000105");
        AppHost host = Flows.atIndex(server, mobile, "2");
        // The wallet opens after login, with 1234 as its balance. The next check shows it in
        // hundredths: 1234 becomes ¥ 12.34.
        server.pay.openWallet(mobile, 1234);
        host.act("tap ccbWalletEntry");
        Flows.until(host, WalletActivity.class);
        Flows.after(host, "wait 1000", "¥ 12.34");
        host.act("tap get_recharge");
        Flows.until(host, CCBH5CustomActivity.class);
        // The page's WebView is found by searching the window's view tree, and its last loaded URL
        // must carry the scene parameter.
        WebView page = webView(host.current().getWindow().getDecorView());
        assertTrue(Shadows.shadowOf(page).getLastLoadedUrl(), Shadows.shadowOf(page).getLastLoadedUrl().contains("scnId=Main3_Standard"));
    }

    @Test
    public void openingTheWalletSignsItAndShowsTheResult() {
        String mobile = user("13850000106");
        AppHost host = Flows.atIndex(server, mobile, "2");
        host.act("tap ccbWalletEntry");
        Flows.until(host, WalletActivity.class);
        host.act("wait 1000");
        host.act("tap get_wallet");
        Flows.until(host, WalletContractActivity.class);
        host.act("wait 1000");
        // Tapping agree before ticking the agreement only brings a toast and does not leave the
        // contract screen.
        Flows.after(host, "tap 同意并开通", "toast: 请先阅读并同意会员钱包服务协议");
        host.act("tap 我已阅读并同意《会员钱包服务协议》");
        host.act("wait 1000");
        host.act("tap 同意并开通");
        Flows.until(host, CCBH5CustomActivity.class);
        // The wallet is opened on the server while the H5 page is showing, standing for the
        // account opened on that page. Going back then leads to the result screen, and the wallet
        // counts as signed as type "3".
        server.pay.openWallet(mobile, 0);
        host.act("back");
        Flows.until(host, WalletResultWarningActivity.class);
        assertTrue(server.pay.isSigned(mobile, "3"));
    }

    @Test
    public void walletSettingsCloseTheWallet() {
        String mobile = user("13850000113");
        // The wallet is opened before login, so the wallet screen already offers its settings
        // through title_bar_right.
        server.pay.openWallet(mobile, 0);
        AppHost host = Flows.atIndex(server, mobile, "2");
        host.act("tap ccbWalletEntry");
        Flows.until(host, WalletActivity.class);
        host.act("wait 1000");
        host.act("tap title_bar_right");
        Flows.until(host, WalletSettingActivity.class);
        host.act("wait 1000");
        host.act("tap 注销钱包");
        Flows.after(host, "tap 注销", "toast: 钱包已注销");
        Flows.until(host, WalletActivity.class);
        Flows.shows(host, "开通钱包");
        // After closing, the wallet screen offers 开通钱包 again, and type "3" is no longer signed.
        assertFalse(server.pay.isSigned(mobile, "3"));
    }

    // ---- rules the jobs rest on ----

    @Test
    public void openedUnsignedWalletIsSignedThenMadeDefault() {
        String mobile = user("13850000108");
        // Opened but not signed. Setting it as default must sign type "3" first, then make "3" the
        // default.
        server.pay.openWallet(mobile, 500);
        AppHost host = atChannels(mobile);
        Flows.after(host, "wait 500", "已开通");
        host.act("tap 会员钱包");
        Flows.after(host, "tap 设为默认扣款方式", "toast: 设置成功");
        assertTrue(server.pay.isSigned(mobile, "3"));
        assertEquals("3", server.pay.defaultChannel(mobile));
    }

    @Test
    public void leavingTheWalletDefaultWarnsAboutFaceRiding() {
        String mobile = user("13850000109");
        server.pay.openWallet(mobile, 500);
        // Both "3" and "4" are signed. With the wallet default, choosing "4" brings a warning that
        // must be confirmed with 切换 before the default changes.
        server.pay.signed(mobile, "3");
        server.pay.signed(mobile, "4");
        AppHost host = atChannels(mobile);
        host.act("tap 会员钱包");
        Flows.after(host, "tap 设为默认扣款方式", "toast: 设置成功");
        host.act("tap 云闪付");
        Flows.after(host, "tap 设为默认扣款方式", "切换默认扣款渠道将无法使用刷脸乘车");
        host.act("tap 切换");
        assertEquals("4", server.pay.defaultChannel(mobile));
    }

    @Test
    public void unionPayAndWalletAgreementsAreCancelledByTheirOwnCalls() {
        String mobile = user("13850000112");
        // Each of "4" and "3" is cancelled from its own row, and each must leave the server
        // unsigned for that type.
        server.pay.openWallet(mobile, 0);
        server.pay.signed(mobile, "3");
        server.pay.signed(mobile, "4");
        AppHost host = atChannels(mobile);
        host.act("tap 云闪付");
        Flows.after(host, "tap 解约", "toast: 解约成功");
        assertFalse(server.pay.isSigned(mobile, "4"));
        host.act("tap 会员钱包");
        Flows.after(host, "tap 解约", "toast: 解约成功");
        assertFalse(server.pay.isSigned(mobile, "3"));
    }

    @Test
    public void unpaidTripWithoutSignedChannelOffersSigning() {
        String mobile = "13850000110";
        // Channel "2" left the ride unpaid and is then cancelled on screen. The user has no signed
        // channel, so paying offers signing instead of a picker.
        AppHost host = afterUnpaidRide(mobile, "2");
        host.act("tap 我的");
        host.act("wait 500");
        host.act("tap rl_channel");
        Flows.until(host, QrcodeChanelActivity.class);
        host.act("wait 500");
        host.act("tap 支付宝");
        host.act("tap 解约");
        assertFalse(server.pay.isSigned(mobile, "2"));
        open(host, UnpayListActivity.class);
        Flows.after(host, "tap 去支付", "你还未签约扣款渠道");
        host.act("tap 去签约");
        Flows.until(host, QrcodeChanelActivity.class);
    }

    @Test
    public void failedWalletChargeOnlyAsksForBalance() {
        String mobile = "13850000111";
        // The wallet is opened with balance 0, then used as the default channel for the ride.
        // Paying then shows only a balance message and opens no channel picker.
        server.pay.openWallet(user(mobile), 0);
        AppHost host = afterUnpaidRide(mobile, "3");
        open(host, UnpayListActivity.class);
        Flows.after(host, "tap 去支付", "请保持会员钱包余额充足");
        assertNull(((UnpayListActivity) host.current()).getSupportFragmentManager().findFragmentByTag("channel"));
    }

    private static WebView webView(View v) {
        // Depth-first search that returns the first WebView found, or null when the tree has none.
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView hit = webView(((ViewGroup) v).getChildAt(i));
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
