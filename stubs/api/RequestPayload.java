// Stand-in for a library internal (Play services location request parcel) with the called members only.
package api;

import android.os.Parcel;

public class RequestPayload {
    public void writeToParcel(Parcel parcel, int flags) {
    }
}

