/*
 * Plain data holder for a channel row, with getters and setters for its id, name, cover and items.
 * Nothing here fills in or checks the fields, so songs stays null until it is set.
 */
package unnamed;

import com.alpha.stream.data.db.entity.ChannelItemEntity;

import java.util.List;

/**
 * A channel (CHANNEL_ENTITY) such as "like_playlist", with the playlists kept in it as its songs.
 */
public class PlaylistInfo {

    private String id;
    private String name;
    private String cover;
    /**
     * Holds ChannelItemEntity rows; for the "like_playlist" channel these are the playlists kept
     * in it.
     */
    private List<ChannelItemEntity> songs;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public List<ChannelItemEntity> getSongs() {
        return songs;
    }

    public void setSongs(List<ChannelItemEntity> songs) {
        this.songs = songs;
    }
}
