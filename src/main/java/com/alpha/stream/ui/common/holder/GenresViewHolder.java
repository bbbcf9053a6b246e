/*
 * Binds a Genres item to a title and a cover image, and loads the cover through
 * PlaylistTrackAdapter's genre loader. The click listener is set once in the constructor and reads
 * the genres field when the click happens, so it always sends the item bound last.
 */
package com.alpha.stream.ui.common.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alpha.stream.R;
import com.alpha.stream.data.genres.Genres;
import com.squareup.picasso.Picasso;

import unnamed.AppComponent;
import unnamed.ClickableItemHolder;
import unnamed.Components;
import unnamed.MediaItem;
import unnamed.PlaylistTrackAdapter;

/**
 * A genre tile: its cover and name; a tap opens the genre's playlists.
 */
public class GenresViewHolder extends ClickableItemHolder<MediaItem> {
    public Picasso imageLoader;
    private final TextView title;
    private final ImageView image;
    private Genres genres;

    public GenresViewHolder(View itemView) {
        super(itemView);
        ((AppComponent) Components.get(itemView.getContext().getApplicationContext())).inject(this);
        title = itemView.findViewById(R.id.title);
        image = itemView.findViewById(R.id.image);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the first bind sends null as the data.
                dispatchIntent(new Intent("genres_click"), v, genres);
            }
        });
    }

    @Override
    public void bind(MediaItem item) {
        genres = (Genres) item;
        title.setText(genres.getName());
        // With an empty cover nothing is loaded, and the image view keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(genres.getCover())) {
            PlaylistTrackAdapter.loadGenreImage(imageLoader, image, genres.getCover());
        }
    }
}
