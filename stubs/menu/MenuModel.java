// Stand-in for a library internal (AppCompat MenuBuilder) with the called members only.
package menu;

public class MenuModel {
    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean closeAllMenus) {
    }
}

