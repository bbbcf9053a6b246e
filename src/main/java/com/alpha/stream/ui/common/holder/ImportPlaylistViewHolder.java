package com.alpha.stream.ui.common.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import unnamed.AppComponent;
import unnamed.Components;

/**
 * A list row with nothing to inject; it still asks the component, whose injector for it does nothing.
 */
public class ImportPlaylistViewHolder extends RecyclerView.ViewHolder {
  public ImportPlaylistViewHolder(View itemView) {
    super(itemView);
    ((AppComponent) Components.get(itemView.getContext().getApplicationContext())).inject(this);
  }
}
