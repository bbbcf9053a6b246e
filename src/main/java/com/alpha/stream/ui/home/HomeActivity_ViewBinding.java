/*
 * Binds the activity's mainContent field to the required content view group and nulls that field
 * again on unbind.
 */
package com.alpha.stream.ui.home;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.alpha.stream.R;

import butterknife.internal.Utils;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.mainContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mainContent'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // Unbind sets target to null and throws if it is already null, so each binding instance can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContent = null;
  }
}
