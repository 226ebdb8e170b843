/*
 * Checks the line list, the station web page and the timetable screen by driving the app in a
 * Robolectric host against a MetroServer test server. The class starts one server, and each test
 * logs a real-named user into Home through Flows, then taps views found by id or text. The
 * timetable tests move the host clock with SystemClock and rebuild the expected countdown text
 * from the remaining milliseconds. The last test calls the timetable's private static rules
 * directly through reflection.
 */
package com.seltarel.urumqimetro;

import android.os.SystemClock;
import android.widget.TextView;

import com.seltarel.urumqimetro.activity.index.IndexActivity;
import com.seltarel.urumqimetro.activity.lineoperated.LineDetailInfoActivity;
import com.seltarel.urumqimetro.activity.stationInfo.StationInfomationActivity;
import com.seltarel.urumqimetro.activity.stationInfo.StationInfowebActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.utils.db.dao.StationInfoDao;
import com.seltarel.urumqimetro.utils.storage.AppParameterStorage;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import host.AppHost;
import server.MetroServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Lines and stations, the station page, the next train, and the timetable rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class LinesTest {
    /**
     * One hour in milliseconds, used to build times of day and whole-day offsets for the host
     * clock.
     */
    private static final long HOUR = 3600_000L;
    /**
     * Shared by every test in the class; it is started once in server() and not stopped here.
     */
    private static MetroServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = MetroServer.start();
    }

    /** The app's click guard keeps its last click time across tests, while the host's clock starts again. */
    @Before
    public void clickGuard() throws Exception {
        // The field is static, so setLong takes null as its receiver. The value -1000 puts the
        // last click a second before the host clock's zero, so a test's first tap is not weighed
        // against a click left over from an earlier test.
        java.lang.reflect.Field last = com.seltarel.urumqimetro.utils.Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000);
    }

    private static String text(AppHost host, String id) {
        // A missing view makes getText throw NullPointerException, and a view that is not a
        // TextView throws ClassCastException.
        return ((TextView) host.find(id)).getText().toString();
    }

    /** A real-named user opens the line list from Home. */
    private static AppHost atLines(String mobile) {
        // The "2" is the real-name type handed to Flows; LoginTest shows a real-named user of
        // another type being sent to certification again.
        AppHost host = Flows.atIndex(server, mobile, "2");
        host.act("tap lineoperate");
        Flows.until(host, StationInfomationActivity.class);
        return host;
    }

    /** A real-named user opens the timetable from Home and waits for the download and import. */
    private static AppHost atTimetable(String mobile) {
        AppHost host = Flows.atIndex(server, mobile, "2");
        host.act("tap stationInfo");
        Flows.until(host, LineDetailInfoActivity.class);
        // Polls at most 50 times with 100 ms waits, which is up to 5 s of host time. It returns
        // even if first is still empty, and the caller's assertions then fail on the text.
        for (int i = 0; i < 50 && text(host, "first").isEmpty(); i++) host.act("wait 100");
        return host;
    }

    /** Back to Home, the host's clock set to the time, and the timetable opened again. */
    private static void reopenAt(AppHost host, long millis) {
        host.act("back");
        Flows.until(host, IndexActivity.class);
        // The clock is set between leaving and reopening the screen, so the reopened timetable
        // starts from this time.
        SystemClock.setCurrentTimeMillis(millis);
        host.act("tap stationInfo");
        Flows.until(host, LineDetailInfoActivity.class);
        // Gives the screen up to 20 settles to put any text in firstTime.
        for (int i = 0; i < 20 && text(host, "firstTime").isEmpty(); i++) host.settle();
    }

    /** The countdown to the host clock's time of day target; it started within the second before. */
    private static void assertCountdown(AppHost host, long target) {
        String shown = text(host, "firstTime");
        // For example, target 600000 with uptime 250 leaves 599750 ms, which is shown as 10分0秒.
        long left = target - SystemClock.uptimeMillis();
        // A second of slack: with left 599750, both 10分0秒 and 10分1秒 (from 600750) pass, because
        // the screen may have ticked up to a second before the read.
        assertTrue(shown, shown.equals(countdown(left)) || shown.equals(countdown(left + 1000)));
    }

    private static String countdown(long millis) {
        // Rounds up to whole seconds: 599750 ms gives (599750 + 999) / 1000 = 600 s, and exactly
        // 600000 ms also gives 600.
        long s = (millis + 999) / 1000;
        // Hours appear only from 3600 s and minutes only from 60 s. So 42570 s reads 11小时49分30秒,
        // 1800 s reads 30分0秒, and 3600 s reads 1小时0分0秒 because s % 3600 / 60 is 0.
        return (s >= 3600 ? s / 3600 + "小时" : "") + (s >= 60 ? s % 3600 / 60 + "分" : "") + s % 60 + "秒";
    }

    @Test
    public void lineListStoresStationsAndShowsTheChosenLine() {
        AppHost host = atLines("13820000011");
        String screen = Flows.after(host, "wait 100", "奎屯广场站");
        assertTrue(screen, screen.contains("1号线") && screen.contains("2号线"));
        assertNull(host.find("北湖站"));
        // Eight station rows are stored after the download, together with the server's table
        // version.
        assertEquals(8, MetroApplication.getMetroApplication().getDaoSession().getStationInfoDao().count());
        assertEquals("20261201080000000", new AppParameterStorage(host.current()).getStationLineParamVer());
        screen = Flows.after(host, "tap 2号线", "北湖站");
        assertTrue(screen, screen.contains("换乘"));
        assertNull(host.find("奎屯广场站"));
    }

    @Test
    public void lineListReadsTheStoredTableWhileItsVersionIsTheServers() {
        AppHost host = atLines("13820000015");
        StationInfoDao dao = MetroApplication.getMetroApplication().getDaoSession().getStationInfoDao();
        // Empties the stored stations but leaves the stored version as it was.
        dao.deleteAll();
        host.act("back");
        // The 1000 ms wait lets the one-second click guard pass before the same row is tapped
        // again.
        host.act("wait 1000");
        host.act("tap lineoperate");
        Flows.until(host, StationInfomationActivity.class);
        // The stored version still matches, so the list is built from the emptied table and shows
        // no line.
        assertNull(host.find("1号线"));
        host.act("back");
        // An older stored version no longer matches, so the next opening downloads and stores the
        // stations again.
        new AppParameterStorage(host.current()).setStationLineParamVer("20250101000000000");
        host.act("wait 1000");
        host.act("tap lineoperate");
        Flows.until(host, StationInfomationActivity.class);
        assertEquals(8, dao.count());
        assertTrue(host.find("1号线") != null);
    }

    @Test
    public void stationOpensItsPageWithCodeAndName() {
        AppHost host = atLines("13820000012");
        host.act("tap 2号线");
        host.act("wait 100");
        // The expected line is the web page address, with the tapped station's code and name as
        // query parameters.
        Flows.after(host, "tap 北湖站", "web: http://devhost.example:18083/RecordFile/stationInfo/index.html?code=000302&name=北湖站");
        Flows.until(host, StationInfowebActivity.class);
    }

    @Test
    public void timetableDownloadsImportsAndShowsNextTrainPerDirectionAndStation() {
        AppHost host = atTimetable("13820000013");
        // The host's clock starts at 1970-01-01 00:00 (a Thursday): the last workday trains run.
        assertEquals("06:50", text(host, "first"));
        assertEquals("00:10", text(host, "last"));
        // The last train of the day at 00:10 is 10 minutes from the clock's start.
        assertCountdown(host, 10 * 60_000L);
        // Reversing the direction changes the end station and the first, last and next trains.
        host.act("tap exchange");
        assertEquals("奎屯广场站", text(host, "endStation"));
        assertEquals("06:57", text(host, "first"));
        assertEquals("00:17", text(host, "last"));
        assertCountdown(host, 17 * 60_000L);
        // Choosing another station reloads the times for that station in the current direction.
        host.act("tap 博物馆站");
        host.act("wait 100");
        assertEquals("博物馆站", text(host, "stationName"));
        assertEquals("06:48", text(host, "first"));
        assertEquals("00:08", text(host, "last"));
        assertCountdown(host, 8 * 60_000L);
    }

    @Test
    public void trainInStationUntilItsDepartureThenNextOrNoneWeekendTimetableAndOutOfService() {
        AppHost host = atTimetable("13820000014");
        // The day's last train stands at 00:10:00; once it has left, no train is counted down.
        reopenAt(host, 10 * 60_000L);
        assertEquals("列车已到站，30秒后离站", text(host, "firstTime"));
        host.act("wait 30000");
        // The train has gone and none is left that day, so the message asks the user to go back
        // and retry.
        assertEquals("请返回重试", text(host, "firstTime"));
        // Exactly at 12:00:00 the 12:00 train stands at the platform until 12:00:30.
        reopenAt(host, 12 * HOUR);
        assertEquals("列车已到站，30秒后离站", text(host, "firstTime"));
        host.act("wait 30000");
        // 12:00:30 plus 11 h 49 min 30 s is 23:50:00, the next train after the one that just left.
        assertEquals("11小时49分30秒", text(host, "firstTime"));
        // Saturday: the other timetable.
        reopenAt(host, 2 * 24 * HOUR + 12 * HOUR);
        assertEquals("07:30", text(host, "first"));
        assertEquals("23:00", text(host, "last"));
        // The next weekend train leaves 30 minutes after 12:00.
        assertEquals("30分0秒", text(host, "firstTime"));
        // 23:30 falls after the 23:00 last weekend train, so the screen shows the out-of-service
        // message.
        reopenAt(host, 2 * 24 * HOUR + 23 * HOUR + 30 * 60_000L);
        assertEquals("非运营时间", text(host, "firstTime"));
    }

    @Test
    public void stationTimeRulesNormaliseNamesFlipDirectionAndMapLineCodes() throws Exception {
        // Station names lose a 地铁站 or doubled 站 suffix and surrounding spaces, and end in a single
        // 站.
        assertEquals("奎屯广场站", rule("timetableStationName", "奎屯广场地铁站"));
        assertEquals("北湖站", rule("timetableStationName", " 北湖 "));
        assertEquals("火车南站", rule("timetableStationName", "火车南站站"));
        // Direction codes swap a leading 1 and 2 and keep the rest.
        assertEquals("1%", rule("flipDirection", "2%"));
        assertEquals("2%", rule("flipDirection", "1%"));
        // Line codes map both ways between the 0x and 6x forms, and a blank code becomes 61.
        assertEquals("62", rule("canonicalLineCode", "02"));
        assertEquals("61", rule("canonicalLineCode", " "));
        assertEquals("02", rule("stationLineCode", "62"));
        assertEquals("2号线", rule("lineTitle", "62", ""));
    }

    private static Object rule(String name, String... args) throws Exception {
        // The rules class is loaded by name, and each method is found by name with one String
        // parameter per argument.
        Class<?> rules = Class.forName("com.seltarel.urumqimetro.activity.lineoperated.StationTimeRules");
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method method = rules.getDeclaredMethod(name, types);
        method.setAccessible(true);
        // The receiver is null because the rules are static; the cast to Object[] spreads the
        // strings as separate arguments instead of passing the array as a single one.
        return method.invoke(null, (Object[]) args);
    }
}
