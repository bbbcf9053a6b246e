// Stand-in for the Google Mobile Ads SDK (AdMob) interstitial: loads nothing from a network and
// reports through the AdListener (see MobileAds.loadError). show() opens and closes at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.answer(listener, new Runnable() {
            @Override public void run() {
                loaded = true;
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        listener.onAdOpened();
        MobileAds.post(new Runnable() {
            @Override public void run() {
                listener.onAdClosed();
            }
        });
    }
}
