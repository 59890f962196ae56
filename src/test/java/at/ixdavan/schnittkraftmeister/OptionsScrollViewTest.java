/*
 * Drives the game screen's strip: cancelled and lifted drags centre the nearest option, scroll
 * changes still reach a listener, and strips built from code get a peer that answers touches.
 */
package at.ixdavan.schnittkraftmeister;

import static at.ixdavan.schnittkraftmeister.MainActivityTest.drag;
import static at.ixdavan.schnittkraftmeister.MainActivityTest.startGameScreen;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import md5a5a9a8516e25f0f1127302a28c18e575.OptionsScrollView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OptionsScrollViewTest {
    @Test
    public void cancelAndLiftSettleOnTheOptionNearestTheCentre() {
        View strip = startGameScreen();

        drag(strip, 250, 70, MotionEvent.ACTION_CANCEL);
        // A 180 px drag scrolls 172, putting the centre at 332, nearest 360, so the cancel settles
        // at 200.
        assertEquals(200, strip.getScrollX());
        drag(strip, 60, 260, MotionEvent.ACTION_UP);
        // From 200, a 200 px drag right scrolls back to 8; the centre at 168 is nearest 160, so it
        // settles at 0.
        assertEquals(0, strip.getScrollX());
    }

    @Test
    public void scrollChangesReachAnOnScrollChangeListener() {
        View strip = startGameScreen();
        int[] heard = new int[4];
        strip.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            heard[0] = x;
            heard[1] = y;
            heard[2] = oldX;
            heard[3] = oldY;
        });

        strip.scrollTo(70, 0);
        // The listener hears x 70 and old x 0 only if the managed OnScrollChanged passes the call
        // on to HorizontalScrollView's own method.
        assertArrayEquals(new int[] {70, 0, 0, 0}, heard);
    }

    @Test
    public void stripsFromCodeAndWithADefaultStyleAreActivated() {
        Context context = RuntimeEnvironment.getApplication();
        for (OptionsScrollView strip : new OptionsScrollView[] {
                new OptionsScrollView(context), new OptionsScrollView(context, null, 0)}) {
            // HorizontalScrollView's onTouchEvent returns false on a down without a child, so one
            // is added for the base call to return true.
            strip.addView(new View(context));
            long now = SystemClock.uptimeMillis();
            assertTrue(strip.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        }
    }
}
