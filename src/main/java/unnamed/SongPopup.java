package unnamed;

import android.content.Context;

import com.alpha.stream.R;
import com.alpha.stream.data.I.Song;

import java.util.List;

/**
 * The "more" menu of a song; "like" shows ticked when the song is liked already.
 */
public class SongPopup extends ListPopup<PopupItem> {
    private final ActionHelper actionHelper;
    private final Song song;

    public SongPopup(Context context, List<PopupItem> items, ActionHelper actionHelper, Song song) {
        super(context, items, song);
        this.actionHelper = actionHelper;
        this.song = song;
    }

    @Override
    protected boolean isChecked(PopupItem item) {
        return Integer.valueOf(R.string.like_song).equals(item.getTag()) && actionHelper != null && actionHelper.isLiked(song);
    }
}
