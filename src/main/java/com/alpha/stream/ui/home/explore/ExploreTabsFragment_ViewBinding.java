/*
 * Binds ExploreTabsFragment's five layout views and its play-all button by id. Each lookup throws
 * when the view is missing or has the wrong type. Play-all clicks go through a debouncing listener
 * to onClick. Unbind nulls every bound field and may run only once, since a second call throws.
 */
package com.alpha.stream.ui.home.explore;

import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.alpha.stream.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExploreTabsFragment_ViewBinding implements Unbinder {
  private ExploreTabsFragment target;

  private View clickView;

  public ExploreTabsFragment_ViewBinding(final ExploreTabsFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", LinearLayout.class);
    View view;
    // Play-all is both a field and a click target, so one lookup serves both: castView types it
    // for the field, and the untyped view receives the listener.
    view = Utils.findRequiredView(source, R.id.playAll, "field 'playAll' and method 'onClick'");
    target.playAll = Utils.castView(view, R.id.playAll, "field 'playAll'", FloatingActionButton.class);
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExploreTabsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.pager = null;
    target.tabLayout = null;
    target.drawerLayout = null;
    target.navigationView = null;
    target.playAll = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps it reachable.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
