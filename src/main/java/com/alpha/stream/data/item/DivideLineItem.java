/*
 * Carries no data; instances differ only by identity, and each one reports type 10 through
 * getItemType.
 */
package com.alpha.stream.data.item;

import unnamed.MediaItem;

/**
 * A thin line between two sections.
 */
public class DivideLineItem implements MediaItem {
    public static final int LIST_DIVIDE_LINE_ITEM = 10;

    public static DivideLineItem create() {
        return new DivideLineItem();
    }

    @Override
    public int getItemType() {
        return LIST_DIVIDE_LINE_ITEM;
    }
}
