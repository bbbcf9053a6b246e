package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The "more" menu of a local playlist.
 */
public class LocalPlaylistPopup extends ListPopup<PopupItem> {

    public LocalPlaylistPopup(Context context, List<PopupItem> items) {
        super(context, items);
    }
}
