// Stand-in for the Google Mobile Ads SDK (AdMob) ad view: an empty view that loads nothing from a
// network and reports through the AdListener (see MobileAds.loadError).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.answer(listener, new Runnable() {
            @Override public void run() {
            }
        });
    }
}
