/*
 * A mutable holder for one video, filled through setters, that serves both as a Song handed to the
 * player and as a MediaItem shown in lists.
 */
package com.alpha.stream.data.youtube;

import com.alpha.stream.data.I.Song;

import unnamed.MediaItem;

/**
 * A video read from YouTube's search or playlist pages. The duration is in seconds; the view count
 * stays 0 where the page gives none.
 */
public class YoutubeSong implements Song, MediaItem {

    /**
     * The video id; WebViewPlayback puts getId straight into the player page address and the
     * playlist parameter, so it must be the bare id.
     */
    private String id;
    private String title;
    private String thumbnail;
    private String author;
    private long duration;
    private long viewCount;

    @Override
    public String getId() {
        return id;
    }

    /**
     * The only way to set the id; getId returns null until this is called.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getViewCount() {
        return viewCount;
    }

    public void setViewCount(long viewCount) {
        this.viewCount = viewCount;
    }
}
