// Stand-in for a library internal (AppCompat MenuBuilder.Callback) with the called members only.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemClick(MenuModel menu, MenuItem item);

    void onMenuChanged(MenuModel menu);
}

