// Stand-in for a library internal (AndroidX ResourcesCompat.FontCallback) with the called members only. (Not in a package named "fonts": Robolectric finds its fonts under that resource path.)
package typeface;

import android.graphics.Typeface;

public interface FontCallback {
    void onFontLoaded(Typeface typeface);
}

