package com.alpha.stream.data.item;

/**
 * A song of the play history (local playlist 0).
 */
public class LocalHistorySong extends LocalSong {
}
