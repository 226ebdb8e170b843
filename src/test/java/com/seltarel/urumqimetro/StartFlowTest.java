/*
 * Drives the app's start under Robolectric through AppHost, against a MetroServer started once for
 * the class: the privacy consent, the guide and permission screens, the device check's refusal,
 * and the splash ad whose countdown leads to login or index. The helpers chain together. agree
 * opens a fresh host and accepts the terms, toSplash goes on through guide and permissions, and
 * until and await call settle repeatedly until a screen or condition appears. Some tests empty the
 * server's own lists through reflection and put the saved items back in finally. The static
 * single-button dialog is closed after each test.
 */
package com.seltarel.urumqimetro;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltarel.urumchimetrocloudserver.network.Gateway;
import com.seltarel.urumqimetro.activity.index.GuideActivity;
import com.seltarel.urumqimetro.activity.index.IndexActivity;
import com.seltarel.urumqimetro.activity.index.LoginActivity;
import com.seltarel.urumqimetro.activity.index.PermissionApplyActivity;
import com.seltarel.urumqimetro.activity.index.SplashActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.CommonUtils;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.androidutils.Utils;
import com.seltarel.urumqimetro.wx.WebActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import host.AppHost;
import server.MetroServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The version check, the device check and the splash: from the launcher, after the consent. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * The device check's warning, matched by its exact text on screen; a single character's
     * difference would make the await fail.
     */
    private static final String TIP = "您的设备存在安全隐患,请更换设备安装";
    private final MetroApplication app = MetroApplication.getMetroApplication();

    /**
     * Runs before any test, so the calls the app makes during the start have a backend to answer
     * them.
     */
    @BeforeClass
    public static void server() throws Exception {
        MetroServer.start();
    }

    /**
     * Runs after every test, failed ones included, so a dialog left by one test cannot sit over
     * the next test's screens.
     */
    @After
    public void dropExitDialog() {
        // The host turns System.exit into an exception, so the static dialog outlives "the process".
        DialogUtils.closeSingleButtonDialog();
    }

    @Test
    public void changedVersionLeadsThroughGuideAndSameVersionOpensIndex() {
        login("old-user");
        AppHost host = agree();
        until(host, GuideActivity.class);
        // The first start stores the app's version code under storeVersionCode; the default "0" is
        // what an empty store would give.
        assertEquals("213", Utils.getStoreVersionCode(app, "storeVersionCode", "0"));
        // A changed version drops the user that login set up, so no user id remains.
        assertNull(app.getLoginUserInfo().getUserId());
        host.act("tap btn_back");
        until(host, PermissionApplyActivity.class);
        host.act("tap agree");
        until(host, SplashActivity.class);

        // The second host taps nothing and waits out no lock: with the version stored by the first
        // run, the start goes straight to the index.
        AppHost again = new AppHost(false).start();
        until(again, IndexActivity.class);
    }

    @Test
    public void noGuidePagesGoesToPermissions() throws Exception {
        // The list is the server's own object, so clearing it in place leaves the server with no
        // guide pages; the copy refills it in finally for the later tests.
        List<String> pages = serverList("leadPages", null);
        List<String> kept = new ArrayList<>(pages);
        pages.clear();
        try {
            until(agree(), PermissionApplyActivity.class);
        } finally {
            pages.addAll(kept);
        }
    }

    @Test
    public void emulatorOrRootedDeviceIsTurnedAway() {
        // With an emulator's manufacturer the check shows TIP, and tapping 确定 calls System.exit,
        // which AppHost turns into its ended flag.
        ShadowBuild.setManufacturer("Genymotion");
        AppHost host = agree();
        await(host, h -> h.find(TIP) != null, TIP);
        host.act("tap 确定");
        assertTrue(host.ended);

        // Closed by hand because the second start would otherwise still find the first start's
        // dialog.
        DialogUtils.closeSingleButtonDialog();
        ShadowBuild.setManufacturer("Xiaomi");
        // A normal manufacturer with test-keys build tags must be refused the same way.
        ShadowBuild.setTags("test-keys");
        await(agree(), h -> h.find(TIP) != null, TIP);
    }

    @Test
    public void splashShowsAdWithCountdownAndSkipGoesToLogin() {
        // No login on the permission screen, so skipping the ad leads to login.
        AppHost host = toSplash(null);
        await(host, h -> h.find("5s |点击跳过") != null, "countdown");
        host.act("wait 300"); // Picasso hands its results over in batches, 200 ms apart
        await(host, h -> ((ImageView) h.find("iv_splash_image")).getDrawable() != null, "ad picture");
        // The 300 ms already waited plus 1700 ms makes 2000 ms after 5s was shown, so the label
        // reads 5 − 2 = 3s.
        host.act("wait 1700");
        assertEquals("3s |点击跳过", text(host, "btn_splash_force_finish"));
        host.act("tap btn_splash_force_finish");
        until(host, LoginActivity.class);
    }

    @Test
    public void backFromTheAdPageGoesOnToLoginAndLeavesNoSplash() {
        AppHost host = toSplash(null);
        await(host, h -> h.find("5s |点击跳过") != null, "countdown");
        // Kept because current() moves on to the web page and then to login; only this reference
        // can show the splash was finished.
        Activity splash = host.current();
        host.act("tap iv_splash_image");
        until(host, WebActivity.class);
        host.act("back");
        until(host, LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void releaseNamedWithASuffixStillOpensIndex() throws Exception {
        // A release name with a suffix after its numbers must still lead to the index. The release
        // is set back to 2.1.3 in finally so that other tests start from it.
        MetroServer server = MetroServer.start();
        server.release("2.2.0-beta", false);
        MetroApplication.showUpdate = true;
        try {
            Flows.atIndex(server, "13830009901", "2");
        } finally {
            server.release("2.1.3", false);
        }
    }

    @Test
    public void splashCountdownEndsOnItsOwnAndAUserGoesToIndex() {
        // The login runs on the permission screen, so when the countdown ends the app has a user
        // and goes to the index.
        AppHost host = toSplash(() -> login("u1"));
        await(host, h -> h.find("5s |点击跳过") != null, "countdown");
        // 5300 ms covers the whole 5 s countdown plus 300 ms for the switch.
        host.act("wait 5300");
        until(host, IndexActivity.class);
    }

    @Test
    public void splashWithoutAdGoesStraightOn() throws Exception {
        // Only the ads of type "01" are emptied, and they are refilled in finally.
        List<String> ads = serverList("ads", "01");
        List<String> kept = new ArrayList<>(ads);
        ads.clear();
        try {
            until(toSplash(null), LoginActivity.class);
        } finally {
            ads.addAll(kept);
        }
    }

    @Test
    public void splashAdFailureGoesStraightToIndex() {
        // Port 1 of localhost has nothing listening, so the ad request fails at once. The original
        // URL is restored in finally.
        Gateway gateway = Gateway.getInstance(app, CommonUtils.getEnvironment(app).gethostUrl());
        String url = gateway.getUrl();
        try {
            until(toSplash(() -> gateway.setUrl("http://127.0.0.1:1/metroHceService/service")), IndexActivity.class);
        } finally {
            gateway.setUrl(url);
        }
    }

    /** Fresh install: waits out the 11 s lock and agrees to the privacy terms. */
    private static AppHost agree() {
        // 11500 ms goes past the 11 s lock on the consent button before confirm is tapped.
        AppHost host = new AppHost(false).start();
        host.act("wait 11500");
        host.act("tap confirm");
        return host;
    }

    /** Agree, guide, permissions; {@code beforeSplash} runs on the permission screen. */
    private static AppHost toSplash(Runnable beforeSplash) {
        AppHost host = agree();
        until(host, GuideActivity.class);
        host.act("tap btn_back");
        until(host, PermissionApplyActivity.class);
        if (beforeSplash != null) beforeSplash.run();
        host.act("tap agree");
        return host;
    }

    private static void until(AppHost host, Class<? extends Activity> cls) {
        // A failure names the expected class by its simple name.
        await(host, h -> cls.isInstance(h.current()), cls.getSimpleName());
    }

    /** Lets the server's replies arrive (real time; the host clock stands still) until {@code done}. */
    private static void await(AppHost host, Predicate<AppHost> done, String what) {
        // Up to 60 settle calls, stopping as soon as done holds. The check after them fails with
        // the printed screen log, so a stuck flow shows where it stopped.
        for (int i = 0; i < 60 && !done.test(host); i++) host.settle();
        assertTrue(what + " expected:\n" + host.screen(), done.test(host));
    }

    private static String text(AppHost host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    private void login(String userId) {
        UserLoginInfoDetail user = new UserLoginInfoDetail();
        // A session the backend knows, so the calls of the screens after the start are answered.
        String mobile = String.format("1383000%04d", Math.abs(userId.hashCode()) % 10000);
        try {
            MetroServer server = MetroServer.start();
            server.addUser(mobile, "", "2");
            user.setUserToken(server.signIn(mobile));
        } catch (Exception e) {
            // Checked exceptions are wrapped so that login can run inside toSplash's Runnable.
            throw new IllegalStateException(e);
        }
        // The stored user id is "u" plus the mobile, not the name passed in.
        user.setUserId("u" + mobile);
        app.setLoginUserInfo(user);
    }

    /** The backend stand-in's operator lists: lead (guide) pages, or the ads of one type. */
    @SuppressWarnings("unchecked")
    private static List<String> serverList(String name, String key) throws Exception {
        // Reads the server's private accounts field. The object returned is the server's own, so
        // changes made to it reach the server.
        Object accounts = field(MetroServer.start(), "accounts");
        Object value = field(accounts, name);
        // With no key the field itself is the list; otherwise it is the map's entry for the key,
        // or null if there is none.
        return (List<String>) (key == null ? value : ((Map<String, ?>) value).get(key));
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField sees only fields declared on the runtime class itself; any other name
        // throws NoSuchFieldException.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
