/*
 * Tests the explore screen Home shows first. It covers the three tabs with custom title and icon
 * views bound to a pager, a play-all button shown only on the second page, and the slide-in
 * drawer. It also covers the toolbar menu items, an animated search icon, and skin colours loaded
 * from an installed skin package. openHome builds a new Home on each call, so a test that calls it
 * twice checks what carries over to the new instance through PrefStore and what does not. Here
 * idle advances the clock two seconds so delayed work runs, and settle() also draws frames for the
 * drawer animation.
 */
package com.alpha.stream.ui.home.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alpha.stream.R;
import com.alpha.stream.TestApp;
import com.alpha.stream.ui.home.HomeActivity;
import com.alpha.stream.ui.home.search.AutoSearchFragment;
import com.alpha.stream.ui.home.setting.SettingsFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import unnamed.FeedbackDialog;
import unnamed.PrefStore;
import unnamed.SkinManager;

/** Home's explore tabs: tabs and pager, play-all, drawer, options menu, search icon and skins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ExploreTabsFragmentTest {
  private HomeActivity home;

  private HomeActivity openHome() {
    ShadowSettings.setCanDrawOverlays(true);
    home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    idle();
    return home;
  }

  private static void idle() {
    // Unlike HomeActivityTest.idle, this moves the fake clock 2 s, so posted delays up to that
    // length run too.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
  }

  /** Draws frames while time passes: the drawer slides only as it is drawn. */
  private void settle() {
    View decor = home.getWindow().getDecorView();
    // The bitmap takes the decor's laid-out size, which setup() has already measured.
    Bitmap frame = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    // 40 frames at 20 ms each give 800 ms of simulated time for the slide.
    for (int i = 0; i < 40; i++) {
      decor.draw(new Canvas(frame));
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
  }

  private Fragment current() {
    return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
  }

  private Menu menu() {
    return ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
  }

  private void pick(int itemId) {
    menu().performIdentifierAction(itemId, 0);
    idle();
  }

  private int createdFrom(Drawable drawable) {
    // The resource id a drawable was loaded from, which lets icons be compared with R.drawable
    // ids.
    return shadowOf(drawable).getCreatedFromResId();
  }

  @Test
  public void threeTabsFollowSwipesAndTapsAndPlayAllShowsOnPageTwoOnly() {
    openHome();
    TabLayout tabs = home.findViewById(R.id.tabs);
    ViewPager pager = home.findViewById(R.id.pager);
    View playAll = home.findViewById(R.id.playAll);
    int[] titles = {R.string.tab_genres, R.string.tab_charts, R.string.tab_personal};
    int[] icons = {R.drawable.tab_genres, R.drawable.tab_charts, R.drawable.tab_personal};
    assertEquals(3, tabs.getTabCount());
    for (int i = 0; i < 3; i++) {
      View tab = tabs.getTabAt(i).getCustomView();
      assertEquals(home.getString(titles[i]), ((TextView) tab.findViewById(R.id.tabTitle)).getText().toString());
      assertEquals(icons[i], createdFrom(((ImageView) tab.findViewById(R.id.tabIcon)).getDrawable()));
    }
    assertEquals(0, tabs.getSelectedTabPosition());
    assertEquals(View.GONE, playAll.getVisibility());

    // Page 1 is the second tab, the only page where play-all is visible.
    pager.setCurrentItem(1);
    idle();
    assertEquals(1, tabs.getSelectedTabPosition());
    assertEquals(View.VISIBLE, playAll.getVisibility());

    playAll.performClick();
    idle();
    // Play-all starts a service with action play_list.
    Intent play = shadowOf(home).getNextStartedService();
    assertEquals("play_list", play.getAction());

    ((View) tabs.getTabAt(2).getCustomView().getParent()).performClick();
    idle();
    assertEquals(2, pager.getCurrentItem());
    assertEquals(View.GONE, playAll.getVisibility());

    pager.setCurrentItem(0);
    idle();
    assertEquals(0, tabs.getSelectedTabPosition());
    assertEquals(View.GONE, playAll.getVisibility());
  }

  @Test
  public void returningHomeLeavesThreeTabPages() {
    openHome();
    Fragment explore = current();
    // Opening settings and going back twice keeps the same explore fragment, still with three
    // child pages.
    for (int i = 0; i < 2; i++) {
      pick(R.id.action_settings);
      home.onBackPressed();
      idle();
    }
    assertSame(explore, current());
    assertEquals(3, explore.getChildFragmentManager().getFragments().size());
  }

  @Test
  public void drawerListsItsItemsAndATapActsOnIt() {
    openHome();
    ExploreTabsFragment explore = (ExploreTabsFragment) current();
    assertFalse(explore.isDrawerOpen());
    explore.openDrawer();
    settle();
    assertTrue(explore.isDrawerOpen());

    LinearLayout drawer = home.findViewById(R.id.navigation_view);
    int[] titles = {R.string.settings, R.string.share, R.string.rate_us};
    assertEquals(titles.length, drawer.getChildCount());
    for (int i = 0; i < titles.length; i++) {
      assertEquals(home.getString(titles[i]),
          ((TextView) drawer.getChildAt(i).findViewById(R.id.drawerTitle)).getText().toString());
    }
    // Tapping the third drawer row closes the drawer and shows a dialog.
    drawer.getChildAt(2).performClick();
    settle();
    assertFalse(explore.isDrawerOpen());
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void eachMenuItemSendsItsAction() {
    openHome();
    pick(R.id.action_rate);
    Intent store = shadowOf(home).getNextStartedActivity();
    // The rate item opens the store's details page for this app's package.
    assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());

    pick(R.id.action_rate_us);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());

    pick(R.id.action_feedback);
    assertTrue(home.getSupportFragmentManager().findFragmentByTag(home.getString(R.string.feedback))
        instanceof FeedbackDialog);

    pick(R.id.action_import_playlist);
    assertEquals(1212, shadowOf(home).getNextStartedActivityForResult().requestCode);

    pick(R.id.action_more_apps);
    assertEquals(home.getString(R.string.more_apps_url), shadowOf(home).getNextStartedActivity().getDataString());

    pick(R.id.action_settings);
    assertTrue(current() instanceof SettingsFragment);
  }

  @Test
  public void searchIconAnimatesAfterLongPlaybackUntilSearchIsOpened() {
    // With PLAYBACK_DURATION at 121, the search icon starts as a running animation. Opening search
    // clears show_search_home_animation, so the next Home shows the plain ic_search icon.
    PrefStore.putInt("PLAYBACK_DURATION", 121);
    openHome();
    ImageView search = (ImageView) menu().findItem(R.id.action_search).getActionView();
    assertTrue(((AnimationDrawable) search.getDrawable()).isRunning());

    search.performClick();
    idle();
    assertTrue(current() instanceof AutoSearchFragment);
    assertFalse(PrefStore.get("show_search_home_animation", true));

    openHome();
    search = (ImageView) menu().findItem(R.id.action_search).getActionView();
    assertEquals(R.drawable.ic_search, createdFrom(search.getDrawable()));
  }

  @Test
  public void skinColoursTabIndicatorToolbarTitleAndSearchIconThenDefaultLeavesThem() {
    openHome();
    TabLayout tabs = home.findViewById(R.id.tabs);
    Toolbar toolbar = home.findViewById(R.id.toolbar);
    int stockIndicator = indicatorColour(tabs);
    int stockTitle = titleColour(toolbar);

    String skin = "com.alpha.stream.skin.red";
    PackageInfo info = new PackageInfo();
    info.packageName = skin;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = skin;
    shadowOf(home.getPackageManager()).installPackage(info);
    ColorDrawable skinSearch = new ColorDrawable(Color.YELLOW);
    // The shadow's resources map, keyed by package name, supplies the skin's Resources when it is
    // requested for that package.
    ShadowPackageManager.resources.put(skin, new SkinResources(home.getResources(), skinSearch));

    SkinManager.getInstance().loadSkin(home, skin);
    idle();
    assertEquals(Color.RED, indicatorColour(tabs));
    assertEquals(Color.GREEN, titleColour(toolbar));
    ImageView search = (ImageView) menu().findItem(R.id.action_search).getActionView();
    assertSame(skinSearch, search.getDrawable());
    assertEquals(skin, PrefStore.getString("skin_pack_name", null));

    // Loading the app's own package leaves the skin's colours and icon on the open screen. Only a
    // newly built Home shows the stock values again.
    SkinManager.getInstance().loadSkin(home, home.getPackageName());
    idle();
    assertEquals(Color.RED, indicatorColour(tabs));
    assertEquals(Color.GREEN, titleColour(toolbar));
    assertSame(skinSearch, search.getDrawable());

    openHome();
    assertEquals(stockIndicator, indicatorColour((TabLayout) home.findViewById(R.id.tabs)));
    assertEquals(stockTitle, titleColour((Toolbar) home.findViewById(R.id.toolbar)));
    // This makes sure the stock title colour differs from the skin's green, so the restore check
    // can fail.
    assertNotEquals(Color.GREEN, stockTitle);
  }

  private static int indicatorColour(TabLayout tabs) {
    // Reads TabLayout internals by field name through reflection, so it depends on those exact
    // private fields.
    Object strip = ReflectionHelpers.getField(tabs, "slidingTabIndicator");
    return ((Paint) ReflectionHelpers.getField(strip, "selectedIndicatorPaint")).getColor();
  }

  private static int titleColour(Toolbar toolbar) {
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      View child = toolbar.getChildAt(i);
      // The title view is the child TextView whose text equals the toolbar's title.
      if (child instanceof TextView && toolbar.getTitle().equals(((TextView) child).getText())) {
        return ((TextView) child).getCurrentTextColor();
      }
    }
    throw new AssertionError("no title view");
  }

  /** An installed skin package's resources: a red tab indicator, green toolbar text, a search icon. */
  private static class SkinResources extends Resources {
    private final Drawable search;

    SkinResources(Resources base, Drawable search) {
      super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
      this.search = search;
    }

    @Override
    public int getIdentifier(String name, String type, String pkg) {
      // Maps three resource names to ids 1 to 3. Any other name returns 0, which Android uses for
      // "not found".
      switch (type + "/" + name) {
        case "color/tab_indicator": return 1;
        case "color/toolbar_text": return 2;
        case "drawable/ic_search_playlist": return 3;
        default: return 0;
      }
    }

    @Override
    public int getColor(int id, Theme theme) {
      // Id 1 is red; every other id, including 2 for the toolbar text, is green.
      return id == 1 ? Color.RED : Color.GREEN;
    }

    @Override
    public int getColor(int id) {
      return getColor(id, null);
    }

    @Override
    public Drawable getDrawable(int id, Theme theme) {
      // Every drawable lookup returns the given search drawable, whatever the id.
      return search;
    }

    @Override
    public Drawable getDrawable(int id) {
      return search;
    }
  }
}
