package com.alpha.stream.data.genres;

/**
 * A genre shown as a tile across the whole row.
 */
public class GenresLarge extends Genres {
    public static final int LIST_GENRES_ITEM = 4;

    public GenresLarge(String id, String name, String cover) {
        super(id, name, cover);
    }

    @Override
    public int getItemType() {
        return LIST_GENRES_ITEM;
    }
}
