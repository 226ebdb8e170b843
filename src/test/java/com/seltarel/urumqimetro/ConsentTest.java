/*
 * Checks the privacy consent screen on a fresh install, with one MetroServer started for the
 * class. The agree button stays locked through ten seconds of the host's clock, and a tap then
 * leaves the doNotAgree flag set. Once the button unlocks, a second tap clears the flag and the
 * app keeps running. Cancelling ends the app.
 */
package com.seltarel.urumqimetro;

import android.view.View;

import com.seltarel.urumqimetro.activity.index.WelcomeAcitivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.utils.androidutils.Utils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;
import server.MetroServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The privacy consent on a fresh install. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    @BeforeClass
    public static void server() throws Exception {
        MetroServer.start();
    }

    @Test
    public void agreeUnlocksAfterElevenSecondsThenStoresConsent() {
        AppHost host = new AppHost(false).start();
        assertTrue(host.current() instanceof WelcomeAcitivity);
        Flows.shows(host, "web: http://devhost.example:18083/RecordFile/metroh5/protocol/privacy.html");
        View confirm = host.find("confirm");
        // Ten seconds is still short of the unlock, so the button is not clickable yet and the tap
        // that follows must leave doNotAgree at its default of true.
        host.act("wait 10000");
        assertFalse(confirm.isClickable());
        host.act("tap confirm");
        assertTrue(Utils.getBoolean(MetroApplication.getMetroApplication(), "doNotAgree", true));

        // Another 1.5 s puts the host's clock at 11.5 s, past the unlock, and the button's text
        // has changed to 同意.
        host.act("wait 1500");
        assertEquals("同意", ((android.widget.TextView) confirm).getText().toString());
        host.act("tap confirm");
        assertFalse(Utils.getBoolean(MetroApplication.getMetroApplication(), "doNotAgree", true));
        assertFalse(host.ended);
    }

    @Test
    public void disagreeEndsTheApp() {
        AppHost host = new AppHost(false).start();
        host.act("tap cancel");
        assertTrue(host.ended);
    }
}
