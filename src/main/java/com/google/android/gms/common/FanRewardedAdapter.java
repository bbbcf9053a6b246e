package com.google.android.gms.common;

import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.FanErrorMapper;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.unity3d.services.analytics.AdAdapter;

import org.json.JSONObject;

/**
 * FAN Rewarded Video Ad Adapter
 */
public class FanRewardedAdapter extends AdAdapter implements RewardedVideoAdListener {
    private RewardedVideoAd rewardedVideoAd;

    @Keep
    public FanRewardedAdapter(Context context) {
        super(context);
    }

    @Override
    protected void internalLoadAd(JSONObject item) {
        String placementId = item.optString("Px0mSVDU");

        if (!TextUtils.isEmpty(placementId) && rewardedVideoAd == null) {
            rewardedVideoAd = new RewardedVideoAd(getContext(), placementId);
            rewardedVideoAd.setAdListener(this);
        }

        if (rewardedVideoAd != null) {
            if (rewardedVideoAd.isAdLoaded()) {
                onAdLoaded();
            } else {
                rewardedVideoAd.loadAd();
            }
        } else {
            onAdLoadFailed(3);
        }
    }

    @Override
    @Keep
    public boolean isLoaded() {
        return rewardedVideoAd != null && rewardedVideoAd.isAdLoaded();
    }

    @Override
    @Keep
    public void show() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.show();
        }
    }

    @Override
    public void onRewardedVideoCompleted() {
        onRewardSuccess();
    }

    @Override
    public void onRewardedVideoClosed() {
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

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        onAdDisplayed();
    }
}
