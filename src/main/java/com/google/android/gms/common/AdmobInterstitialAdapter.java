package com.google.android.gms.common;

import android.content.Context;
import android.support.annotation.Keep;
import com.unity3d.services.analytics.AdAdapter;
import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONObject;

/**
 * Admob Interstitial Ad Adapter
 */
public class AdmobInterstitialAdapter extends AdAdapter {
    private InterstitialAd interstitialAd;

    @Keep
    public AdmobInterstitialAdapter(Context context) {
        super(context);
    }

    @Override
    protected void internalLoadAd(JSONObject item) {
        String adUnitId = item.optString("k7VNDmZu");

        if (!TextUtils.isEmpty(adUnitId) && interstitialAd == null) {
            interstitialAd = new InterstitialAd(getContext());
            interstitialAd.setAdUnitId(adUnitId);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    AdmobInterstitialAdapter.this.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    AdmobInterstitialAdapter.this.onAdLoadFailed(com.google.android.gms.auth.api.signin.internal.AdmobErrorMapper.toErrorCode(errorCode));
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    AdmobInterstitialAdapter.this.onAdLoaded();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    AdmobInterstitialAdapter.this.onAdDisplayed();
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    AdmobInterstitialAdapter.this.onAdClicked();
                }
            });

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
