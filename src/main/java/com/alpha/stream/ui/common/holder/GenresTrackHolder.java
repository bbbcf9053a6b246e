package com.alpha.stream.ui.common.holder;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alpha.stream.R;
import com.alpha.stream.data.genres.stream.playlist.GenresList;

import unnamed.ClickableItemHolder;
import unnamed.MediaItem;
import unnamed.OnActionListener;
import unnamed.PlaylistTrackAdapter;

/**
 * The row of genre icons; a tap on one goes out as this row's action.
 */
public class GenresTrackHolder extends ClickableItemHolder<MediaItem> {
    protected final RecyclerView list;

    public GenresTrackHolder(View itemView) {
        super(itemView);
        list = itemView.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    /** Passes the taps of the row's entries on as this row's intents. */
    protected OnActionListener forward() {
        return new OnActionListener() {
            @Override
            public boolean handleAction(Intent intent, View view, Object data) {
                return dispatchIntent(intent, view, data);
            }
        };
    }

    @Override
    public void bind(MediaItem item) {
        list.setAdapter(new PlaylistTrackAdapter(itemView.getContext().getApplicationContext(),
                ((GenresList) item).getItems(), forward()));
    }
}
