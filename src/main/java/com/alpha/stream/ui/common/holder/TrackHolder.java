/*
 * A plain ViewHolder without injection: taps go to the listener given through setListener, and
 * taps before one is set are ignored. bind only stores the playlist, so filling textView and
 * imageView is left to the code that holds these public views.
 */
package com.alpha.stream.ui.common.holder;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alpha.stream.R;
import com.alpha.stream.data.I.IPlaylist;

import unnamed.OnActionListener;

/**
 * A playlist in a horizontal row: its image and title; a tap opens the playlist.
 */
public class TrackHolder extends RecyclerView.ViewHolder {
    public final TextView textView;
    public final ImageView imageView;
    private OnActionListener listener;
    private IPlaylist playlist;

    public TrackHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.title);
        imageView = itemView.findViewById(R.id.image);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Each tap builds a fresh Intent with the action from getAction and the last
                    // bound playlist as data, which is null before bind.
                    listener.handleAction(new Intent(getAction()), v, playlist);
                }
            }
        });
    }

    /** The action a tap sends. */
    protected String getAction() {
        // Read at every tap, so a subclass can override it to send a different action.
        return "playlist_clicked";
    }

    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    public void bind(IPlaylist playlist) {
        this.playlist = playlist;
    }
}
