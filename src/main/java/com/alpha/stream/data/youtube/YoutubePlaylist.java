/*
 * A mutable holder filled through setters that maps its fields onto the playlist interface:
 * getPlaylistId returns id and getImage returns thumbnail, so the setter names differ from the
 * getter names.
 */
package com.alpha.stream.data.youtube;

import com.alpha.stream.data.I.IPlaylist;

import unnamed.MediaItem;

/**
 * A playlist read from YouTube's search pages.
 */
public class YoutubePlaylist implements IPlaylist, MediaItem {

    private String id;
    private String title;
    private String thumbnail;
    private String owner;
    /**
     * Stays 0 until setVideoCount is called.
     */
    private int videoCount;

    @Override
    public String getPlaylistId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Returns the title as well, since there is no separate name field; renaming through setTitle
     * changes both getTitle and getName.
     */
    @Override
    public String getName() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getImage() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }
}
