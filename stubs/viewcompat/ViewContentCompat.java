// Stand-in for a library internal (AndroidX core input content) with the called members only.
package viewcompat;

import android.view.View;

public final class ViewContentCompat {
    private ViewContentCompat() {
    }

    /** The part of the payload the view did not take; a view without a receiver takes nothing. */
    public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
        return payload;
    }
}

