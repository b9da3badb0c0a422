// Stand-in for a library internal (AppCompat MenuPresenter.Callback) with the called members only.
package menu;

public interface PresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onSubMenuSelected(MenuModel menu);
}

