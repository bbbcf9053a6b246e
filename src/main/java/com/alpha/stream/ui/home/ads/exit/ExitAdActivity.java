package com.alpha.stream.ui.home.ads.exit;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alpha.stream.R;

import unnamed.AdManager;
import unnamed.BaseActivity;

public class ExitAdActivity extends BaseActivity {
  @BindView(com.facebook.R.layout.notification_template_icon_group) FrameLayout nativeAdView;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131492892);
    // Binding has to follow setContentView so the ad container exists before it is passed to the
    // ad manager.
    ButterKnife.bind(this);
    AdManager.getInstance().showNativeAd(nativeAdView);
  }

  @OnClick(R.id.close) public void onClick(View v) {
    setResult(RESULT_OK);
    finish();
  }
}
