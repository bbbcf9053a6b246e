/*
 * Adapts a list of IPlaylist items to TrackHolder rows, each showing a title, an image loaded with
 * Picasso and the shared action listener. The Picasso instance comes from the component's inject
 * call in the constructor, through TrackAdapterMembersInjector. The list is held by reference, so
 * callers that change it must notify the adapter before the rows update.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alpha.stream.data.I.IPlaylist;
import com.alpha.stream.ui.common.holder.TrackHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TrackAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    /**
     * Elements have to be IPlaylist, since every bind casts them to it.
     */
    protected List items;
    protected OnActionListener listener;
    /**
     * Package-visible so the members injector can assign it; it is null until the inject call in
     * the constructor has run.
     */
    Picasso imageLoader;
    private Context context;

    public TrackAdapter(Context context, List items, OnActionListener l) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        ((AppComponent) Components.get(context)).inject(this);
        this.listener = l;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout params on the row's root XML element are not
        // applied.
        return new TrackHolder(this.inflater.inflate(2131492948, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TrackHolder) holder).textView.setText(((IPlaylist) this.items.get(position)).getTitle());
        // A null or empty image clears what a recycled holder showed before.
        if (!TextUtils.isEmpty(((IPlaylist) this.items.get(position)).getImage())) {
            ImageLoaderUtils.loadImage(this.imageLoader, ((TrackHolder) holder).imageView,
                    ((IPlaylist) this.items.get(position)).getImage());
        } else {
            this.imageLoader.cancelRequest(((TrackHolder) holder).imageView);
            ((TrackHolder) holder).imageView.setImageDrawable(null);
        }
        ((TrackHolder) holder).setListener(this.listener);
        ((TrackHolder) holder).bind((IPlaylist) this.items.get(position));
    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly, since the adapter keeps no copy of it.
        return this.items.size();
    }
}
