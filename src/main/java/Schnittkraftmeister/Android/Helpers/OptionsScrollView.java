package Schnittkraftmeister.Android.Helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * The managed side of the options strip (C# on the Mono runtime in the original app), activated by the
 * Java callable wrapper {@link md5a5a9a8516e25f0f1127302a28c18e575.OptionsScrollView}. The options are the
 * children of the strip's content between its two buffer views; on lift the option nearest the centre is
 * centred.
 */
public class OptionsScrollView {
    private static final MethodHandle BASE_ON_TOUCH_EVENT;
    private static final MethodHandle BASE_ON_SCROLL_CHANGED;

    static {
        // The managed base calls: HorizontalScrollView's own methods, called non-virtually on the wrapper.
        Class<?> wrapper = md5a5a9a8516e25f0f1127302a28c18e575.OptionsScrollView.class;
        try {
            MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(wrapper, MethodHandles.lookup());
            BASE_ON_TOUCH_EVENT = lookup.findSpecial(HorizontalScrollView.class, "onTouchEvent",
                    MethodType.methodType(boolean.class, MotionEvent.class), wrapper);
            BASE_ON_SCROLL_CHANGED = lookup.findSpecial(HorizontalScrollView.class, "onScrollChanged",
                    MethodType.methodType(void.class, int.class, int.class, int.class, int.class), wrapper);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final md5a5a9a8516e25f0f1127302a28c18e575.OptionsScrollView view;
    /** The option nearest the strip's centre at the last scroll position: the one the lift settles on. */
    private View nearestOption;

    public OptionsScrollView(md5a5a9a8516e25f0f1127302a28c18e575.OptionsScrollView view, Context context) {
        this.view = view;
    }

    public OptionsScrollView(md5a5a9a8516e25f0f1127302a28c18e575.OptionsScrollView view, Context context,
            AttributeSet attrs) {
        this.view = view;
    }

    public OptionsScrollView(md5a5a9a8516e25f0f1127302a28c18e575.OptionsScrollView view, Context context,
            AttributeSet attrs, int defStyle) {
        this.view = view;
    }

    public boolean OnTouchEvent(MotionEvent e) {
        boolean handled;
        try {
            handled = (boolean) BASE_ON_TOUCH_EVENT.invokeExact(view, e);
        } catch (Throwable t) {
            throw rethrow(t);
        }
        int action = e.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && nearestOption != null) {
            view.smoothScrollTo(view.getChildAt(0).getLeft() + centreOf(nearestOption) - view.getWidth() / 2, 0);
        }
        return handled;
    }

    /** Arguments are new x, new y, old x, old y of the scroll position. */
    public void OnScrollChanged(int x, int y, int oldX, int oldY) {
        try {
            BASE_ON_SCROLL_CHANGED.invokeExact(view, x, y, oldX, oldY);
        } catch (Throwable t) {
            throw rethrow(t);
        }
        if (view.getChildCount() == 0)
            return;
        ViewGroup content = (ViewGroup) view.getChildAt(0);
        int centre = x + view.getWidth() / 2 - content.getLeft();
        nearestOption = null;
        for (int i = 1; i < content.getChildCount() - 1; i++) {
            View option = content.getChildAt(i);
            if (nearestOption == null
                    || Math.abs(centreOf(option) - centre) < Math.abs(centreOf(nearestOption) - centre))
                nearestOption = option;
        }
    }

    /** The option's centre in the content's coordinates. */
    private static int centreOf(View option) {
        return option.getLeft() + option.getWidth() / 2;
    }

    /** What the base call threw, unchecked, so that it reaches the caller as it would from the view itself. */
    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof Error)
            throw (Error) t;
        return t instanceof RuntimeException ? (RuntimeException) t : new IllegalStateException(t);
    }
}
