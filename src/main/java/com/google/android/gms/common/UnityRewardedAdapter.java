package com.google.android.gms.common;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.alpha.stream.data.db.entity.UnityAdsManager;
import com.alpha.stream.data.db.entity.UnityAdsManager.UnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.analytics.AdAdapter;

import org.json.JSONObject;

/**
 * Unity Ads Rewarded Video Ad Adapter
 */
public class UnityRewardedAdapter extends AdAdapter implements UnityAdsListener {

    private String placementId;

    private boolean loadPending;

    @Keep
    public UnityRewardedAdapter(Context context) {
        super(context);
    }

    @Override
    @Keep
    public boolean isLoaded() {
        return UnityAds.isReady(placementId);
    }

    @Override
    @Keep
    public void show() {
        UnityAds.show((Activity) getContext(), placementId);
    }

    @Override
    protected void internalLoadAd(JSONObject item) {
        loadPending = true;

        String gameId = item.optString("FLefa07D");
        placementId = item.optString("Px0mSVDU");

        if (!TextUtils.isEmpty(gameId) && !TextUtils.isEmpty(placementId)) {
            UnityAdsManager.getInstance().setListener(this);
            UnityAdsManager.getInstance().initialize((Activity) getContext(), gameId);
        }

        if (isLoaded()) {
            loadPending = false;
            onAdLoaded();
        } else if (TextUtils.isEmpty(gameId) || TextUtils.isEmpty(placementId)) {
            // With both ids the load stays pending until Unity reports the placement ready or an
            // error; without them nothing will report.
            loadPending = false;
            onAdLoadFailed(2);
        }
    }

    @Keep
    @Override
    public void destroy() {
        super.destroy();

        UnityAdsManager.getInstance().setListener(null);
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        if (placementId.equals(this.placementId) && loadPending) {
            loadPending = false;

            onAdLoaded();
        }
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        if (placementId.equals(this.placementId)) {
            onAdDisplayed();
        }
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState state) {
        if (placementId.equals(this.placementId)) {
            onAdClosed();
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError adsError, String message) {
        if (loadPending) {
            loadPending = false;

            onAdLoadFailed(com.google.firebase.iid.UnityErrorMapper.toErrorCode(adsError));
        }
    }
}
