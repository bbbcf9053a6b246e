/*
 * Connects ExitAdActivity to its views. It looks up the required ad container field, and it routes
 * taps on the close view through a debouncing listener to onClick. Unbind releases both.
 */
package com.alpha.stream.ui.home.ads.exit;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.alpha.stream.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExitAdActivity_ViewBinding implements Unbinder {
  private ExitAdActivity target;

  private View clickView;

  public ExitAdActivity_ViewBinding(final ExitAdActivity target, View source) {
    this.target = target;

    target.nativeAdView = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'nativeAdView'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, com.alpha.stream.R.id.close, "method 'onClick'");
    // The close view is kept so that unbind can remove its listener. Without that, the anonymous
    // listener would keep a reference to the activity through target.
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExitAdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nativeAdView = null;

    // Runs after the null-target check above, so a second unbind throws before it reaches the
    // already cleared clickView.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
