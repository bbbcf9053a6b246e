/*
 * Shows a native ad in the ad container and, when the close view is tapped, returns RESULT_OK and
 * finishes.
 */
package com.alpha.stream.ui.home.ads.exit;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alpha.stream.R;

import unnamed.ExitAdManager;
import unnamed.BaseActivity;

public class ExitAdActivity extends BaseActivity {
  @BindView(R.id.ad_container) FrameLayout nativeAdView;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131492892);
    // ButterKnife.bind needs the layout that setContentView inflated, so the container lookup
    // succeeds before the ad manager receives nativeAdView.
    ButterKnife.bind(this);
    ExitAdManager.getInstance().showNativeAd(nativeAdView);
  }

  @OnClick(R.id.close) public void onClick(View v) {
    setResult(RESULT_OK);
    finish();
  }
}
