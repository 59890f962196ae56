// Stand-in for the Mono for Android runtime (not available here): records the native methods that a
// Java callable wrapper registers and carries a native call out on the wrapper's managed peer.
package mono.android;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class Runtime {
    /** For each registered Java class: native name -> name of the managed method that handles it. */
    private static final Map<Class<?>, Map<String, String>> natives = new HashMap<>();

    private Runtime() {
    }

    /**
     * Records each line of {@code methods} ("java name:JNI signature:handler") for {@code javaType}. A handler
     * "Get" + managed method + "_" + argument types + "Handler" stands for that managed method.
     */
    public static void register(String managedType, Class<?> javaType, String methods) {
        Map<String, String> handlers = new HashMap<>();
        for (String line : methods.split("\n")) {
            if (line.isEmpty())
                continue;
            String[] parts = line.split(":");
            String handler = parts[2];
            handlers.put(parts[0], handler.substring("Get".length(), handler.indexOf('_')));
        }
        natives.put(javaType, handlers);
    }

    /** Calls the managed method registered for {@code nativeName} on the managed peer of {@code instance}. */
    public static Object invoke(Object instance, String nativeName, Object... args) {
        Object peer = TypeManager.peerOf(instance);
        String managedName = natives.get(instance.getClass()).get(nativeName);
        for (Method method : peer.getClass().getMethods()) {
            if (method.getName().equals(managedName) && method.getParameterCount() == args.length)
                return call(method, peer, args);
        }
        throw new IllegalStateException(peer.getClass().getName() + " has no method " + managedName);
    }

    private static Object call(Method method, Object peer, Object[] args) {
        try {
            return method.invoke(peer, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
