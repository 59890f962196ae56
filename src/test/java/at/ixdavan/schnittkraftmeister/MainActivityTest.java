/*
 * Runs the launcher activity under Robolectric and checks that the options strip is on screen with
 * its content, buffers and three option images, and settles on an option after a drag. A second
 * test checks that an object added to the strip's reference list stays reachable until the list is
 * cleared.
 */
package at.ixdavan.schnittkraftmeister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;
import md5a5a9a8516e25f0f1127302a28c18e575.OptionsScrollView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Drags the strip by the finger from fromX to toX, ends the gesture with lastAction and lets it settle. */
    static void drag(View strip, int fromX, int toX, int lastAction) {
        long down = SystemClock.uptimeMillis();
        strip.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, 50, 0));
        // Four moves at quarters of the way, so 250 to 150 passes 225, 200, 175 and 150; the last
        // step is always exactly toX.
        for (int step = 1; step <= 4; step++) {
            int x = fromX + (toX - fromX) * step / 4;
            strip.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * step, MotionEvent.ACTION_MOVE, x, 50, 0));
        }
        strip.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, lastAction, toX, 50, 0));
        // The frame drawn once the settling animation is over (Robolectric draws none itself).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        strip.computeScroll();
    }

    /**
     * setup takes the activity through create, start and resume and makes it visible, so the strip
     * is laid out before any drag.
     */
    static View startGameScreen() {
        return Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.OptionsScrollView);
    }

    @Test
    public void startShowsTheGameScreenWhoseOptionsStripSettlesOnAnOption() {
        View strip = startGameScreen();

        assertTrue(strip instanceof OptionsScrollView);
        for (int id : new int[] {R.id.OptionsLayout, R.id.LeftOptionsBufferView, R.id.FirstOptionImage,
                R.id.SecondOptionImage, R.id.ThirdOptionImage, R.id.RightOptionsBufferView})
            assertNotNull(strip.findViewById(id));
        // 320 px wide: the options' centres lie at 160, 260 and 360; a drag by 100 px scrolls by 92 (less touch slop).
        drag(strip, 250, 150, MotionEvent.ACTION_UP);
        // Scrolled 92, the strip's centre lies at 92 + 160 = 252, nearest the option at 260, so
        // the lift scrolls to 260 - 160 = 100.
        assertEquals(100, strip.getScrollX());
    }

    @Test
    public void gcReferencesKeepAddedObjectsReachableUntilCleared() {
        OptionsScrollView strip = new OptionsScrollView(RuntimeEnvironment.getApplication());
        strip.monodroidClearReferences();

        WeakReference<Object> added = addReference(strip);
        collectGarbage();
        assertNotNull(added.get());
        strip.monodroidClearReferences();
        collectGarbage();
        assertNull(added.get());
    }

    /**
     * The object is made in its own method so no test local holds it after the return; only the
     * strip's list can keep it alive.
     */
    private static WeakReference<Object> addReference(OptionsScrollView strip) {
        Object obj = new Object();
        strip.monodroidAddReference(obj);
        return new WeakReference<>(obj);
    }

    /**
     * System.gc only requests a collection, so it is asked three times to make clearing of the
     * weak reference likely.
     */
    private static void collectGarbage() {
        for (int i = 0; i < 3; i++)
            System.gc();
    }
}
