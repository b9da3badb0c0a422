// Stand-in for a library internal (AndroidX core input content) with the called members only.
package inputimpl;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoImpl {
    void requestPermission();

    Object unwrap();

    ClipDescription getDescription();

    Uri getContentUri();

    Uri getLinkUri();
}

