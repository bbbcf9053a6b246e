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

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Answers a load of an ad with an AdListener: failed with loadError, else filled. */
    static void answer(final AdListener listener, final Runnable onFilled) {
        final int error = loadError;
        post(new Runnable() {
            @Override public void run() {
                if (error >= 0) {
                    listener.onAdFailedToLoad(error);
                } else {
                    onFilled.run();
                    listener.onAdLoaded();
                }
            }
        });
    }
}
