// Stand-in for a library internal (AppCompat TextView font loading) with the called members only.
package typeface;

import android.graphics.Typeface;

public class TypefaceRequest {
    public boolean updateTypeface(Typeface typeface) {
        return typeface != null;
    }

    public void refreshState(boolean force) {
    }
}

