/*
 * An immutable value that holds a display title, a name and a database id, and reports type 12.
 */
package com.alpha.stream.data.item;

import com.alpha.stream.data.I.ILocalPlaylist;

import unnamed.MediaItem;

/**
 * A playlist of the local database as a row of the personal page.
 */
public class LocalPlaylist implements ILocalPlaylist, MediaItem {
    public static final int LOCAL_PLAYLIST_ITEM = 12;

    private final String title;
    private final String name;
    private final long id;

    /**
     * The id comes in as a boxed Long and is unboxed into the long field, so passing null throws
     * NullPointerException here.
     */
    public LocalPlaylist(String title, String name, Long id) {
        this.title = title;
        this.name = name;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return LOCAL_PLAYLIST_ITEM;
    }
}
