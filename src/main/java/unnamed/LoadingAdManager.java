package unnamed;

import android.content.Context;

/**
 * The loading-screen interstitial. Once the screen it belongs to is closed (setClosed(true)), it
 * is not shown any more.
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
        preload(true);
    }

    @Override
    public void show() {
        if (!closed) {
            super.show();
        }
    }
}
