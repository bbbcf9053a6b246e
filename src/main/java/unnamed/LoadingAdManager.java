package unnamed;

import android.content.Context;

/**
 * The loading-screen interstitial. It loads while its screen is open (setClosed(false)); a closed
 * screen starts no load. The ad it has loaded stays showable after the screen closes: the splash
 * shows it when it opens Home, and Home shows the one handed to it as pendingAds.
 */
public class LoadingAdManager extends InterstitialAdLoader {
    private boolean closed;

    public static boolean isAdsEnabled(Context context) {
        return isEnabled(context);
    }

    public LoadingAdManager(Context context, int source, String adId, String name, int refreshTime) {
        super(context, source, adId, name, refreshTime);
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public void load() {
        if (!closed) {
            preload(true);
        }
    }
}
