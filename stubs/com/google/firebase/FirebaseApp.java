// Stand-in for FirebaseApp (not served here) as the app uses it: its component container, one
// instance of each component class asked for.
package com.google.firebase;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();
    private final Map<Class<?>, Object> components = new HashMap<>();

    public static FirebaseApp getInstance() {
        return INSTANCE;
    }

    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
