// Stand-in for Play-services' location callback binder (library internal).
package location;

import android.os.Binder;
import tasks.LocationResultCallback;

public class LocationCallbackStub extends Binder {
    public final LocationResultCallback callback;

    public LocationCallbackStub(LocationResultCallback callback) {
        this.callback = callback;
    }
}
