// Stand-in for the Mono for Android runtime (not available here), under Robolectric: binds the natives of
// the OptionsScrollView wrapper to Runtime.invoke, as the runtime binds them to the managed handlers.
package mono.android;

import android.view.MotionEvent;
import md5a5a9a8516e25f0f1127302a28c18e575.OptionsScrollView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(OptionsScrollView.class)
public class ShadowOptionsScrollView extends ShadowViewGroup {
    @RealObject
    private OptionsScrollView wrapper;

    @Implementation
    protected boolean n_onTouchEvent(MotionEvent event) {
        return (Boolean) Runtime.invoke(wrapper, "n_onTouchEvent", event);
    }

    @Implementation
    protected void n_onScrollChanged(int x, int y, int oldX, int oldY) {
        Runtime.invoke(wrapper, "n_onScrollChanged", x, y, oldX, oldY);
    }
}
