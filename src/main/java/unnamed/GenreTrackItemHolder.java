package unnamed;

import android.view.View;

import com.alpha.stream.ui.common.holder.TrackHolder;

/**
 * A genre in the row of genre icons; a tap opens the genre's playlists.
 */
public class GenreTrackItemHolder extends TrackHolder {
    public GenreTrackItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected String getAction() {
        return "genres_click";
    }
}
