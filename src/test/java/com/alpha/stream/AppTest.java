/*
 * Robolectric checks of App startup and of launch-age rounding. The first test reads the entries
 * the app put in ClassRegistry, the component it serves as a system service, its tracker,
 * database, process name and crash handler. It then backdates the install time and starts
 * SplashActivity to find the "launch" analytics event and its age bucket. The second test pins
 * roundToInterval's table of inputs and results.
 */
package com.alpha.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.alpha.stream.playback.PlaybackService;
import com.alpha.stream.ui.home.explore.ExploreTabsFragment;
import com.alpha.stream.ui.splash.SplashActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppComponent;
import unnamed.ClassRegistry;
import unnamed.DrawerItem;
import unnamed.GenresFragment;
import unnamed.PersonalFragment;
import unnamed.ServiceNames;
import unnamed.TabPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startBuildsGraphRegistersEntriesAndSendsLaunchBucket() {
        // Robolectric has already created the application and run its onCreate before the test
        // body, so everything below was set up at startup.
        App app = (App) RuntimeEnvironment.getApplication();

        assertSame(PersonalFragment.class, ClassRegistry.findClass("personal"));
        assertSame(ExploreTabsFragment.class, ClassRegistry.findClass("explore_tabs_fragment"));
        assertSame(PlaybackService.class, ClassRegistry.findClass("player_services"));
        // Startup registers a three-entry list under "personal", a tab array whose first title is
        // the genres string, three tab icons, and a drawer whose third item is rate_us.
        assertEquals(3, ((List<?>) ClassRegistry.findValue("personal")).size());
        TabPagerAdapter.TabInfo[] tabs = (TabPagerAdapter.TabInfo[]) ClassRegistry.findValue("tab_key");
        assertEquals(app.getString(R.string.tab_genres), tabs[0].getTitle());
        assertEquals(3, ((int[]) ClassRegistry.findValue("tab_icon")).length);
        List<?> drawer = (List<?>) ClassRegistry.findValue("drawer_item");
        assertEquals(R.string.rate_us, ((DrawerItem) drawer.get(2)).getTitle());

        // App answers getSystemService for the component's name and for "DAO_SESSION", handing
        // back the same objects it holds.
        AppComponent component = (AppComponent) app.getSystemService(ServiceNames.APP_COMPONENT);
        assertNotNull(app.tracker);
        assertSame(app.tracker, component.session());
        assertSame(app.getDatabase(), app.getSystemService("DAO_SESSION"));
        assertEquals(app.getPackageName(), App.processName);
        // App installs itself as the default uncaught exception handler.
        assertSame(app, Thread.getDefaultUncaughtExceptionHandler());

        // Installed ten days ago: the launch event carries bucket 7.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .firstInstallTime = System.currentTimeMillis() - 10 * 86400000L;
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);
        // The count before the splash starts, so only events logged from here on are searched for
        // "launch".
        int logged = analytics.eventNames.size();
        Robolectric.buildActivity(SplashActivity.class).create();
        // indexOf works within the sublist, so adding the earlier count turns it back into an
        // index into the whole list, which lines up with eventParams.
        int launch = logged + analytics.eventNames.subList(logged, analytics.eventNames.size())
                .indexOf("launch");
        Bundle params = analytics.eventParams.get(launch);
        assertEquals("launch", params.getString("action"));
        // Ten days rounds down to 7, the same bucket the second test shows for
        // roundToInterval(10), and it is sent as the string "7".
        assertEquals("7", params.getString("dimension3"));
    }

    @Test
    public void roundToIntervalUsesThresholdsThenMultiplesOf180() {
        // Negative ages and zero both give 0.
        assertEquals(0, App.roundToInterval(-3));
        assertEquals(0, App.roundToInterval(0));
        assertEquals(7, App.roundToInterval(10));
        assertEquals(28, App.roundToInterval(29));
        // Below 180 a value drops to the largest threshold not above it: 10 gives 7, 29 gives 28
        // and 179 gives 150.
        assertEquals(150, App.roundToInterval(179));
        // From 180 upward a value rounds down to a multiple of 180, so 359 gives 180 and 400 gives
        // 360. The result stops at 1080, so 5000 gives 1080.
        assertEquals(180, App.roundToInterval(359));
        assertEquals(360, App.roundToInterval(400));
        assertEquals(1080, App.roundToInterval(1080));
        assertEquals(1080, App.roundToInterval(5000));
    }
}
