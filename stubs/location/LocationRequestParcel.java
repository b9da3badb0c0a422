// Stand-in for Play-services' LocationReceiver parcel (library internal).
package location;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationRequestParcel implements Parcelable {
    public final int type;

    /**
     * Only type is kept and parcelled here, while the library's parcel also carries the listener,
     * callback, pending intent and tag.
     */
    public LocationRequestParcel(int type, Object listener, LocationCallbackStub callback, Object pendingIntent, Object tag) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
    }
}
