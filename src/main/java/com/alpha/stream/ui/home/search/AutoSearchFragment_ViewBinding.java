/*
 * Connects AutoSearchFragment's toolbar, searchView and viewPager fields to views found by id in
 * the given root view, throwing if any is missing or has the wrong type. unbind clears those
 * fields and the target, so it may run once.
 */
package com.alpha.stream.ui.home.search;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import com.alpha.stream.R;

import butterknife.internal.Utils;

public class AutoSearchFragment_ViewBinding implements Unbinder {
    private AutoSearchFragment target;

    public AutoSearchFragment_ViewBinding(AutoSearchFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AutoSearchFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.searchView = null;
        target.viewPager = null;
    }
}
