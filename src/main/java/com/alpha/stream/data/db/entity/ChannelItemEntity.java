/*
 * Plain data holder for one CHANNEL_ITEM_ENTITY row, read and written by ChannelItemEntityDao
 * through its getters and setters.
 */
package com.alpha.stream.data.db.entity;

/**
 * A playlist kept in a channel (CHANNEL_ENTITY row), such as a liked playlist in "like_playlist",
 * with its title and picture as it was kept.
 */
public class ChannelItemEntity {

    /**
     * Null until the row is inserted; the DAO then sets it to the generated _id.
     */
    private Long id;
    private String channelId;
    /**
     * Together with channelId, it must form a pair that no other row has, as the table's unique
     * index requires.
     */
    private String playlistId;
    private String title;
    private String thumbnail;

    public ChannelItemEntity() {
    }

    /**
     * Arguments follow the table's column order, from _id to THUMBNAIL.
     */
    public ChannelItemEntity(Long id, String channelId, String playlistId, String title, String thumbnail) {
        this.id = id;
        this.channelId = channelId;
        this.playlistId = playlistId;
        this.title = title;
        this.thumbnail = thumbnail;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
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
}
