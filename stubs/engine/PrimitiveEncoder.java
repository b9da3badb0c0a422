// Stand-in for a Glide pool entry (library internal).
package engine;

public class PrimitiveEncoder {
}
