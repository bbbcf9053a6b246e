/*
 * Robolectric tests of UpDragLayout's swipe-up dismissal and WindowFrameLayout's layout callback.
 * setUp puts one full-size child in an UpDragLayout, makes it the content view and idles the main
 * looper, so the layout has a real height before any touch. dragUp feeds a down, two moves and an
 * up through dispatchTouchEvent. settle then steps the scroll and advances the looper frame by
 * frame until the release animation has run. The tests read visibility, alpha and the child's top
 * to tell a dismissal from a return.
 */
package com.alpha.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.WindowProvider;

/** The float window widgets under Robolectric touch and layout. */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowWidgetsTest {
    private Activity activity;
    private UpDragLayout layout;
    private View child;

    @Before
    public void setUp() {
        // setup() drives the activity to resumed, so content set on it goes through a real layout
        // pass.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new UpDragLayout(activity);
        child = new View(activity);
        layout.addView(child, new FrameLayout.LayoutParams(-1, -1));
        // The layout is built in code, not inflated, so this hook would otherwise never run; it is
        // called before the view is attached.
        layout.onFinishInflate();
        activity.setContentView(layout);
        // Runs the pending layout pass; without it getHeight() in dragUp would be 0.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Touches the bottom edge, drags up by the given part of the height and lets go. */
    private void dragUp(float part) {
        int h = layout.getHeight();
        long t = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, t, h - 2);
        // The first move starts the drag. The assert that follows shows the child's offset is
        // counted from this point, not from the down point. With a height of 640 and part 0.5, the
        // next move goes to y 298 and the child's top must be -320.
        touch(MotionEvent.ACTION_MOVE, t + 10, h - 22);
        touch(MotionEvent.ACTION_MOVE, t + 200, h - 22 - h * part);
        // The cast truncates, so h * 0.1 with h = 645 expects -64.
        assertEquals(-(int) (h * part), child.getTop());
        // Lifted at the same y as the last move, 200 ms later, so the release adds no further
        // movement.
        touch(MotionEvent.ACTION_UP, t + 400, h - 22 - h * part);
    }

    private void settle() {
        // A bound of 200 frames of 16 ms, about 3.2 s of looper time, is enough for the settle
        // animation to finish.
        for (int i = 0; i < 200; i++) {
            // computeScroll is called directly each frame to step the animation, alongside 16 ms
            // of looper time for anything posted.
            layout.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private void touch(int action, long time, float y) {
        // Each event uses its own time as its down time, at a fixed x of 50 and with no meta
        // state.
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 50, y, 0));
    }

    @Test
    public void releasedPastTheThresholdItSettlesAboveAndHides() {
        assertEquals(View.VISIBLE, layout.getVisibility());
        // A drag of half the height passes the dismissal threshold, so the layout ends GONE, fully
        // transparent and with its child moved back to 0.
        dragUp(0.5f);
        settle();
        assertEquals(View.GONE, layout.getVisibility());
        assertEquals(0f, layout.getAlpha(), 0f);
        // moved back down in place for the next show
        assertEquals(0, child.getTop());
    }

    @Test
    public void releasedShortOfTheThresholdItReturns() {
        // A drag of a tenth of the height falls short, so the threshold lies somewhere between 10%
        // and 50% of the height.
        dragUp(0.1f);
        settle();
        assertEquals(View.VISIBLE, layout.getVisibility());
        assertEquals(0, child.getTop());
    }

    @Test
    public void windowFrameLayoutReportsLayoutChanges() {
        // Built with no attributes and default style 0, the way code rather than XML would create
        // it.
        WindowFrameLayout frame = new WindowFrameLayout(activity, null, 0);
        final List<View> reported = new ArrayList<>();
        frame.setWindowProvider(new WindowProvider() {
            @Override
            public void onLayoutChanged(View view) {
                reported.add(view);
            }
        });
        activity.setContentView(frame);
        shadowOf(Looper.getMainLooper()).idle();
        // Attaching and one layout pass give exactly one report, and the view reported is the
        // frame itself.
        assertEquals(1, reported.size());
        assertSame(frame, reported.get(0));

        // taken out of the window and put back, it reports its next layout change once
        activity.setContentView(new View(activity));
        activity.setContentView(frame);
        shadowOf(Looper.getMainLooper()).idle();
        // After it is detached and attached again, the new layout pass adds one more report,
        // making two.
        assertEquals(2, reported.size());
    }
}
