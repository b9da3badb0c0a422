// Stand-in for Glide's Options (library internal).
package encoding;

public class EncodeOptions {
}
