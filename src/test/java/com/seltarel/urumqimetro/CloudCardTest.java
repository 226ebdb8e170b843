/*
 * Drives the metro app's cloud card screens under Robolectric through AppHost text actions (tap,
 * type, wait, back, gate in and gate out). It runs against one MetroServer started for the whole
 * class and against the CloudCards holder, order and trade records. Helpers stack up state:
 * atCloudCard logs a user in and reaches the cloud card screen, holderAtCloudCard first registers
 * that user with a bank card, pay password and deposit flag, and withSingleCard then opens the
 * single ride card. Each test uses its own mobile number because server state outlives tests;
 * shared statics are reset before each test and payment acceptance after it.
 */
package com.seltarel.urumqimetro;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.seltarel.urumqimetro.activity.cloudcard.ApplyCardStepActivity;
import com.seltarel.urumqimetro.activity.cloudcard.CloudCardMainActivity;
import com.seltarel.urumqimetro.activity.cloudcard.CloudCardPayActivity;
import com.seltarel.urumqimetro.activity.cloudcard.CloudCardSweepActivity;
import com.seltarel.urumqimetro.activity.cloudcard.DayCardOrderRecordMainActivity;
import com.seltarel.urumqimetro.activity.cloudcard.TransactionRecordActivity;
import com.seltarel.urumqimetro.activity.mine.PayPasswordResetStepOneActivity;
import com.seltarel.urumqimetro.activity.mine.RefundMarginActivity;
import com.seltarel.urumqimetro.constant.Constants;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.Utils;
import com.seltarel.urumqimetro.utils.security.SecurityUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.seltarel.gscard.CardInfo;
import cn.seltarel.gscard.GsCard;
import host.AppHost;
import server.CloudCards;
import server.MetroServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The cloud card: apply, single ride card, ride-count tickets, tap to ride, records, refund. */
@RunWith(RobolectricTestRunner.class)
public class CloudCardTest {
    /**
     * Bank card bound to every prepared holder and also typed into the application form, so both
     * flows name the same card.
     */
    static final String BANK_CARD = "6222020200112233446";
    /**
     * Kept for the whole class, so holders and trades from one test remain visible to later ones.
     */
    private static MetroServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = MetroServer.start();
    }

    /**
     * A new process starts with no click taken and no dialog kept by DialogUtils; Robolectric
     * restarts the clock but keeps statics.
     */
    @Before
    public void freshStatics() throws Exception {
        // The field is private and static: reflection opens it, and setLong takes null as the
        // instance.
        Field last = Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000);
        MetroApplication.hasBeenRequested = false;
        DialogUtils.closeSingleButtonDialog();
    }

    @After
    public void unpaid() {
        // Reset after each test, so a test that lets payments through cannot turn a later expected
        // decline into a success.
        CloudCards.paymentsAccepted = false;
    }

    /** Logged in and real-named, from Home's "云卡申请" to the cloud card screen. */
    private static AppHost atCloudCard(String mobile) {
        // The third argument is passed as it stands, the same value holderAtCloudCard gives
        // addUser.
        AppHost host = Flows.atIndex(server, mobile, "2");
        host.act("tap rl_frag_home_cloudcard");
        host.act("wait 1000");
        // The first tap can leave the app on the index screen, as
        // homeEntryChecksNfcAndDefaultAppThenShowsThreeTabsOnSingleTicket shows, so a second tap
        // follows.
        if (!(host.current() instanceof CloudCardMainActivity)) host.act("tap rl_frag_home_cloudcard");
        Flows.until(host, CloudCardMainActivity.class);
        host.act("wait 1000");
        return host;
    }

    /** A holder whose bank card, pay password (123456) and maybe deposit are in place, at the cloud card screen. */
    private static AppHost holderAtCloudCard(String mobile, boolean marginPaid) {
        // Both passwords are stored as SecurityUtils.getMac values; the pay password 123456 is
        // what payPassword later types.
        server.addUser(mobile, SecurityUtils.getMac("abc123"), "2");
        // marginPaid decides whether applying stops at the deposit step, which atDepositStep
        // relies on.
        CloudCards.get().addHolder(mobile, BANK_CARD, SecurityUtils.getMac("123456"), marginPaid);
        return atCloudCard(mobile);
    }

    /** The single ride card opened with "使用" and loaded into the card engine. */
    private static AppHost withSingleCard(String mobile) {
        AppHost host = holderAtCloudCard(mobile, true);
        host.act("tap 使用");
        host.act("wait 1000");
        // The toast confirms that the card engine took the card; later card() queries depend on
        // this.
        assertEquals("获取卡信息成功", ShadowToast.getTextOfLatestToast());
        return host;
    }

    private static CardInfo card() {
        // Queries the card engine with the logged-in user's id, so it only works after a login.
        return GsCard.getInstance().query(RuntimeEnvironment.getApplication(),
                MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
    }

    private static int tab(AppHost host) {
        // Tests expect page 1 while no card is loaded and page 0 once a card is in use.
        return ((ViewPager) host.current().findViewById(R.id.viewpager)).getCurrentItem();
    }

    private static boolean shows(AppHost host, String text) {
        View v = host.find(text);
        // isShown also needs every ancestor to be visible, so text on a hidden tab page does not
        // count.
        return v != null && v.isShown();
    }

    private static void payPassword(AppHost host, String digits) {
        // Each digit is tapped as a key, with a 100 ms wait between keys.
        for (char d : digits.toCharArray()) {
            host.act("tap " + d);
            host.act("wait 100");
        }
    }

    @Test
    public void homeEntryChecksNfcAndDefaultAppThenShowsThreeTabsOnSingleTicket() {
        AppHost host = Flows.atIndex(server, "13860000101", "2");
        host.act("tap rl_frag_home_cloudcard");
        // The first time the app asks to be the default payment app; the host's system agrees.
        assertTrue(host.current() instanceof com.seltarel.urumqimetro.activity.index.IndexActivity);
        host.act("wait 1000");
        host.act("tap rl_frag_home_cloudcard");
        Flows.until(host, CloudCardMainActivity.class);
        // All three tab titles must be visible on the cloud card screen.
        assertTrue(shows(host, "使用中") && shows(host, "单程票") && shows(host, "次票"));
        // No card in the engine (state 7): the single ticket tab, offering to buy.
        assertEquals(7, card().getState());
        assertEquals(1, tab(host));
        assertTrue(shows(host, "购票"));
    }

    @Test
    public void applyBindsBankCardSetsPayPasswordPaysDepositAndOpensCard() {
        // Only this test lets payments succeed; @After switches this off again.
        CloudCards.paymentsAccepted = true;
        AppHost host = atCloudCard("13860000102");
        host.act("tap 购票");
        host.act("tap checkbox");
        host.act("tap btn_read");
        Flows.until(host, ApplyCardStepActivity.class);
        host.act("tap confirm");
        host.act("type et_name 张三");
        host.act("type et_identify_code 11010519491231002X");
        host.act("type et_phone 13860000102");
        host.act("type et_card_number " + BANK_CARD);
        host.act("tap get_verification");
        // A wrong code goes in first. The error dialog must show and be dismissed before {sms} is
        // typed, passed to AppHost as it stands.
        host.act("type et_verification 000000");
        host.act("tap bt_commit");
        assertTrue(shows(host, "[0020]验证码错误"));
        host.act("tap 确定");
        host.act("type et_verification {sms}");
        host.act("tap bt_commit");
        host.act("type scv_password 123456");
        // The deposit of 20.00 appears once the pay password is set.
        assertTrue(shows(host, "20.00"));
        host.act("tap btn_deposit_comfirm");
        payPassword(host, "123456");
        host.act("wait 1000");
        assertTrue(CloudCards.get().marginPaid("13860000102"));
        // Step 4 opens the card and loads it into the card engine.
        assertTrue(host.screen(), shows(host, "开卡成功"));
        assertEquals(0, card().getState());
        // "0800" is the type the single ride card carries, and it is checked again after "使用".
        assertEquals("0800", card().getCardType());
    }

    /** A holder without a deposit, from 购票 and the agreement to the application's deposit step. */
    private static AppHost atDepositStep(String mobile) {
        // False, so no deposit is in place and applying stops at the deposit step.
        AppHost host = holderAtCloudCard(mobile, false);
        host.act("tap 购票");
        host.act("tap checkbox");
        host.act("tap btn_read");
        Flows.until(host, ApplyCardStepActivity.class);
        // Bank card and pay password in place: the steps go straight to the deposit.
        host.act("wait 1000");
        return host;
    }

    @Test
    public void depositRefusedWhenBankDeclines() {
        AppHost host = atDepositStep("13860000103");
        host.act("tap btn_deposit_comfirm");
        payPassword(host, "123456");
        // The bank declines because paymentsAccepted is false, as @After leaves it, and the step
        // page stays open.
        assertTrue(host.screen(), shows(host, "[0047]银行扣款未成功，订单未支付"));
        assertTrue(host.current() instanceof ApplyCardStepActivity);
    }

    @Test
    public void depositStepStaysAfterTheUserCameBackFromAnotherScreen() {
        AppHost host = atDepositStep("13860000113");
        Object deposit = step(host);
        host.act("tap btn_deposit_comfirm");
        // Forgetting the password leads to the reset screen, and back returns to the same
        // application page.
        host.act("tap tv_forget_password");
        Flows.until(host, PayPasswordResetStepOneActivity.class);
        host.act("back");
        Flows.until(host, ApplyCardStepActivity.class);
        // Same instance: the deposit step fragment survives the trip instead of the steps starting
        // over.
        assertSame(deposit, step(host));
    }

    private static Object step(AppHost host) {
        // The container holds whichever step fragment is current.
        return ((ApplyCardStepActivity) host.current()).getSupportFragmentManager().findFragmentById(R.id.fr_frag_container);
    }

    @Test
    public void useOpensSingleCardAndLoadsItIntoCardEngine() {
        AppHost host = withSingleCard("13860000104");
        assertEquals(0, tab(host));
        CardInfo card = card();
        assertEquals(0, card.getState());
        assertEquals("0800", card.getCardType());
        // Balance 2000 is the card's credit; the gate test reads it back as 000007D0, which is
        // 2000 in hex.
        assertEquals(2000, card.getBalance());
        assertNotNull(MetroApplication.getMetroApplication().getCloudCardOpenInfo(host.current()).getAuthToken());
    }

    @Test
    public void dayTicketsListBuyUnpaidThenPaidTicketIsUsed() {
        AppHost host = holderAtCloudCard("13860000105", true);
        host.act("tap 次票");
        host.act("wait 1000");
        // The ride-count ticket for sale: 30 rides, 60.00, valid for 30 days.
        assertTrue(shows(host, "30次票") && shows(host, "¥ 60.00") && shows(host, "30天有效期"));
        host.act("tap 购票");
        // Until the box is ticked, "已阅读" is covered and only asks for consent.
        host.act("tap btn_read");
        assertEquals("请先同意业务规则", ShadowToast.getTextOfLatestToast());
        host.act("tap checkbox");
        host.act("tap btn_read");
        Flows.until(host, CloudCardPayActivity.class);
        host.act("wait 1000");
        // The bound card's row chooses the card: the pay password, then the bank declines.
        host.act("tap rl_card_display");
        host.act("tap btn_deposit_comfirm");
        payPassword(host, "123456");
        host.act("wait 1000");
        // The decline comes from paymentsAccepted being false in this test.
        assertTrue(host.screen(), shows(host, "银行扣款未成功，订单未支付"));
        host.act("tap 确定");
        host.act("tap 支付宝");
        host.act("wait 1000");
        host.act("tap btn_deposit_comfirm");
        host.act("wait 1000");
        // One order, Alipay's alone; the channel answers unpaid, so it stays unpaid.
        assertTrue(host.current() instanceof CloudCardPayActivity);
        // markOrdersPaid settles the order on the server, outside the app, so the ticket appears
        // once the list is reloaded.
        assertEquals(1, CloudCards.get().markOrdersPaid("13860000105"));
        host.act("back");
        Flows.until(host, CloudCardMainActivity.class);
        host.act("tap 次票");
        host.act("wait 1000");
        // Opening the tab again reloads it, and the bought ticket has all 30 rides left.
        assertTrue(host.screen(), shows(host, "剩余30次"));
        host.act("tap 使用");
        host.act("wait 1000");
        assertEquals("获取次票信息成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, tab(host));
        assertEquals("0841", card().getCardType());
        // For the ride-count ticket the card type is "0841", and the balance counts rides (30),
        // not money.
        assertEquals(30, card().getBalance());
    }

    @Test
    public void gateRideOpensSweepScreenAndUploadsTheRide() {
        AppHost host = withSingleCard("13860000106");
        // The card's answer to the entry purchase: its credit (2000) and 9000.
        Flows.after(host, "gate in", "< 000007D09000");
        Flows.until(host, CloudCardSweepActivity.class);
        // The exit charges 300, which the screen shows as 3.00, so amounts are in hundredths.
        host.act("gate out 300");
        host.act("wait 1000");
        assertTrue(host.screen(), shows(host, "3.00"));
        List<Map<String, String>> trades = CloudCards.get().trades("13860000106");
        assertEquals(1, trades.size());
        // The server keeps the amount as the string "300".
        assertEquals("300", trades.get(0).get("tradeAmount"));
        // The upload is taken: the journal is empty and the credit is whole again.
        assertEquals(0, card().getRecordCnt());
        assertEquals(2000, card().getBalance());
    }

    @Test
    public void recordsListTheRidesAndOrdersTheServerHolds() {
        AppHost host = withSingleCard("13860000107");
        host.act("gate in");
        // One ride of 250 is made so that the ride record list has an entry.
        host.act("gate out 250");
        host.act("back");
        Flows.until(host, CloudCardMainActivity.class);
        host.act("wait 1000");
        host.act("tap rl_history");
        Flows.until(host, TransactionRecordActivity.class);
        host.act("wait 1000");
        assertTrue(host.screen(), shows(host, "乘车消费"));
        host.act("back");
        host.act("wait 1000");
        host.act("tap 购票记录");
        Flows.until(host, DayCardOrderRecordMainActivity.class);
        host.act("wait 1000");
        // No ticket was bought in this test, so the order list is empty.
        assertTrue(host.screen(), shows(host, "暂无交易记录"));
    }

    @Test
    public void refundReturnsDepositAndClearsTheCard() {
        AppHost host = withSingleCard("13860000108");
        // Tapping the card type row leads to the refund page.
        host.act("tap rl_card_type");
        Flows.until(host, RefundMarginActivity.class);
        host.act("wait 1000");
        // The refundable deposit is the 20.00 paid when the holder was set up.
        assertTrue(shows(host, "20.00"));
        host.act("tap btn_refund");
        host.act("wait 1000");
        assertTrue(host.screen(), shows(host, "退款成功，保证金将退回原银行卡"));
        assertTrue(!CloudCards.get().marginPaid("13860000108"));
        // State 7 again, the same as before any card was loaded.
        assertEquals(7, card().getState());
        // The refund lock is released once the refund succeeds.
        assertEquals(Constants.UNLOCKED, MetroApplication.getMetroApplication().getMarginRefundTagStorage());
    }

    @Test
    public void pendingRideUploadsWhenNetworkReturnsAndTheCardIsNotSwitchedBeforeTheExit() {
        AppHost host = withSingleCard("13860000109");
        host.act("gate in");
        host.act("back");
        // The entry is open: switching tickets is refused.
        Flows.until(host, CloudCardMainActivity.class);
        host.act("wait 1000");
        // Asks to use the single ride card again while the entry is still open.
        host.act("tap 单程票");
        host.act("wait 1000");
        Flows.after(host, "tap 使用", "toast: 您还未出站，请勿切卡");
        // Offline exit: the reader takes the ride, nothing is uploaded yet.
        MetroApplication.hasBeenRequested = true;
        host.act("gate out 200");
        MetroApplication.hasBeenRequested = false;
        assertEquals(0, CloudCards.get().trades("13860000109").size());
        // Both the entry and the exit wait in the card's journal, giving two records.
        assertEquals(2, card().getRecordCnt());
        // A connectivity change broadcast is what sends the pending ride.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        host.act("wait 1000");
        assertEquals(1, CloudCards.get().trades("13860000109").size());
        assertEquals(0, card().getRecordCnt());
        // Once the ride is uploaded the journal is empty and the card is back in state 0, as after
        // opening.
        assertEquals(0, card().getState());
    }

    @Test
    public void refundLockMakesTheCardRefuseTheGate() {
        AppHost host = withSingleCard("13860000111");
        MetroApplication.getMetroApplication().setMarginRefundTagStorage(Constants.LOCKED);
        // While locked, the card answers the entry with 6A52 instead of credit and status, and
        // writes no record.
        Flows.after(host, "gate in", "< 6A52");
        assertEquals(0, card().getRecordCnt());
        MetroApplication.getMetroApplication().setMarginRefundTagStorage(Constants.UNLOCKED);
        // Unlocking brings back the usual reply carrying the credit and 9000.
        Flows.after(host, "gate in", "< 000007D09000");
    }

    @Test
    public void rideOnACardTheServerClosedClearsItFromTheEngine() {
        AppHost host = withSingleCard("13860000112");
        host.act("gate in");
        host.act("gate out 100");
        // The first ride uploads normally.
        assertEquals(1, CloudCards.get().trades("13860000112").size());
        // The deposit is refunded elsewhere: the server has closed the card, and the next upload clears it.
        CloudCards.get().addHolder("13860000112", BANK_CARD, SecurityUtils.getMac("123456"), false);
        host.act("gate in");
        host.act("gate out 100");
        host.act("wait 1000");
        assertTrue(host.screen(), shows(host, "[4002]卡片已注销"));
        host.act("tap 确定");
        assertEquals(7, card().getState());
        // The closed card's ride is not added, so the server still holds one trade.
        assertEquals(1, CloudCards.get().trades("13860000112").size());
    }
}
