// Stand-in for a library marker interface of spannable text (library internal).
package text;

public interface SpannableMarker {
}
