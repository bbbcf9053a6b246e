/*
 * Holds an account store and an image loader as public fields for the component to fill. The view
 * adds no layout or drawing of its own, so it otherwise behaves as a plain FrameLayout.
 */
package com.alpha.stream.ui.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.squareup.picasso.Picasso;
import unnamed.AccountStore;
import unnamed.AppComponent;
import unnamed.Components;

/**
 * A view that asks the component for its fields when constructed.
 */
public class SinglePlayView extends FrameLayout {
  public AccountStore accountStore;
  public Picasso imageLoader;

  public SinglePlayView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((AppComponent) Components.get(context.getApplicationContext())).inject(this);
  }
}
