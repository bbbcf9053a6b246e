package com.alpha.stream.data.genres.stream.playlist;

import com.alpha.stream.data.I.IPlaylist;

import java.util.List;

import unnamed.MediaItem;

/**
 * A horizontal row of playlists; the genre row shows the bundled genre icons.
 */
public class GenresList implements MediaItem {
    public static final int LIST_ITEMS = 6;

    private final List<? extends IPlaylist> items;

    public GenresList(List<? extends IPlaylist> items) {
        this.items = items;
    }

    public List<? extends IPlaylist> getItems() {
        return items;
    }

    @Override
    public int getItemType() {
        return LIST_ITEMS;
    }
}
