// Stand-in for Glide's EncodeStrategy (library internal).
package encoding;

public enum EncodeStrategy {
    SOURCE, TRANSFORMED, NONE
}
