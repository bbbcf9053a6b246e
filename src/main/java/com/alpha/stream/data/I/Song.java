package com.alpha.stream.data.I;

import unnamed.MediaItem;

/**
 * A song that can be listed and played: its YouTube video id, title, thumbnail, author and
 * duration in seconds.
 */
public interface Song extends MediaItem {
    int LIST_ITEM_SONG = 1;

    String getId();

    String getTitle();

    String getThumbnail();

    String getAuthor();

    long getDuration();

    @Override
    default int getItemType() {
        return LIST_ITEM_SONG;
    }
}
