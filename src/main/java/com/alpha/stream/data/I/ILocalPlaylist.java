package com.alpha.stream.data.I;

/**
 * A playlist kept in the local database.
 */
public interface ILocalPlaylist {
    long getId();
}
