package com.google.android.gms.common;

import android.content.Context;
import android.support.annotation.Keep;
import com.unity3d.services.analytics.AdAdapter;
import android.text.TextUtils;

import com.FanErrorMapper;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import org.json.JSONObject;

/**
 * FAN Interstitial Ad Adapter
 */
public class FanInterstitialAdapter extends AdAdapter implements InterstitialAdListener {
    private static boolean displayed;

    private InterstitialAd interstitialAd;

    @Keep
    public FanInterstitialAdapter(Context context) {
        super(context);
    }

    @Override
    protected void internalLoadAd(JSONObject item) {
        String placementId = item.optString("k7VNDmZu");

        if (!TextUtils.isEmpty(placementId) && interstitialAd == null) {
            interstitialAd = new InterstitialAd(getContext(), placementId);
            interstitialAd.setAdListener(this);
        }

        if (interstitialAd != null && !displayed) {
            if (interstitialAd.isAdLoaded()) {
                onAdLoaded();
            } else {
                interstitialAd.loadAd();
            }
        } else {
            onAdLoadFailed(3);
        }
    }

    @Override
    @Keep
    public boolean isLoaded() {
        return interstitialAd != null && interstitialAd.isAdLoaded();
    }

    @Override
    @Keep
    public void show() {
        if (interstitialAd != null) {
            interstitialAd.show();
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        displayed = true;
        onAdDisplayed();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        displayed = false;
        onAdClosed();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        onAdLoadFailed(FanErrorMapper.toErrorCode(adError));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        onAdLoaded();
    }

    @Override
    public void onAdClicked(Ad ad) {
        onAdClicked();
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
