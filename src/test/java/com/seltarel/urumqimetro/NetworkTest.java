/*
 * Drives the app's two network routes against a local MetroServer under Robolectric: the Rx
 * presenters and the cloud service from BaseModel. Each callback writes into its own
 * AtomicReference. await then runs the main looper until that reference is set, and fails on a
 * timeout or on a reply of the wrong type. One test checks that server errors reach each failure
 * path with their code and decoded message. The other checks that respCode 0010 makes both routes
 * start LoginActivity and also report the failure to the caller.
 */
package com.seltarel.urumqimetro;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.seltarel.urumchimetrocloudserver.entity.info.userdetail.UserInfoQueryDetail;
import com.seltarel.urumchimetrocloudserver.entity.request.clouduser.CloudUserInfoQueryRequest;
import com.seltarel.urumchimetrocloudserver.listener.clouduser.UserInfoQueryListener;
import com.seltarel.urumqimetro.activity.index.LoginActivity;
import com.seltarel.urumqimetro.constant.UserLoginInfo;
import com.seltarel.urumqimetro.mvp.modle.BaseModel;
import com.seltarel.urumqimetro.mvp.present.UserInfoQueryPresenter;
import com.seltarel.urumqimetro.mvp.present.UserLoginPresenter;
import com.seltarel.urumqimetro.mvp.present.UserPasswordResetPresenter;
import com.seltarel.urumqimetro.mvp.view.PasswordLoginView;
import com.seltarel.urumqimetro.mvp.view.QueryView;
import com.seltarel.urumqimetro.mvp.view.UserPasswordResetView;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import server.MetroServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wire rules both network routes rest on, through the app's own classes against the server. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /**
     * Robolectric's application; shadowOf(app) records every activity it starts, which is what
     * assertLoginOpened reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the whole class, before any test, so both routes in every test talk to
        // the same server.
        MetroServer.start();
    }

    /** Idles the main looper (where Rx delivers) until a reply has come, for at most 15 s. */
    private static <T> T await(AtomicReference<Object> reply, Class<T> type) throws InterruptedException {
        // The loop leaves as soon as the reply is set, or after 15000 ms. Each pass runs the
        // callbacks queued on the main looper, then sleeps 20 ms so the network threads can
        // progress. A timeout does not throw here; the assertion below reports it.
        for (long end = System.currentTimeMillis() + 15000; reply.get() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // isInstance is false for null, so a timeout fails with "reply: null". A reply of the
        // other type also fails, for example a String where an Integer was expected.
        assertTrue("reply: " + reply.get(), type.isInstance(reply.get()));
        return type.cast(reply.get());
    }

    private void assertLoginOpened() {
        // getNextStartedActivity takes the intent off the recorded queue, so each call checks a
        // separate start.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("login screen not opened", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A server error reaches each caller's failure path with its \\uXXXX message decoded. */
    @Test
    public void errorReplyReachesFailurePathDecoded() throws Exception {
        AtomicReference<Object> rx = new AtomicReference<>();
        UserLoginInfo login = new UserLoginInfo();
        login.setLoginType("0");
        login.setMobile("13900000401");
        login.setPassword("00");
        new UserLoginPresenter(new PasswordLoginView() {
            public void loginSuccess(UserLoginInfoDetail detail) { rx.set(detail); }
            public void loginFailed(String code, String msg) { rx.set(code + " " + msg); }
        }).login(app, login, null);
        // On the Rx route the failure callback receives the code as text, "0013", and the message;
        // the view joins them with a space.
        assertEquals("0013 用户不存在", await(rx, String.class));

        AtomicReference<Object> cloud = new AtomicReference<>();
        new UserPasswordResetPresenter(new UserPasswordResetView() {
            public void loginPasswordResetSuccess(String tag, Object msg) { cloud.set("ok " + msg); }
            public void loginPasswordResetFailed(int tag, Object msg) { cloud.set(tag + " " + msg); }
        }).reset(app, "13900000402", "00", "123456");
        // The cloud route passes the code as an int, so 0013 arrives as 13 and loses its leading
        // zeros. Its message carries the code again, in brackets.
        assertEquals("13 [0013]用户不存在", await(cloud, String.class));
    }

    /** respCode 0010 (unknown token): both routes open LoginActivity and report the failure. */
    @Test
    public void unknownTokenOpensLoginOnBothRoutes() throws Exception {
        AtomicReference<Object> rx = new AtomicReference<>();
        new UserInfoQueryPresenter(new QueryView() {
            public void userInfoQuerySuccess() { rx.set("ok"); }
            public void userInfoQueryFailed(String code, String msg) { rx.set(code); }
        }).query(app, "nobody", "stale", null);
        // An unknown user and token make the server answer 0010. The Rx route hands that code to
        // the view unchanged, as a String.
        assertEquals("0010", await(rx, String.class));
        // This runs right after the callback, so the Rx route has already started LoginActivity by
        // the time it reports the failure.
        assertLoginOpened();

        AtomicReference<Object> cloud = new AtomicReference<>();
        CloudUserInfoQueryRequest request = new CloudUserInfoQueryRequest();
        request.setUserId("nobody");
        request.setUserToken("stale");
        new BaseModel().getCloudService(app).queryUserInfo(request, new UserInfoQueryListener() {
            public void onSuccess(UserInfoQueryDetail detail, String msg) { cloud.set("ok"); }
            public void onError(int code, String msg) { cloud.set(code); }
        });
        // The cloud route may open the login screen apart from its onError call, so this waits for
        // the start itself. It uses peek, which leaves the intent in the queue for
        // assertLoginOpened to take.
        for (long end = System.currentTimeMillis() + 15000; shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertLoginOpened();
        // Here the same 0010 arrives as the int 10, as 0013 arrived as 13 in the error test.
        assertEquals(10, (int) await(cloud, Integer.class));
    }
}
