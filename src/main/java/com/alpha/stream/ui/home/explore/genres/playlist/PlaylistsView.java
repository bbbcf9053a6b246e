package com.alpha.stream.ui.home.explore.genres.playlist;

import android.os.Bundle;

import unnamed.BaseListFragment;
import unnamed.Event;
import unnamed.ListContract;
import unnamed.PlaylistsContract;
import unnamed.PlaylistsPresenter;

/**
 * The playlists of a genre or section (PLAY_LIST_ID), page by page, titled PLAY_LIST_NAME; a tap
 * opens a playlist's songs.
 */
public class PlaylistsView extends BaseListFragment implements PlaylistsContract.View {

    @Override
    protected ListContract.Presenter createPresenter(Bundle savedInstanceState) {
        PlaylistsPresenter presenter = new PlaylistsPresenter(getActivity(), this);
        presenter.setQuery(getArguments().getString("PLAY_LIST_ID"));
        return presenter;
    }

    /** On Liked Playlists a popup action may unlike a row: the page is read again. */
    @Override
    public void onEvent(Event e, Object result) {
        if (getView() != null && "like_playlist".equals(getArguments().getString("PLAY_LIST_ID"))) {
            reload();
        }
    }

    @Override
    protected String getViewName() {
        return "PlaylistsView";
    }
}
