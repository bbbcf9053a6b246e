/*
 * List fragment that lays its presenter's items out in a three-column grid and reports no cell as
 * enabled. The presenter is built from the host activity and this view, with the PLAY_LIST_ID
 * argument as its query.
 */
package com.alpha.stream.ui.home.explore.genres.common;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import unnamed.BaseListFragment;
import unnamed.GenresContract;
import unnamed.GenresListPresenter;
import unnamed.ListContract;

/**
 * All genres on a three-column grid, titled PLAY_LIST_NAME (PLAY_LIST_ID, when given, is the
 * query); a tap opens a genre's playlists.
 */
public class CommonGridView extends BaseListFragment implements GenresContract.View {

    @Override
    protected ListContract.Presenter createPresenter(Bundle savedInstanceState) {
        GenresListPresenter presenter = new GenresListPresenter(getActivity(), this);
        // Bundle.getString gives null when PLAY_LIST_ID is absent, so the presenter then gets a
        // null query.
        presenter.setQuery(getArguments().getString("PLAY_LIST_ID"));
        return presenter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new GridLayoutManager(context, 3);
    }

    @Override
    protected boolean isEnabledAt(int index) {
        // False at every index, so no cell is ever reported as enabled.
        return false;
    }

    @Override
    protected String getViewName() {
        return "CommonGridView";
    }
}
