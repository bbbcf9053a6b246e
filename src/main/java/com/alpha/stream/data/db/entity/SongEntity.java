/*
 * Plain data holder for one SONG_ENTITY row, moved to and from the database by SongEntityDao.
 */
package com.alpha.stream.data.db.entity;

/**
 * A song in a local playlist (PLAY_LIST_ENTITY row); a song is kept once per playlist.
 */
public class SongEntity {

    /**
     * Null until inserted; the DAO then fills in the generated _id.
     */
    private Long id;
    /**
     * Primitive, so it is 0 until set and is always written. The pair of playlistId and songId
     * must be unique, so the same songId can be saved once in each playlist.
     */
    private long playlistId;
    private String songId;
    private String title;
    private String thumbnail;
    private String author;
    /**
     * Also primitive and always written, defaulting to 0.
     */
    private long duration;

    public SongEntity() {
    }

    /**
     * Parameters follow the SONG_ENTITY column order, from _id through DURATION.
     */
    public SongEntity(Long id, long playlistId, String songId, String title, String thumbnail,
                      String author, long duration) {
        this.id = id;
        this.playlistId = playlistId;
        this.songId = songId;
        this.title = title;
        this.thumbnail = thumbnail;
        this.author = author;
        this.duration = duration;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getPlaylistId() {
        return playlistId;
    }

    public void setPlaylistId(long playlistId) {
        this.playlistId = playlistId;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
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
}
