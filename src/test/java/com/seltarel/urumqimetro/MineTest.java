/*
 * Checks the Mine tab and the screens behind it, each test logging a real-named user into Home
 * against one MetroServer test server. A @Before step resets static state that would otherwise
 * carry over between tests: the click guard's last time and any dialogs DialogUtils keeps. Server
 * replies arrive after delays on the host clock, so helpers poll with 200 ms waits for a view, a
 * toast or a card, and read SMS codes from MetroServer.lastSmsCode. The update tests change the
 * server's release and put back 2.1.3 in finally blocks so later tests see the installed version
 * as current.
 */
package com.seltarel.urumqimetro;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltarel.urumqimetro.activity.BankCardManageActivity;
import com.seltarel.urumqimetro.activity.BindBankCardActivity;
import com.seltarel.urumqimetro.activity.PreferentialActivity;
import com.seltarel.urumqimetro.activity.SetPayPasswordActivity;
import com.seltarel.urumqimetro.activity.index.IndexActivity;
import com.seltarel.urumqimetro.activity.index.LoginActivity;
import com.seltarel.urumqimetro.activity.mine.LoginPasswordModifyActivity;
import com.seltarel.urumqimetro.activity.mine.MobileModifyActivity;
import com.seltarel.urumqimetro.activity.mine.PayPasswordModifyActivity;
import com.seltarel.urumqimetro.activity.mine.PayPasswordResetStepOneActivity;
import com.seltarel.urumqimetro.activity.mine.PayPasswordResetStepTwoActivity;
import com.seltarel.urumqimetro.activity.mine.SettingActivity;
import com.seltarel.urumqimetro.activity.mine.UserCancelActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.symetor.ccbwalletsdk.capture.CaptureAct;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import host.AppHost;
import server.MetroServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The Mine tab's profile, settings, passwords, mobile, account, bank cards, updates and preferential rides. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Shared by every test in the class; its release setting is the only state the tests change
     * and restore.
     */
    private static MetroServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = MetroServer.start();
    }

    /** Each test is a new process: no tap from an earlier test's clock, no dialog kept from its screens. */
    @Before
    public void freshProcess() throws Exception {
        java.lang.reflect.Field last = com.seltarel.urumqimetro.utils.Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // As in LinesTest, -1000 puts the last click a full second before the host clock's zero.
        last.setLong(null, -1000);
        // Every static SweetAlertDialog field in DialogUtils is nulled, so no test shows or reuses
        // a dialog built for an earlier test's screen.
        for (java.lang.reflect.Field kept : com.seltarel.urumqimetro.utils.DialogUtils.class.getDeclaredFields()) {
            if (kept.getType() == com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog.class) {
                kept.setAccessible(true);
                kept.set(null, null);
            }
        }
    }

    /** A logged-in, real-named user (password abc123) on the Mine tab. */
    private static AppHost atMine(String mobile) {
        AppHost host = Flows.atIndex(server, mobile, "2");
        host.act("tap 我的");
        // A second of host time lets the Mine tab fill in from the server.
        host.act("wait 1000");
        return host;
    }

    /** Taps a row whose click is guarded against double taps (1 s of the host's clock). */
    private static void tapRow(AppHost host, String key) {
        // Waiting first means two rows tapped in a row are never within the one-second guard.
        host.act("wait 1000");
        host.act("tap " + key);
    }

    private static AppHost settings(String mobile) {
        AppHost host = atMine(mobile);
        host.act("tap title_bar_right");
        Flows.until(host, SettingActivity.class);
        return host;
    }

    /** Waits up to 12 s of the host's clock for a view with this id or text (a reply's dialog, a row). */
    private static void until(AppHost host, String key) {
        // Up to 60 polls of 200 ms; the failure message is the host's screen text.
        for (int i = 0; i < 60 && host.find(key) == null; i++) host.act("wait 200");
        assertNotNull(host.screen(), host.find(key));
    }

    /** Waits the same way for the latest toast to say this. */
    private static void untilToast(AppHost host, String toast) {
        // The loop ends early only when the latest toast equals the text, so an older toast with
        // other words keeps it waiting.
        for (int i = 0; i < 60 && !toast.equals(ShadowToast.getTextOfLatestToast()); i++) host.act("wait 200");
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Waits for the card list to show this card first. */
    private static void untilFirstCard(AppHost host, String masked) {
        // Waits until a tv_bank_no view exists and its text equals the masked number.
        for (int i = 0; i < 60 && (host.find("tv_bank_no") == null || !masked.equals(text(host, "tv_bank_no"))); i++) host.act("wait 200");
        assertEquals(masked, text(host, "tv_bank_no"));
    }

    private static String text(AppHost host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** A six-digit code other than the one sent. */
    private static String wrong(String code) {
        // Always returns a six-digit code that differs from the one given: 000000 yields 111111,
        // and any other code yields 000000.
        return code.equals("000000") ? "111111" : "000000";
    }

    private static void login(AppHost host, String mobile, String password) {
        host.act("type et_login_phone " + mobile);
        host.act("type et_login_password " + password);
        host.act("tap btn_login");
        // 500 ms gives the login reply time before callers check the screen.
        host.act("wait 500");
    }

    @Test
    public void profileShowsMaskedPhoneBadgeAndVersionThenLoggedOutAsksToLogIn() {
        AppHost host = atMine("13840000201");
        // The mobile is masked: its first three and last four digits are kept with four asterisks
        // between them.
        assertEquals("138****0201", text(host, "tv_phone"));
        assertEquals(View.VISIBLE, host.find("realNameTag").getVisibility());
        assertEquals("2.1.3-T", text(host, "tv_version_code"));
        // Logging out clears the local user and the Mine tab asks to log in again.
        host.act("tap title_bar_right");
        tapRow(host, "bt_exit");
        Flows.until(host, LoginActivity.class);
        // Logging out leaves no user id in the application's login user.
        assertNull(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        host.act("back");
        Flows.until(host, IndexActivity.class);
        host.act("tap 我的");
        // Logged out, the phone field becomes the log-in prompt and the real-name badge is gone.
        assertEquals("点击登录", text(host, "tv_phone"));
        assertNull(host.find("realNameTag"));
        tapRow(host, "点击登录");
        Flows.until(host, LoginActivity.class);
    }

    @Test
    public void loginPasswordChangeNeedsOldPasswordAndStrongNewOneThenOnlyNewLogsIn() {
        AppHost host = settings("13840000202");
        tapRow(host, "login_password_modify");
        Flows.until(host, LoginPasswordModifyActivity.class);
        host.act("type et_password_old abc123");
        // abcdefgh has no digits or capitals, so the format toast appears with no request sent.
        host.act("type et_password_new abcdefgh");
        host.act("tap bt_confirm");
        untilToast(host, "请输入8-16位密码(数字+大小写字母)");
        // A well-formed new password with a wrong old one reaches the server and is refused in a
        // dialog.
        host.act("type et_password_old Wrong123");
        host.act("type et_password_new Newpass123");
        host.act("tap bt_confirm");
        until(host, "原密码错误");
        host.act("tap confirm_button");
        // The strong new password stays typed; only the old one is corrected.
        host.act("type et_password_old abc123");
        host.act("tap bt_confirm");
        until(host, "密码修改成功");
        host.act("tap confirm_button");
        Flows.until(host, SettingActivity.class);
        tapRow(host, "bt_exit");
        Flows.until(host, LoginActivity.class);
        // The old password is now refused in a dialog, and only the new one logs in.
        login(host, "13840000202", "abc123");
        until(host, "用户名或密码错误");
        host.act("tap confirm_button");
        login(host, "13840000202", "Newpass123");
        Flows.until(host, IndexActivity.class);
    }

    @Test
    public void payPasswordIsSetThenModifiedWithItsOldOneThenResetAfterSmsCheck() {
        AppHost host = settings("13840000203");
        tapRow(host, "pay_password_modify");
        // With no pay password, the row offers to set one, and confirming opens
        // SetPayPasswordActivity.
        until(host, "暂未设置支付密码，是否前往设置");
        host.act("tap confirm_button");
        Flows.until(host, SetPayPasswordActivity.class);
        host.act("type scv_password 123456");
        host.act("tap confirm_button");
        Flows.until(host, SettingActivity.class);
        // The test expects the query user's pay-password flag to read "0" once a pay password is
        // set.
        assertEquals("0", MetroApplication.getMetroApplication().getQueryUserInfo().getHavePayPassword());

        tapRow(host, "pay_password_modify");
        Flows.until(host, PayPasswordModifyActivity.class);
        // The wrong old pay password is refused by the server in a dialog.
        host.act("type et_password_old 111111");
        host.act("type et_password_new 654321");
        host.act("tap bt_confirm");
        until(host, "原支付密码错误");
        host.act("tap confirm_button");
        host.act("type et_password_old 123456");
        host.act("tap bt_confirm");
        until(host, "支付密码修改成功");
        host.act("tap confirm_button");

        tapRow(host, "pay_password_reset");
        Flows.until(host, PayPasswordResetStepOneActivity.class);
        // Step one asks for an SMS code on its own as it opens.
        untilToast(host, "验证码申请成功");
        String code = MetroServer.lastSmsCode;
        host.act("type et_verification_input " + wrong(code));
        untilToast(host, "验证码错误");
        // Typing the right code moves to step two without a tap.
        host.act("type et_verification_input " + code);
        Flows.until(host, PayPasswordResetStepTwoActivity.class);
        host.act("type et_password_new 777777");
        host.act("tap confirm_button");
        // The reset password is now the one the server holds.
        tapRow(host, "pay_password_modify");
        host.act("type et_password_old 777777");
        host.act("type et_password_new 888888");
        host.act("tap bt_confirm");
        until(host, "支付密码修改成功");
    }

    @Test
    public void mobileChangeNeedsLoginPasswordAndCodeToNewNumberThenNewNumberLogsIn() {
        AppHost host = settings("13840000204");
        tapRow(host, "pay_mobile_modify");
        Flows.until(host, MobileModifyActivity.class);
        // The code is sent to the new number, not the current one.
        host.act("type et_phone 13840000214");
        host.act("tap get_verification");
        untilToast(host, "验证码申请成功");
        host.act("type et_user_password wrong1");
        host.act("type et_verification " + MetroServer.lastSmsCode);
        host.act("tap bt_confirm");
        // The right code with a wrong login password is still refused by the server.
        until(host, "登录密码错误");
        host.act("tap confirm_button");
        host.act("type et_user_password abc123");
        host.act("tap bt_confirm");
        until(host, "手机号码修改成功");
        host.act("tap confirm_button");
        // The query user now carries the new number.
        assertEquals("13840000214", MetroApplication.getMetroApplication().getQueryUserInfo().getUserMobile());
        tapRow(host, "bt_exit");
        Flows.until(host, LoginActivity.class);
        login(host, "13840000204", "abc123");
        // After the change, the old number no longer exists on the server and only the new one
        // logs in.
        until(host, "用户不存在");
        host.act("tap confirm_button");
        login(host, "13840000214", "abc123");
        Flows.until(host, IndexActivity.class);
    }

    @Test
    public void accountCancelRemovesUserAndReturnsToLogin() {
        AppHost host = settings("13840000205");
        tapRow(host, "user_cancel");
        Flows.until(host, UserCancelActivity.class);
        host.act("tap button");
        // The server's dialog names the cancelled mobile; confirming it returns to login with the
        // local user cleared.
        until(host, "账户13840000205已注销");
        host.act("tap confirm_button");
        Flows.until(host, LoginActivity.class);
        assertNull(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        login(host, "13840000205", "abc123");
        until(host, "用户不存在");
    }

    /** In BindBankCardActivity after the protocol: enters a card and the holder; the card field's focus loss looks it up. */
    private static void enterCard(AppHost host, String cardNo) {
        host.act("type et_name 张三");
        host.act("type et_identify_code 11010519491231002X");
        // Tapping the card field first focuses it, so tapping et_phone afterwards moves focus away
        // and starts the card lookup.
        host.act("tap et_card_number");
        host.act("type et_card_number " + cardNo);
        host.act("tap et_phone");
        // 500 ms gives the lookup reply time to fill the card type before the phone is typed.
        host.act("wait 500");
        host.act("type et_phone 13840000206");
    }

    /** Asks for the bind code and waits for the bank's SMS. */
    private static String bindCode(AppHost host) {
        // The previous code is kept, so the loop waits for a new one even when an earlier test
        // already sent a code; Objects.equals also handles a null before.
        String before = MetroServer.lastSmsCode;
        host.act("tap get_verification");
        for (int i = 0; i < 60 && java.util.Objects.equals(before, MetroServer.lastSmsCode); i++) host.act("wait 200");
        assertFalse(java.util.Objects.equals(before, MetroServer.lastSmsCode));
        return MetroServer.lastSmsCode;
    }

    @Test
    public void bankCardsAreBoundWithSmsCodeMadeDefaultAndUnbound() {
        AppHost host = atMine("13840000206");
        tapRow(host, "银行卡管理");
        Flows.until(host, BankCardManageActivity.class);
        // A user with no card sees the empty-list picture.
        until(host, "iv_empty_card");
        tapRow(host, "title_bar_right");
        Flows.until(host, BindBankCardActivity.class);
        // Accepts the protocol shown on entry to the bind screen.
        host.act("tap confirm");
        // Too short for a card: no code is asked for.
        enterCard(host, "6222020000");
        host.act("tap get_verification");
        untilToast(host, "银行卡号不正确");
        // Long enough but its check digit is wrong: the bank lookup refuses it.
        host.act("tap et_card_number");
        host.act("type et_card_number 6222020000000000019");
        host.act("tap et_phone");
        // The lookup's refusal comes as a dialog whose text starts with the server's bracketed
        // code.
        until(host, "[0041]银行卡号不正确");
        host.act("tap confirm_button");

        enterCard(host, "6222020000000000018");
        // The lookup fills the card type with the bank's name.
        assertEquals("中国工商银行", text(host, "et_card_type"));
        String code = bindCode(host);
        host.act("type et_verification " + wrong(code));
        host.act("tap bt_commit");
        // A wrong bind code is refused by the server, again with its bracketed code.
        until(host, "[0020]验证码错误");
        host.act("tap confirm_button");
        host.act("type et_verification " + code);
        host.act("tap bt_commit");
        // No pay password yet: the pay password is set next.
        Flows.until(host, SetPayPasswordActivity.class);
        host.act("type scv_password 123456");
        host.act("tap confirm_button");
        Flows.until(host, BankCardManageActivity.class);
        // Cards are listed masked: the first four and last four digits with six asterisks, so
        // 6222020000000000018 shows as 6222******0018.
        until(host, "6222******0018");

        tapRow(host, "title_bar_right");
        host.act("tap confirm");
        enterCard(host, "6230630000000000120");
        host.act("type et_verification " + bindCode(host));
        host.act("tap bt_commit");
        // With a pay password now set, binding ends in a success dialog rather than the
        // pay-password screen.
        until(host, "银行卡绑定成功");
        host.act("tap confirm_button");
        Flows.until(host, BankCardManageActivity.class);
        // The new card is the default and listed first.
        untilFirstCard(host, "6230******0120");
        host.act("tap 6230******0120");
        // Tapping the card that is already the default only shows a toast.
        untilToast(host, "已经是默认卡了哦");
        host.act("tap 6222******0018");
        until(host, "设置默认卡成功");
        host.act("tap confirm_button");
        untilFirstCard(host, "6222******0018");
        // Unbinds the card listed first, the default 6222******0018, and confirms it in the
        // dialog.
        host.act("tap 解约");
        host.act("tap confirm_button");
        until(host, "解约成功");
        host.act("tap confirm_button");
        // The remaining card moves to the top and the unbound one is gone from the list.
        untilFirstCard(host, "6230******0120");
        assertNull(host.find("6222******0018"));
    }

    @Test
    public void bindCodeAskedBeforeTheCardFieldLostFocusStillComes() {
        AppHost host = atMine("13840000231");
        tapRow(host, "银行卡管理");
        Flows.until(host, BankCardManageActivity.class);
        tapRow(host, "title_bar_right");
        Flows.until(host, BindBankCardActivity.class);
        host.act("tap confirm");
        host.act("type et_name 张三");
        host.act("type et_identify_code 11010519491231002X");
        host.act("tap et_phone");
        host.act("type et_phone 13840000231");
        // The card number is typed last, so its field still has the focus when the code is asked for.
        host.act("tap et_card_number");
        host.act("type et_card_number 6222020000000000018");
        host.act("tap get_verification");
        // The first request has a second of host time to finish; bindCode then asks again and
        // waits for a code newer than any sent so far.
        host.act("wait 1000");
        String code = bindCode(host);
        host.act("type et_verification " + code);
        host.act("tap bt_commit");
        Flows.until(host, SetPayPasswordActivity.class);
    }

    @Test
    public void updateCheckDownloadsNewerReleaseAndSaysUpToDateForSameOne() throws Exception {
        // The server now offers 2.1.4 as an optional update; finally restores 2.1.3 for the other
        // tests.
        server.release("2.1.4", false);
        try {
            AppHost host = atMine("13840000207");
            // Dismisses an update dialog if one opened together with Home.
            if (host.find("btn_delay") != null) host.act("tap btn_delay");
            host.act("grant " + Manifest.permission.WRITE_EXTERNAL_STORAGE);
            tapRow(host, "检查更新");
            // The dialog names the newer release, and an optional update keeps the later button.
            assertEquals("发现新版本 v2.1.4", text(host, "tv_title"));
            assertNotNull(host.find("btn_delay"));
            host.act("tap btn_update");
            host.act("wait 1000");
            // The download is saved under the app's files directory, and the test server's package
            // body is a text naming the release file.
            File apk = new File(host.current().getFilesDir(), "apk/ESFileExplorer.apk");
            assertEquals("metro app package /RecordFile/app/metro-2.1.4.apk", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));

            // With the server's release equal to the installed version, the check ends in a toast
            // instead of a dialog.
            server.release("2.1.3", false);
            tapRow(host, "检查更新");
            untilToast(host, "已是最新版本");
        } finally {
            server.release("2.1.3", false);
        }
    }

    @Test
    public void forcedUpdateOffersNoLaterButton() {
        server.release("2.1.5", true);
        try {
            AppHost host = atMine("13840000208");
            host.act("grant " + Manifest.permission.WRITE_EXTERNAL_STORAGE);
            tapRow(host, "检查更新");
            assertEquals("发现新版本 v2.1.5", text(host, "tv_title"));
            // A forced release leaves the later button out of the dialog.
            assertNull(host.find("btn_delay"));
        } finally {
            server.release("2.1.3", false);
        }
    }

    @Test
    public void updateCheckAfterGrantingStorageAsksForTheLatestRelease() {
        AppHost host = atMine("13840000210");
        server.release("2.1.4", false);
        try {
            // The check is tapped before storage is granted, and granting it afterwards still
            // shows the newer release.
            tapRow(host, "检查更新");
            host.act("grant " + Manifest.permission.WRITE_EXTERNAL_STORAGE);
            assertEquals("发现新版本 v2.1.4", text(host, "tv_title"));
        } finally {
            server.release("2.1.3", false);
        }
    }

    /** The camera page's photo, handed back to the application. */
    private static void photograph(AppHost host, String container) {
        tapRow(host, container);
        Flows.until(host, CaptureAct.class);
        // The camera page's photo button returns to the preferential screen with the picture.
        host.act("tap 拍照");
        Flows.until(host, PreferentialActivity.class);
    }

    /** Whether the view shows a picture the camera page drew (640 x 400), not a plain placeholder. */
    private static boolean drawn(AppHost host, int id) {
        Drawable shown = ((ImageView) host.current().findViewById(id)).getDrawable();
        // Only a BitmapDrawable 640 pixels wide counts as the camera's picture; any other drawable
        // is treated as the placeholder.
        return shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap().getWidth() == 640;
    }

    @Test
    public void preferentialApplicationNeedsBothIdSidesThenShowsItsReviewStateAndPictures() {
        AppHost host = atMine("13840000209");
        tapRow(host, "优惠活动");
        Flows.until(host, PreferentialActivity.class);
        host.act("type et_card_type 残疾人证");
        host.act("type et_card_number 65010219800101001X");
        tapRow(host, "bt_commit");
        // Submitting without photos of both sides of the ID is refused with a toast.
        untilToast(host, "请拍摄身份证正反面");
        host.act("grant " + Manifest.permission.CAMERA);
        host.act("grant " + Manifest.permission.WRITE_EXTERNAL_STORAGE);
        photograph(host, "camera_view_container");
        photograph(host, "camera_view_container_back");
        // Once both sides are taken, the live camera view is hidden.
        assertEquals(View.GONE, host.current().findViewById(R.id.camera_view).getVisibility());
        tapRow(host, "bt_commit");
        untilToast(host, "申请已提交，请等待审核");
        // After submission the screen shows the review state.
        until(host, "申请状态：审核中");
        tapRow(host, "bt_commit");
        // A second submission while one is under review is refused in a dialog.
        until(host, "已有申请正在审核");
        host.act("tap confirm_button");
        host.act("back");
        tapRow(host, "优惠活动");
        until(host, "申请状态：审核中");
        // Reopening shows the review state again, and both pictures are loaded back within up to
        // 12 s of host time.
        for (int i = 0; i < 60 && !(drawn(host, R.id.image_front) && drawn(host, R.id.image_back)); i++) host.act("wait 200");
        assertTrue(drawn(host, R.id.image_front) && drawn(host, R.id.image_back));
    }
}
