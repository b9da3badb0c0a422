// Stand-in for a library internal (AndroidX ActivityResult) with the called members only.
package result;

import android.content.Intent;

public class ActivityOutcome {
    public int resultCode;
    public Intent data;
}

