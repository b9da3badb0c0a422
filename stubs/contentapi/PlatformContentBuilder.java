// Stand-in for a library internal (AndroidX core input content) with the called members only.
package contentapi;

import android.content.ClipData;
import viewcompat.LegacyContentBuilder;

public class PlatformContentBuilder extends LegacyContentBuilder {
    public PlatformContentBuilder(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }
}

