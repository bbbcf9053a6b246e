/*
 * Walks InterstitialAdLoader through its states for both sources and checks the cases that never
 * start a load. A load completes only when the main looper is idled, so each step asserts the
 * state before and after idling: preload goes from LOADING to LOADED, show ends in IDLE, and
 * reload returns to LOADED.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.alpha.stream.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Interstitials through the loader (source 0 Facebook, 1 AdMob) and the loading ad. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class InterstitialAdLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachSourceLoadsShowsAndCloses() {
        for (int source = 0; source <= 1; source++) {
            // Each round releases its loader at the end, so the second source starts on a fresh
            // instance.
            InterstitialAdLoader loader = new InterstitialAdLoader(context, source, "unit", "search_ads", 900000);
            loader.preload(true);
            assertEquals(InterstitialAdLoader.STATE_LOADING, loader.getState());
            idle();
            assertEquals(InterstitialAdLoader.STATE_LOADED, loader.getState());
            loader.show();
            idle();
            assertEquals(InterstitialAdLoader.STATE_IDLE, loader.getState());
            loader.reload();
            idle();
            assertEquals(InterstitialAdLoader.STATE_LOADED, loader.getState());
            loader.release();
        }
    }

    @Test
    public void aMissingIdFails() {
        // An empty unit id fails without any idling, so preload reports FAILED straight away.
        InterstitialAdLoader loader = new InterstitialAdLoader(context, 0, "", "search_ads", 900000);
        loader.preload(true);
        assertEquals(InterstitialAdLoader.STATE_FAILED, loader.getState());
    }

    @Test
    public void aClosedLoadingScreenStartsNoLoadAndAdsNeedANetwork() {
        LoadingAdManager ad = new LoadingAdManager(context, 0, "unit", "loading_ads", 600000);
        // A closed loading screen turns load into a no-op, and the state stays IDLE.
        ad.setClosed(true);
        ad.load();
        assertEquals(InterstitialAdLoader.STATE_IDLE, ad.getState());

        assertTrue(LoadingAdManager.isAdsEnabled(context));
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the active network cleared, isEnabled turns false, although ads were enabled a line
        // above while a network was present.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(InterstitialAdLoader.isEnabled(context));
    }
}
