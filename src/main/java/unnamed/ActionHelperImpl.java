package unnamed;

import android.content.Context;

import com.alpha.stream.data.I.IPlaylist;
import com.alpha.stream.data.I.Song;

/**
 * Answers from the account store: liked songs are local playlist 1, liked playlists the
 * "like_playlist" channel.
 */
public class ActionHelperImpl implements ActionHelper {
    private final Context context;

    public ActionHelperImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean isLiked(Song song) {
        return store().hasSong(1L, song.getId());
    }

    @Override
    public boolean isLiked(IPlaylist playlist) {
        return store().isPlaylistLiked(playlist.getPlaylistId());
    }

    private AccountStore store() {
        return ((AppComponent) Components.get(context)).accountStore();
    }
}
