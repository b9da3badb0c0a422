// Stand-in for a library internal (AndroidX Toolbar internals: b = the menu view, W = the menu host helper) with the called members only.
package widget;

import androidx.fragment.app.B_2;
import java.util.ArrayList;
import java.util.List;

public class ToolbarModel {
    public final MenuView b = new MenuView();
    public final MenuHost W = new MenuHost();

    /** The menu view: J = its presenter. */
    public static class MenuView {
        public ActionPresenter J;
    }

    /** The menu host helper: s = its providers. */
    public static class MenuHost {
        public final List<B_2> s = new ArrayList<>();
    }
}

