// Stand-in for the NPFog resource-id hider: returns the id unchanged (no decoding).
package np;

public final class NPFog {
    private NPFog() {
    }

    public static int d(int id) {
        return id;
    }
}
