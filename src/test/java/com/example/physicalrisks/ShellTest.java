/*
 * Robolectric tests for the main shell: tab switching by role, location updates, the update check,
 * the home news list, system messages, the push entry point, the photo viewer, the web page screen
 * and the release tabs. Most tests log in through the shared base and read the current tab through
 * `shown`. List paging and pull-to-refresh are driven by real touch events through `pull`, not by
 * calling listeners. Standalone screens are built directly with Robolectric intents and checked
 * from their fields.
 */
package com.example.physicalrisks;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.example.physicalrisks.activity.MainActivity;
import com.example.physicalrisks.activity.MyReleaseActivity;
import com.example.physicalrisks.activity.PhysicalImagActivity;
import com.example.physicalrisks.activity.SystemMessageActiviy;
import com.example.physicalrisks.activity.WebViewPublicActivity;
import com.example.physicalrisks.modelview.eventcenter.EventCenterFragment;
import com.example.physicalrisks.modelview.eventmanagement.EventManagementFragment;
import com.example.physicalrisks.modelview.homepage.HomeFragment;
import com.example.physicalrisks.modelview.homepage.activity.HomePageActivity;
import com.example.physicalrisks.modelview.mine.UserFragment;
import com.example.physicalrisks.receiver.PushMessageReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import app.util.SecurePreferenceUtils;
import cn.jpush.android.api.NotificationMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Main shell, location, update check, home, system messages, photo viewer, web page, my releases. */
public class ShellTest extends AppTestBase {

    /**
     * Idles the main looper first so a pending fragment transaction from the last tab click has
     * been committed before the container is read.
     */
    private static Fragment shown(MainActivity main) {
        ShadowLooper.idleMainLooper();
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_layout);
    }

    /** Drags the refresh layout by dy pixels: down to refresh, up to load more. */
    private static void pull(View layout, float dy) {
        // All four events share the same start time. The gesture goes down at the centre, moves
        // twice to `y + dy`, then lifts there, so dy 600 drags down to refresh and -600 drags up.
        // Two move events are sent because one step may not pass the layout's drag threshold.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], x, i == 0 ? y : y + dy, 0));
        }
    }

    /** Scrolls the message list to its end, then drags it further up. */
    private static void loadMore(SystemMessageActiviy messages) {
        // 100000 pixels overshoots any list and is clamped to the end, so the upward drag that
        // follows counts as load more.
        messages.rclMessage.scrollBy(0, 100000);
        pull(messages.srlMessage, -600);
    }

    private static void waitCount(SystemMessageActiviy messages, int count) {
        waitFor(() -> messages.adapter != null && messages.adapter.getItemCount() == count);
    }

    /**
     * The default tab is the event centre. The takeover shortcut on the user tab must both show
     * event management and check its radio button.
     */
    @Test
    public void tabsSwitchFragmentsAndSkipsLandOnEventManagement() {
        MainActivity main = login(SALESMAN);
        assertEquals("事件中心", main.rb_image.getText().toString());
        assertTrue(shown(main) instanceof EventCenterFragment);
        main.rb_sub.performClick();
        assertTrue(shown(main) instanceof HomeFragment);
        main.rb_user.performClick();
        UserFragment mine = (UserFragment) shown(main);
        mine.rlTakeover.performClick();
        assertTrue(shown(main) instanceof EventManagementFragment);
        assertTrue(main.rb_check.isChecked());
    }

    @Test
    public void supplierSeesTaskCentreAndSupplierNews() {
        MainActivity main = login(SUPPLIER);
        // A supplier's first tab is labelled as a task centre, and the home tab loads supplier
        // news and banners.
        assertEquals("任务中心", main.rb_image.getText().toString());
        main.rb_sub.performClick();
        HomeFragment home = (HomeFragment) shown(main);
        waitFor(() -> home.adapter != null);
        assertEquals("优秀供应商名单", home.adapter.getData().get(0).getTitle());
        assertEquals(2, home.adapter.getData().size());
        assertEquals("供应商报价须知", home.bannerData.getBannerList().get(0).getTitle());
    }

    @Test
    public void locationFixIsStoredAndShownInTitleBars() {
        MainActivity main = login(SALESMAN);
        EventCenterFragment centre = (EventCenterFragment) shown(main);
        assertEquals("定位中...", centre.tvLocation.getText().toString());
        AMapLocation fix = new AMapLocation("lbs");
        fix.setProvince("广东省");
        fix.setCity("广州市");
        fix.setAddress("广东省广州市天河区体育西路");
        // The AMap client runs here but cannot get a fix without a device, so the test reports one to its listener.
        ((AMapLocationListener) main).onLocationChanged(fix);
        // The province is stored and shown in its short form "广东" rather than the full "广东省". The
        // home tab, created later, reads the same stored value.
        assertEquals("广东", SecurePreferenceUtils.getSecurePreference().getString("propertyCity", ""));
        assertEquals("广东", centre.tvLocation.getText().toString());
        main.rb_sub.performClick();
        assertEquals("广东", ((HomeFragment) shown(main)).tvLocation.getText().toString());
    }

    @Test
    public void updateCheckShowsServerAnswer() {
        login(SALESMAN);
        waitToast("去更新0");
    }

    @Test
    public void homeShowsRoleNewsRefreshesAndOpensArticles() {
        MainActivity main = login(SALESMAN);
        main.rb_sub.performClick();
        HomeFragment home = (HomeFragment) shown(main);
        waitFor(() -> home.adapter != null);
        assertTrue(texts(home.rlHomePage).containsAll(Arrays.asList("业务员季度表彰", "物损查勘规范更新")));
        assertEquals(2, home.adapter.getItemCount());
        // A refresh replaces the adapter object rather than its data, so identity with the saved
        // adapter tells when the reload finished.
        Object first = home.adapter;
        pull(home.srlRlHomePage, 600);
        waitFor(() -> home.adapter != first);
        assertEquals(2, home.adapter.getItemCount());

        ((ViewGroup) home.xbanner.getChildAt(0)).getChildAt(0).performClick();
        HomePageActivity banner = next(main, HomePageActivity.class);
        assertEquals("业务员接单指南", banner.tvTitle.getText().toString());
        home.rlHomePage.getChildAt(0).performClick();
        HomePageActivity article = next(main, HomePageActivity.class);
        assertEquals("业务员季度表彰", article.tvTitle.getText().toString());
        // An article opened from the list loads a URL that carries its journalism id.
        assertEquals("https://risks.example/risks/banner/html?journalismId=602", shadowOf(article.webview).getLastLoadedUrl());
    }

    @Test
    public void messagesPageAndOpenFromEveryTitleBar() {
        MainActivity main = login(SALESMAN_UNPROVED);
        ((EventCenterFragment) shown(main)).ivRight.performClick();
        SystemMessageActiviy messages = waitNext(main, SystemMessageActiviy.class);
        // The first page holds 10 messages and the next adds one. A further load-more finds
        // nothing, which clears `hasMore` and leaves the count at 11.
        waitCount(messages, 10);
        loadMore(messages);
        waitCount(messages, 11);
        assertEquals("系统通知1", messages.messages.get(10).getContent());
        loadMore(messages);
        waitFor(() -> !messages.hasMore);
        assertEquals(11, messages.adapter.getItemCount());

        // Every tab's right title button must open the messages screen.
        main.rb_sub.performClick();
        ((HomeFragment) shown(main)).tvRightTitle.performClick();
        assertEquals(SystemMessageActiviy.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.rb_user.performClick();
        ((UserFragment) shown(main)).tvRightTitle.performClick();
        assertEquals(SystemMessageActiviy.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushNotificationOpensMessages() {
        login(SALESMAN);
        Application app = RuntimeEnvironment.getApplication();
        NotificationMessage notice = new NotificationMessage();
        notice.notificationTitle = "系统消息";
        notice.notificationContent = "您有新的紧急事件待接单";
        // Opening a push notification starts the messages screen from the application context.
        // That screen is then built from the captured intent and loads the two seeded messages.
        new PushMessageReceiver().onNotifyMessageOpened(app, notice);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SystemMessageActiviy.class.getName(), intent.getComponent().getClassName());
        SystemMessageActiviy messages = Robolectric.buildActivity(SystemMessageActiviy.class, intent).setup().get();
        waitCount(messages, 2);
        assertEquals("事件BA20240613013平台已反馈", messages.messages.get(0).getContent());
    }

    @Test
    public void photoViewerOpensOnPositionAndClosesOnTap() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhysicalImagActivity.class);
        // The URL string has an empty piece between two semicolons. The adapter holds only 3
        // pages, so the empty piece is dropped, and position 2 opens on the last image.
        intent.putExtra("Urlimage", server + "/files/seed.png;" + server + "/files/a.png;;" + server + "/files/b.png");
        intent.putExtra("position", 2);
        PhysicalImagActivity viewer = Robolectric.buildActivity(PhysicalImagActivity.class, intent).setup().get();
        assertEquals(3, viewer.ivPhysical.getAdapter().getCount());
        assertEquals(2, viewer.ivPhysical.getCurrentItem());
        // Tapping the page closes the viewer.
        viewer.ivPhysical.getChildAt(0).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void webPageLoadsUrlOrShowsEmptyViewThatRetries() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewPublicActivity.class);
        intent.putExtra("webView", server + "/files/seed.png");
        intent.putExtra("title", "公告");
        // With a URL and a title in the intent, the page loads the URL and keeps the empty view
        // hidden.
        WebViewPublicActivity page = Robolectric.buildActivity(WebViewPublicActivity.class, intent).setup().get();
        assertEquals("公告", page.webviewTitle.getText().toString());
        assertEquals(server + "/files/seed.png", shadowOf(page.webView).getLastLoadedUrl());
        assertEquals(View.GONE, page.webviewEmpty.getVisibility());

        // With no extras, the title falls back to its default and the empty view shows. Tapping it
        // retries but still loads no URL.
        WebViewPublicActivity empty = Robolectric.buildActivity(WebViewPublicActivity.class).setup().get();
        assertEquals("新闻", empty.webviewTitle.getText().toString());
        assertEquals(View.VISIBLE, empty.webviewEmpty.getVisibility());
        empty.webviewEmpty.performClick();
        assertEquals(View.VISIBLE, empty.webviewEmpty.getVisibility());
        assertNull(shadowOf(empty.webView).getLastLoadedUrl());
    }

    @Test
    public void myReleasesShowsThreeTabs() {
        // The screen starts on page 1 of 3 with that tab's label green. Tapping the third label
        // moves to page 2, adds its fragment, and turns that label green.
        MyReleaseActivity release = Robolectric.buildActivity(MyReleaseActivity.class).setup().get();
        assertEquals("我的发布", release.tv_title.getText().toString());
        assertEquals(3, release.vp_release.getAdapter().getCount());
        assertEquals(1, release.vp_release.getCurrentItem());
        assertEquals(Color.GREEN, release.textView_topic.getCurrentTextColor());
        release.textView_new_things.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, release.vp_release.getCurrentItem());
        assertTrue(release.fragments.get(2).isAdded());
        assertEquals(Color.GREEN, release.textView_new_things.getCurrentTextColor());
    }
}
