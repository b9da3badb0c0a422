// Stand-in for a library internal (RecyclerView ViewBoundsCheck.Callback) with the called members only.
package layout;

import android.view.View;

public interface BoundsCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}

