package com.seltarel.urumqimetro;

import com.seltarel.urumqimetro.activity.index.GuideActivity;
import com.seltarel.urumqimetro.activity.index.IndexActivity;
import com.seltarel.urumqimetro.activity.index.LoginActivity;
import com.seltarel.urumqimetro.utils.security.SecurityUtils;

import host.AppHost;
import server.MetroServer;

import static org.junit.Assert.assertTrue;

/** The steps many tests share: from a fresh install to the login screen, or to Index as a logged-in user. */
final class Flows {
    private Flows() {
    }

    /** Waits up to 12 s of the host's clock for the screen. */
    static void until(AppHost host, Class<?> screen) {
        for (int i = 0; i < 60 && !screen.isInstance(host.current()); i++) host.act("wait 200");
        assertTrue(host.screen(), screen.isInstance(host.current()));
    }

    /**
     * Does the action and waits up to 12 s of the host's clock until what is printed after it (the
     * screens and toasts that follow, not earlier output) holds the text; returns that output.
     */
    static String after(AppHost host, String action, String text) {
        int from = host.screen().length();
        String out = host.act(action).substring(from);
        for (int i = 0; i < 60 && !out.contains(text); i++) out = host.act("wait 200").substring(from);
        assertTrue(out, out.contains(text));
        return out;
    }

    /** Waits up to 12 s of the host's clock until the screen now showing (not earlier output) holds the text. */
    static void shows(AppHost host, String text) {
        for (int i = 0; i < 60 && !shown(host).contains(text); i++) host.act("wait 200");
        assertTrue(host.screen(), shown(host).contains(text));
    }

    private static String shown(AppHost host) {
        String out = host.screen();
        return out.substring(Math.max(0, out.lastIndexOf("== screen ")));
    }

    /** A fresh install from the launcher to the login screen; the server knows mobile with password abc123. */
    static AppHost toLogin(MetroServer server, String mobile, String realNameType) {
        server.addUser(mobile, SecurityUtils.getMac("abc123"), realNameType);
        AppHost host = new AppHost(false).start();
        host.act("wait 11500");
        host.act("tap confirm");
        until(host, GuideActivity.class);
        host.act("tap btn_back");
        host.act("tap agree");
        until(host, LoginActivity.class);
        return host;
    }

    /** A logged-in user at Index; realNameType "2" is real-named, "" not. */
    static AppHost atIndex(MetroServer server, String mobile, String realNameType) {
        AppHost host = toLogin(server, mobile, realNameType);
        host.act("type et_login_phone " + mobile);
        host.act("type et_login_password abc123");
        host.act("tap btn_login");
        until(host, IndexActivity.class);
        return host;
    }

    /** Waits up to 12 s of the host's clock for the ride code's picture (code_image) to be drawn. */
    static void codeShown(AppHost host) {
        for (int i = 0; i < 60 && !drawn(host); i++) host.act("wait 200");
        assertTrue(host.screen(), drawn(host));
    }

    private static boolean drawn(AppHost host) {
        android.view.View code = host.find("code_image");
        return code != null && ((android.widget.ImageView) code).getDrawable() != null;
    }
}
