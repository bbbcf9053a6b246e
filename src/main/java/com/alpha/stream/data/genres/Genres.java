package com.alpha.stream.data.genres;

import com.alpha.stream.data.I.IPlaylist;

/**
 * A genre tile; the cover is the key of its bundled icon or an image link. As a playlist it stands
 * for the genre's playlists, so it can sit in a row of playlists.
 */
public class Genres implements IGenres, IPlaylist {
    public static final int LIST_GENRES_ITEM = 3;

    private String id;
    private String name;
    private String cover;

    public Genres() {
    }

    public Genres(String id, String name, String cover) {
        this.id = id;
        this.name = name;
        this.cover = cover;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    @Override
    public String getPlaylistId() {
        return id;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getImage() {
        return cover;
    }

    @Override
    public int getItemType() {
        return LIST_GENRES_ITEM;
    }
}
