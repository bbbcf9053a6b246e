/*
 * Builds and parses media id strings: each builder joins a category, a list id and a song id with
 * "/" and "|", and the getters cut them apart again. A single song uses its own id as the list id.
 * Parsing splits at the first "/" and at the last "|", so a list id may contain either character,
 * but a category must not contain "/" and a song id must not contain "|".
 */
package unnamed;

/**
 * Media ids name a song within the list it is played from: "category/listId|songId". The song id
 * "media_id_play_all" plays the whole list from its first song.
 */
public class MediaIds {

    public static final String PLAY_ALL = "media_id_play_all";

    public static final String SONG = "song";
    public static final String LOCAL_PLAYLIST = "local_playlist";
    public static final String PLAYLIST = "playlist";
    public static final String TOP_LIST = "top_list";

    private static String create(String category, String listId, String songId) {
        // For example, ("playlist", "PL1", "abc") gives "playlist/PL1|abc".
        return category + "/" + listId + "|" + songId;
    }

    public static String forSong(String songId) {
        // forSong("abc") gives "song/abc|abc".
        return create(SONG, songId, songId);
    }

    public static String forLocalPlaylist(String songId, long playlistId) {
        // A playlist id of 7 and the song "abc" give "local_playlist/7|abc".
        return create(LOCAL_PLAYLIST, String.valueOf(playlistId), songId);
    }

    public static String forPlaylist(String songId, String playlistId) {
        return create(PLAYLIST, playlistId, songId);
    }

    public static String forTopList(String songId, String listId) {
        return create(TOP_LIST, listId, songId);
    }

    public static String getCategory(String mediaId) {
        // An id with no "/" makes indexOf return -1 and substring throw.
        return mediaId.substring(0, mediaId.indexOf('/'));
    }

    public static String getListId(String mediaId) {
        // For "top_list/a/b|x|abc" the list id is "a/b|x", taken from after the first "/" up to
        // the last "|".
        return mediaId.substring(mediaId.indexOf('/') + 1, mediaId.lastIndexOf('|'));
    }

    public static String getSongId(String mediaId) {
        // For "top_list/a/b|x|abc" this gives "abc"; an id with no "|" returns the whole string.
        return mediaId.substring(mediaId.lastIndexOf('|') + 1);
    }
}
