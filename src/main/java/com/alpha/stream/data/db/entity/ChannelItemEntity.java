package com.alpha.stream.data.db.entity;

/**
 * A playlist kept in a channel (CHANNEL_ENTITY row), such as a liked playlist in "like_playlist".
 */
public class ChannelItemEntity {

    private Long id;
    private String channelId;
    private String playlistId;

    public ChannelItemEntity() {
    }

    public ChannelItemEntity(Long id, String channelId, String playlistId) {
        this.id = id;
        this.channelId = channelId;
        this.playlistId = playlistId;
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
}
