/*
 * Lock-screen frame layout whose public image loader and account store are filled in by the
 * application component while the view is constructed.
 */
package com.alpha.stream.ui.float_playback.lock_screen;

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
public class LockScreenView extends FrameLayout {
  public Picasso imageLoader;
  public AccountStore accountStore;

  /**
   * Injection runs right after super, so both fields are set before the constructor returns.
   */
  public LockScreenView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((AppComponent) Components.get(context.getApplicationContext())).inject(this);
  }
}
