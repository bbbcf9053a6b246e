/*
 * Builds the home navigation drawer from the items registered under "drawer_item" and turns a tap
 * into an action. bind must run first: it stores the row container, hooks the drawer toggle to the
 * toolbar and fills the rows, and refresh and onItemClick rely on that container. A tap closes the
 * drawer, then switches on the item's title resource to open settings through the host, show a
 * share chooser, or show the rating prompt.
 */
package com.alpha.stream.ui.home.explore.drawerLayout;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alpha.stream.R;

import java.util.List;

import unnamed.ActionHandler;
import unnamed.ClassRegistry;
import unnamed.DrawerController;
import unnamed.DrawerItem;
import unnamed.PromptDialog;

/**
 * The home drawer: one row per registered "drawer_item" entry; a tap closes the drawer and acts
 * as the item's title says.
 */
public class DrawerView implements DrawerController {
  private final Activity activity;
  private final DrawerLayout drawerLayout;
  /**
   * Set only in bind, so refresh and onItemClick need bind to have run.
   */
  private LinearLayout navigationView;

  public DrawerView(Activity activity, DrawerLayout drawerLayout) {
    this.activity = activity;
    this.drawerLayout = drawerLayout;
  }

  @Override
  public void bind(LinearLayout navigationView, Toolbar toolbar) {
    this.navigationView = navigationView;
    ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity, drawerLayout, toolbar,
        R.string.drawer_open, R.string.drawer_close);
    drawerLayout.addDrawerListener(toggle);
    // syncState matches the toggle icon to the drawer's current open or closed state.
    toggle.syncState();
    refresh();
  }

  @Override
  @SuppressWarnings("unchecked")
  public void refresh() {
    // Old rows are removed first, so a second refresh rebuilds the list instead of appending
    // copies.
    navigationView.removeAllViews();
    LayoutInflater inflater = LayoutInflater.from(activity);
    for (final DrawerItem item : (List<DrawerItem>) ClassRegistry.findValue("drawer_item")) {
      View row = inflater.inflate(R.layout.item_drawer, navigationView, false);
      ((ImageView) row.findViewById(R.id.drawerIcon)).setImageResource(item.getIcon());
      ((TextView) row.findViewById(R.id.drawerTitle)).setText(item.getTitle());
      row.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          onItemClick(item);
        }
      });
      navigationView.addView(row);
    }
  }

  private void onItemClick(DrawerItem item) {
    drawerLayout.closeDrawer(navigationView);
    // Titles are string resource ids; a title other than the three cases below does nothing beyond
    // closing the drawer.
    switch (item.getTitle()) {
      case R.string.settings:
        ((ActionHandler) activity).handleAction(new Intent("goto_settings"), null, null);
        break;
      case R.string.share:
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The shared text is the share_app_url string with this app's package name appended.
        share.putExtra(Intent.EXTRA_TEXT,
            activity.getString(R.string.share_app_url) + activity.getPackageName());
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share)));
        break;
      case R.string.rate_us:
        new PromptDialog(activity).show();
        break;
    }
  }
}
