/*
 * A horizontal scroll view that hands its touch events and scroll-change notifications to managed
 * Mono code through native methods. The static block registers those native bindings with the
 * runtime before any instance is built. Each constructor first runs the Android superclass
 * constructor and then activates the matching managed object. Objects passed to the reference
 * methods stay strongly held in a list until it is cleared.
 */
package md5a5a9a8516e25f0f1127302a28c18e575;

public class OptionsScrollView
	extends android.widget.HorizontalScrollView
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the native method bindings with the Mono runtime
	static {
		// Each newline-ended entry joins a native method name, its JNI signature and a handler
		// name with colons.
		__md_methods = 
			"n_onTouchEvent:(Landroid/view/MotionEvent;)Z:GetOnTouchEvent_Landroid_view_MotionEvent_Handler\n" +
			"n_onScrollChanged:(IIII)V:GetOnScrollChanged_IIIIHandler\n" +
			"";
		mono.android.Runtime.register ("Schnittkraftmeister.Android.Helpers.OptionsScrollView, Android", OptionsScrollView.class, __md_methods);
	}


	public OptionsScrollView (android.content.Context context)
	{
		super (context);
		// Activation runs only when this exact class is instantiated, so a Java subclass skips it
		// here.
		if (getClass () == OptionsScrollView.class)
			mono.android.TypeManager.Activate ("Schnittkraftmeister.Android.Helpers.OptionsScrollView, Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public OptionsScrollView (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == OptionsScrollView.class)
			mono.android.TypeManager.Activate ("Schnittkraftmeister.Android.Helpers.OptionsScrollView, Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public OptionsScrollView (android.content.Context context, android.util.AttributeSet attrs, int defStyle)
	{
		super (context, attrs, defStyle);
		if (getClass () == OptionsScrollView.class)
			mono.android.TypeManager.Activate ("Schnittkraftmeister.Android.Helpers.OptionsScrollView, Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyle });
	}


	public boolean onTouchEvent (android.view.MotionEvent event)
	{
		// Under the Android contract, the returned flag tells the view system whether the event
		// was consumed.
		return n_onTouchEvent (event);
	}

	private native boolean n_onTouchEvent (android.view.MotionEvent event);


	public void onScrollChanged (int x, int y, int oldX, int oldY)
	{
		n_onScrollChanged (x, y, oldX, oldY);
	}

	private native void n_onScrollChanged (int x, int y, int oldX, int oldY);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first add; clearing keeps the list but drops every entry.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
