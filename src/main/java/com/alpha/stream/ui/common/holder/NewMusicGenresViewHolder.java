/*
 * Keeps the parent's horizontal list but binds a TrackAdapter instead of a PlaylistTrackAdapter,
 * and passes each entry's intent on unchanged through forward(). Unlike in GenresPopularsHolder,
 * the action a tap sends is the entry's own.
 */
package com.alpha.stream.ui.common.holder;

import android.view.View;

import com.alpha.stream.data.genres.stream.playlist.GenresList;
import com.squareup.picasso.Picasso;

import unnamed.AppComponent;
import unnamed.Components;
import unnamed.MediaItem;
import unnamed.TrackAdapter;

/**
 * The row of new playlists; a tap opens one.
 */
public class NewMusicGenresViewHolder extends GenresTrackHolder {
    public Picasso imageLoader;

    public NewMusicGenresViewHolder(View itemView) {
        // Injection runs after the parent constructor has set up the list.
        super(itemView);
        ((AppComponent) Components.get(itemView.getContext().getApplicationContext())).inject(this);
    }

    @Override
    public void bind(MediaItem item) {
        list.setAdapter(new TrackAdapter(itemView.getContext().getApplicationContext(),
                ((GenresList) item).getItems(), forward()));
    }
}
