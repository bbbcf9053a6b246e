package unnamed;

import android.view.View;

/**
 * The footer row of a paged list; its retry tap goes to the retry listener.
 */
public class LoadMoreViewHolder<T extends MediaItem> extends ClickableItemHolder<T> {

    public LoadMoreViewHolder(View itemView) {
        super(itemView);
    }

    public void setRetryListener(OnActionListener listener) {
        setItemClickHandler(listener);
    }
}
