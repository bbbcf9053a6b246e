// Stand-in for Unity Ads: loads nothing from a network. Each initialize starts afresh; its
// placements become ready on the main looper afterwards, and each placement the app has asked
// about is then reported ready. When initError is set (the seam tests use), initialize reports
// that error instead and nothing becomes ready. show() starts and finishes at once.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;

public class UnityAds {
    public enum FinishState { COMPLETED }

    public enum UnityAdsError { INVALID_ARGUMENT }

    public static UnityAdsError initError;

    private static final Set<String> placements = new LinkedHashSet<>();
    private static IUnityAdsListener listener;
    private static boolean ready;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener) {
        listener = adsListener;
        ready = false;
        if (initError != null) {
            listener.onUnityAdsError(initError, "initialize failed");
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                ready = true;
                for (String placementId : placements) {
                    listener.onUnityAdsReady(placementId);
                }
            }
        });
    }

    public static boolean isReady(String placementId) {
        if (placementId != null) placements.add(placementId);
        return ready && placementId != null;
    }

    public static void show(Activity activity, String placementId) {
        if (!isReady(placementId)) return;
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
