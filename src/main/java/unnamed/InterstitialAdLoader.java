/*
 * Keeps one interstitial ad and its load state: preload builds the adapter for the source on first
 * use (0 picks the Facebook adapter, any other value AdMob) and starts a load, and the adapter's
 * listener callbacks move the state between loading, loaded, failed, showing and idle. show
 * displays the ad only once the adapter reports it loaded, and release destroys the adapter so
 * that the next preload builds a new one. The state and loadedTime fields are shared by the calls
 * and the callbacks, and preload's freshness rule reads both.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.google.android.gms.common.AdmobInterstitialAdapter;
import com.google.android.gms.common.FanInterstitialAdapter;
import com.unity3d.services.analytics.AdAdapter;

import org.json.JSONObject;

import java.util.Collections;

/**
 * Loads one interstitial through the adapter of its source (0 Facebook Audience Network, 1 AdMob)
 * and shows it when asked. A loaded ad is kept for refreshTime ms before a reload replaces it.
 */
public class InterstitialAdLoader implements AdAdapter.Listener {
    public static final int STATE_LOADED = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_FAILED = 2;
    public static final int STATE_SHOWING = 3;
    public static final int STATE_IDLE = 4;

    private final Context context;
    private final int source;
    private final String adId;
    private final String name;
    /**
     * Milliseconds a loaded ad counts as fresh; until this has passed, a non-forced preload does
     * not reload.
     */
    private final int refreshTime;
    private AdAdapter adapter;
    private int state = STATE_IDLE;
    /**
     * Set when a load succeeds and compared with the clock in preload.
     */
    private long loadedTime;

    /** Ads load only while the device is online. */
    public static boolean isEnabled(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // No active network, or one that is not connected, gives false.
        return network != null && network.isConnected();
    }

    public InterstitialAdLoader(Context context, int source, String adId, String name, int refreshTime) {
        this.context = context;
        this.source = source;
        this.adId = adId;
        this.name = name;
        this.refreshTime = refreshTime;
    }

    /** Unless forced, a load under way or a loaded ad younger than refreshTime is kept. */
    public void preload(boolean force) {
        // For example, with refreshTime 30000 and an ad loaded 10000 ms ago, a non-forced call
        // returns here; 40000 ms after the load it reloads. A failed or idle loader always loads.
        if (!force && (state == STATE_LOADING || state == STATE_SHOWING
                || (state == STATE_LOADED && System.currentTimeMillis() - loadedTime < refreshTime))) {
            return;
        }
        // The adapter is reused across loads and is rebuilt only after release.
        if (adapter == null) {
            adapter = source == 0 ? new FanInterstitialAdapter(context) : new AdmobInterstitialAdapter(context);
        }
        // Set before load so that a callback fired during the load call is not overwritten
        // afterwards.
        state = STATE_LOADING;
        // The ad id goes to the adapter in a one-entry JSON object under a fixed key.
        adapter.load(new JSONObject(Collections.singletonMap("k7VNDmZu", adId)), this);
    }

    public void reload() {
        // Never forces, so a loading, showing or still-fresh ad is kept.
        preload(false);
    }

    public int getState() {
        return state;
    }

    public void show() {
        // Does nothing when no ad has loaded or the loader has been released.
        if (adapter != null && adapter.isLoaded()) {
            adapter.show();
        }
    }

    public void release() {
        if (adapter != null) {
            adapter.destroy();
            // Dropping the adapter makes the next preload create a new one.
            adapter = null;
        }
        state = STATE_IDLE;
    }

    @Override
    public void onAdLoaded() {
        state = STATE_LOADED;
        loadedTime = System.currentTimeMillis();
        Log.d("ADS", name + " loaded");
    }

    @Override
    public void onAdLoadFailed(int errorCode) {
        // A failed loader reloads on the next preload, forced or not.
        state = STATE_FAILED;
        Log.d("ADS", name + " failed: " + errorCode);
    }

    @Override
    public void onAdDisplayed() {
        // While the ad is showing, non-forced preloads are skipped.
        state = STATE_SHOWING;
    }

    @Override
    public void onAdClicked() {
        Log.d("ADS", name + " clicked");
    }

    @Override
    public void onAdClosed() {
        // A closed ad leaves the loader idle, so the next preload loads a new ad whatever
        // refreshTime says.
        state = STATE_IDLE;
    }

    @Override
    public void onRewardSuccess() {
        Log.d("ADS", name + " rewarded");
    }
}
