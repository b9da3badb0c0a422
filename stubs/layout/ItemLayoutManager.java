// Stand-in for a library internal (RecyclerView LayoutManager) with the called members only.
package layout;

import android.view.View;

public class ItemLayoutManager {
    public int height;

    public View getChildAt(int index) {
        return null;
    }

    public int getPaddingTop() {
        return 0;
    }

    public int getPaddingBottom() {
        return 0;
    }
}

