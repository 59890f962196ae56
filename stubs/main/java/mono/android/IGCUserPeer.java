// Stand-in for the Mono for Android runtime (not available here): the interface through which the
// runtime's garbage collector bridge keeps a Java callable wrapper's references.
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object obj);
    void monodroidClearReferences();
}
