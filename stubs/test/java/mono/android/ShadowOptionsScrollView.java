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
    protected boolean n_onTouchEvent(MotionEvent p0) {
        return (Boolean) Runtime.invoke(wrapper, "n_onTouchEvent", p0);
    }

    @Implementation
    protected void n_onScrollChanged(int p0, int p1, int p2, int p3) {
        Runtime.invoke(wrapper, "n_onScrollChanged", p0, p1, p2, p3);
    }
}
