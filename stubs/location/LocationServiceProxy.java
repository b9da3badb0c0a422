// Stand-in for Play-services' IGoogleLocationManagerService proxy (library internal).
package location;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class LocationServiceProxy {
    public final IBinder remote;

    public LocationServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    public void sendTransaction(Parcel data, int code) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
