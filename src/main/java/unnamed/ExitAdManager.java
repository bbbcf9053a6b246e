/*
 * Keeps one exit ad at a time in a process-wide singleton. load releases any previous ad, builds
 * either a Facebook Audience Network view for source 0 or an AdMob view for any other source, and
 * starts its request. Both listeners funnel into onResult, which sets ready and calls the
 * subscribed action. showNativeAd later moves the loaded view into a container, and release
 * detaches and forgets it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.FanErrorMapper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * The exit ad: a rectangle ad view (source 0 Facebook Audience Network, 1 AdMob) loaded while
 * Home runs and put into ExitAdActivity's container by showNativeAd.
 */
public class ExitAdManager {
    /**
     * Created lazily under the class lock by getInstance and never cleared.
     */
    private static ExitAdManager instance;

    /**
     * Null before the first load and after release; showNativeAd does nothing then.
     */
    private View adView;
    private boolean ready;
    private ResultAction onLoaded;
    private ResultAction onFailed;

    public static synchronized ExitAdManager getInstance() {
        if (instance == null) {
            instance = new ExitAdManager();
        }
        return instance;
    }

    /** Replaces any earlier ad; the outcome goes to the actions given to subscribe. */
    public ExitAdManager load(Context context, int source, final String adId) {
        release();
        // Source 0 selects Facebook; every other value falls through to AdMob.
        if (source == 0) {
            final com.facebook.ads.AdView view = new com.facebook.ads.AdView(context, adId,
                    com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
            view.setAdListener(new com.facebook.ads.AdListener() {
                @Override public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                    onResult(view, adId, FanErrorMapper.toErrorCode(adError));
                }

                @Override public void onAdLoaded(com.facebook.ads.Ad ad) {
                    onResult(view, adId, -1);
                }

                @Override public void onAdClicked(com.facebook.ads.Ad ad) {
                }

                @Override public void onLoggingImpression(com.facebook.ads.Ad ad) {
                }
            });
            adView = view;
            view.loadAd();
        } else {
            final AdView view = new AdView(context);
            view.setAdSize(AdSize.MEDIUM_RECTANGLE);
            view.setAdUnitId(adId);
            view.setAdListener(new AdListener() {
                @Override public void onAdFailedToLoad(int errorCode) {
                    onResult(view, adId, com.google.android.gms.auth.api.signin.internal.AdmobErrorMapper.toErrorCode(errorCode));
                }

                @Override public void onAdLoaded() {
                    onResult(view, adId, -1);
                }
            });
            adView = view;
            view.loadAd(new AdRequest.Builder().build());
        }
        return this;
    }

    /**
     * The actions stay until replaced; a result that arrives before subscribe is called still sets
     * ready but notifies nobody.
     */
    public void subscribe(ResultAction onLoaded, ResultAction onFailed) {
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    private void onResult(View view, String adId, int errorCode) {
        // A result for an ad that was released or replaced meanwhile is dropped.
        if (view != adView) return;
        // Both listeners pass -1 on success, so any negative code counts as loaded and any other
        // code as a failure.
        ready = errorCode < 0;
        if (ready && onLoaded != null) {
            onLoaded.call(adId);
        } else if (!ready && onFailed != null) {
            onFailed.call(new Exception("exit ad failed: " + errorCode));
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void showNativeAd(ViewGroup container) {
        if (adView == null) return;
        // A view may have only one parent, so it is taken out of any earlier container before
        // being added to the new one.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.addView(adView);
    }

    public void release() {
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
        ready = false;
    }
}
