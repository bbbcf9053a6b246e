/*
 * Starts SplashActivity with a launcher intent under TestApp, on a 360x640 dp screen with native
 * graphics, and saves a shot of the splash. It then polls until the splash starts another
 * activity, builds HomeActivity from that recorded intent and lets it run before a second shot.
 * save draws the whole decor view into an ARGB bitmap and writes it as a PNG.
 */
package com.alpha.stream;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.alpha.stream.ui.home.HomeActivity;
import com.alpha.stream.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Not part of the default test run (README: mvn -B -ntp test -Dtest=LaunchTour). Starts the app
 * from its launcher activity, as a launcher does, and saves a PNG of each screen it shows to
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTour {

    @Test
    public void launcherToHome() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        // setup() takes the splash through create, start and resume, so its decor view is laid out
        // with a size before it is drawn.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        save(splash, "1-splash");
        Intent home = null;
        // Each round sleeps 100 ms of real time for work on other threads and advances the looper
        // 100 ms. The loop stops as soon as an activity start is recorded, or after 200 rounds.
        for (int i = 0; i < 200 && home == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Robolectric records started activities without launching them, so Home is built by
            // hand from the recorded intent.
            home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // If no start was recorded in time, home is still null and this assert fails.
        assertNotNull("the splash opens Home", home);
        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // About 2 s, real and simulated, for Home's loads to land before the shot.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        save(homeActivity, "2-home");
    }

    private static void save(Activity activity, String name) throws Exception {
        View v = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size; createBitmap throws if either side is 0, as it
        // would be for a view that was never laid out.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        File dir = new File("target/screens");
        // mkdirs returns false when the directory already exists; its result is not needed,
        // because the file open below fails anyway if the directory is missing.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The relative path resolves against the working directory, so the absolute path is
        // printed to show where the file went.
        System.out.println("saved " + new File(dir, name + ".png").getAbsolutePath());
    }
}
