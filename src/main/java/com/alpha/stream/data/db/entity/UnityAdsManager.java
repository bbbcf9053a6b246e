/*
 * Keeps one app-wide instance that registers itself with UnityAds on initialize and forwards the
 * four ad callbacks to a single settable listener. Only the target of the most recent setListener
 * call receives events; with none set, events are dropped.
 */
package com.alpha.stream.data.db.entity;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Initialises Unity Ads once for the app and passes its events to the adapter that set itself as
 * listener last.
 */
public class UnityAdsManager implements IUnityAdsListener {
    /**
     * Adds nothing to IUnityAdsListener; receivers implement it so that setListener will accept
     * them.
     */
    public interface UnityAdsListener extends IUnityAdsListener {
    }

    private static UnityAdsManager instance;

    private UnityAdsListener listener;

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized UnityAdsManager getInstance() {
        if (instance == null) {
            instance = new UnityAdsManager();
        }
        return instance;
    }

    public void setListener(UnityAdsListener listener) {
        this.listener = listener;
    }

    public void initialize(Activity activity, String gameId) {
        // Passes this manager, not the listener, to UnityAds, so a listener swapped in later still
        // receives events.
        UnityAds.initialize(activity, gameId, this);
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        if (listener != null) listener.onUnityAdsReady(placementId);
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        if (listener != null) listener.onUnityAdsStart(placementId);
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState state) {
        if (listener != null) listener.onUnityAdsFinish(placementId, state);
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        if (listener != null) listener.onUnityAdsError(error, message);
    }
}
