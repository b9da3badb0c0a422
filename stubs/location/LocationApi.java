// Stand-in for a library internal (Play services IGoogleLocationManagerService proxy) with the called members only.
package location;

import android.os.IBinder;
import binder.BinderProxy;

public class LocationApi extends BinderProxy {
    public LocationApi(IBinder remote) {
        super(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}

