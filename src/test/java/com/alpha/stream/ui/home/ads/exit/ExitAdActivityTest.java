/*
 * Runs the whole exit-ad round trip. A freshly built Home whose ExitAdManager reports a loaded ad
 * is sent back, which starts ExitAdActivity for result 1234. The test builds that activity from
 * the same intent, checks that one ad view sits in its container, and clicks close. The close sets
 * RESULT_OK and finishes the ad screen, and handing that result back to Home makes Home finish.
 */
package com.alpha.stream.ui.home.ads.exit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.alpha.stream.R;
import com.alpha.stream.TestApp;
import com.alpha.stream.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ExitAdManager;

/** Home's back press with a loaded exit ad opens the exit ad, whose close ends Home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ExitAdActivityTest {

    @Test
    public void backWithAReadyExitAdShowsItAndItsCloseFinishesHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ExitAdManager.getInstance().isReady());

        home.onBackPressed();
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(1234, request.requestCode);
        assertEquals(ExitAdActivity.class.getName(), request.intent.getComponent().getClassName());

        // Building the ad activity from the requested intent gives it whatever extras Home put
        // there.
        ExitAdActivity exit = Robolectric.buildActivity(ExitAdActivity.class, request.intent).setup().get();
        ViewGroup container = exit.findViewById(R.id.ad_container);
        assertEquals(1, container.getChildCount());
        exit.findViewById(R.id.close).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(exit).getResultCode());
        assertTrue(exit.isFinishing());

        // receiveResult matches the pending request by its intent, so passing request.intent
        // routes RESULT_OK to Home's onActivityResult for code 1234.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertTrue(home.isFinishing());
    }
}
