/*
 * Keeps arbitrary objects in insertion order under type 11, with no type check on what is added.
 */
package com.alpha.stream.data.item;

import java.util.ArrayList;
import java.util.List;

import unnamed.MediaItem;

/**
 * Items shown side by side in one row.
 */
public class ListItem implements MediaItem {
    public static final int LIST_ITEM = 11;

    private final List<Object> items = new ArrayList<>();

    public void addItem(Object item) {
        items.add(item);
    }

    /**
     * Returns the live list, not a copy, so a caller can change the row's contents through it.
     */
    public List<Object> getItems() {
        return items;
    }

    @Override
    public int getItemType() {
        return LIST_ITEM;
    }
}
