/*
 * Shows a three-column grid of genre, playlist and track sections, and opens a detail screen when
 * a section title's "more" action arrives. createPresenter builds a GenresPresenter. setItems
 * keeps the latest list in this fragment's own field, and the grid's span lookup reads that field,
 * so each row's width follows its item type. GenresAdapter, wrapped in a LoadMoreAdapter, picks a
 * layout and holder for each item type and makes itself every holder's click handler.
 * onActionClicked swaps a CommonGridView or PlaylistsView into the activity for title-row clicks
 * and hands every other action to the base fragment.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alpha.stream.data.I.IPlaylist;
import com.alpha.stream.data.genres.Genres;
import com.alpha.stream.data.genres.GenresLarge;
import com.alpha.stream.data.genres.LocalTrackPlaylist;
import com.alpha.stream.data.genres.stream.playlist.GenresList;
import com.alpha.stream.data.genres.stream.playlist.NewList;
import com.alpha.stream.data.genres.stream.playlist.PopularList;
import com.alpha.stream.data.item.DivideLineItem;
import com.alpha.stream.data.item.TitleMoreItem;
import com.alpha.stream.ui.common.holder.GenresPopularsHolder;
import com.alpha.stream.ui.common.holder.GenresTrackHolder;
import com.alpha.stream.ui.common.holder.GenresViewHolder;
import com.alpha.stream.ui.common.holder.LocalTrackHolder;
import com.alpha.stream.ui.common.holder.NewMusicGenresViewHolder;
import com.alpha.stream.ui.common.holder.RecommendViewHolder;
import com.alpha.stream.ui.home.explore.genres.common.CommonGridView;
import com.alpha.stream.ui.home.explore.genres.playlist.PlaylistsView;
import com.alpha.stream.R;

import java.util.List;

public class GenresFragment extends BaseListFragment implements GenresHomeContract.View {

    @Override
    protected ListContract.Presenter createPresenter(Bundle savedInstanceState) {
        return initPresenter(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the left and right sides get 4 dp, so the outer columns sit inset from the screen
        // edges while top and bottom stay at 0.
        getRecyclerView().setPadding(DensityUtils.dpToPx(getContext(), 4.0F), 0,
                DensityUtils.dpToPx(getContext(), 4.0F), 0);
    }

    /**
     * Data Section
     */
    private List<MediaItem> items;
    /**
     * The same instance that createPresenter returns, kept here with its narrower
     * GenresHomeContract type.
     */
    private GenresHomeContract.Presenter presenter;

    @Override
    protected boolean isEnabledAt(int index) {
        return TextUtils.equals("web", "red");
    }

    @Override
    public void onSuccess(RequestAction action, Object resources) {

    }

    @Override
    public void onError(RequestAction action, Throwable error) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getLoadingView().setOnReloadListener(new FragmentReloadListener(this));
    }

    /**
     * Called from createPresenter; the activity serves as both the context and the action
     * listener.
     */
    protected GenresHomeContract.Presenter initPresenter(Bundle savedInstanceState) {
        // The host activity is cast to OnActionListener, so it must implement it or a
        // ClassCastException is thrown here.
        presenter = new GenresPresenter(getHostActivity(), (OnActionListener) getHostActivity(), this);
        return presenter;
    }

    @Override
    protected String getViewName() {
        return "GenresView";
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // The grid has three spans per row, so span size 1 puts three tiles side by side and span
        // size 3 makes an item take the full row.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the list that setItems last stored; before the first setItems call it is
                // null, and every position falls back to span 1.
                List<MediaItem> items = GenresFragment.this.getItems();
                // A position at or past the list size also falls through to span 1; for example,
                // with 5 items, position 5 gets 1.
                if (items != null && position < items.size()) {
                    MediaItem refer = items.get(position);
                    int itemType = refer.getItemType();
                    // Small genre tiles and playlist tiles take one span each, so three of them
                    // fit in a row.
                    if (itemType == Genres.LIST_GENRES_ITEM || itemType == IPlaylist.LIST_ITEM_PLAYLIST) {
                        return 1;
                    } else if (itemType == GenresLarge.LIST_GENRES_ITEM
                            || itemType == TitleMoreItem.LIST_TITLE_MORE_ITEM
                            || itemType == DivideLineItem.LIST_DIVIDE_LINE_ITEM
                    ) {
                        // Large genre items, title rows and divider lines stretch across all three
                        // columns.
                        return 3;
                    } else if (itemType == GenresList.LIST_ITEMS
                            || itemType == NewList.NEW_LIST_ITEMS
                            || itemType == PopularList.POPULAR_LIST_TYPE
                            || itemType == LocalTrackPlaylist.LOCAL_TRACK_ITEM
                    ) {
                        // Rows for GenresList, NewList, PopularList and LocalTrackPlaylist also
                        // fill the whole width.
                        return 3;
                    }
                }
                // Any item type not named above is treated as a single-span tile.
                return 1;
            }
        });
        return manager;
    }

    /**
     * Returns true after pushing a detail fragment for a title-row click; any other action, and a
     * title click with null data, goes to the base class, and its result is returned.
     */
    @Override
    public boolean onActionClicked(Intent intent, View fromView, Object data) {
        boolean ret = false;
        switch (intent.getAction()) {
            case "action_title_more_clicked":
                if (data != null) {
                    // For this action, data has to be a TitleMoreItem, otherwise the cast throws
                    // ClassCastException.
                    TitleMoreItem item = (TitleMoreItem) data;
                    // CommonGridView is the default, and PlaylistsView replaces it only when the
                    // extras hold a PLAY_LIST_ID and item_type equals "playlist_type".
                    Fragment moreFragment = new CommonGridView();
                    Bundle bundle = new Bundle();
                    if (item.getExtras() != null && item.getExtras().containsKey("PLAY_LIST_ID")) {
                        // The id extra is cast to String, so it has to be stored as a String.
                        bundle.putString("PLAY_LIST_ID", (String) item.getExtra("PLAY_LIST_ID"));
                        if (TextUtils.equals("playlist_type", (CharSequence) item.getExtra("item_type"))) {
                            moreFragment = new PlaylistsView();
                        }
                    }
                    // The title is always passed, whether or not an id was found.
                    bundle.putString("PLAY_LIST_NAME", item.getTitle());
                    moreFragment.setArguments(bundle);
                    // Replaces whatever fragment sits in that container and adds the transaction
                    // to the back stack, so Back returns to this grid.
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .replace(2131296437, moreFragment)
                            .addToBackStack(null)
                            .commit();
                    ret = true;
                    break;
                }
                // without an item the default handling applies
            default:
                ret = super.onActionClicked(intent, fromView, data);
                break;
        }
        return ret;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // GenresAdapter makes the holders for each item type; LoadMoreAdapter wraps it as the
        // adapter the base fragment uses.
        return new LoadMoreAdapter<>(new GenresAdapter());
    }

    @Override
    protected boolean isLoadingEnabled() {
        return false;
    }

    @Override
    public void setItems(List items, boolean isLoadMore, boolean hasMoreItems) {
        // Holds a reference to the list for the span lookup; each call overwrites it, including
        // load-more calls.
        this.items = items;
        super.setItems(items, isLoadMore, hasMoreItems);
    }

    private List<MediaItem> getItems() {
        return items;
    }

    /**
     * Maps each known item type to a layout and holder, and leaves unknown types to
     * BaseItemAdapter; the private constructor means only the enclosing fragment creates it.
     */
    static class GenresAdapter extends BaseItemAdapter {
        private GenresAdapter() {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
            // Delegating to createItemHolder keeps the type-to-holder mapping in a single place.
            return createItemHolder(viewGroup, itemType);
        }

        @Override
        public ItemViewHolder<MediaItem> createItemHolder(ViewGroup viewGroup, int itemType) {
            ClickableItemHolder holder = null;
            // Genre tiles and playlist tiles share the item_genre layout but get different
            // holders; large genres use item_genre_large with the same GenresViewHolder.
            if (itemType == Genres.LIST_GENRES_ITEM) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_genre,
                        viewGroup, false);
                holder = new GenresViewHolder(view);
            } else if (itemType == GenresLarge.LIST_GENRES_ITEM) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_genre_large,
                        viewGroup, false);
                holder = new GenresViewHolder(view);
            } else if (itemType == IPlaylist.LIST_ITEM_PLAYLIST) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_genre,
                        viewGroup, false);
                holder = new RecommendViewHolder(view);
            } else if (itemType == GenresList.LIST_ITEMS) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131492949,
                        viewGroup, false);
                holder = new GenresTrackHolder(view);
            } else if (itemType == NewList.NEW_LIST_ITEMS) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131492945,
                        viewGroup, false);
                holder = new NewMusicGenresViewHolder(view);
            } else if (itemType == LocalTrackPlaylist.LOCAL_TRACK_ITEM) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_local_track,
                        viewGroup, false);
                holder = new LocalTrackHolder(view);
            } else if (itemType == PopularList.POPULAR_LIST_TYPE) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131492947,
                        viewGroup, false);
                holder = new GenresPopularsHolder(view);
            } else {
                // Unknown types return the base class's holder directly, so the click-handler
                // setup below does not run for them.
                return super.createItemHolder(viewGroup, itemType);
            }

            // Every branch that gets here has assigned a new holder, so each one receives this
            // adapter as its click handler.
            if (holder != null)
                holder.setItemClickHandler(this);

            return holder;
        }
    }
}
