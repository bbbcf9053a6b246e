/*
 * A mutable header item with a title, an id and an optional Bundle of extras; it reports type 9.
 */
package com.alpha.stream.data.item;

import android.os.Bundle;

import unnamed.MediaItem;

/**
 * A section title with a "more" link; the extras say what the link opens.
 */
public class TitleMoreItem implements MediaItem {
    public static final int LIST_TITLE_MORE_ITEM = 9;

    private String title;
    private long id;
    /**
     * Marked transient, so the Bundle is left out of Java serialization and a deserialized item
     * has null extras.
     */
    private transient Bundle extras;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    /**
     * A missing Bundle gives null instead of throwing, and so does a key that is not in the
     * Bundle.
     */
    public Object getExtra(String key) {
        return extras == null ? null : extras.get(key);
    }

    @Override
    public int getItemType() {
        return LIST_TITLE_MORE_ITEM;
    }
}
