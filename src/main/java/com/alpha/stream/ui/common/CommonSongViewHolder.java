package com.alpha.stream.ui.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.squareup.picasso.Picasso;
import unnamed.AppComponent;
import unnamed.Components;
import unnamed.Database;

/**
 * A list row that asks the component for its fields when constructed.
 */
public class CommonSongViewHolder extends RecyclerView.ViewHolder {
  public Picasso imageLoader;
  public Database database;

  public CommonSongViewHolder(View itemView) {
    super(itemView);
    ((AppComponent) Components.get(itemView.getContext().getApplicationContext())).inject(this);
  }
}
