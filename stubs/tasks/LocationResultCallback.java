// Stand-in for Play-services location's result holder (library internal; called members only).
package tasks;

import android.location.Location;

public interface LocationResultCallback {
    void setResult(Location location);
}
