// Stand-in under an obfuscated name for androidx.appcompat.app.AppCompatActivity.
package f;

import androidx.appcompat.app.AppCompatActivity;

public class k_2 extends AppCompatActivity {
}
