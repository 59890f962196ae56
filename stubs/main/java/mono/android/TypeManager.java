// Stand-in for the Mono for Android runtime (not available here): creates the managed peer of a Java
// callable wrapper and keeps wrapper -> peer for Runtime.invoke.
package mono.android;

import java.lang.reflect.Constructor;
import java.util.IdentityHashMap;
import java.util.Map;

public final class TypeManager {
    private static final Map<Object, Object> peers = new IdentityHashMap<>();

    private TypeManager() {
    }

    /**
     * Creates the peer of {@code instance}: an object of the class that {@code typeName} names (the part before
     * ", "), built by its constructor that takes the instance followed by {@code args}.
     */
    public static void Activate(String typeName, String signature, Object instance, Object[] args) {
        Object[] peerArgs = new Object[args.length + 1];
        peerArgs[0] = instance;
        System.arraycopy(args, 0, peerArgs, 1, args.length);
        try {
            Class<?> type = Class.forName(typeName.substring(0, typeName.indexOf(", ")));
            for (Constructor<?> constructor : type.getConstructors()) {
                if (constructor.getParameterCount() == peerArgs.length) {
                    peers.put(instance, constructor.newInstance(peerArgs));
                    return;
                }
            }
            throw new IllegalStateException(type.getName() + " has no constructor for " + signature);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot activate " + typeName, e);
        }
    }

    static Object peerOf(Object instance) {
        return peers.get(instance);
    }
}
