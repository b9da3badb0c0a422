// Stand-in for FirebaseApp's component container (also named platform.AppRegistry): one instance
// of each component class asked for.
package components;

import java.util.HashMap;
import java.util.Map;

public final class ComponentHost {
    private static final ComponentHost INSTANCE = new ComponentHost();
    private final Map<Class<?>, Object> components = new HashMap<>();

    public static ComponentHost getInstance() {
        return INSTANCE;
    }

    public static ComponentHost instance() {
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
