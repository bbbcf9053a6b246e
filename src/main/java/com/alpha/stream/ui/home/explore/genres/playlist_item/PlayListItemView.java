/*
 * Song list fragment whose presenter queries by the PLAY_LIST_ID argument. A song tap is renamed
 * before the base class handles it, so the action carries the playlist id as well as the song.
 */
package com.alpha.stream.ui.home.explore.genres.playlist_item;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import unnamed.BaseListFragment;
import unnamed.ListContract;
import unnamed.SongsContract;
import unnamed.SongsPresenter;

/**
 * The songs of a playlist (PLAY_LIST_ID), page by page, titled PLAY_LIST_NAME; a tap plays the
 * playlist from that song.
 */
public class PlayListItemView extends BaseListFragment implements SongsContract.View {

    @Override
    protected ListContract.Presenter createPresenter(Bundle savedInstanceState) {
        SongsPresenter presenter = new SongsPresenter(getActivity(), this);
        presenter.setQuery(getArguments().getString("PLAY_LIST_ID"));
        return presenter;
    }

    @Override
    public boolean onActionClicked(Intent intent, View fromView, Object data) {
        // Only song_clicked is rewritten; every other action reaches the base handler unchanged.
        if ("song_clicked".equals(intent.getAction())) {
            // The renamed action and the PLAY_LIST_ID extra tell the handler which playlist the
            // tapped song came from.
            intent.setAction("genres_playlist_item_click");
            intent.putExtra("PLAY_LIST_ID", getArguments().getString("PLAY_LIST_ID"));
        }
        return super.onActionClicked(intent, fromView, data);
    }

    @Override
    protected String getViewName() {
        return "PlayListItemView";
    }
}
