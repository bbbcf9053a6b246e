package com.alpha.stream.ui.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.AccountStore;
import unnamed.AppComponent;
import unnamed.Components;

/**
 * A view that asks the component for its fields when constructed.
 */
public class DetailView extends FrameLayout {
  public AccountStore accountStore;

  public DetailView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((AppComponent) Components.get(context.getApplicationContext())).inject(this);
  }
}
