/*
 * Exercises Index and the screens reached from it against one MetroServer per class and its Home
 * data. Several tests edit that data in place (notice, covers, lists, banners) inside try/finally,
 * so later tests see the defaults again. Before each test the popup flag, the click guard and the
 * record of asked pages are reset. Helpers read paged-list item counts, the URL and title extras a
 * web screen opens with, and the URL its WebView last loaded. await polls with settle, since
 * server replies arrive in real time.
 */
package com.seltarel.urumqimetro;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.seltarel.urumqimetro.activity.BusinessActivity;
import com.seltarel.urumqimetro.activity.index.HotPromotionActivity;
import com.seltarel.urumqimetro.activity.index.IndexActivity;
import com.seltarel.urumqimetro.activity.mine.HelpActivity;
import com.seltarel.urumqimetro.activity.mine.ProtocolListActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.wx.WebActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Predicate;

import host.AppHost;
import server.Home;
import server.MetroServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Index tabs, banner, notice popup and covers, advertising area, hot promotions, business list, help pages. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Prefix of the URLs the tests expect web screens to open or load.
     */
    private static final String HOST = "http://devhost.example:18083";
    private static MetroServer server;
    /**
     * The server's home content; tests change it directly, so each change is undone in a finally
     * block.
     */
    private static Home home;

    @BeforeClass
    public static void server() throws Exception {
        server = MetroServer.start();
        home = Home.current;
    }

    @Before
    public void firstStart() throws Exception {
        // Each test is a new start of the app: the popup shows once per process, and the host's
        // clock starts again, behind the last click the app remembers.
        MetroApplication.showAd = true;
        java.lang.reflect.Field last = com.seltarel.urumqimetro.utils.Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000);
        // Each page request is recorded as type/page/size, e.g. "14/0/10"; clearing the record
        // lets a test assert only its own requests.
        home.pagesAsked.clear();
    }

    /** A logged-in, real-named user at Index with the notice popup closed. */
    private static AppHost atHome(String mobile) {
        AppHost host = Flows.atIndex(server, mobile, "2");
        // The close button exists only once the popup has arrived, so tapping before this would
        // miss it.
        await(host, h -> h.find("close") != null, "notice popup");
        host.act("tap close");
        host.act("wait 1000"); // taps closer than this to the last one are ignored
        return host;
    }

    /** Lets the server's replies arrive (real time; the host clock stands still) until done. */
    private static void await(AppHost host, Predicate<AppHost> done, String what) {
        // At most 60 settles. The check then runs once more, so the failure message includes the
        // screen dump.
        for (int i = 0; i < 60 && !done.test(host); i++) host.settle();
        assertTrue(what + " expected:\n" + host.screen(), done.test(host));
    }

    /** The items of a paged list (its adapter is the paging adapter followed by the load-state footer). */
    private static int items(AppHost host, String list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) host.find(list)).getAdapter();
        // Adapter 0 is the paging adapter; the load-state footer is skipped so the count holds
        // only real items.
        return ((ConcatAdapter) adapter).getAdapters().get(0).getItemCount();
    }

    private static String url(AppHost host) {
        return host.current().getIntent().getStringExtra("URL");
    }

    private static String title(AppHost host) {
        // The app passes the title under the extra key TITILE, so that exact key is read here.
        return host.current().getIntent().getStringExtra("TITILE");
    }

    private static String loaded(AppHost host) {
        // The WebView's shadow records the last URL passed to it, which shows what the page
        // actually loaded, not just what the screen was given.
        return shadowOf((android.webkit.WebView) host.find("web_view")).getLastLoadedUrl();
    }

    @Test
    public void indexOpensOnHomeBottomBarSwitchesTabsAndBackTwiceWithinASecondLeaves() {
        AppHost host = atHome("13810000001");
        ViewPager pages = (ViewPager) host.find("vp_content");
        // Home, ride code and mine are pages 0, 1 and 2 of the pager.
        assertEquals(0, pages.getCurrentItem());
        host.act("tap 乘车码");
        assertEquals(1, pages.getCurrentItem());
        host.act("tap 我的");
        assertEquals(2, pages.getCurrentItem());
        host.act("tap 首页");
        assertEquals(0, pages.getCurrentItem());
        host.act("back");
        assertEquals("再点一次我们就分开了", ShadowToast.getTextOfLatestToast());
        // Waiting 1.1 s lets the one-second window lapse, so the next back only shows the toast
        // again and Index stays. The third back comes within a second and leaves, leaving no
        // current screen.
        host.act("wait 1100");
        host.act("back");
        assertTrue(host.current() instanceof IndexActivity);
        host.act("back");
        assertNull(host.current());
        host.act("wait 1000");
    }

    @Test
    public void bannerWebLinkOpensPageWithItsNameAndScreenLinkOpensTheNamedScreen() {
        AppHost host = atHome("13810000002");
        host.act("tap banner");
        Flows.until(host, WebActivity.class);
        assertEquals(HOST + "/RecordFile/metroh5/banner1.html", url(host));
        assertEquals("banner1", title(host));
        // The loaded URL equals the extra, so the page opened the banner's own link.
        assertEquals(url(host), loaded(host));
        host.act("back");
        Flows.until(host, IndexActivity.class);
        // Three seconds turn the banner to its second page, which links to a screen rather than a
        // web page.
        host.act("wait 3000"); // the banner turns to its second page
        host.act("wait 500");
        host.act("tap banner");
        Flows.until(host, HotPromotionActivity.class);
    }

    @Test
    public void bannerComesFromTheCacheWhenAStartFindsNoNetwork() {
        AppHost host = atHome("13810000003");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network and the server's banner list emptied, the second start can only
        // show banner1 from what the first start cached.
        shadowOf(cm).setActiveNetworkInfo(null);
        List<String> banners = serverBanners();
        List<String> kept = new java.util.ArrayList<>(banners);
        banners.clear();
        try {
            AppHost again = new AppHost(false).start();
            Flows.until(again, IndexActivity.class);
            again.act("wait 1000");
            again.act("tap banner");
            Flows.until(again, WebActivity.class);
            assertEquals("banner1", title(again));
        } finally {
            // Puts the banners back into the server's own list, since serverBanners returned that
            // very list and not a copy.
            banners.addAll(kept);
        }
    }

    @Test
    public void pictureNoticeCountsDownAndClosesCoversAndQuestionsLoadPullReloadsThem() {
        AppHost host = Flows.atIndex(server, "13810000004", "2");
        await(host, h -> h.find("close") != null, "notice popup");
        // The picture notice counts down from 5 s; after 5.2 s it has closed itself.
        assertEquals("5s", ((android.widget.TextView) host.find("countDownTime")).getText().toString());
        host.act("wait 5200");
        assertNull(host.find("close"));
        host.act("wait 300"); // Picasso hands its results over in batches
        // The covers show GradientDrawable placeholders until their pictures arrive, so a
        // non-gradient drawable means loaded.
        await(host, h -> !(((ImageView) h.find("capsuleImage")).getDrawable() instanceof GradientDrawable)
                && !(((ImageView) h.find("question_02")).getDrawable() instanceof GradientDrawable), "covers");
        host.act("tap question_02");
        Flows.until(host, WebActivity.class);
        assertEquals("常见问题", title(host));
        assertTrue(url(host).endsWith("/question-02.html"));
        host.act("back");
        Flows.until(host, IndexActivity.class);
        List<Home.Entry> questions = home.covers.get("10");
        // The questions cover (type "10") is swapped for two faq entries, so only a pull-to-reload
        // can make question_01 open faq-01.html.
        home.covers.put("10", Home.entries("faq", 2));
        try {
            host.act("swipe recycle_promotion down");
            await(host, h -> !((com.scwang.smartrefresh.layout.SmartRefreshLayout) h.find("refreshView")).isRefreshing(), "reload");
            host.act("tap question_01");
            Flows.until(host, WebActivity.class);
            assertTrue(url(host).endsWith("/faq-01.html"));
            host.act("back");
            Flows.until(host, IndexActivity.class);
            // The popup is not shown again after the reload or the return from the web page.
            assertNull("the popup shows once per start", host.find("close"));
        } finally {
            home.covers.put("10", questions);
        }
    }

    @Test
    public void textNoticeWithoutCountdownStaysAndItsButtonOpensTheNotice() {
        home.notice.put("adType", "03");
        // Type 03 is the text notice, and a countdown of 0 means it never closes itself; the 10 s
        // wait shows it stays up. The finally block restores 02 and 5.
        home.notice.put("countDown", "0");
        try {
            AppHost host = Flows.atIndex(server, "13810000005", "2");
            await(host, h -> h.find("查看详情") != null, "text notice");
            assertNotNull(host.find("运营公告"));
            assertNotNull(host.find("春节期间地铁延长运营一小时。"));
            host.act("wait 10000");
            host.act("tap 查看详情");
            Flows.until(host, WebActivity.class);
            assertEquals("运营公告", title(host));
            assertTrue(url(host).endsWith("/news/notice.html"));
        } finally {
            home.notice.put("adType", "02");
            home.notice.put("countDown", "5");
        }
    }

    @Test
    public void withoutANoticeNoPopupShowsAndTheCoversAndListStillLoad() {
        // Copied before clearing, so putAll can bring back every notice key afterwards.
        java.util.Map<String, String> kept = new java.util.HashMap<>(home.notice);
        home.notice.clear();
        try {
            AppHost host = Flows.atIndex(server, "13810000011", "2");
            // Without a notice, the list still reaches its first ten items and question_01 still
            // gets its picture.
            await(host, h -> items(h, "recycle_promotion") == 10
                    && !(((ImageView) h.find("question_01")).getDrawable() instanceof GradientDrawable), "questions and list");
            assertNull(host.find("close"));
        } finally {
            home.notice.putAll(kept);
        }
    }

    @Test
    public void advertisingAreaPagesTenAtATimeOnScrollUntilTheLastPageAndOpensAnItem() {
        AppHost host = atHome("13810000006");
        await(host, h -> items(h, "recycle_promotion") == 10, "first page");
        // Three page requests fill the list, 10 + 10 + 3 = 23. The short third page ends the
        // paging, so the extra swipes ask for nothing more.
        for (int i = 0; i < 6; i++) {
            host.act("swipe recycle_promotion up");
            host.act("wait 1000");
        }
        await(host, h -> items(h, "recycle_promotion") == 23, "all pages");
        host.act("wait 1000");
        assertEquals(List.of("14/0/10", "14/1/10", "14/2/10"), home.pagesAsked);
        host.act("tap recycle_promotion");
        Flows.until(host, WebActivity.class);
        // After scrolling to the end, the tap lands on one of the last items, area-20 to area-23.
        // Advertising items open with an empty title.
        assertTrue(url(host).matches(".*/ad/area-2[0-3]\\.html"));
        assertEquals("", title(host));
    }

    @Test
    public void hotPromotionsHaveBankAndBusinessTabsPagedAndOpenAsHotActivities() {
        AppHost host = atHome("13810000007");
        host.act("tap capsuleImage");
        Flows.until(host, HotPromotionActivity.class);
        assertNotNull(host.find("银行活动"));
        // The page shows the first page's items near its end, so the second (last) page follows at once.
        await(host, h -> items(h, "recyclerView") == 12, "bank pages");
        host.act("tap 商家优惠");
        host.act("wait 1000");
        // The business tab holds four items on a single page.
        await(host, h -> items(h, "recyclerView") == 4, "business page");
        host.act("tap recyclerView");
        Flows.until(host, WebActivity.class);
        assertEquals("热门活动", title(host));
        assertTrue(url(host).contains("/ad/business-0"));
        home.pagesAsked.removeIf(page -> page.startsWith("14/")); // Home's own list
        // Bank (type 13) pages 0 and 1 come first, then business (type 12) page 0.
        assertEquals(List.of("13/0/10", "13/1/10", "12/0/10"), home.pagesAsked);
    }

    @Test
    public void emptyPromotionListShowsTheNoPromotionPicture() {
        List<Home.Entry> bank = home.lists.get("13");
        // An empty bank list leaves the paged list with 0 items and shows the no-promotion picture
        // instead.
        home.lists.put("13", new java.util.concurrent.CopyOnWriteArrayList<>());
        try {
            AppHost host = atHome("13810000008");
            host.act("tap capsuleImage");
            Flows.until(host, HotPromotionActivity.class);
            await(host, h -> h.find("warning_image") != null, "no promotion picture");
            assertEquals(0, items(host, "recyclerView"));
        } finally {
            home.lists.put("13", bank);
        }
    }

    @Test
    public void businessListFromMinePagesTypeFifteen() {
        AppHost host = atHome("13810000009");
        host.act("tap 我的");
        host.act("wait 1000");
        host.act("tap rl_business");
        Flows.until(host, BusinessActivity.class);
        // Type 15 delivers 15 items over two pages, 10 + 5.
        await(host, h -> items(h, "business_recycle_view") == 15, "both pages");
        host.act("tap business_recycle_view");
        Flows.until(host, WebActivity.class);
        assertEquals("广告招商", title(host));
    }

    @Test
    public void newsAndHelpOpenTheirPagesAndAboutListsProtocolPages() {
        AppHost host = atHome("13810000010");
        host.act("tap metroNews");
        Flows.until(host, HelpActivity.class);
        assertEquals(HOST + "/RecordFile/metroh5/news/new_3.html", loaded(host));
        host.act("back");
        Flows.until(host, IndexActivity.class);
        host.act("tap 我的");
        host.act("wait 1000");
        host.act("tap rl_help");
        Flows.until(host, HelpActivity.class);
        assertEquals(HOST + "/RecordFile/metroh5/help_index.html", loaded(host));
        host.act("back");
        Flows.until(host, IndexActivity.class);
        host.act("wait 1000");
        host.act("tap rl_about");
        Flows.until(host, ProtocolListActivity.class);
        host.act("tap 隐私政策");
        Flows.until(host, HelpActivity.class);
        assertEquals(HOST + "/RecordFile/metroh5/protocol/privacy.html", loaded(host));
        host.act("back");
        Flows.until(host, ProtocolListActivity.class);
        host.act("tap rl_private_icp");
        // Tapping the record number copies it and confirms with this toast.
        assertEquals("备案号复制成功", ShadowToast.getTextOfLatestToast());
    }

    @SuppressWarnings("unchecked")
    private static List<String> serverBanners() {
        try {
            Object accounts = field(server, "accounts");
            // The server's accounts object is read by reflection, and the banner list is looked up
            // under key "00". Callers get the server's own list, so clearing it empties the
            // banners the server serves.
            return ((java.util.Map<String, List<String>>) field(accounts, "ads")).get("00");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the object's own runtime class, not its superclasses.
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
