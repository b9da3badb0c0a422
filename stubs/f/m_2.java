// Stand-in under an obfuscated name for AppCompatActivity (the local-video part's screens).
package f;

import base.AppActivity;

public class m_2 extends AppActivity {
}

