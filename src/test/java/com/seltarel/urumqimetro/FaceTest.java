/*
 * Drives the ride-code tab's face panel and the flows that register, update and remove a face,
 * against one MetroServer shared by the class. Each test logs in its own mobile number, so tests
 * never share a user. registered and walletDefault seed the server's faces store and pay hooks
 * before the tab first loads. reopenTab forces a reload so the panel reflects the server's new
 * state, and the tests read the faces store directly to check what an upload or a deletion did.
 */
package com.seltarel.urumqimetro;

import android.view.View;

import com.brivono.liveness.motion.MotionLivenessActivity;
import com.seltarel.urumqimetro.activity.QrcodeChanelActivity;
import com.seltarel.urumqimetro.activity.ccb.faceregister.FaceRegisterActivity;
import com.seltarel.urumqimetro.activity.ccb.faceregister.FaceRegisterGuideActivity;
import com.seltarel.urumqimetro.activity.ccb.faceregister.FaceSettingActivity;
import com.seltarel.urumqimetro.activity.ccb.faceregister.RegisterFaceResultActivity;
import com.seltarel.urumqimetro.activity.index.IndexActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;
import server.Faces;
import server.MetroServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

/** The ride-code tab's face panel, face registration through the face SDKs, face settings. */
@RunWith(RobolectricTestRunner.class)
public class FaceTest {
    private static MetroServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = MetroServer.start();
    }

    /** The host's clock starts again in each test; the app's one-second click guard must too. */
    @Before
    public void clickGuard() throws Exception {
        java.lang.reflect.Field last = com.seltarel.urumqimetro.utils.Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // With the host's clock restarting at 0, this puts the remembered last click a full second
        // earlier (0 - (-1000) = 1000 ms), so the first tap of a test is not swallowed by the
        // guard.
        last.setLong(null, -1000L);
    }

    /** A logged-in, real-named user on the ride-code tab, with or without a face and the wallet as default channel. */
    private static AppHost atRideCodeTab(String mobile, boolean face, boolean walletDefault) {
        AppHost host = Flows.atIndex(server, mobile, "2");
        // The server is seeded after login but before the tab opens, so the tab's first load
        // already sees the face and the default channel.
        if (face) registered(mobile);
        if (walletDefault) walletDefault(mobile);
        host.act("tap bottomIntem");
        // Gives the tab a second of the host's clock to load before the caller reads the panel.
        host.act("wait 1000");
        return host;
    }

    /** The member wallet signed and made the default channel, through the pay area's hooks. */
    private static void walletDefault(String mobile) {
        server.pay.signed(mobile, "3");
        server.pay.madeDefault(mobile, "3");
    }

    private static void registered(String mobile) {
        Faces.Face face = new Faces.Face();
        // A face with a one-byte picture goes straight into the server's store, skipping the app's
        // registration flow. It is keyed "u" plus the mobile, e.g. u13890000102.
        face.picture = new byte[]{1};
        server.faces.faces.put("u" + mobile, face);
    }

    /** The user opens the ride-code tab again; it reloads when its last load is over 3 s old (by the wall clock). */
    private static void reopenTab(AppHost host) {
        try {
            // Real time is needed because the reload rule reads the wall clock, while act("wait
            // …") only moves the host's clock; 3100 ms clears the 3 s threshold. An interrupt is
            // rethrown unchecked because the helper declares no exceptions.
            Thread.sleep(3100);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // Leaving for the home tab and coming back is what makes the ride-code tab check whether
        // to reload.
        host.act("tap 首页");
        host.act("tap bottomIntem");
        host.act("wait 1000");
    }

    private static String panel(AppHost host) {
        // The first id found wins. If none of the three views is present the result is null, which
        // the callers' assertEquals then reports.
        for (String id : new String[]{"face_open_content", "face_close_content", "face_freeze_content"}) {
            if (host.find(id) != null) return id;
        }
        return null;
    }

    /** From the panel through the guide, the liveness screen (stand-in camera) and the upload, to the result screen. */
    private static void register(AppHost host) {
        register(host, true);
        Flows.until(host, RegisterFaceResultActivity.class);
    }

    /** From the panel to the liveness screen; done: the stand-in camera films until the motions are done. */
    private static void register(AppHost host, boolean done) {
        host.act("tap rl_face_entry");
        Flows.until(host, FaceRegisterActivity.class);
        // Each new screen gets a second of the host's clock before its first tap, so the
        // one-second click guard lets that tap through.
        host.act("wait 1000");
        host.act("tap toRegister");
        Flows.until(host, FaceRegisterGuideActivity.class);
        host.act("wait 1000");
        host.act("tap button");
        // Tapping the guide's button asks for these two permissions, and the liveness screen opens
        // only after they are granted.
        host.act("grant android.permission.CAMERA android.permission.WRITE_EXTERNAL_STORAGE");
        Flows.until(host, MotionLivenessActivity.class);
        // With done false this stops on the liveness screen before the motions finish, so the
        // caller can cancel or change server state first.
        if (done) host.act("wait 3000");
    }

    @Test
    public void panelShowsNotRegisteredAndLeadsToRegistration() {
        AppHost host = atRideCodeTab("13890000101", false, false);
        // With no face and no default wallet, the panel shows the not-registered view.
        assertEquals("face_close_content", panel(host));
        host.act("tap rl_face_entry");
        Flows.until(host, FaceRegisterActivity.class);
        // Without the member wallet as the default channel the registration stops at the warning.
        assertNotNull(host.find("rl_channel"));
        host.act("wait 1000");
        // after looks only at output printed after this tap, so the warning cannot match any text
        // shown earlier.
        Flows.after(host, "tap toRegister", "请先开通会员钱包并设为默认扣款渠道");
    }

    @Test
    public void frozenFaceLeadsToChannelsAndRegisteredFaceToSettings() {
        AppHost host = atRideCodeTab("13890000102", true, false);
        // A registered face without the wallet as default channel shows the frozen view, and its
        // entry leads to the channel screen instead of settings.
        assertEquals("face_freeze_content", panel(host));
        host.act("tap rl_face_entry");
        Flows.until(host, QrcodeChanelActivity.class);
        // The extra tells the channel screen it was opened from RidingCodeFragment.
        assertEquals("RidingCodeFragment", host.current().getIntent().getStringExtra("come"));
        walletDefault("13890000102");
        host.act("back");
        // The first back can land on a screen other than Index, so a second back is sent only in
        // that case.
        if (!(host.current() instanceof IndexActivity)) host.act("back");
        Flows.until(host, IndexActivity.class);
        reopenTab(host);
        // Once the wallet has become the default, the reloaded panel switches from frozen to open.
        assertEquals("face_open_content", panel(host));
        host.act("tap rl_face_entry");
        Flows.until(host, FaceSettingActivity.class);
    }

    @Test
    public void registrationStoresTheFaceAndThePanelShowsIt() {
        AppHost host = atRideCodeTab("13890000103", false, true);
        register(host);
        // The screen dump is the failure message, so a missing success text shows what was on
        // screen instead.
        assertNotNull(host.screen(), host.find("人脸注册成功"));
        assertNotNull(server.faces.face("13890000103"));
        // The result screen's button leads back to Index.
        host.act("tap button");
        Flows.until(host, IndexActivity.class);
        reopenTab(host);
        assertEquals("face_open_content", panel(host));
    }

    @Test
    public void closingFaceRidingDeletesTheFaceAndThePanelFollows() {
        AppHost host = atRideCodeTab("13890000104", true, true);
        host.act("tap rl_face_entry");
        Flows.until(host, FaceSettingActivity.class);
        host.act("wait 1000");
        host.act("tap closeFace");
        // Confirms the dialog that closeFace opens; only after this does the server drop the face
        // and the app return to Index.
        host.act("tap 关闭");
        Flows.until(host, IndexActivity.class);
        assertNull(server.faces.face("13890000104"));
        reopenTab(host);
        assertEquals("face_close_content", panel(host));
    }

    @Test
    public void updatingTheFaceReplacesTheStoredOne() {
        AppHost host = atRideCodeTab("13890000105", true, true);
        // The object is kept so assertNotSame can later prove the store holds a new face, not just
        // an equal one.
        Faces.Face old = server.faces.face("13890000105");
        host.act("tap rl_face_entry");
        Flows.until(host, FaceSettingActivity.class);
        host.act("wait 1000");
        host.act("tap updateFace");
        Flows.until(host, FaceRegisterGuideActivity.class);
        host.act("wait 1000");
        host.act("tap button");
        host.act("grant android.permission.CAMERA android.permission.WRITE_EXTERNAL_STORAGE");
        Flows.until(host, MotionLivenessActivity.class);
        host.act("wait 3000");
        Flows.until(host, RegisterFaceResultActivity.class);
        assertNotNull(host.screen(), host.find("人脸注册成功"));
        assertNotSame(old, server.faces.face("13890000105"));
    }

    @Test
    public void cancelledLivenessShowsTheFailureAndStoresNothing() {
        AppHost host = atRideCodeTab("13890000106", false, true);
        register(host, false);
        Flows.until(host, MotionLivenessActivity.class);
        // Backing out before the motions finish counts as a user cancel, which the result screen
        // reports as 用户取消.
        host.act("tap btn_back");
        Flows.until(host, RegisterFaceResultActivity.class);
        assertNotNull(host.screen(), host.find("人脸注册失败"));
        assertNotNull(host.screen(), host.find("用户取消"));
        assertNull(server.faces.face("13890000106"));
        // The failure offers the capture again.
        host.act("wait 1000");
        // The failure screen's button leads back to the guide, not to Index.
        host.act("tap button");
        Flows.until(host, FaceRegisterGuideActivity.class);
    }

    @Test
    public void faceServerRefusesAnUploadWithAnOldTokenAndTheResultSaysSo() {
        AppHost host = atRideCodeTab("13890000107", false, true);
        register(host, false);
        Flows.until(host, MotionLivenessActivity.class);
        // The user logged in elsewhere meanwhile: the token the app holds is no longer valid.
        server.faces.loggedInElsewhere("13890000107");
        // The motions complete during this wait and the upload goes out with the token invalidated
        // just above, so the server refuses it.
        host.act("wait 3000");
        Flows.until(host, RegisterFaceResultActivity.class);
        assertNotNull(host.screen(), host.find("客户身份校验失败"));
        assertNull(server.faces.face("13890000107"));
    }
}
