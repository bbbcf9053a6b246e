// Stand-in for the Google Mobile Ads SDK (AdMob). Nothing is fetched from a network: every load
// is answered on the main looper, filled unless loadError holds an AdRequest error code (the seam
// tests use to see a failed load).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    public static int loadError = -1;

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
