/*
 * Sets up the process on start: it installs itself as the default uncaught-exception handler and
 * starts crash reporting, analytics, preferences, the skin and the dependency component. It finds
 * the current process name by matching its pid among running processes. The remote process gets a
 * themed wrapper context and no activity callbacks. The main process registers a callback that
 * sends one launch event with an install-age bucket. Fragment classes, playlist entries, tabs,
 * icons and drawer items are registered under string keys. getSystemService also returns the
 * component and a lazily opened database.
 */
package com.alpha.stream;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;

import com.alpha.stream.data.import_playlist.LoginImpl;
import com.alpha.stream.playback.PlaybackService;
import com.alpha.stream.playback.WebViewPlayback;
import com.alpha.stream.ui.home.explore.ExploreTabsFragment;
import com.alpha.stream.ui.home.search.AutoSearchFragment;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsConfig;
import unnamed.Analytics;
import unnamed.AppComponent;
import unnamed.AppFlags;
import unnamed.AppModule;
import unnamed.ChartsFragment;
import unnamed.ClassRegistry;
import unnamed.ContextModule;
import unnamed.CrashReporter;
import unnamed.DaggerAppComponent;
import unnamed.DrawerItem;
import unnamed.GenresFragment;
import unnamed.PersonalFragment;
import unnamed.PlaybackDatabase;
import unnamed.PlaybackDatabaseFactory;
import unnamed.PlaylistEntry;
import unnamed.PopupActionHandlerImpl;
import unnamed.PrefStore;
import unnamed.ServiceNames;
import unnamed.Session;
import com.alpha.stream.ui.home.setting.SettingsFragment;
import unnamed.SkinManager;
import unnamed.TabPagerAdapter;

public class App extends MultiDexApplication
        implements Thread.UncaughtExceptionHandler {

    public static boolean isHomeCreated = false;

    public static boolean isMobileDataToastShown = false;

    public static boolean isLandscape = false;

    public static boolean isTestMode = true;

    /**
     * Read by isRemoteProcess, so that method works only after onCreate has set this and
     * appContext.
     */
    public static String processName;

    /**
     * The application itself, or in the remote process a themed wrapper around it.
     */
    private static Context appContext;

    /**
     * Used by the launch callback; it must be non-null when the first activity is created.
     */
    public Session tracker;

    private AppComponent appComponent;

    /**
     * volatile so the double-checked locking in getDatabase publishes a fully built instance.
     */
    private volatile PlaybackDatabase playbackDatabase;

    /**
     * The handler installed before this one, or null if there was none; uncaught exceptions are
     * forwarded to it.
     */
    private Thread.UncaughtExceptionHandler defaultExceptionHandler;

    @Override
    public Object getSystemService(String name) {
        // Two custom names are answered here: the component key, and "DAO_SESSION", which opens
        // the database on first use. All other names, including ACTIVITY_SERVICE below, go to the
        // framework.
        if (TextUtils.equals(name, ServiceNames.APP_COMPONENT)) {
            return appComponent;
        } else if(TextUtils.equals(name, "DAO_SESSION")) {
            return getDatabase();
        }
        return super.getSystemService(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Saved before installing this object as the default handler, so forwarding targets the
        // earlier handler and not this one.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        CrashReporter.init(this);
        Analytics.init(this, new AnalyticsConfig());
        PrefStore.init(this);
        // PrefStore.init must come first; with no saved skin name, the package name is used.
        String skinName = PrefStore.getString("skin_pack_name",getPackageName());
        SkinManager.getInstance().loadSkin(this,skinName);
        AppFlags.primary = false;
        AppFlags.secondary = false;
        // The component is built, then fields of this object are injected from it.
        appComponent = createAppComponent();
        appComponent.inject(this);
        // Falls back to the package name when no running process matches this pid.
        processName = getPackageName();
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
            if(processInfo.pid == android.os.Process.myPid()) {
                processName = processInfo.processName;
                break;
            }
        }
        // Must be set before isRemoteProcess, which reads a string through getAppContext.
        appContext = this;
        if (isRemoteProcess()) {
            appContext = new ContextThemeWrapper(this, 2131820556);
        } else {
            // Only the non-remote process registers the callbacks, so the launch event is sent
            // only from there.
            registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        // The key "personal" is used again below for a playlist list.
        ClassRegistry.register("personal", PersonalFragment.class);
        ClassRegistry.register("login_impl", LoginImpl.class);
        ClassRegistry.register("setting", SettingsFragment.class);
        ClassRegistry.register("popup_action", PopupActionHandlerImpl.class);
        ClassRegistry.register("player_services", PlaybackService.class);
        ClassRegistry.register("webview_playback", WebViewPlayback.class);
        ClassRegistry.register("auto_search_fragment", AutoSearchFragment.class);
        ClassRegistry.register("explore_tabs_fragment", ExploreTabsFragment.class);
        {
            List<PlaylistEntry> defaultPlaylistEntryList = new LinkedList<>();
            defaultPlaylistEntryList.add(new PlaylistEntry(2131755227, 2131623990));
            defaultPlaylistEntryList.add(new PlaylistEntry(2131755056, 2131624046));
            defaultPlaylistEntryList.add(new PlaylistEntry(2131755061, 2131623965));
            ClassRegistry.register("playlist", defaultPlaylistEntryList);
        }
        {
            List<PlaylistEntry> localPlaylistEntryList = new LinkedList<>();
            localPlaylistEntryList.add(new PlaylistEntry(2131755227, 2131623990));
            localPlaylistEntryList.add(new PlaylistEntry(2131755117, 2131623951));
            localPlaylistEntryList.add(new PlaylistEntry(2131755262, 2131624021));
            ClassRegistry.register("local_playlist", localPlaylistEntryList);
        }
        {
            // Each block's braces scope its list, so the same variable name can be reused.
            List<PlaylistEntry> localPlaylistEntryList = new LinkedList<>();
            localPlaylistEntryList.add(new PlaylistEntry(2131755056, 2131624046));
            localPlaylistEntryList.add(new PlaylistEntry(2131755177, 2131623965));
            localPlaylistEntryList.add(new PlaylistEntry(2131755060, 2131623942));
            ClassRegistry.register("personal", localPlaylistEntryList);
        }
        {
            // Three tab titles and three icons, registered separately in the same order.
            TabPagerAdapter.TabInfo[] tabs = {
                    new TabPagerAdapter.TabInfo(getString(2131755188), GenresFragment.class, null),
                    new TabPagerAdapter.TabInfo(getString(2131755190), ChartsFragment.class, null),
                    new TabPagerAdapter.TabInfo(getString(2131755189), PersonalFragment.class, null)
            };
            ClassRegistry.register("tab_key", tabs);
            ClassRegistry.register("tab_icon", new int[]{
                        2131230936,
                        2131230934,
                        2131230935});
        }
        {
            // Three items go into the list, in the order they are added.
            List<DrawerItem> items = new ArrayList<>();

            // Only some of the built items are added to the drawer
            new DrawerItem(2131623946, 2131755312);
            new DrawerItem(2131230918, 2131755257);
            new DrawerItem(2131624017, 2131755243);
            new DrawerItem(2131623969, 2131755172);
            items.add(new DrawerItem(2131624052, 2131755294));
            items.add(new DrawerItem(2131624046, 2131755056));
            new DrawerItem(-1, 2131755192);
            new DrawerItem(2131624073, 2131755292);
            new DrawerItem(2131623937, 2131755291);
            new DrawerItem(2131623940, 2131755290);
            new DrawerItem(2131623950, 2131755115);
            new DrawerItem(-1, 2131755191);
            items.add(new DrawerItem(2131624015, 2131755240));
            new DrawerItem(2131623952, 2131755143);

            ClassRegistry.register("drawer_item", items);
        }


    }

    protected AppComponent createAppComponent() {
        return DaggerAppComponent.builder()
                .contextModule(new ContextModule(this))
                .appModule(new AppModule(this))
                .build();
    }

    /**
     * Double-checked locking: the first caller opens "playback-db" for writing and builds the
     * instance under the lock. Later calls skip the lock. If opening throws, the field stays null
     * and the next call tries again.
     */
    public PlaybackDatabase getDatabase() {
        if(null == playbackDatabase) {
            synchronized (this) {
                if(null == playbackDatabase) {
                    PlaybackDatabaseFactory.OpenHelper helper
                            = new PlaybackDatabaseFactory.OpenHelper(this,
                            "playback-db", null);
                    SQLiteDatabase db = helper.getWritableDatabase();
                    PlaybackDatabaseFactory factory = new PlaybackDatabaseFactory(db);
                    playbackDatabase = factory.createDatabase();
                }
                return playbackDatabase;
            }
        }
        return playbackDatabase;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        forwardException(thread, throwable);
    }

    private void forwardException(final Thread thread, final Throwable throwable) {
        // Forwarding runs on a new thread and passes the original thread. With no previous
        // handler, the new thread does nothing.
        new Thread() {
            @Override
            public void run() {
                if (defaultExceptionHandler != null) {
                    Log.d("stream", "------handleException---- :"+defaultExceptionHandler);
                    throwable.printStackTrace();
                    defaultExceptionHandler.uncaughtException(thread, throwable);
                }
            }
        }.start();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static boolean isRemoteProcess() {
        return processName.endsWith(getAppContext().getString(2131755229));
    }

    private final ActivityLifecycleCallbacks lifecycleCallbacks = new ActivityLifecycleCallbacks() {

        // Belongs to this one callback object, so only the first activity created in the process
        // sends the launch event.
        private boolean isFirstLaunch = true;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            if (isFirstLaunch) {
                isFirstLaunch = false;
                AnalyticsEvent.Builder builder = new AnalyticsEvent.Builder()
                        .setCategory("launch").setAction("launch");
                long days = getDaysSinceInstall();
                // Dimension 3 carries the bucketed day count, or -2 or -1 from
                // getDaysSinceInstall.
                builder.setCustomDimension(3, String.valueOf(days));
                tracker.send(builder.build());
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    /**
     * Must stay ascending; roundToInterval returns the largest entry not above the input.
     */
    private static final long[] dayThresholds = {
            0, 1, 2, 3, 4, 5, 6, 7, 14, 21, 28, 60, 90, 120, 150, 180
    };

    /**
     * Below 180 it returns the largest threshold not above days: 10 stops at 14 and returns 7, and
     * 0 or a negative value returns 0. From 180 up it rounds down to a multiple of 180, capped at
     * 1080: 400 gives 360 and 2000 gives 1080.
     */
    public static long roundToInterval(long days) {
        for (int i = 1; i < dayThresholds.length; ++i) {
            if (days < dayThresholds[i]) {
                return dayThresholds[i - 1];
            }
        }
        return Math.min(days / 180 * 180, 3 * 360);
    }

    private long getDaysSinceInstall() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            long daysSinceInstall =
                    (System.currentTimeMillis() - packageInfo.firstInstallTime) / 86400000;
            // A negative age, meaning the clock reads earlier than the install time, gives -2.
            return daysSinceInstall < 0 ? -2 : roundToInterval(daysSinceInstall);

        } catch (Throwable tr) {
            // Any failure, including the package lookup, gives -1.
            return -1;
        }
    }

}
