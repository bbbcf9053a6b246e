package unnamed;

import com.alpha.stream.data.I.IPlaylist;
import com.alpha.stream.data.I.Song;

/**
 * Answers the popups' questions about the user's own data.
 */
public interface ActionHelper {
    boolean isLiked(Song song);

    boolean isLiked(IPlaylist playlist);
}
