/*
 * The same playlist row as GenresList, with item type 7 setting it apart from the other rows.
 */
package com.alpha.stream.data.genres.stream.playlist;

import com.alpha.stream.data.I.IPlaylist;

import java.util.List;

/**
 * A horizontal row of new playlists.
 */
public class NewList extends GenresList {
    public static final int NEW_LIST_ITEMS = 7;

    public NewList(List<? extends IPlaylist> items) {
        super(items);
    }

    @Override
    public int getItemType() {
        return NEW_LIST_ITEMS;
    }
}
