// Stand-in for a Material Components internal under its obfuscated name, with the called members only (the text field clear-text end icon: i = its field, q = refresh).
package v3;

import android.widget.EditText;

public class d {
    public EditText i;

    public void q() {
    }
}

