/*
 * Checks both login modes and the real-name certification that follows. Each test starts from
 * Flows.toLogin with a mobile and the real-name type the MetroServer test server should report. In
 * the shown cases, a user whose type is not "2" lands on PoliceCertificationActivity after login,
 * and a type "2" user lands on IndexActivity. SMS login reads the code the server sent from
 * MetroServer.lastSmsCode.
 */
package com.seltarel.urumqimetro;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.seltarel.urumqimetro.activity.PoliceCertificationActivity;
import com.seltarel.urumqimetro.activity.index.IndexActivity;
import com.seltarel.urumqimetro.application.MetroApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import cn.com.brivotia.mobile.android.cert.InfosecCert;
import host.AppHost;
import server.MetroServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Password login, SMS-code login, real-name certification, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static MetroServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = MetroServer.start();
    }

    private static AppHost toLogin(String mobile, String realNameType) {
        // Passes the real-name type on, so the server reports it for this mobile.
        return Flows.toLogin(server, mobile, realNameType);
    }

    private static void until(AppHost host, Class<?> screen) {
        Flows.until(host, screen);
    }

    private static AppHost passwordLogin(String mobile, String realNameType) {
        AppHost host = toLogin(mobile, realNameType);
        host.act("type et_login_phone " + mobile);
        // A six-character mix of letters and digits, which the button rule accepts and the server
        // treats as the right password.
        host.act("type et_login_password abc123");
        host.act("tap btn_login");
        return host;
    }

    @Test
    public void passwordLoginGetsCertificateThenAsksForRealName() {
        AppHost host = passwordLogin("13800000411", "");
        until(host, PoliceCertificationActivity.class);
        // The server's user id for this login is "u" followed by the mobile.
        assertEquals("u13800000411", MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        // A certificate whose subject carries the mobile is now in the certificate store.
        assertTrue(new InfosecCert().checkCertExist("CN=13800000411,O=metro"));
    }

    @Test
    public void realNameCertificationRefusesBadIdThenOpensIndex() {
        AppHost host = passwordLogin("13800000412", "");
        until(host, PoliceCertificationActivity.class);
        host.act("type editTextUserName 张三");
        // This number and the accepted one differ only in their last character; this one is
        // refused with a toast and the screen stays.
        host.act("type editTextIdNo 110105194912310021");
        host.act("tap btnCommit");
        assertEquals("姓名或身份证号不正确", ShadowToast.getTextOfLatestToast());
        host.act("type editTextIdNo 11010519491231002X");
        host.act("tap btnCommit");
        until(host, IndexActivity.class);
        assertEquals("1", MetroApplication.getMetroApplication().getQueryUserInfo().getRealNameOrNot());
        // The QR tab now opens, not the real-name screen again.
        host.act("tap 乘车码");
        assertTrue(host.current() instanceof IndexActivity);
        assertEquals(1, ((ViewPager) host.find("vp_content")).getCurrentItem());
    }

    @Test
    public void smsLoginSendsCodeCountsDownRefusesWrongCodeThenOpensIndexForRealNamed() {
        AppHost host = toLogin("13800000413", "2");
        host.act("tap rg_login_style_2");
        host.act("wait 500");
        host.act("type et_login_phone 13800000413");
        // With a phone but no code, login stays disabled.
        assertFalse(host.find("btn_login").isEnabled());
        TextView getCode = (TextView) host.find("获取验证码");
        // The host's frames move its clock on, which would run the 1 ms-tick countdown out within the tap.
        ShadowChoreographer.setPaused(true);
        host.act("tap 获取验证码");
        assertEquals("60s后重新发送", getCode.getText().toString());
        assertFalse(getCode.isClickable());
        // Frames run again, and the 100 ms wait lets the code request reach the server.
        ShadowChoreographer.setPaused(false);
        host.act("wait 100");
        String code = MetroServer.lastSmsCode;
        // Picks a six-digit code that always differs from the one sent.
        host.act("type et_login_verification " + (code.equals("000000") ? "111111" : "000000"));
        Flows.after(host, "tap btn_login", "验证码错误");
        // Dismisses the error dialog before the right code is typed.
        host.act("tap 确定");
        host.act("type et_login_verification " + code);
        host.act("tap btn_login");
        until(host, IndexActivity.class);
    }

    @Test
    public void loginButtonNeedsPhoneAndPasswordFormatWrongPasswordShowsServerMessage() {
        AppHost host = toLogin("13800000414", "1");
        View button = host.find("btn_login");
        // Ten digits are too few for the phone rule, so the button stays disabled despite a valid
        // password.
        host.act("type et_login_phone 1380000041");
        host.act("type et_login_password abc123");
        assertFalse(button.isEnabled());
        host.act("type et_login_phone 13800000414");
        assertTrue(button.isEnabled());
        // Five characters are too few for the password rule.
        host.act("type et_login_password abc12");
        assertFalse(button.isEnabled());
        // The right format but the wrong password: the server's message is shown in a dialog.
        host.act("type et_login_password abc124");
        Flows.after(host, "tap btn_login", "用户名或密码错误");
        host.act("tap 确定");
        // Real-named, but with a type other than "2": certification again.
        host.act("type et_login_password abc123");
        host.act("tap btn_login");
        until(host, PoliceCertificationActivity.class);
    }
}
