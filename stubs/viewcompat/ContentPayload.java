// Stand-in for a library internal (AndroidX core input content) with the called members only.
package viewcompat;

import android.content.ClipData;

public class ContentPayload {
    public final ClipData clip;
    public final int source;

    public ContentPayload(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }
}

