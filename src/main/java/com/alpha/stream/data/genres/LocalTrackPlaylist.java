package com.alpha.stream.data.genres;

import com.alpha.stream.data.I.Song;

import java.util.List;

import unnamed.MediaItem;

/**
 * A row of the user's own recently played songs, shown on the genres page.
 */
public class LocalTrackPlaylist implements MediaItem {
    public static final int LOCAL_TRACK_ITEM = 5;

    private final String title;
    private final List<? extends Song> songs;

    public LocalTrackPlaylist(String title, List<? extends Song> songs) {
        this.title = title;
        this.songs = songs;
    }

    public String getTitle() {
        return title;
    }

    public List<? extends Song> getSongs() {
        return songs;
    }

    @Override
    public int getItemType() {
        return LOCAL_TRACK_ITEM;
    }
}
