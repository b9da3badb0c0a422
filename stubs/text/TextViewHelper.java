// Stand-in for a library internal (AppCompat TextView helper) with the called members only.
package text;

import android.widget.TextView;

public class TextViewHelper {
    public final TextView view;

    public TextViewHelper(TextView view) {
        this.view = view;
    }
}

