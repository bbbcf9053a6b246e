package com.alpha.stream.ui.common.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.squareup.picasso.Picasso;
import unnamed.AppComponent;
import unnamed.Components;

/**
 * A list row that asks the component for its fields when constructed.
 */
public class SongsViewHolder extends RecyclerView.ViewHolder {
  public Picasso imageLoader;

  public SongsViewHolder(View itemView) {
    super(itemView);
    ((AppComponent) Components.get(itemView.getContext().getApplicationContext())).inject(this);
  }
}
