// Stand-in for a library internal (AppCompat SubMenuBuilder) with the called members only.
package menu;

import android.view.MenuItem;

public class SubMenuModel extends MenuModel {
    public MenuModel parentMenu;
    public MenuItem item;
}

