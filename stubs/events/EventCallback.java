// Stand-in for a library internal (Gson ObjectConstructor) with the called members only.
package events;

public interface EventCallback {
    Object createEnumMap();
}

