package com.unity3d.services.analytics;

import android.content.Context;

import org.json.JSONObject;

/**
 * The app's ad adapter base. A loader hands an adapter its config item through load; the adapter
 * reads its ids from the item in internalLoadAd and reports its SDK's events through the on*
 * methods, which reach the loader's Listener. Failure codes are the app's own: 0 internal,
 * 1 network, 2 no fill, 3 invalid request or missing id.
 */
public abstract class AdAdapter {
    public interface Listener {
        void onAdLoaded();

        void onAdLoadFailed(int errorCode);

        void onAdDisplayed();

        void onAdClicked();

        void onAdClosed();

        void onRewardSuccess();
    }

    private final Context context;
    private Listener listener;

    public AdAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void load(JSONObject item, Listener listener) {
        this.listener = listener;
        internalLoadAd(item);
    }

    protected abstract void internalLoadAd(JSONObject item);

    public abstract boolean isLoaded();

    public abstract void show();

    public void destroy() {
        listener = null;
    }

    protected void onAdLoaded() {
        if (listener != null) listener.onAdLoaded();
    }

    protected void onAdLoadFailed(int errorCode) {
        if (listener != null) listener.onAdLoadFailed(errorCode);
    }

    protected void onAdDisplayed() {
        if (listener != null) listener.onAdDisplayed();
    }

    protected void onAdClicked() {
        if (listener != null) listener.onAdClicked();
    }

    protected void onAdClosed() {
        if (listener != null) listener.onAdClosed();
    }

    protected void onRewardSuccess() {
        if (listener != null) listener.onRewardSuccess();
    }
}
