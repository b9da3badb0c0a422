/*
 * Immutable pair of an image resource id and a title; both fields are final and are exposed
 * directly and through getters.
 */
package app.model;

/** An option tile: its image and title. */
public final class OptionItem {
    public final int imageRes;
    public final String title;

    public OptionItem(int imageRes, String title) {
        this.imageRes = imageRes;
        this.title = title;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getTitle() {
        return title;
    }
}
