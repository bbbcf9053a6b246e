/*
 * Binds any IPlaylist, such as a YoutubePlaylist, to a title and an image, and loads the image
 * only when getImage is non-empty. The click listener is set in the constructor and reads the
 * playlist field when the click happens, so it sends the playlist bound last.
 */
package com.alpha.stream.ui.common.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alpha.stream.R;
import com.alpha.stream.data.I.IPlaylist;
import com.squareup.picasso.Picasso;

import unnamed.AppComponent;
import unnamed.ClickableItemHolder;
import unnamed.Components;
import unnamed.ImageLoaderUtils;
import unnamed.MediaItem;

/**
 * A recommended playlist tile: its image and title; a tap opens the playlist.
 */
public class RecommendViewHolder extends ClickableItemHolder<MediaItem> {
    public Picasso imageLoader;
    private final TextView title;
    private final ImageView image;
    private IPlaylist playlist;

    public RecommendViewHolder(View itemView) {
        super(itemView);
        ((AppComponent) Components.get(itemView.getContext().getApplicationContext())).inject(this);
        title = itemView.findViewById(R.id.title);
        image = itemView.findViewById(R.id.image);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the first bind sends null as the data.
                dispatchIntent(new Intent("playlist_clicked"), v, playlist);
            }
        });
    }

    @Override
    public void bind(MediaItem item) {
        playlist = (IPlaylist) item;
        title.setText(playlist.getTitle());
        // For a YoutubePlaylist, getImage is its thumbnail, so a playlist with no thumbnail leaves
        // the view as it was.
        if (!TextUtils.isEmpty(playlist.getImage())) {
            ImageLoaderUtils.loadImage(imageLoader, image, playlist.getImage());
        }
    }
}
