package unnamed;

import android.content.Context;

/**
 * A screen of playlists loaded page by page; the screen gives the context its source is built in.
 */
public interface PlaylistPageContract {
    interface View extends PagedListContract.View<Presenter, MediaItem> {
        Context getContext();
    }

    interface Presenter extends PagedListContract.Presenter {
    }
}
