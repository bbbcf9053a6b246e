/*
 * Turns a flat list of MediaItem into RecyclerView rows, choosing a holder class from each item's
 * type. Taps on a row become action intents. The holder passes them to this adapter's
 * handleAction, and from there they go to the listener set by the owner. ListItemHolder builds
 * nested RowHolders for a ListItem's entries and routes them the same way. The items list is the
 * one state that getItemCount, getItemViewType and onBindViewHolder all read, so it may only
 * change through setItems or addItems, which send the matching notifications.
 */
package unnamed;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alpha.stream.R;
import com.alpha.stream.data.I.IPlaylist;
import com.alpha.stream.data.I.Song;
import com.alpha.stream.data.genres.Genres;
import com.alpha.stream.data.item.DivideLineItem;
import com.alpha.stream.data.item.ImportPlayListItem;
import com.alpha.stream.data.item.LikeSongTitleMoreItem;
import com.alpha.stream.data.item.ListItem;
import com.alpha.stream.data.item.LocalPlaylist;
import com.alpha.stream.data.item.TitleMoreItem;
import com.alpha.stream.ui.common.holder.GenresViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a list: one per item, built by item type. Row taps come back as action intents and
 * go on to the listener.
 */
public class BaseItemAdapter extends RecyclerView.Adapter implements OnActionListener {
    private final List<MediaItem> items = new ArrayList<>();
    private OnActionListener listener;

    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    /**
     * The caller's list is copied in, so later changes to it do not reach the adapter without
     * another call.
     */
    public void setItems(List<? extends MediaItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(List<? extends MediaItem> items) {
        // With 10 rows shown and 5 added, start is 10 and rows 10 to 14 are announced as inserted,
        // leaving the earlier rows bound as they are.
        int start = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Items that report the same type share one holder class and are recycled into each
        // other's holders.
        return items.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        return createItemHolder(viewGroup, itemType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder<MediaItem>) holder).bind(items.get(position));
    }

    @Override
    public boolean handleAction(Intent intent, View view, Object data) {
        // Returns false while no listener is set, so taps made before setListener are dropped.
        return listener != null && listener.handleAction(intent, view, data);
    }

    /**
     * Divider rows get a plain ItemViewHolder with no click handler. Any type not listed falls
     * back to RowHolder, so a new item type renders as a row unless it gets its own branch here.
     */
    public ItemViewHolder<MediaItem> createItemHolder(ViewGroup viewGroup, int itemType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ClickableItemHolder holder;
        if (itemType == TitleMoreItem.LIST_TITLE_MORE_ITEM) {
            holder = new TitleMoreHolder(inflater.inflate(R.layout.item_title_more, viewGroup, false));
        } else if (itemType == DivideLineItem.LIST_DIVIDE_LINE_ITEM) {
            return new ItemViewHolder<>(inflater.inflate(R.layout.item_divide_line, viewGroup, false));
        } else if (itemType == Genres.LIST_GENRES_ITEM) {
            holder = new GenresViewHolder(inflater.inflate(R.layout.item_genre, viewGroup, false));
        } else if (itemType == ListItem.LIST_ITEM) {
            holder = new ListItemHolder(inflater.inflate(R.layout.item_list, viewGroup, false));
        } else {
            holder = new RowHolder(inflater.inflate(R.layout.item_row, viewGroup, false));
        }
        // Holders report taps to the adapter, not to the listener directly, so replacing the
        // listener later still reaches existing holders.
        holder.setItemClickHandler(this);
        return holder;
    }

    /**
     * A row of a song, playlist, local playlist or the import entry: a tap plays or opens it, the
     * more button opens its menu.
     */
    static class RowHolder extends ClickableItemHolder<MediaItem> {
        private final TextView title;
        private final TextView subtitle;
        private final View more;
        /**
         * The item last bound. The click listeners read it at tap time, so a recycled holder sends
         * the item it shows now, not the one it was built for.
         */
        private MediaItem item;

        RowHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            subtitle = itemView.findViewById(R.id.subtitle);
            more = itemView.findViewById(R.id.more);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Other item types send nothing on a tap.
                    if (item instanceof Song) {
                        dispatchIntent(new Intent("song_clicked"), v, item);
                    } else if (item instanceof IPlaylist) {
                        dispatchIntent(new Intent("playlist_clicked"), v, item);
                    } else if (item instanceof LocalPlaylist) {
                        dispatchIntent(new Intent("action_list_play_all"), v, item);
                    } else if (item instanceof ImportPlayListItem) {
                        dispatchIntent(new Intent("action_import_playlist"), v, item);
                    }
                }
            });
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item instanceof Song) {
                        dispatchIntent(new Intent("action_song_more_clicked"), v, item);
                    } else if (item instanceof IPlaylist) {
                        dispatchIntent(new Intent("action_list_more_clicked"), v, item);
                    } else if (item instanceof LocalPlaylist) {
                        dispatchIntent(new Intent("action_local_list_more_clicked"), v, item);
                    }
                }
            });
        }

        @Override
        public void bind(MediaItem item) {
            this.item = item;
            // Both texts start as null, so a holder recycled from a song has its old subtitle
            // cleared. Only songs get a subtitle, their author.
            String text = null;
            String detail = null;
            if (item instanceof Song) {
                text = ((Song) item).getTitle();
                detail = ((Song) item).getAuthor();
            } else if (item instanceof IPlaylist) {
                text = ((IPlaylist) item).getTitle();
            } else if (item instanceof LocalPlaylist) {
                text = ((LocalPlaylist) item).getTitle();
            } else if (item instanceof ImportPlayListItem) {
                text = ((ImportPlayListItem) item).getTitle();
            }
            title.setText(text);
            subtitle.setText(detail);
            // The import entry has no menu, and its more click sends nothing anyway.
            more.setVisibility(item instanceof ImportPlayListItem ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * A section title; its more link sends "action_title_more_clicked" unless the extras say
     * CLICK_MORE false.
     */
    static class TitleMoreHolder extends ClickableItemHolder<MediaItem> {
        private final TextView title;
        private final View more;
        private TitleMoreItem item;

        TitleMoreHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            more = itemView.findViewById(R.id.more);
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dispatchIntent(new Intent("action_title_more_clicked"), v, item);
                }
            });
        }

        @Override
        public void bind(MediaItem item) {
            // Every item given this holder must be a TitleMoreItem, or the cast throws.
            this.item = (TitleMoreItem) item;
            title.setText(this.item.getTitle());
            // Hidden only when the CLICK_MORE extra is exactly Boolean.FALSE, or when the item is
            // a LikeSongTitleMoreItem. A missing extra leaves the link shown.
            more.setVisibility(Boolean.FALSE.equals(this.item.getExtra("CLICK_MORE"))
                    || item instanceof LikeSongTitleMoreItem ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Items side by side, each a row of its own.
     */
    class ListItemHolder extends ClickableItemHolder<MediaItem> {
        /**
         * An inner class so that its nested rows can use BaseItemAdapter.this as their click
         * handler.
         */
        ListItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(MediaItem item) {
            LinearLayout container = (LinearLayout) itemView;
            // The holder is recycled, so the previous item's rows are removed before new ones are
            // added.
            container.removeAllViews();
            for (Object entry : ((ListItem) item).getItems()) {
                // A new RowHolder and view are inflated for every entry on every bind. Each entry
                // must be a MediaItem or the cast below throws.
                RowHolder row = new RowHolder(LayoutInflater.from(container.getContext())
                        .inflate(R.layout.item_row, container, false));
                row.setItemClickHandler(BaseItemAdapter.this);
                row.bind((MediaItem) entry);
                // Width 0 with weight 1 splits the container evenly, so three entries each get a
                // third.
                container.addView(row.itemView, new LinearLayout.LayoutParams(0,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
    }
}
