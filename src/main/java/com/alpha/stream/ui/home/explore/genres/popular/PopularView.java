package com.alpha.stream.ui.home.explore.genres.popular;

import android.os.Bundle;

import unnamed.BaseListFragment;
import unnamed.ListContract;
import unnamed.MappedPlaylistsSource;
import unnamed.PlaylistPageContract;

/**
 * The playlists of a popular list (PLAY_LIST_ID), page by page, titled PLAY_LIST_NAME; a tap opens
 * a playlist's songs.
 */
public class PopularView extends BaseListFragment implements PlaylistPageContract.View {

    @Override
    protected ListContract.Presenter createPresenter(Bundle savedInstanceState) {
        MappedPlaylistsSource presenter = new MappedPlaylistsSource(this);
        presenter.setQuery(getArguments().getString("PLAY_LIST_ID"));
        return presenter;
    }

    @Override
    protected String getViewName() {
        return "PopularView";
    }
}
