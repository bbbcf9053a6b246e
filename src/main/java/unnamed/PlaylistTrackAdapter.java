/*
 * A TrackAdapter that inflates a different row layout into GenreTrackItemHolder. It runs the base
 * binding first and then sets the row's image from a bundled icon chosen by the playlist's image
 * key. loadGenreImage is static, so other code can use the same key-to-icon mapping.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alpha.stream.data.I.IPlaylist;
import com.alpha.stream.ui.common.holder.TrackHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PlaylistTrackAdapter extends TrackAdapter {
    private LayoutInflater inflater;

    public PlaylistTrackAdapter(Context context, List list, OnActionListener l) {
        super(context, list, l);
        this.inflater = LayoutInflater.from(context);
        ((AppComponent) Components.get(context)).inject(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout params from the row's root XML are not applied;
        // the holder has to be a TrackHolder for the casts in onBindViewHolder.
        return new GenreTrackItemHolder(this.inflater.inflate(2131492946, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base binding already sets the title, image, listener and bound item; the lines below
        // set the title, listener and bound item again and replace the image with the genre icon.
        super.onBindViewHolder(holder, position);
        ((TrackHolder) holder).textView.setText(((IPlaylist) this.items.get(position)).getTitle());
        // An empty image key skips the icon load; the base binding has cleared the old image.
        if (!TextUtils.isEmpty(((IPlaylist) this.items.get(position)).getImage())) {
            loadGenreImage(this.imageLoader, ((TrackHolder) holder).imageView, ((IPlaylist) this.items.get(position)).getImage());
        }
        ((TrackHolder) holder).setListener(this.listener);
        ((TrackHolder) holder).bind((IPlaylist) this.items.get(position));
    }

    /**
     * Maps eleven known genre keys to bundled drawables. Any other key, including null, leaves
     * iconResId at 0, and that 0 is still passed to ImageLoaderUtils.loadImage.
     */
    public static void loadGenreImage(Picasso imageLoader, ImageView imageView, String link) {
        int iconResId = 0;
        if (TextUtils.equals(link, "new_release")) {
            iconResId = 2131624006;
        } else if (TextUtils.equals(link, "pop")) {
            iconResId = 2131624007;
        } else if (TextUtils.equals(link, "rock")) {
            iconResId = 2131624009;
        } else if (TextUtils.equals(link, "latino")) {
            iconResId = 2131624004;
        } else if (TextUtils.equals(link, "rnb")) {
            iconResId = 2131624008;
        } else if (TextUtils.equals(link, "jazz")) {
            iconResId = 2131624003;
        } else if (TextUtils.equals(link, "classical")) {
            iconResId = 2131623999;
        } else if (TextUtils.equals(link, "country")) {
            iconResId = 2131624000;
        } else if (TextUtils.equals(link, "ambient")) {
            iconResId = 2131623996;
        } else if (TextUtils.equals(link, "chill_out")) {
            iconResId = 2131623998;
        } else if (TextUtils.equals(link, "audio_books")) {
            iconResId = 2131623997;
        }
        ImageLoaderUtils.loadImage(imageLoader, imageView, iconResId);
    }
}
