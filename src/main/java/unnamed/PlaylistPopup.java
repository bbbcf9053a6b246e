/*
 * A ListPopup of PopupItems for one YoutubePlaylist, which it also passes to the base as the
 * popup's data. Its one override decides which row shows a tick.
 */
package unnamed;

import android.content.Context;

import com.alpha.stream.R;
import com.alpha.stream.data.youtube.YoutubePlaylist;

import java.util.List;

/**
 * The "more" menu of a playlist; "like playlist" shows ticked when it is liked already.
 */
public class PlaylistPopup extends ListPopup<PopupItem> {
    private final ActionHelper actionHelper;
    private final YoutubePlaylist playlist;

    public PlaylistPopup(Context context, List<PopupItem> items, ActionHelper actionHelper, YoutubePlaylist playlist) {
        super(context, items, playlist);
        this.actionHelper = actionHelper;
        this.playlist = playlist;
    }

    @Override
    protected boolean isChecked(PopupItem item) {
        // Only the row tagged with the like_playlist string id can be checked, and only while
        // actionHelper reports the playlist as liked. With no actionHelper, no row is ticked.
        return Integer.valueOf(R.string.like_playlist).equals(item.getTag()) && actionHelper != null && actionHelper.isLiked(playlist);
    }
}
