/*
 * Reuses the parent's horizontal list but binds a TrackAdapter whose taps are all replaced by a
 * new "popular_playlist_clicked" intent. The entry's own intent is dropped, while its view and
 * data are passed on unchanged.
 */
package com.alpha.stream.ui.common.holder;

import android.content.Intent;
import android.view.View;

import com.alpha.stream.data.genres.stream.playlist.GenresList;

import unnamed.MediaItem;
import unnamed.OnActionListener;
import unnamed.TrackAdapter;

/**
 * The row of popular lists; a tap opens the popular screen of one.
 */
public class GenresPopularsHolder extends GenresTrackHolder {

    public GenresPopularsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(MediaItem item) {
        // The cast throws ClassCastException for any item that is not a GenresList.
        list.setAdapter(new TrackAdapter(itemView.getContext().getApplicationContext(),
                ((GenresList) item).getItems(), new OnActionListener() {
            @Override
            public boolean handleAction(Intent intent, View view, Object data) {
                return dispatchIntent(new Intent("popular_playlist_clicked"), view, data);
            }
        }));
    }
}
