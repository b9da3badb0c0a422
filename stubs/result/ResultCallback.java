// Stand-in for a library internal (AndroidX ActivityResultCallback) with the called members only.
package result;

public interface ResultCallback {
    void deliverActivityResult(Object result);
}

