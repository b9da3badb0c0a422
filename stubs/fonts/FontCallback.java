// Stand-in for a library internal (AndroidX ResourcesCompat.FontCallback) with the called members only.
package fonts;

import android.graphics.Typeface;

public interface FontCallback {
    void onFontLoaded(Typeface typeface);
}

