package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A list row that shows one item.
 */
public class ItemViewHolder<T extends MediaItem> extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(T item) {
    }
}
