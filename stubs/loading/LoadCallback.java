// Stand-in for a library internal (AndroidX loader callback) with the called members only.
package loading;

public interface LoadCallback {
    void notifyChanged();
}

