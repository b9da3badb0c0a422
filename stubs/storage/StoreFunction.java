// Stand-in for a library internal (Google datatransport) with the called members only.
package storage;

public interface StoreFunction {
    Object apply(Object input);
}

