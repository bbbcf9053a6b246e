/*
 * Builds minimal data objects for the data argument of Home's actions. Remote songs and playlists
 * get an id and a title built from it. Local and history songs set only their id field. Local
 * playlists and genres are anonymous implementations that return fixed values.
 */
package com.alpha.stream.ui.home;

import com.alpha.stream.data.I.ILocalPlaylist;
import com.alpha.stream.data.genres.IGenres;
import com.alpha.stream.data.item.LocalHistorySong;
import com.alpha.stream.data.item.LocalSong;
import com.alpha.stream.data.youtube.YoutubePlaylist;
import com.alpha.stream.data.youtube.YoutubeSong;

/** The items Home's actions carry, as the lists hand them over. */
class Items {
    static YoutubeSong song(String id) {
        YoutubeSong song = new YoutubeSong();
        song.setId(id);
        // The title is derived from the id, e.g. "Song s1".
        song.setTitle("Song " + id);
        return song;
    }

    static LocalSong localSong(String id) {
        LocalSong song = new LocalSong();
        song.id = id;
        return song;
    }

    static LocalHistorySong historySong(String id) {
        LocalHistorySong song = new LocalHistorySong();
        song.id = id;
        return song;
    }

    static YoutubePlaylist playlist(String id) {
        YoutubePlaylist playlist = new YoutubePlaylist();
        playlist.setId(id);
        playlist.setTitle("Playlist " + id);
        return playlist;
    }

    /**
     * The id is captured by an anonymous class, so every getId call returns the value passed here.
     */
    static ILocalPlaylist localPlaylist(final long id) {
        return new ILocalPlaylist() {
            @Override
            public long getId() {
                return id;
            }
        };
    }

    static IGenres genre(final String id) {
        return new IGenres() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getName() {
                // The name is derived from the id, e.g. "Genre g1".
                return "Genre " + id;
            }
        };
    }
}
