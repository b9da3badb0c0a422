// Stand-in for Play-services' LastLocationRequest parcel (library internal).
package request;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationRequestConfig implements Parcelable {
    public final long maxUpdateAgeMillis;
    public final int granularity;
    public final boolean bypass;

    /**
     * This stub drops impersonation, which the library's request keeps and parcels along with the
     * other fields.
     */
    public LocationRequestConfig(long maxUpdateAgeMillis, int granularity, boolean bypass, Object impersonation) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.granularity = granularity;
        this.bypass = bypass;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(maxUpdateAgeMillis);
        dest.writeInt(granularity);
        dest.writeInt(bypass ? 1 : 0);
    }
}
