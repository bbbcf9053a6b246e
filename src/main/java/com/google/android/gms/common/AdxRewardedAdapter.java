package com.google.android.gms.common;

import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.unity3d.services.analytics.AdAdapter;

import org.json.JSONObject;

/**
 * Adx Rewarded Video Ad Adapter
 */
public class AdxRewardedAdapter extends AdAdapter implements RewardedVideoAdListener {
    private RewardedVideoAd rewardedVideoAd;

    @Keep
    public AdxRewardedAdapter(Context context) {
        super(context);
    }

    @Override
    protected void internalLoadAd(JSONObject item) {
        String unitId = item.optString("Px0mSVDU");

        if (!TextUtils.isEmpty(unitId)) {
            if (rewardedVideoAd == null) {
                rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getContext());
                rewardedVideoAd.setRewardedVideoAdListener(this);
            }

            if (rewardedVideoAd.isLoaded()) {
                onAdLoaded();
            } else {
                rewardedVideoAd.loadAd(unitId, new AdRequest.Builder().build());
            }
        } else {
            onAdLoadFailed(3);
        }
    }

    @Override
    @Keep
    public boolean isLoaded() {
        return rewardedVideoAd != null && rewardedVideoAd.isLoaded();
    }

    @Override
    @Keep
    public void show() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.show();
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        onAdLoaded();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        onAdDisplayed();
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        onAdClosed();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        onRewardSuccess();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
