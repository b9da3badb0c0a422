// Stand-in for a Material Components internal under its obfuscated name, with the called members only (the password toggle end icon: f = its field, q = refresh).
package v3;

import android.widget.EditText;

public class u_2 {
    public EditText f;

    public void q() {
    }
}

