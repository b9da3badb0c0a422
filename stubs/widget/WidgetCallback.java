// Stand-in for a library internal (AppCompat widget callback) with the called members only.
package widget;

public interface WidgetCallback {
}

