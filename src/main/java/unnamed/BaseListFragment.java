/*
 * A fragment that shows one paged list. onCreateView stacks a LoadingView over a RecyclerView.
 * onViewCreated creates the presenter, the layout manager and the adapter, and onActivityCreated
 * then starts the first load. The presenter reports back through setLoading, setItems and
 * setError. A first page uses the loading view, and later pages use the load-more footer.
 * Scrolling to the last item row asks the presenter for the next page, and row taps go to
 * onActionClicked. Subclasses supply the presenter, the view name and optionally the layout
 * manager, adapter and row gaps.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alpha.stream.R;

import java.util.List;

/**
 * A screen showing one list (the ListContract.View its subclasses declare): its presenter loads the pages, the list shows them, a loading view
 * covers the list until the first page is in (or offers a reload when it failed), and scrolling to
 * the end asks for the next page when loading is enabled.
 */
public abstract class BaseListFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private LoadingView loadingView;
    private ListContract.Presenter presenter;
    private BaseItemAdapter itemAdapter;
    private LoadMoreAdapter loadMoreAdapter;

    /**
     * Called in onViewCreated, before the adapter is built and before onActivityCreated calls load
     * on the result.
     */
    protected abstract ListContract.Presenter createPresenter(Bundle savedInstanceState);

    /** A vertical list unless a screen lays its rows out otherwise. */
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    /** Item rows with the load-more footer unless a screen builds its own adapter. */
    protected RecyclerView.Adapter createAdapter() {
        // Any override must return a BaseItemAdapter, or a LoadMoreAdapter whose getAdapter is
        // one, because onViewCreated casts to that.
        return new LoadMoreAdapter<>(new BaseItemAdapter());
    }

    protected abstract String getViewName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setId(R.id.list);
        loadingView = new LoadingView(inflater.getContext());
        loadingView.setOnReloadListener(new FragmentReloadListener(this));
        root.addView(recyclerView);
        // Added last, so the loading view draws over the list.
        root.addView(loadingView);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = createPresenter(savedInstanceState);
        recyclerView.setLayoutManager(createLayoutManager(getContext()));
        RecyclerView.Adapter adapter = createAdapter();
        // The load-more adapter is not set on the list itself. A FooterAdapter shows its rows
        // after the item rows, and it also receives the footer's retry taps when the presenter can
        // handle actions.
        if (adapter instanceof LoadMoreAdapter) {
            loadMoreAdapter = (LoadMoreAdapter) adapter;
            adapter = new FooterAdapter(loadMoreAdapter.getAdapter(), loadMoreAdapter);
            if (presenter instanceof OnActionListener) {
                loadMoreAdapter.setRetryListener((OnActionListener) presenter);
            }
        }
        itemAdapter = (BaseItemAdapter) (loadMoreAdapter != null ? loadMoreAdapter.getAdapter() : adapter);
        itemAdapter.setListener(new OnActionListener() {
            @Override
            public boolean handleAction(Intent intent, View view, Object data) {
                return onActionClicked(intent, view, data);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Only item rows get the 1 dp gap (converted to pixels), so footer rows have none.
                // The range check also skips positions of views not yet bound, where the position
                // is negative.
                if (position >= 0 && position < itemAdapter.getItemCount() && isEnabledAt(position)) {
                    outRect.bottom = DensityUtils.dpToPx(parent.getContext(), 1.0F);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The layout manager must be a LinearLayoutManager or a subclass, or this cast
                // throws.
                int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // With 20 item rows, a last visible position of 19 or more, the footer included,
                // asks for the next page. This runs on every scroll callback while the end is in
                // view, so loadNextPage may be called repeatedly.
                if (isLoadingEnabled() && itemAdapter.getItemCount() > 0 && last >= itemAdapter.getItemCount() - 1) {
                    presenter.loadNextPage();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.load();
    }

    @Override
    public void onDestroyView() {
        // The presenter is destroyed before the view goes away, so it stops reporting to views
        // that are being torn down.
        presenter.destroy();
        super.onDestroyView();
    }

    public void reload() {
        // Calls load again, the same call the fragment makes when the activity is created.
        presenter.load();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public LoadingView getLoadingView() {
        return loadingView;
    }

    /** Whether a gap is left below the row at index. */
    protected boolean isEnabledAt(int index) {
        // By default every item row gets the gap below it.
        return true;
    }

    /** A row's action intent; by default it goes to the presenter, which hands it to the host. */
    public boolean onActionClicked(Intent intent, View fromView, Object data) {
        // A presenter that handles actions gets the intent first. Otherwise it goes through
        // handleIntent to the host activity.
        if (presenter instanceof OnActionListener) {
            return ((OnActionListener) presenter).handleAction(intent, fromView, data);
        }
        return handleIntent(intent, fromView, data);
    }

    @Override
    protected String getScreenName() {
        return getViewName();
    }

    /** The PLAY_LIST_NAME argument of a screen opened for one list. */
    @Override
    protected String getTitleKey() {
        return getArguments() == null ? null : getArguments().getString("PLAY_LIST_NAME");
    }

    public void setLoading(boolean isLoadMore) {
        // A first page covers the list with the progress bar. A later page shows loading in the
        // footer, or nothing if there is no footer.
        if (!isLoadMore) {
            loadingView.showLoading();
        } else if (loadMoreAdapter != null) {
            loadMoreAdapter.onLoadingChanged(true);
        }
    }

    public void setItems(List items, boolean isLoadMore, boolean hasMoreItems) {
        // The loading view is hidden even when a later page arrives.
        loadingView.hide();
        if (isLoadMore) {
            itemAdapter.addItems(items);
        } else {
            itemAdapter.setItems(items);
        }
        if (loadMoreAdapter != null) {
            // The footer is told there are more items only while loading is enabled, so a screen
            // that turns loading off never shows one.
            loadMoreAdapter.onDataLoaded(items, isLoadMore, hasMoreItems && isLoadingEnabled());
        }
    }

    public void setError(Throwable error, boolean isLoadMore) {
        // A failed first page offers the reload text over the list. A failed later page goes to
        // the footer and leaves the rows shown.
        if (!isLoadMore) {
            loadingView.showError();
        } else if (loadMoreAdapter != null) {
            loadMoreAdapter.onLoadFailed(error, true);
        }
    }

    /**
     * Covers the list: a progress bar while the first page loads, a reload text when it failed.
     */
    public static class LoadingView extends FrameLayout {
        private final ProgressBar progress;
        private final TextView reload;

        public LoadingView(Context context) {
            super(context);
            progress = new ProgressBar(context);
            reload = new TextView(context);
            reload.setText(R.string.tap_to_reload);
            reload.setId(R.id.reload);
            addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            addView(reload, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            // Starts hidden until a load begins. showLoading and showError each show one of the
            // two centered children and hide the other.
            hide();
        }

        public void setOnReloadListener(FragmentReloadListener listener) {
            reload.setOnClickListener(listener);
        }

        void showLoading() {
            setVisibility(VISIBLE);
            progress.setVisibility(VISIBLE);
            reload.setVisibility(GONE);
        }

        void showError() {
            setVisibility(VISIBLE);
            progress.setVisibility(GONE);
            reload.setVisibility(VISIBLE);
        }

        void hide() {
            setVisibility(GONE);
        }
    }

    /**
     * The rows of the content adapter followed by the footer row of the load-more adapter.
     */
    static class FooterAdapter extends RecyclerView.Adapter {
        private final RecyclerView.Adapter content;
        private final RecyclerView.Adapter footer;
        /**
         * Maps each view type to the adapter that reported it. getItemViewType fills it, and
         * RecyclerView asks a position's type before creating a holder for it, so
         * onCreateViewHolder finds the owner. If both adapters used one type number, the last one
         * reported would win.
         */
        private final SparseArray<RecyclerView.Adapter> owners = new SparseArray<>();

        FooterAdapter(RecyclerView.Adapter content, RecyclerView.Adapter footer) {
            this.content = content;
            this.footer = footer;
            // Changes in either adapter are passed on, so RecyclerView sees one list.
            content.registerAdapterDataObserver(new Observer(0));
            footer.registerAdapterDataObserver(new Observer(1));
        }

        @Override
        public int getItemCount() {
            return content.getItemCount() + footer.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            RecyclerView.Adapter adapter = position < content.getItemCount() ? content : footer;
            // With 20 content rows, position 20 is the footer's position 0.
            int type = adapter.getItemViewType(position < content.getItemCount() ? position : position - content.getItemCount());
            owners.put(type, adapter);
            return type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return owners.get(viewType).onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (position < content.getItemCount()) {
                content.onBindViewHolder(holder, position);
            } else {
                footer.onBindViewHolder(holder, position - content.getItemCount());
            }
        }

        /** Passes an adapter's changes on, moved by the rows before it. */
        private class Observer extends RecyclerView.AdapterDataObserver {
            /**
             * 0 for the content adapter, 1 for the footer.
             */
            private final int part;

            Observer(int part) {
                this.part = part;
            }

            private int offset() {
                // Footer positions are shifted by the number of content rows. A footer insert at 0
                // with 20 content rows is reported at 20.
                return part == 0 ? 0 : content.getItemCount();
            }

            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(offset() + positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(offset() + positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(offset() + positionStart, itemCount);
            }
        }
    }
}
