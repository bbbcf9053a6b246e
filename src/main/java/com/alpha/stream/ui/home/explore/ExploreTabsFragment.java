/*
 * Runs the home explore screen: a toolbar, a view pager whose pages are mirrored by a tab strip, a
 * side drawer and a play-all button. onAttach injects dependencies. onViewCreated binds the views
 * and builds the tabs and drawer. onActivityCreated installs the toolbar and theme stylers, then
 * applies the theme. Building the options menu adds the search icon and its styler. Pager swipes
 * and tab taps keep each other in sync, and page changes log screen names and show or hide
 * play-all. Several menu items launch named intents through launchIntent, and onDestroyView
 * unregisters each styled view from ThemeManager.
 */
package com.alpha.stream.ui.home.explore;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alpha.stream.App;
import com.alpha.stream.data.item.LocalSong;
import com.alpha.stream.ui.home.HomeActivity;
import com.alpha.stream.ui.home.explore.drawerLayout.DrawerView;
import com.alpha.stream.R;

import unnamed.BaseFragment;
import unnamed.Components;
import unnamed.ClassRegistry;
import unnamed.AppComponent;
import unnamed.DrawerController;
import unnamed.Event;
import unnamed.EventLogger;
import unnamed.ImageUtils;
import unnamed.Launcher;
import unnamed.PackageHelper;
import unnamed.PrefStore;
import unnamed.PromptDialog;
import unnamed.ScreenTracker;
import unnamed.Session;
import unnamed.TabPagerAdapter;
import unnamed.ThemeColor;
import unnamed.ThemeColorValue;
import unnamed.ThemeDrawable;
import unnamed.ThemeHelper;
import unnamed.ThemeManager;
import unnamed.ThemeResolver;
import unnamed.ToolbarHost;

public class ExploreTabsFragment extends BaseFragment {
  /**
   * onPageSelected skips page tracking when this is null, but onStart passes it to trackScreen
   * unchecked.
   */
  public Session tracker;
  @BindView(com.alpha.stream.R.id.toolbar) Toolbar toolbar;
  @BindView(com.alpha.stream.R.id.pager) ViewPager pager;
  @BindView(com.alpha.stream.R.id.tabs) TabLayout tabLayout;
  @BindView(com.alpha.stream.R.id.drawer_layout) DrawerLayout drawerLayout;
  @BindView(com.alpha.stream.R.id.navigation_view) LinearLayout navigationView;
  @BindView(com.alpha.stream.R.id.playAll) FloatingActionButton playAll;
  /**
   * Stays null until the options menu is built with an action view, so onDestroyView unregisters
   * it only when it was set.
   */
  private ImageView searchIcon;
  /**
   * Created again for each view in onViewCreated. onEvent drops events that arrive before it
   * exists.
   */
  private DrawerController drawerView;
  private TabPagerAdapter pagerAdapter;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Injection happens at attach time, ahead of every view callback in this class.
    AppComponent component = (AppComponent) Components.get(context.getApplicationContext());
    component.inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_explore_tabs, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binding must come before setupTabs and the drawer setup, because both read the bound pager,
    // tabLayout, drawerLayout, navigationView and toolbar.
    ButterKnife.bind(this, view);
    setupTabs();
    drawerView = new DrawerView(getActivity(), drawerLayout);
    drawerView.bind(navigationView, toolbar);
  }

  @Override
  public void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);
    // Makes the host call onCreateOptionsMenu, which builds the search icon. The cast below
    // requires the activity to implement ToolbarHost, or it throws ClassCastException.
    setHasOptionsMenu(true);
    ((ToolbarHost) getActivity()).setToolbar(toolbar);
    // Stylers are registered before apply so the first theme pass already covers the tab
    // layout and toolbar.
    ThemeManager.getInstance().register(tabLayout, new TabIndicatorStyler());
    ThemeManager.getInstance().register(toolbar, new ToolbarStyler());
    ThemeManager.getInstance().apply(getView());
  }


  @Override public void onStart() {
    super.onStart();
    // Logs the "home" screen on every start. Names for individual pages are logged separately in
    // onPageSelected.
    ScreenTracker.trackScreen(tracker, "home");
  }

  @Override public void onResume() {
    super.onResume();
    // The host must be a HomeActivity. When it reports a pending fragment, resuming hands control
    // back through onAdReturned.
    if (((HomeActivity)getActivity()).isPendingFragment()) {
      ((HomeActivity)getActivity()).onAdReturned();
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.explore, menu);
    MenuItem searchItem = menu.findItem(R.id.action_search);
    // getActionView gives null when the search item has no action view, and then all of the icon
    // setup below is skipped.
    searchIcon = (ImageView) MenuItemCompat.getActionView(searchItem);
    if (searchIcon != null) {
      int duration = PrefStore.get("PLAYBACK_DURATION", 0);
      boolean showAnim = PrefStore.get("show_search_home_animation", true);
      // Both defaults apply when nothing is stored: the duration is 0 and the flag is true. A
      // stored duration of 121 with the flag unset starts the animated icon. A duration of 120, or
      // a cleared flag, takes the static icon with right padding 40.
      if (showAnim && duration > 120) {
        searchIcon.setImageResource(2131230810);
        ((AnimationDrawable) searchIcon.getDrawable()).start();
      } else {
        searchIcon.setPadding(0, 0, 40, 0);
        searchIcon.setImageResource(2131230811);
      }
      // Registered after the icon is chosen, so later theme passes can replace it. onDestroyView
      // unregisters it.
      ThemeManager.getInstance().register(searchIcon, searchIconStyler);
      searchIcon.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          Intent intent = new Intent("goto_search");
          launchIntent(intent, null, null);
          // The first tap clears the flag, so every later menu build shows the static icon.
          PrefStore.put("show_search_home_animation", false);
        }
      });
    }
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    int itemId = item.getItemId();
    // Every selection is logged first, including the ones this method passes on to the superclass.
    logMenuSelection(item);
    boolean handled = false;
    if (itemId == R.id.action_settings) {
      Intent intent = new Intent("goto_settings");
      launchIntent(intent, null, null);
      handled = true;
    } else if (itemId == com.alpha.stream.R.id.action_rate) {
      // Without a host activity, rating returns false so that another handler can take the item.
      if (getHostActivity() == null) {
        handled = false;
      } else {
        Launcher.launch(getHostActivity());
        handled = true;
      }
    } else if (itemId == R.id.action_feedback) {
      Intent intent = new Intent("action_feedback");
      // Feedback returns whatever launchIntent reports, while settings and import report handled
      // whatever launchIntent returns.
      handled = launchIntent(intent, null, null);
    } else if (itemId == android.R.id.home) {
      // The home button opens the drawer from the start edge.
      drawerLayout.openDrawer(GravityCompat.START);
      handled = true;
    } else if (itemId == R.id.action_import_playlist) {
      Intent intent = new Intent("action_import_playlist");
      launchIntent(intent, null, null);
      handled = true;
    } else {
      // More apps and rate-us do their work here but still fall through to the superclass, whose
      // result is returned.
      if (itemId == R.id.action_more_apps) {
        PackageHelper.launch(getContext().getApplicationContext());
      } else if (itemId == com.alpha.stream.R.id.action_rate_us) {
        new PromptDialog(getHostActivity()).show();
      }
      handled = super.onOptionsItemSelected(item);
    }
    return handled;
  }

  private void setupTabs() {
    // tab_key and tab_icon must line up: iconIds needs at least as many entries as tabInfos, or
    // the loop throws ArrayIndexOutOfBoundsException.
    final TabPagerAdapter.TabInfo[] tabInfos = (TabPagerAdapter.TabInfo[]) ClassRegistry.findValue("tab_key");
    // One adapter for every view of this fragment: its pages stay in the child fragment manager.
    if (pagerAdapter == null)
      pagerAdapter = new TabPagerAdapter(getContext(), getChildFragmentManager(), tabInfos);
    pager.setAdapter(pagerAdapter);
    // Keeps up to two pages on each side of the current page alive instead of recreating them.
    pager.setOffscreenPageLimit(2);
    final TabLayout.Tab[] tabs = new TabLayout.Tab[tabInfos.length];
    final int[] iconIds = (int[]) ClassRegistry.findValue("tab_icon");
    for (int i = 0; i < tabs.length; i++) {
      tabs[i] = tabLayout.newTab();
      View customView = View.inflate(getContext(), R.layout.item_tab, null);
      TextView titleView = (TextView) customView.findViewById(com.alpha.stream.R.id.tabTitle);
      ImageView iconView = (ImageView) customView.findViewById(com.alpha.stream.R.id.tabIcon);
      titleView.setText(tabInfos[i].getTitle());
      iconView.setImageResource(iconIds[i]);
      tabs[i].setCustomView(customView);
      // Only the first tab is added as selected, which matches the pager's starting page 0.
      if (i == 0) {
        tabLayout.addTab(tabs[i], true);
      } else {
        tabLayout.addTab(tabs[i]);
      }
    }
    pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      // Screen names indexed by page. Pages after the third are not tracked.
      private String[] pageKeys = new String[] {"genres", "topcharts", "personal"};
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Syncs the tab strip when the user swipes. If the tab is already selected, this reaches
        // the empty onTabReselected, so the two listeners don't loop.
        tabs[position].select();
        if (tracker != null) {
          if (position < pageKeys.length) {
            ScreenTracker.trackScreen(tracker, pageKeys[position]);
          }
        }
        // the play-all button is only shown outside the "web" build
        if (!"red".equals("web")) {
          // Play-all is visible only on page index 1 and is gone on every other page.
          if (position == 1) {
            playAll.setVisibility(View.VISIBLE);
          } else {
            playAll.setVisibility(View.GONE);
          }
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Smooth-scrolls the pager to the tapped tab. The pager's onPageSelected then selects that
        // same tab again, which does nothing further.
        pager.setCurrentItem(tab.getPosition(), true);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
  }

  @Override
  protected boolean isLoadingEnabled() {
    return false;
  }

  @Override
  protected String getTitleKey() {
    return null;
  }

  @Override
  public void onEvent(Event e, Object result) {
    // Only login and sign-out success events refresh the drawer, and only once the drawer exists.
    if (drawerView != null) {
      if ("action_login_success".equals(e.getAction())
          || "action_sign_out_success".equals(e.getAction())) {
        drawerView.refresh();
      }
    }
  }

  @Override
  public void onError(Event e, Throwable t) {

  }

  private void logMenuSelection(MenuItem menuItem) {
    try {
      String category = null;
      String message = null;
      // Both branches use the TopChart category. Only the search item's title gets a HomeActivity:
      // prefix.
      if (menuItem.getItemId() == R.id.action_search) {
        category = "TopChart";
        message = "HomeActivity:" + menuItem.getTitle();
      } else {
        category = "TopChart";
        // A title that is not a String throws here. The catch below swallows that and any logging
        // failure, so menu handling still goes on.
        message = (String) menuItem.getTitle();
      }
      EventLogger.logEvent(category, message);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unregisters the views registered in onActivityCreated and onCreateOptionsMenu. Each one is
    // null-checked, because the search icon exists only after a menu build.
    if (tabLayout != null)
      ThemeManager.getInstance().unregister(tabLayout);
    if (toolbar != null)
      ThemeManager.getInstance().unregister(toolbar);
    if (searchIcon != null) {
      ThemeManager.getInstance().unregister(searchIcon);
    }
  }

  @OnClick(com.alpha.stream.R.id.playAll) public void onClick(View v) {
    Intent intent = new Intent("top_playlist_click");
      LocalSong item = new LocalSong();
      // The request carries the clicked view and a LocalSong with only its id set to
      // media_id_play_all.
      item.id = "media_id_play_all";
    launchIntent(intent, v, item);
  }

  public boolean isDrawerOpen() {
    // Returns false before binding, while drawerLayout is still null.
    return drawerLayout != null && drawerLayout.isDrawerOpen(navigationView);
  }

  public void openDrawer() {
    if (drawerLayout != null) {
      drawerLayout.openDrawer(GravityCompat.START);
    }
  }

  /**
   * Restyles the search icon only for themes that pass shouldApply and differ from the app's
   * package name. A theme drawable wins. Otherwise the static icon is tinted into a bitmap, or
   * used plain if there is no tint. Right padding 40 is then set in every case.
   */
  private ThemeManager.Styler<ImageView> searchIconStyler = new ThemeManager.Styler<ImageView>(){
    @Override
    public void apply(ImageView item, Resources res, String themeName) {
      if (ThemeHelper.shouldApply(
          item, 2131296581, themeName)
          && !TextUtils.equals(themeName, App.getAppContext().getPackageName())) {
        ThemeColor iconTint = ThemeManager.getInstance().getProvider().getColor("toolbar_icon_tint");
        ThemeDrawable searchDrawable =
            ThemeManager.getInstance().getProvider().getDrawable("ic_search_playlist");
        if (searchDrawable.hasDrawable()) {
          item.setImageDrawable(searchDrawable.getDrawable());
        } else if (iconTint.hasColor()) {
          // Reloads the same static icon as the non-animated menu branch before tinting, so an
          // animated icon is never the one tinted.
          item.setImageResource(2131230811);
          Bitmap bitmap = ImageUtils.tintDrawable(item.getDrawable(), iconTint.getColor());
          item.setImageDrawable(new BitmapDrawable(res, bitmap));
        } else {
          item.setImageResource(2131230811);
        }
        item.setPadding(0, 0, 40, 0);
      }
    }

    @Override
    public void onError(Throwable e) {

    }
  };

  /**
   * Sets the selected-tab indicator color when the theme resolves tab_indicator. With NONE, the
   * current color is left unchanged.
   */
  static class TabIndicatorStyler implements ThemeManager.Styler<TabLayout> {
    private TabIndicatorStyler() {
    }

    @Override
    public void apply(TabLayout tabLayout, Resources res, String themeName) {
      ThemeColorValue tabIndicatorColor =
          ThemeResolver.resolveValue(res, "tab_indicator", themeName);
      if (tabIndicatorColor != ThemeColorValue.NONE) {
        tabLayout.setSelectedTabIndicatorColor(tabIndicatorColor.getColor());
      }
    }

    @Override
    public void onError(Throwable e) {

    }
  }

  /**
   * Themes the toolbar's title color and its navigation and overflow icons. It captures the first
   * icons it finds, so later passes tint or restore from those and not from an icon this styler
   * already replaced.
   */
  public static class ToolbarStyler implements ThemeManager.Styler<Toolbar> {
    /**used to store original toolbar navigation icon */
    private Drawable originalNavigationIcon;
    /**used to store original toolbar over flow icon*/
    private Drawable originalOverflowIcon;

    public ToolbarStyler() {
    }

    @Override
    public void apply(Toolbar toolbar, Resources res, String themeName) {
      if (!ThemeHelper.shouldApply(toolbar, 2131296581, themeName)) {
        return;
      }

      ThemeColorValue textColor = ThemeResolver.resolveValue(res, "toolbar_text", themeName);
      if (textColor.hasColor()) {
        toolbar.setTitleTextColor(textColor.getColor());
      }
      // Captured on the first pass that gets past shouldApply, before this method replaces any
      // icon.
      if (originalNavigationIcon == null) {
        originalNavigationIcon = toolbar.getNavigationIcon();
      }
      if (originalOverflowIcon == null) {
        originalOverflowIcon = toolbar.getOverflowIcon();
      }
      ThemeColor iconTint = ThemeResolver.resolveColor(res, "toolbar_icon_tint", themeName);
      ThemeDrawable navigationIcon = ThemeResolver.resolveDrawable(res, "toolbar_navigation_icon", themeName);
      if (navigationIcon.hasDrawable()) {
        toolbar.setNavigationIcon(navigationIcon.getDrawable());
      } else if (iconTint.hasColor()) {
        // mutate separates the icon's state from other drawables loaded from the same resource
        // before the tint is applied.
        Bitmap bitmap = ImageUtils.tintDrawable(originalNavigationIcon.mutate(), iconTint.getColor());
        toolbar.setNavigationIcon(new BitmapDrawable(res, bitmap));
      } else {
        toolbar.setNavigationIcon(originalNavigationIcon);
      }
      ThemeDrawable overflowIcon = ThemeResolver.resolveDrawable(res, "toolbar_setting_icon", themeName);
      if (overflowIcon.hasDrawable()) {
        toolbar.setOverflowIcon(overflowIcon.getDrawable());
      } else if (iconTint.hasColor()) {
        Bitmap bitmap = ImageUtils.tintDrawable(originalOverflowIcon.mutate(), iconTint.getColor());
        toolbar.setOverflowIcon(new BitmapDrawable(res, bitmap));
      } else {
        toolbar.setOverflowIcon(originalOverflowIcon);
      }
    }

    @Override
    public void onError(Throwable e) {

    }
  }
}
