/*
 * A plain mutable holder for a song's fields, filled through setters; the id is the one exception
 * and is written directly through its public field.
 */
package com.alpha.stream.data.item;

import com.alpha.stream.data.I.Song;

/**
 * A song kept in a local playlist.
 */
public class LocalSong implements Song {
    /**
     * Public and without a setter, unlike the other fields; it stays null until it is assigned.
     */
    public String id;
    private String title;
    private String thumbnail;
    private String author;
    private long duration;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
