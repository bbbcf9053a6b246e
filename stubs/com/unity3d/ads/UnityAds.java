// Stand-in for Unity Ads: loads nothing from a network. After initialize every placement is
// ready, unless initError is set (the seam tests use): then initialize reports that error and
// nothing becomes ready. show() starts and finishes at once.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {
    public enum FinishState { COMPLETED }

    public enum UnityAdsError { INVALID_ARGUMENT }

    public static UnityAdsError initError;

    private static IUnityAdsListener listener;
    private static boolean ready;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener) {
        listener = adsListener;
        ready = initError == null;
        if (!ready) {
            listener.onUnityAdsError(initError, "initialize failed");
        }
    }

    public static boolean isReady(String placementId) {
        return ready && placementId != null;
    }

    public static void show(Activity activity, String placementId) {
        if (!isReady(placementId)) return;
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
