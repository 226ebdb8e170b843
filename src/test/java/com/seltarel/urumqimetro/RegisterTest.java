/*
 * Drives the app under Robolectric against an in-process server to check registration and password
 * reset end to end, reading SMS codes from the server's console output. The class setup routes
 * System.out into a shared buffer before the server starts, so code() and count() can search
 * everything printed since then. Each test reaches the login screen from a fresh install with
 * toLogin(). The wait helpers then poll in 200 ms host steps before asserting on screens, dialogs
 * and toasts. A per-test setup resets the static click guard and the single-button dialog, because
 * both outlive a test in the same JVM.
 */
package com.seltarel.urumqimetro;

import android.app.Activity;

import com.seltarel.urumqimetro.activity.PoliceCertificationActivity;
import com.seltarel.urumqimetro.activity.index.GuideActivity;
import com.seltarel.urumqimetro.activity.index.LoginActivity;
import com.seltarel.urumqimetro.activity.index.RegisterActivity;
import com.seltarel.urumqimetro.activity.index.ResetLoginPasswordActivity;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.CloudComnSmsSendRequest;
import com.seltarel.urumqimetro.rx.requestbean.CloudUserRegisteredRequest;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.StringUtils;
import com.seltarel.urumqimetro.utils.Utils;
import com.seltarel.urumqimetro.utils.security.SecurityUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import host.AppHost;
import server.MetroServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Register and reset login password, each from the program's start (fresh install: consent,
 * guide, permission screen, splash, login), and the rules they rest on. The SMS codes are read from
 * what the server prints.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /** What the process prints, so the tests can read the SMS codes the server prints. */
    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @BeforeClass
    public static void server() throws Exception {
        // The old stream is kept so output still reaches the console while it is copied.
        PrintStream console = System.out;
        // Installed before MetroServer.start() so every code the server prints is captured;
        // autoflush is on and the encoding is UTF-8, matching the decoding in printed().
        System.setOut(new PrintStream(new OutputStream() {
            public void write(int b) {
                console.write(b);
                // Locks on the same buffer as printed(), so a read cannot interleave with a write
                // from the server's thread.
                synchronized (printed) {
                    printed.write(b);
                }
            }
        }, true, "UTF-8"));
        // Started only after the redirect; starting it first would leave anything printed at
        // startup out of the buffer.
        MetroServer.start();
    }

    /** A new process starts with no click taken; Robolectric restarts the clock but keeps statics. */
    /** A new process: no click taken yet and no dialog kept by DialogUtils from the previous test. */
    @Before
    public void freshStatics() throws Exception {
        // The field is private, so it is reached by reflection; -1000 keeps the first tap of a
        // test from being taken as a repeat of the previous test's last click, since the host
        // clock restarts.
        Field last = Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000);
        // Without this, a dialog held from an earlier test's activity could still be in
        // DialogUtils.
        DialogUtils.closeSingleButtonDialog();
    }

    private static String printed() {
        synchronized (printed) {
            // Decodes the whole buffer on each call; the offsets callers pass to count() are
            // character lengths of this string.
            return new String(printed.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** How often the text was printed since the given length of the output. */
    private static int count(String text, int from) {
        // Limit -1 keeps trailing empty pieces, so pieces minus one is the occurrence count:
        // "aXbX" split on "X" gives ["a","b",""], 3 - 1 = 2. Pattern.quote treats the text
        // literally.
        return printed().substring(from).split(Pattern.quote(text), -1).length - 1;
    }

    /** The last code the server printed for this number and SMS type, or null. */
    private static String code(String mobile, String type) {
        // The parentheses around the type are escaped so they match literally; the digits of the
        // code are the only group.
        Matcher m = Pattern.compile("SMS to " + mobile + " \\(type " + type + "\\): (\\d+)").matcher(printed());
        String code = null;
        while (m.find()) code = m.group(1);
        // The loop keeps the last match, so after a resend the newest code is returned; null when
        // none was printed.
        return code;
    }

    private static void until(AppHost host, Class<? extends Activity> screen) {
        // At most 100 waits of 200 ms, about 20 s of host time, stopping as soon as the current
        // activity has the given class.
        for (int i = 0; i < 100 && !screen.isInstance(host.current()); i++) host.act("wait 200");
        // The host's screen dump is the failure message, so a timeout shows what was on screen
        // instead.
        assertTrue(host.screen(), screen.isInstance(host.current()));
    }

    private static void untilShown(AppHost host, String text) {
        // Same bound as until(), but it stops once host.find locates the text.
        for (int i = 0; i < 100 && host.find(text) == null; i++) host.act("wait 200");
        assertTrue(host.screen(), host.find(text) != null);
    }

    private static void untilToast(AppHost host, String text) {
        // Only the latest toast counts; an earlier match followed by another toast keeps the loop
        // polling.
        for (int i = 0; i < 100 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) host.act("wait 200");
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Waits for the code the server prints for this number and SMS type (the type is part of the key). */
    private static String waitCode(AppHost host, String mobile, String type) {
        // The server prints the SMS after the request arrives, so the code may not be in the
        // output right after the tap.
        for (int i = 0; i < 100 && code(mobile, type) == null; i++) host.act("wait 200");
        assertNotNull("no SMS of type " + type + " to " + mobile, code(mobile, type));
        return code(mobile, type);
    }

    /** A fresh install: consent, version query, guide, permission screen, splash, login. */
    private static AppHost toLogin() {
        // Each call starts a new app, so every test begins at consent regardless of earlier tests.
        AppHost host = new AppHost(false).start();
        // The long wait comes before the consent confirm; the register path uses the same 11.5 s
        // wait before its protocol confirm.
        host.act("wait 11500");
        host.act("tap confirm");
        until(host, GuideActivity.class);
        // Leaves the guide, then accepts on the permission screen, after which the splash leads to
        // login.
        host.act("tap btn_back");
        host.act("tap agree");
        until(host, LoginActivity.class);
        return host;
    }

    private static void login(AppHost host, String mobile, String password) {
        host.act("type et_login_phone " + mobile);
        host.act("type et_login_password " + password);
        host.act("tap btn_login");
    }

    /** Registers a user through the app's own request classes (no screens). */
    private static void seedUser(String mobile, String password) {
        // The app's own Retrofit client and request beans, so the seeded user reaches the same
        // server the screens use.
        ApiService api = RetrofitManager.getApiService(ApiService.class);
        CloudComnSmsSendRequest sms = new CloudComnSmsSendRequest();
        sms.setMobile(mobile);
        // "0000" is the SMS type the register screen asks for; reset codes use "0001".
        sms.setSmsType("0000");
        // blockingFirst waits for the reply; the respCode check stops seeding at once if the send
        // failed.
        assertEquals("0000", api.requestCloudComnSmsSend(ConvertRequestBody.getRequestBody(sms)).blockingFirst().getRespCode());
        CloudUserRegisteredRequest reg = new CloudUserRegisteredRequest();
        reg.setUserMobile(mobile);
        reg.setEntryType("MD5");
        // The password goes through SecurityUtils.getMac, with the entry type saying how it is
        // encoded.
        reg.setUserPassword(SecurityUtils.getMac(password));
        // The code the preceding send caused the server to print.
        reg.setVerficationCode(code(mobile, "0000"));
        reg.setUserType("00");
        assertEquals("0000", api.requestUserRegister(ConvertRequestBody.getRequestBody(reg)).blockingFirst().getRespCode());
    }

    @Test
    public void registerAfterProtocolThenLogIn() {
        String phone = "13900000601";
        AppHost host = toLogin();
        // The first register tap opens the registration protocol page; cancelling there returns to
        // login.
        Flows.after(host, "tap btn_register", "web: http://devhost.example:18083/RecordFile/metroh5/protocol/register.html");
        until(host, RegisterActivity.class);
        host.act("tap cancel");
        until(host, LoginActivity.class);

        // Lets the click guard's interval pass before the register button is tapped again.
        host.act("wait 1000");
        host.act("tap btn_register");
        host.act("wait 11500");
        host.act("tap confirm");
        host.act("type et_register_phone " + phone);
        host.act("type et_register_password abcd1234");
        host.act("tap get_verification");
        // Lowercase letters and digits fail the strong rule, so the tap is refused locally with
        // the password-rule toast.
        assertEquals("请输入8-16位密码(数字+大小写字母)", ShadowToast.getTextOfLatestToast());
        host.act("type et_register_password Abcd1234");
        host.act("tap get_verification");
        String code = waitCode(host, phone, "0000");
        // Counted from offset 0 across the whole output: exactly one SMS to this number proves the
        // weak-password tap sent none.
        assertEquals("the weak password sent nothing", 1, count("SMS to " + phone, 0));
        host.act("type et_verification " + code);
        host.act("tap btn_register");
        // A successful registration returns to login with the success toast.
        until(host, LoginActivity.class);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        login(host, phone, "Abcd1234");
        // The new account logs in with the password it registered with.
        until(host, PoliceCertificationActivity.class);
    }

    @Test
    public void resetPasswordThenOnlyTheNewOneLogsIn() {
        String phone = "13900000701";
        // Seeded through the API so the test starts with an existing account and its old password.
        seedUser(phone, "Oldpass123");
        AppHost host = toLogin();
        host.act("tap btn_reset");
        until(host, ResetLoginPasswordActivity.class);
        host.act("type et_login_phone " + phone);
        host.act("type et_login_password Newpass123");
        host.act("tap get_verification");
        // Reset codes are printed with type "0001", so the lookup cannot return a registration
        // code for the same number.
        String code = waitCode(host, phone, "0001");
        // A wrong code first; the server's error dialog has to be dismissed before the right code
        // is tried.
        host.act("type et_verification 000000");
        host.act("tap btn_reset");
        untilShown(host, "[0020]验证码错误");
        host.act("tap 确定");
        host.act("type et_verification " + code);
        host.act("tap btn_reset");
        untilShown(host, "密码修改成功");
        host.act("tap 确定");
        until(host, LoginActivity.class);

        // After the reset the old password is refused with an error dialog and the app stays on
        // login.
        login(host, phone, "Oldpass123");
        untilShown(host, "用户名或密码错误");
        host.act("tap 确定");
        assertTrue(host.current() instanceof LoginActivity);
        login(host, phone, "Newpass123");
        until(host, PoliceCertificationActivity.class);
    }

    /** Refusals on the register screen: short number, weak password, the server's replies. */
    @Test
    public void registerRefusals() {
        // taken is seeded below; fresh is never registered.
        String taken = "13900000611", fresh = "13900000612";
        seedUser(taken, "Abcd1234");
        AppHost host = toLogin();
        host.act("tap btn_register");
        host.act("wait 11500");
        host.act("tap confirm");
        // Character offset into the output, so counts below ignore the seeding's requests.
        int from = printed().length();
        host.act("type et_register_password Abcd1234");
        // Ten digits, refused locally before any request.
        host.act("type et_register_phone 1390000061");
        host.act("tap get_verification");
        assertEquals("手机号长度不足11位", ShadowToast.getTextOfLatestToast());
        // Eleven digits with a leading 2, refused by the format check.
        host.act("type et_register_phone 23900000612");
        host.act("tap get_verification");
        untilToast(host, "手机号格式错误");

        host.act("type et_register_phone " + fresh);
        // No uppercase letter, so the register tap is refused locally even with a code filled in.
        host.act("type et_register_password abcd12345");
        host.act("type et_verification 123456");
        host.act("tap btn_register");
        assertEquals("请输入8-16位密码(数字+大小写字母)", ShadowToast.getTextOfLatestToast());

        host.act("type et_register_password Abcd1234");
        // A valid password with a wrong code reaches the server, which answers with the code
        // error.
        host.act("type et_verification 000000");
        host.act("tap btn_register");
        untilShown(host, "验证码错误");
        // One register request since from: the weak-password tap sent none, the wrong-code tap
        // sent one.
        assertEquals("the weak password sent nothing", 1, count("CloudUserRegistered", from));
        host.act("tap 确定");
        host.act("type et_register_phone " + taken);
        host.act("tap get_verification");
        host.act("type et_verification " + waitCode(host, taken, "0000"));
        host.act("tap btn_register");
        // The server refuses a number that is already registered; the app stays on the register
        // screen.
        untilShown(host, "该手机号已注册");
        assertTrue(host.current() instanceof RegisterActivity);
    }

    /** The strong-password rule both screens check: 8-16 ASCII letters and digits, each kind present. */
    @Test
    public void strongPasswordRule() {
        // Boundaries: 8 and 16 characters pass, 7 and 17 fail; a password missing uppercase,
        // lowercase or digits fails, and so does one with a symbol.
        for (String ok : new String[]{"Abcd1234", "Abcdefgh12345678"}) assertTrue(ok, StringUtils.isStrongPassword(ok));
        for (String bad : new String[]{"Abc1234", "Abcdefgh123456789", "abcd1234", "ABCD1234", "Abcdefgh", "Abcd123!"}) {
            assertFalse(bad, StringUtils.isStrongPassword(bad));
        }
    }
}
