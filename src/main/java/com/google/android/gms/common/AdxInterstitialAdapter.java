package com.google.android.gms.common;

import android.content.Context;
import android.support.annotation.Keep;
import com.unity3d.services.analytics.AdAdapter;
import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adx Interstitial Ad Adapter
 */
public class AdxInterstitialAdapter extends AdAdapter {
    private InterstitialAd interstitialAd;

    @Keep
    public AdxInterstitialAdapter(Context context) {
        super(context);
    }

    @Override
    protected void internalLoadAd(JSONObject item) {
        try {
            String adUnitId = item.has("k7VNDmZu") ? item.getString("k7VNDmZu") : null;
            if (!TextUtils.isEmpty(adUnitId) && interstitialAd == null) {
                interstitialAd = new InterstitialAd(getContext());
                interstitialAd.setAdUnitId(adUnitId);
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        AdxInterstitialAdapter.this.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        AdxInterstitialAdapter.this.onAdLoadFailed(com.google.android.gms.common.data.AdxErrorMapper.toErrorCode(errorCode));
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        AdxInterstitialAdapter.this.onAdLoaded();
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        AdxInterstitialAdapter.this.onAdDisplayed();
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        AdxInterstitialAdapter.this.onAdClicked();
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (interstitialAd != null) {
            if (interstitialAd.isLoaded()) {
                onAdLoaded();
            } else {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        } else {
            onAdLoadFailed(3);
        }
    }

    @Override
    @Keep
    public boolean isLoaded() {
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    @Override
    @Keep
    public void show() {
        if (interstitialAd != null) {
            interstitialAd.show();
        }
    }
}
