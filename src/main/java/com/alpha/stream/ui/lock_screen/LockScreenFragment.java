package com.alpha.stream.ui.lock_screen;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.squareup.picasso.Picasso;
import unnamed.AccountStore;
import unnamed.AppComponent;
import unnamed.Components;

/**
 * A fragment that asks the component for its fields when attached.
 */
public class LockScreenFragment extends Fragment {
  public Picasso imageLoader;
  public AccountStore accountStore;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ((AppComponent) Components.get(context.getApplicationContext())).inject(this);
  }
}
