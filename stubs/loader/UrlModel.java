// Stand-in for Glide's GlideUrl (library internal).
package loader;

public class UrlModel {
}
