/*
 * bind keeps the LocalTrackPlaylist and shows its title, the song count and the first song's
 * thumbnail when it has one. Both bind and the click listener read getSongs().get(0), so the
 * playlist must hold at least one song or IndexOutOfBoundsException is thrown. The listener is set
 * once and reads the playlist field when the click happens, so it always acts on the last bound
 * playlist.
 */
package com.alpha.stream.ui.common.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alpha.stream.R;
import com.alpha.stream.data.I.Song;
import com.alpha.stream.data.genres.LocalTrackPlaylist;
import com.squareup.picasso.Picasso;

import unnamed.AppComponent;
import unnamed.ClickableItemHolder;
import unnamed.Components;
import unnamed.ImageLoaderUtils;
import unnamed.MediaItem;

/**
 * The row of recently played songs: the first song's thumbnail, the title and the song count; a
 * tap plays the history (local playlist 0) from its first song.
 */
public class LocalTrackHolder extends ClickableItemHolder<MediaItem> {
    public Picasso imageLoader;
    private final TextView title;
    private final TextView subtitle;
    private final ImageView image;
    private LocalTrackPlaylist playlist;

    public LocalTrackHolder(View itemView) {
        super(itemView);
        ((AppComponent) Components.get(itemView.getContext().getApplicationContext())).inject(this);
        title = itemView.findViewById(R.id.title);
        subtitle = itemView.findViewById(R.id.subtitle);
        image = itemView.findViewById(R.id.image);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("local_playlist_clicked");
                // Stored as a long (0L), so readers must use getLongExtra; an int 0 would be
                // stored as a different extra type.
                intent.putExtra("PLAY_LIST_ID", 0L);
                // A tap before any bind throws NullPointerException, because playlist is still
                // null.
                dispatchIntent(intent, v, playlist.getSongs().get(0));
            }
        });
    }

    @Override
    public void bind(MediaItem item) {
        playlist = (LocalTrackPlaylist) item;
        Song first = playlist.getSongs().get(0);
        title.setText(playlist.getTitle());
        // The raw size with no label, so twelve songs show as "12".
        subtitle.setText(String.valueOf(playlist.getSongs().size()));
        if (!TextUtils.isEmpty(first.getThumbnail())) {
            ImageLoaderUtils.loadImage(imageLoader, image, first.getThumbnail());
        }
    }
}
