// Stand-in for Facebook Audience Network settings. Nothing is fetched from a network: every load
// is answered on the main looper, filled unless loadError is set (the seam tests use to see a
// failed load).
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdSettings {
    public static AdError loadError;

    static void answer(final Ad ad, final AdListener listener, final Runnable onFilled) {
        final AdError error = loadError;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                if (error != null) {
                    listener.onError(ad, error);
                } else {
                    onFilled.run();
                    listener.onAdLoaded(ad);
                }
            }
        });
    }
}
