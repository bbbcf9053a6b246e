package com.alpha.stream.data.I;

import unnamed.MediaItem;

/**
 * A remote playlist: its id, title and name, and its image (a link, or the key of a bundled icon).
 */
public interface IPlaylist extends MediaItem {
    int LIST_ITEM_PLAYLIST = 2;

    String getPlaylistId();

    String getTitle();

    String getName();

    String getImage();

    @Override
    default int getItemType() {
        return LIST_ITEM_PLAYLIST;
    }
}
