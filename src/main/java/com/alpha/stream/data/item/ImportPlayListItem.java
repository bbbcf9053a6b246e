/*
 * Holds one fixed title and reports type 13, which sets it apart from the other item types 9 to 12
 * defined beside it.
 */
package com.alpha.stream.data.item;

import unnamed.MediaItem;

/**
 * The entry that starts importing the user's playlists.
 */
public class ImportPlayListItem implements MediaItem {
    public static final int IMPORT_PLAYLIST_ITEM = 13;

    private final String title;

    public ImportPlayListItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getItemType() {
        return IMPORT_PLAYLIST_ITEM;
    }
}
