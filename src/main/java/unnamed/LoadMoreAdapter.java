/*
 * Supplies a single footer row for a paged list. Loading and failure flags, driven by
 * DataLoadCallback events, decide whether the row exists and whether it shows a progress layout or
 * a retry layout. Every flag change goes through updateFooter, which compares the item count
 * before and after and sends the matching insert, remove or change notification. The wrapped
 * adapter is only returned by getAdapter and plays no part in counts or binding.
 */
package unnamed;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class LoadMoreAdapter<T extends MediaItem>
        extends RecyclerView.Adapter
        implements DataLoadCallback {

    private boolean loading;
    private boolean failed;
    private OnActionListener retryListener;
    private final RecyclerView.Adapter adapter;

    public LoadMoreAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    /** The adapter of the content rows this footer follows. */
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {
        // The cast is unchecked. The default bindItemViewHolder does nothing, so footer rows carry
        // no per-position data.
        bindItemViewHolder((ItemViewHolder<T>) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        // Shows the progress footer while loading, hides it when loading ends, and clears any
        // failure.
        updateFooter(loading, false);
    }

    @Override
    public void onDataLoaded(List items, boolean isLoadMore, boolean hasNextPage) {
        // With hasNextPage true, the spinner footer stays. On the last page, hasNextPage is false,
        // so a count of 1 becomes 0 and a removal is sent.
        updateFooter(hasNextPage, false);
    }

    @Override
    public void onLoadFailed(Throwable error, boolean shouldRetry) {
        // Keeps the current loading flag and sets failed, so the footer switches to the retry
        // view. The error and shouldRetry arguments are not read.
        updateFooter(loading, true);
    }

    public void setRetryListener(OnActionListener listener) {
        retryListener = listener;
    }

    /**
     * Counts are only 0 or 1. The same count means the row changed type, 0 to 1 inserts the row,
     * and 1 to 0 removes it. Identical flags skip notification entirely.
     */
    private void updateFooter(boolean loading, boolean failed) {
        if (this.loading != loading || this.failed != failed) {
            int initCount = getItemCount();
            this.loading = loading;
            this.failed = failed;
            if (initCount == getItemCount())
                notifyItemRangeChanged(0, 1);
            else if (initCount == 0)
                notifyItemRangeInserted(0, 1);
            else if (initCount == 1)
                notifyItemRangeRemoved(0, 1);
            else
                throw new IllegalStateException("Should not reach here");
        }
    }

    /**
     * The retry listener is handed over only when a retry holder is created, so setRetryListener
     * must be called before that holder is made.
     */
    public  ItemViewHolder<T> createItemViewHolder(ViewGroup parent,
                                                        int viewType) {
        ItemViewHolder<T> itemViewHolder;

        if (viewType == 2131296643) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(2131493003, parent, false);
            itemViewHolder = new LoadingFooterViewHolder<>(itemView);
        } else if (viewType == 2131296642) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(2131493002, parent, false);
            itemViewHolder = new RetryFooterViewHolder<>(itemView);
            ((RetryFooterViewHolder) itemViewHolder).setRetryListener(retryListener);
        } else
            throw new RuntimeException("Invalid viewType: " + viewType);

        return itemViewHolder;
    }

    public void bindItemViewHolder(ItemViewHolder<T> holder, int position) {}

    @Override
    public int getItemViewType(int position) {
        int type;
        // Failure wins over loading: with both flags set, the retry layout is used.
        if (failed)
            type = 2131296642;
        else if (loading)
            type = 2131296643;
        else
            throw new RuntimeException("Invalid position: " + position);

        return type;
    }

    @Override
    public int getItemCount() {
        return failed || loading ? 1 : 0;
    }

    static class LoadingFooterViewHolder<T extends MediaItem> extends ItemViewHolder<T> {

        LoadingFooterViewHolder(View view) {
            super(view);
        }

    }

    static class RetryFooterViewHolder<T extends MediaItem>
            extends LoadMoreViewHolder<T> {

        RetryFooterViewHolder(View itemView) {
            super(itemView);

            // A tap sends a retry_loading_next_page Intent through the base holder's
            // dispatchIntent, passing the footer view.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dispatchIntent(new Intent("retry_loading_next_page"),
                            itemView,
                            null);
                }
            });
        }

    }

}
