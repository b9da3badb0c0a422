package ui;

import app.content.loader.SearchTextWatcher;

/** The search, see-all and web-series screens' filter (modes 4, 5, 6 of SearchTextWatcher). */
public final class ContentTextWatcher extends SearchTextWatcher {
    public ContentTextWatcher(Object activity, int mode) {
        super(activity, mode);
    }
}
