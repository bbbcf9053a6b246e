package com.alpha.stream.data.genres.stream.playlist;

import com.alpha.stream.data.I.IPlaylist;

import java.util.List;

/**
 * A horizontal row of popular lists (charts); a tap opens the popular screen.
 */
public class PopularList extends GenresList {
    public static final int POPULAR_LIST_TYPE = 8;

    public PopularList(List<? extends IPlaylist> items) {
        super(items);
    }

    @Override
    public int getItemType() {
        return POPULAR_LIST_TYPE;
    }
}
