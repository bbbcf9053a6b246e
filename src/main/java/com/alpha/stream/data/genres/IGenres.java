package com.alpha.stream.data.genres;

/**
 * A genre: its id (the key its playlists are asked by) and its name.
 */
public interface IGenres {
    String getId();

    String getName();
}
