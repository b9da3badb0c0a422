// Stand-in for a library internal (AppCompat ActionMenuPresenter) with the called members only.
package widget;

import menu.MenuModel;
import menu.PresenterCallback;

public class ActionPresenter {
    public PresenterCallback callback;
    public MenuModel menu;

    public boolean isOverflowShowing() {
        return false;
    }
}

