/*
 * Runs each ad adapter against a JSON config item and records, in order, the callbacks it delivers
 * to its listener. run loads, idles the main looper, and calls show only when isLoaded reports
 * true, so a failed load yields just its failure event. Failures are driven by static error fields
 * on MobileAds, AdSettings and UnityAds, and tearDown resets them so they do not carry into later
 * tests. Each test gets a fresh ExitAdActivity from setUp to build its adapters on.
 */
package com.google.android.gms.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alpha.stream.TestApp;
import com.alpha.stream.ui.home.ads.exit.ExitAdActivity;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.analytics.AdAdapter;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Each adapter kind loaded with a config item: what its SDK reports reaches the base. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AdaptersTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ExitAdActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // The success tests run with these values, so each test must leave them like this.
        MobileAds.loadError = -1;
        AdSettings.loadError = null;
        UnityAds.initError = null;
    }

    /** Loads, and shows when loaded; returns the events that reached the base. */
    private List<String> run(AdAdapter adapter, String item) throws Exception {
        final List<String> events = new ArrayList<>();
        // Each callback becomes a string, and a failure keeps its code, e.g. "failed 2".
        adapter.load(new JSONObject(item), new AdAdapter.Listener() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdLoadFailed(int errorCode) { events.add("failed " + errorCode); }
            @Override public void onAdDisplayed() { events.add("displayed"); }
            @Override public void onAdClicked() { events.add("clicked"); }
            @Override public void onAdClosed() { events.add("closed"); }
            @Override public void onRewardSuccess() { events.add("rewarded"); }
        });
        // Idling delivers load callbacks posted to the main thread before isLoaded is asked.
        shadowOf(Looper.getMainLooper()).idle();
        if (adapter.isLoaded()) {
            adapter.show();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return events;
    }

    /**
     * Formats names the way List.toString does, e.g. "[loaded, closed]", so they compare with the
     * recorded list as strings.
     */
    private String events(String... names) {
        return java.util.Arrays.asList(names).toString();
    }

    @Test
    public void interstitialsLoadShowAndClose() throws Exception {
        String item = "{\"k7VNDmZu\":\"unit\",\"FLefa07D\":\"1234\"}";
        // All four interstitial adapters share one item and must report load, display and close in
        // this order.
        String shown = events("loaded", "displayed", "closed");
        assertEquals(shown, run(new AdmobInterstitialAdapter(activity), item).toString());
        assertEquals(shown, run(new AdxInterstitialAdapter(activity), item).toString());
        assertEquals(shown, run(new FanInterstitialAdapter(activity), item).toString());
        assertEquals(shown, run(new UnityInterstitialAdapter(activity), item).toString());
    }

    @Test
    public void rewardedVideosReward() throws Exception {
        String item = "{\"Px0mSVDU\":\"unit\",\"FLefa07D\":\"1234\"}";
        String rewarded = events("loaded", "displayed", "rewarded", "closed");
        assertEquals(rewarded, run(new AdmobRewardedAdapter(activity), item).toString());
        assertEquals(rewarded, run(new AdxRewardedAdapter(activity), item).toString());
        assertEquals(events("loaded", "displayed", "rewarded", "closed"), run(new FanRewardedAdapter(activity), item).toString());
        // Unity's rewarded adapter is expected to report no reward event here, unlike the other
        // three.
        assertEquals(events("loaded", "displayed", "closed"), run(new UnityRewardedAdapter(activity), item).toString());
    }

    @Test
    public void failuresReachTheBaseWithTheAppsCode() throws Exception {
        // Each error field makes the next load fail, and the listener gets the number asserted.
        // NO_FILL arrives as 2 from both the AdMob-based and the Fan adapters, NETWORK_ERROR as 1,
        // and INTERNAL_ERROR as 0.
        MobileAds.loadError = AdRequest.ERROR_CODE_NO_FILL;
        assertEquals(events("failed 2"), run(new AdmobInterstitialAdapter(activity), "{\"k7VNDmZu\":\"u\"}").toString());
        MobileAds.loadError = AdRequest.ERROR_CODE_NETWORK_ERROR;
        assertEquals(events("failed 1"), run(new AdxInterstitialAdapter(activity), "{\"k7VNDmZu\":\"u\"}").toString());
        assertEquals(events("failed 1"), run(new AdmobRewardedAdapter(activity), "{\"Px0mSVDU\":\"u\"}").toString());
        AdSettings.loadError = AdError.NO_FILL;
        assertEquals(events("failed 2"), run(new FanInterstitialAdapter(activity), "{\"k7VNDmZu\":\"u\"}").toString());
        AdSettings.loadError = AdError.INTERNAL_ERROR;
        assertEquals(events("failed 0"), run(new FanRewardedAdapter(activity), "{\"Px0mSVDU\":\"u\"}").toString());
        // Unity reports its error while loading, and that one failure is all the base hears
        UnityAds.initError = UnityAds.UnityAdsError.INVALID_ARGUMENT;
        assertEquals(events("failed 3"), run(new UnityRewardedAdapter(activity), "{\"Px0mSVDU\":\"u\",\"FLefa07D\":\"x\"}").toString());
    }

    @Test
    public void aMissingIdFailsWithTheAdaptersCode() throws Exception {
        // An empty item fails with 3 for these four adapters. The Unity interstitial, given only
        // the second key, fails with 2 instead.
        assertEquals(events("failed 3"), run(new AdmobInterstitialAdapter(activity), "{}").toString());
        assertEquals(events("failed 3"), run(new AdxInterstitialAdapter(activity), "{}").toString());
        assertEquals(events("failed 3"), run(new FanInterstitialAdapter(activity), "{}").toString());
        assertEquals(events("failed 3"), run(new FanRewardedAdapter(activity), "{}").toString());
        assertEquals(events("failed 2"), run(new UnityInterstitialAdapter(activity), "{\"FLefa07D\":\"1234\"}").toString());
    }
}
