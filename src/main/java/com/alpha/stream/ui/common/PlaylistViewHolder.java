package com.alpha.stream.ui.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.squareup.picasso.Picasso;
import unnamed.Database;

/**
 * A list row holding the fields that PlaylistViewHolderMembersInjector sets.
 */
public class PlaylistViewHolder extends RecyclerView.ViewHolder {
  public Picasso imageLoader;
  public Database database;

  public PlaylistViewHolder(View itemView) {
    super(itemView);
  }
}
