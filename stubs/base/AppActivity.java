// Stand-in under the code's made-up name (also compat., appbase., ui.AppActivity) for
// AppCompatActivity; it extends the obfuscated name too, so one activity is both.
package base;

import f.k_2;

public class AppActivity extends k_2 {
}
